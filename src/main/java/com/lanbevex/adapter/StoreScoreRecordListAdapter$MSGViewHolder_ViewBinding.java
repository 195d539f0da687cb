package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

/**
 * Binds every message-row field. Every view is required, and a type mismatch throws at bind time.
 */
public class StoreScoreRecordListAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private StoreScoreRecordListAdapter.MSGViewHolder target;

  public StoreScoreRecordListAdapter$MSGViewHolder_ViewBinding(StoreScoreRecordListAdapter.MSGViewHolder paramMSGViewHolder, View paramView) {
    this.target = paramMSGViewHolder;
    paramMSGViewHolder.scoreMsgItemImage = ((CircularImageView)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemImage, "field 'scoreMsgItemImage'", CircularImageView.class));
    paramMSGViewHolder.scoreMsgItemUsername = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemUsername, "field 'scoreMsgItemUsername'", TextView.class));
    paramMSGViewHolder.scoreMsgItemCreatedate = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemCreatedate, "field 'scoreMsgItemCreatedate'", TextView.class));
    paramMSGViewHolder.scoreMsgItemContent = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemContent, "field 'scoreMsgItemContent'", TextView.class));
    paramMSGViewHolder.scoreMsgItemReport = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemReport, "field 'scoreMsgItemReport'", TextView.class));
    paramMSGViewHolder.scoreMsgItemLinearlayout = ((LinearLayout)Utils.findRequiredViewAsType(paramView, R.id.scoreMsgItemLinearlayout, "field 'scoreMsgItemLinearlayout'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    StoreScoreRecordListAdapter.MSGViewHolder localMSGViewHolder = this.target;
    // Repeated unbinding is rejected. The target is cleared before the fields, so a second call
    // always reaches this throw.
    if (localMSGViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // All view references are dropped so the holder no longer keeps the views alive.
    localMSGViewHolder.scoreMsgItemImage = null;
    localMSGViewHolder.scoreMsgItemUsername = null;
    localMSGViewHolder.scoreMsgItemCreatedate = null;
    localMSGViewHolder.scoreMsgItemContent = null;
    localMSGViewHolder.scoreMsgItemReport = null;
    localMSGViewHolder.scoreMsgItemLinearlayout = null;
  }
}
