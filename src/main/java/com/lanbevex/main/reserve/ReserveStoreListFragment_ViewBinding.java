/*
 * Binds the six views of the store-list fragment to its fields by id; this class attaches no
 * listeners. The constructor fails with the field's description if a view is missing or has
 * another type. Unbind nulls every bound field and may run only once.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReserveStoreListFragment_ViewBinding implements Unbinder {
  private ReserveStoreListFragment target;

  public ReserveStoreListFragment_ViewBinding(ReserveStoreListFragment target, View source) {
    this.target = target;

    // The recycler view, the pull frame and the no-data views come from this binding; those fields
    // must not be used before bind or after unbind.
    target.reserveStoreListFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_recyclerview, "field 'reserveStoreListFragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.reserveStoreListFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_ptr_frame, "field 'reserveStoreListFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    target.commonNoLoginLayoutSent = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
  }

  @Override
  public void unbind() {
    ReserveStoreListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveStoreListFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.reserveStoreListFragmentPtrFrame = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
  }
}
