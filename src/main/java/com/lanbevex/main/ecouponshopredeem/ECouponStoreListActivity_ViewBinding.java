/*
 * Binds the activity's views by resource id and sends clicks on the list and map tabs to its
 * onViewClicked, then undoes all of this in unbind. The constructor fills each annotated field of
 * the target. unbind clears those fields and both click listeners, and may run only once.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComCenterTextBtn;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ECouponStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private ECouponStoreListActivity target;

  private View listBtnView;
  private View mapBtnView;

  public ECouponStoreListActivity_ViewBinding(final ECouponStoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.ecoupon_store_list_page_list_btn, "field 'ecouponStoreListPageListBtn' and method 'onViewClicked'");
    target.ecouponStoreListPageListBtn = Utils.castView(view, R.id.ecoupon_store_list_page_list_btn, "field 'ecouponStoreListPageListBtn'", ComCenterTextBtn.class);
    listBtnView = view;
    // Debounced clicks on both tabs go to the same onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecoupon_store_list_page_map_btn, "field 'ecouponStoreListPageMapBtn' and method 'onViewClicked'");
    target.ecouponStoreListPageMapBtn = Utils.castView(view, R.id.ecoupon_store_list_page_map_btn, "field 'ecouponStoreListPageMapBtn'", ComCenterTextBtn.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining field is looked up and cast to its declared type, so a missing or mismatched
    // view fails at bind time.
    target.ecouponStoreListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecoupon_store_list_page_recyclerview, "field 'ecouponStoreListPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.ecouponStoreListPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.ecoupon_store_list_page_ptr_frame, "field 'ecouponStoreListPagePtrFrame'", PtrClassicFrameLayout.class);
    target.ecouponStoreListPageMapLayout = Utils.findRequiredViewAsType(source, R.id.ecoupon_store_list_page_map_layout, "field 'ecouponStoreListPageMapLayout'", LinearLayout.class);
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    ECouponStoreListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecouponStoreListPageListBtn = null;
    target.ecouponStoreListPageMapBtn = null;
    target.ecouponStoreListPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.ecouponStoreListPagePtrFrame = null;
    target.ecouponStoreListPageMapLayout = null;
    target.commonTitleTextview = null;

    // Both listeners are removed so the tab views no longer hold a reference to the target.
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
  }
}
