/*
 * Connects the seven widget fields of MyFavoriteAdapter.BodyViewHolder to the views inside one
 * inflated favorite row, and later detaches them. The constructor finds each id under the source
 * view and writes the result straight into the holder's package-visible fields. unbind reverses
 * this by nulling the same fields. Each instance can be unbound only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFavoriteAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyFavoriteAdapter.BodyViewHolder target;

  public MyFavoriteAdapter$BodyViewHolder_ViewBinding(MyFavoriteAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.myFavoriteFragmentAdapterItemCompanyImage = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_company_image, "field 'myFavoriteFragmentAdapterItemCompanyImage'", ImageView.class);
    target.myFavoriteFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_title, "field 'myFavoriteFragmentAdapterItemTitle'", TextView.class);
    target.myFavoriteFragmentAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_time, "field 'myFavoriteFragmentAdapterItemTime'", TextView.class);
    target.myFavoriteFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_image, "field 'myFavoriteFragmentAdapterItemImage'", ImageView.class);
    target.myFavoriteFragmentAdapterItemImagelinearlayout = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_imagelinearlayout, "field 'myFavoriteFragmentAdapterItemImagelinearlayout'", LinearLayout.class);
    target.comStoryInfoStoryItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_youtube_play_layout, "field 'comStoryInfoStoryItemYoutubePlayLayout'", LinearLayout.class);
    target.myFavoriteFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.my_favorite_fragment_adapter_item_linearlayout, "field 'myFavoriteFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFavoriteAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above stops any later call even if
    // nulling the fields is interrupted.
    this.target = null;

    target.myFavoriteFragmentAdapterItemCompanyImage = null;
    target.myFavoriteFragmentAdapterItemTitle = null;
    target.myFavoriteFragmentAdapterItemTime = null;
    target.myFavoriteFragmentAdapterItemImage = null;
    target.myFavoriteFragmentAdapterItemImagelinearlayout = null;
    target.comStoryInfoStoryItemYoutubePlayLayout = null;
    target.myFavoriteFragmentAdapterItemLinearlayout = null;
  }
}
