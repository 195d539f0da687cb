/*
 * Binds the five views of a message body row, namely avatar, user name, date, rating bar and
 * message text, into a MessageBodyViewHolder, and clears them in unbind(). The avatar is looked up
 * as the shapeimageview library's CircularImageView, so the layout must use that class at the
 * avatar id.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class HomeStoryInformationAdapter$MessageBodyViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.MessageBodyViewHolder target;

  public HomeStoryInformationAdapter$MessageBodyViewHolder_ViewBinding(
      HomeStoryInformationAdapter.MessageBodyViewHolder target, View source) {
    this.target = target;

    target.comStoryInfoMessageBodyItemImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_image, "field 'comStoryInfoMessageBodyItemImage'", CircularImageView.class);
    // The resource id is spelled com_story_info_message_body_item_usernam while the field is
    // comStoryInfoMessageBodyItemUsername; both must keep matching the layout and the holder's
    // @BindView.
    target.comStoryInfoMessageBodyItemUsername = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_usernam, "field 'comStoryInfoMessageBodyItemUsername'", TextView.class);
    target.comStoryInfoMessageBodyItemCreatedate = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_createdate, "field 'comStoryInfoMessageBodyItemCreatedate'", TextView.class);
    // Looked up as RatingBar; the adapter writes the half-star rounded score into this field.
    target.comStoryInfoMessageBodyItemRatingBar = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_ratingBar, "field 'comStoryInfoMessageBodyItemRatingBar'", RatingBar.class);
    target.comStoryInfoMessageBodyItemContent = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_content, "field 'comStoryInfoMessageBodyItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.MessageBodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw rather than run twice.
    this.target = null;

    target.comStoryInfoMessageBodyItemImage = null;
    target.comStoryInfoMessageBodyItemUsername = null;
    target.comStoryInfoMessageBodyItemCreatedate = null;
    target.comStoryInfoMessageBodyItemRatingBar = null;
    target.comStoryInfoMessageBodyItemContent = null;
  }
}
