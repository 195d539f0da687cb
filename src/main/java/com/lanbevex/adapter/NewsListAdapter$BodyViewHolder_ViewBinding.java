/*
 * Connects a news list body holder to its row layout: the constructor looks up each child view by
 * resource id and stores it in the holder's matching field, and unbind later clears those fields.
 * Utils.findRequiredViewAsType throws if a required view is missing or has another type, so the
 * layout must contain all six ids with matching widgets. Call unbind at most once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class NewsListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private NewsListAdapter.BodyViewHolder target;

  public NewsListAdapter$BodyViewHolder_ViewBinding(NewsListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.newsAdapterItemDay = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_day, "field 'newsAdapterItemDay'", TextView.class);
    target.newsAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_title, "field 'newsAdapterItemTitle'", TextView.class);
    target.newsAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_image, "field 'newsAdapterItemImage'", ImageView.class);
    target.newsAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_contant, "field 'newsAdapterItemContant'", TextView.class);
    target.newsAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_time, "field 'newsAdapterItemTime'", TextView.class);
    target.newsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_linearlayout, "field 'newsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsAdapterItemDay = null;
    target.newsAdapterItemTitle = null;
    target.newsAdapterItemImage = null;
    target.newsAdapterItemContant = null;
    target.newsAdapterItemTime = null;
    target.newsAdapterItemLinearlayout = null;
  }
}
