/*
 * Connects each view field of HomeStoryListAdapter.BodyViewHolder to the view with the matching ID
 * inside one inflated row, and later detaches them. The constructor must run with the holder and
 * its root view before any of those fields is read. unbind reverses the work and may be called
 * only once. The only state is the holder reference kept in target, and unbind relies on it to
 * detect a repeated call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and set back to null by unbind, which treats
   * the null as its marker that unbinding is already done.
   */
  private HomeStoryListAdapter.BodyViewHolder target;

  /**
   * Looks up each of the thirteen views by ID under source. Utils.findRequiredViewAsType throws if
   * an ID is absent from the layout or the view is not of the given class, and the quoted field
   * text names the field in the message. A failure part way through leaves the earlier fields
   * already assigned.
   */
  public HomeStoryListAdapter$BodyViewHolder_ViewBinding(HomeStoryListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.homeStorylistAdapterItemFbimage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_fbimage, "field 'homeStorylistAdapterItemFbimage'", ImageView.class);
    target.homeStorylistAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_youtube_play_layout, "field 'homeStorylistAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.homeStorylistAdapterItemLikeImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_like_image, "field 'homeStorylistAdapterItemLikeImage'", ImageView.class);
    target.homeStorylistAdapterItemFavoriteImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_favorite_image, "field 'homeStorylistAdapterItemFavoriteImage'", ImageView.class);
    target.homeStorylistAdapterItemLocationImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_location_image, "field 'homeStorylistAdapterItemLocationImage'", ImageView.class);
    target.homeStorylistAdapterItemHotImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_hot_image, "field 'homeStorylistAdapterItemHotImage'", ImageView.class);
    target.homeStorylistAdapterItemAttentionImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_attention_image, "field 'homeStorylistAdapterItemAttentionImage'", ImageView.class);
    target.homeStorylistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_title, "field 'homeStorylistAdapterItemTitle'", TextView.class);
    target.homeStorylistAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_content, "field 'homeStorylistAdapterItemContent'", TextView.class);
    target.homeStorylistAdapterItemPersonFbimage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_person_fbimage, "field 'homeStorylistAdapterItemPersonFbimage'", ImageView.class);
    target.homeStorylistAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_company, "field 'homeStorylistAdapterItemCompany'", TextView.class);
    target.homeStorylistAdapterItemReach = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_reach, "field 'homeStorylistAdapterItemReach'", TextView.class);
    target.homeStorylistAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_layout, "field 'homeStorylistAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the nulling below, so a second unbind
    // throws at once instead of silently repeating.
    HomeStoryListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the holder keeps no reference to the row's views, and
    // reading any of them afterwards gives null.
    target.homeStorylistAdapterItemFbimage = null;
    target.homeStorylistAdapterItemYoutubePlayLayout = null;
    target.homeStorylistAdapterItemLikeImage = null;
    target.homeStorylistAdapterItemFavoriteImage = null;
    target.homeStorylistAdapterItemLocationImage = null;
    target.homeStorylistAdapterItemHotImage = null;
    target.homeStorylistAdapterItemAttentionImage = null;
    target.homeStorylistAdapterItemTitle = null;
    target.homeStorylistAdapterItemContent = null;
    target.homeStorylistAdapterItemPersonFbimage = null;
    target.homeStorylistAdapterItemCompany = null;
    target.homeStorylistAdapterItemReach = null;
    target.homeStorylistAdapterItemLayout = null;
  }
}
