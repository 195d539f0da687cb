/*
 * Binds a ContantViewHolder's two views, the SelectAndLinkTextView content text and its
 * LinearLayout, from the row view, and clears them again in unbind().
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.SelectAndLinkTextView;

public class HomeStoryInformationAdapter$ContantViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.ContantViewHolder target;

  public HomeStoryInformationAdapter$ContantViewHolder_ViewBinding(
      HomeStoryInformationAdapter.ContantViewHolder target, View source) {
    this.target = target;

    // The text view is looked up as SelectAndLinkTextView, so the layout must declare that widget
    // type at this id or binding throws IllegalStateException.
    target.comStoryInfoContantItemTitleText = Utils.findRequiredViewAsType(source, R.id.com_story_info_contant_item_title_text, "field 'comStoryInfoContantItemTitleText'", SelectAndLinkTextView.class);
    target.comStoryInfoContantItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_contant_item_linearlayout, "field 'comStoryInfoContantItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.ContantViewHolder target = this.target;
    // unbind() may run only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoryInfoContantItemTitleText = null;
    target.comStoryInfoContantItemLinearlayout = null;
  }
}
