/*
 * Binds four views from the activity's inflated layout into its @BindView fields. Each lookup is
 * required and typed, so a missing or mistyped view throws during binding. unbind nulls those
 * fields and drops the target, and a second unbind call throws.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StoreScoreRecordListActivity_ViewBinding implements Unbinder {
  private StoreScoreRecordListActivity target;

  public StoreScoreRecordListActivity_ViewBinding(StoreScoreRecordListActivity target,
      View source) {
    this.target = target;

    // Each field must be bound before initRecyclerView and initRefreshFrame use it in onCreate.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeScoreRecordListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_score_record_list_page_recyclerview, "field 'storeScoreRecordListPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.storeScoreRecordListPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_score_record_list_page_ptr_frame, "field 'storeScoreRecordListPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreScoreRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.storeScoreRecordListPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.storeScoreRecordListPagePtrFrame = null;
  }
}
