/*
 * Binding that ButterKnife.bind uses for CommonStoreListActivity: it fills the title, RecyclerView
 * and cancel-image fields from the source view and sends cancel clicks to onViewClicked. unbind
 * clears those fields and the listener, and may be called only once.
 */
package com.lanbevex.main.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CommonStoreListActivity_ViewBinding implements Unbinder {
  private CommonStoreListActivity target;

  private View viewCommonStoreListPageCancelImg;

  public CommonStoreListActivity_ViewBinding(final CommonStoreListActivity target, View source) {
    this.target = target;

    View view;
    target.commonStoreListPageTitle = Utils.findRequiredViewAsType(source, R.id.common_store_list_page_title, "field 'commonStoreListPageTitle'", TextView.class);
    // This must succeed before the activity's setupRecyclerView runs, since that method uses the
    // field directly.
    target.commonStoreListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_store_list_page_recyclerview, "field 'commonStoreListPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_store_list_page_cancel_img, "field 'commonStoreListPageCancelImg' and method 'onViewClicked'");
    target.commonStoreListPageCancelImg = Utils.castView(view, R.id.common_store_list_page_cancel_img, "field 'commonStoreListPageCancelImg'", ImageView.class);
    // Stored apart from the activity field so unbind can still reach the view after nulling that
    // field.
    viewCommonStoreListPageCancelImg = view;
    // Debounced, so clicks that come before the listener re-enables itself do not call finish
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonStoreListActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStoreListPageTitle = null;
    target.commonStoreListPageRecyclerview = null;
    target.commonStoreListPageCancelImg = null;

    viewCommonStoreListPageCancelImg.setOnClickListener(null);
    viewCommonStoreListPageCancelImg = null;
  }
}
