/*
 * Binds the five views of the total score row to fields of its view holder: an icon, the score
 * text, a RatingBar, a tip text and a more text. All five lookups must succeed before the holder
 * is usable, and unbind reverses them exactly once by clearing every field it set.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$TotalScoreViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.TotalScoreViewHolder target;

  public StoreInformationV2Adapter$TotalScoreViewHolder_ViewBinding(StoreInformationV2Adapter.TotalScoreViewHolder target,
      View source) {
    this.target = target;

    target.comStoreInfoTotalScoreItemIcon = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_totalScore_item_icon, "field 'comStoreInfoTotalScoreItemIcon'", ImageView.class);
    target.comStoreInfoTotalScoreItemScore = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_totalScore_item_score, "field 'comStoreInfoTotalScoreItemScore'", TextView.class);
    // Typed as RatingBar, so a layout that puts another widget under this id fails here with an
    // error naming this field.
    target.comStoreInfoTotalScoreItemRatingBar = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_totalScore_item_ratingBar, "field 'comStoreInfoTotalScoreItemRatingBar'", RatingBar.class);
    target.comStoreInfoTotalScoreItemTip = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_totalScore_item_tip, "field 'comStoreInfoTotalScoreItemTip'", TextView.class);
    target.comStoreInfoTotalScoreItemMore = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_totalScore_item_more, "field 'comStoreInfoTotalScoreItemMore'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.TotalScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields means a second unbind throws at the check rather than
    // clearing an already released holder.
    this.target = null;

    target.comStoreInfoTotalScoreItemIcon = null;
    target.comStoreInfoTotalScoreItemScore = null;
    target.comStoreInfoTotalScoreItemRatingBar = null;
    target.comStoreInfoTotalScoreItemTip = null;
    target.comStoreInfoTotalScoreItemMore = null;
  }
}
