/*
 * Wires an ImageViewHolder to its pager, page counter text and favorite icon, found by id in the
 * row view, and detaches all three in unbind().
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.ImageViewHolder target;

  public HomeStoryInformationAdapter$ImageViewHolder_ViewBinding(
      HomeStoryInformationAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // The pager must be an androidx ViewPager; the adapter later sets its PagerAdapter and page
    // change listener on this field.
    target.comStoryInfoImageItemPager = Utils.findRequiredViewAsType(source, R.id.com_story_info_image_item_pager, "field 'comStoryInfoImageItemPager'", ViewPager.class);
    target.comStoryInfoImageItemPageText = Utils.findRequiredViewAsType(source, R.id.com_story_info_image_item_page_text, "field 'comStoryInfoImageItemPageText'", TextView.class);
    target.comStoryInfoImageItemFavoriteBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_image_item_favorite_btn, "field 'comStoryInfoImageItemFavoriteBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its holder before clearing the fields, so any later unbind() call throws
    // at the check above.
    this.target = null;

    target.comStoryInfoImageItemPager = null;
    target.comStoryInfoImageItemPageText = null;
    target.comStoryInfoImageItemFavoriteBtn = null;
  }
}
