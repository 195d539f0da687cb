/*
 * Binds seven views of a message body row, avatar, username, creation date, rating bar, content,
 * report text and container layout, onto a MessageBodyViewHolder, and unbind nulls the same seven
 * fields. The constructor is meant to run once per holder with that holder's row view, and unbind
 * at most once afterwards.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.MessageBodyViewHolder;

public class StoreInformationV2Adapter$MessageBodyViewHolder_ViewBinding implements Unbinder {
    private MessageBodyViewHolder target;

    public StoreInformationV2Adapter$MessageBodyViewHolder_ViewBinding(MessageBodyViewHolder target, View source) {
        this.target = target;
        // Each lookup stops the constructor with an IllegalStateException naming its field if the
        // id is absent or the view is of another class; the avatar must be a CircularImageView.
        target.comStoryInfoMessageBodyItemImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_image, "field 'comStoryInfoMessageBodyItemImage'", CircularImageView.class);
        target.comStoryInfoMessageBodyItemUsername = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_username, "field 'comStoryInfoMessageBodyItemUsername'", TextView.class);
        target.comStoryInfoMessageBodyItemCreatedate = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_createdate, "field 'comStoryInfoMessageBodyItemCreatedate'", TextView.class);
        // The rating bar id is written ratingBar in camel case, unlike the other ids here, and is
        // matched against the layout exactly as written.
        target.comStoryInfoMessageBodyItemRatingBar = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_ratingBar, "field 'comStoryInfoMessageBodyItemRatingBar'", RatingBar.class);
        target.comStoryInfoMessageBodyItemContent = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_content, "field 'comStoryInfoMessageBodyItemContent'", TextView.class);
        target.comStoryInfoMessageBodyItemReport = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_report, "field 'comStoryInfoMessageBodyItemReport'", TextView.class);
        target.comStoryInfoMessageBodyItemLayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_body_item_layout, "field 'comStoryInfoMessageBodyItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessageBodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder reference first ensures a second call fails at the null check.
        this.target = null;

        target.comStoryInfoMessageBodyItemImage = null;
        target.comStoryInfoMessageBodyItemUsername = null;
        target.comStoryInfoMessageBodyItemCreatedate = null;
        target.comStoryInfoMessageBodyItemRatingBar = null;
        target.comStoryInfoMessageBodyItemContent = null;
        target.comStoryInfoMessageBodyItemReport = null;
        target.comStoryInfoMessageBodyItemLayout = null;
    }
}
