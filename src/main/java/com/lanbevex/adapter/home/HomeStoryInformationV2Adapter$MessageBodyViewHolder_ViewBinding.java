/*
 * Binds seven views of a message body row into the given holder: a CircularImageView image, text
 * views for username, creation date, content and report, a RatingBar and a LinearLayout. The
 * constructor resolves them in order under the passed root; each lookup throws on a missing id or
 * wrong type and names the field in its message, and fields set before the failure stay set.
 * Unbind nulls the same seven fields after clearing the stored holder, so it works once per
 * instance.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$MessageBodyViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.MessageBodyViewHolder messageBodyHolder;

    /**
     * The view argument is the row's root, and ids are searched only within it, so the holder's
     * layout must contain all seven ids.
     */
    public HomeStoryInformationV2Adapter$MessageBodyViewHolder_ViewBinding(HomeStoryInformationV2Adapter.MessageBodyViewHolder messageBodyHolder, View view) {
        this.messageBodyHolder = messageBodyHolder;
        messageBodyHolder.comStoryInfoMessageBodyItemImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_image, "field 'comStoryInfoMessageBodyItemImage'", CircularImageView.class);
        messageBodyHolder.comStoryInfoMessageBodyItemUsername = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_username, "field 'comStoryInfoMessageBodyItemUsername'", TextView.class);
        messageBodyHolder.comStoryInfoMessageBodyItemCreatedate = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_createdate, "field 'comStoryInfoMessageBodyItemCreatedate'", TextView.class);
        // Typed as the platform RatingBar, so the layout must declare that widget or a subclass of
        // it here.
        messageBodyHolder.comStoryInfoMessageBodyItemRatingBar = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_ratingBar, "field 'comStoryInfoMessageBodyItemRatingBar'", RatingBar.class);
        messageBodyHolder.comStoryInfoMessageBodyItemContent = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_content, "field 'comStoryInfoMessageBodyItemContent'", TextView.class);
        messageBodyHolder.comStoryInfoMessageBodyItemReport = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_report, "field 'comStoryInfoMessageBodyItemReport'", TextView.class);
        messageBodyHolder.comStoryInfoMessageBodyItemLayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_body_item_layout, "field 'comStoryInfoMessageBodyItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.MessageBodyViewHolder messageBodyHolder = this.messageBodyHolder;
        if (messageBodyHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the instance reference before the fields is what a repeated unbind detects at
        // the check above.
        this.messageBodyHolder = null;
        messageBodyHolder.comStoryInfoMessageBodyItemImage = null;
        messageBodyHolder.comStoryInfoMessageBodyItemUsername = null;
        messageBodyHolder.comStoryInfoMessageBodyItemCreatedate = null;
        messageBodyHolder.comStoryInfoMessageBodyItemRatingBar = null;
        messageBodyHolder.comStoryInfoMessageBodyItemContent = null;
        messageBodyHolder.comStoryInfoMessageBodyItemReport = null;
        messageBodyHolder.comStoryInfoMessageBodyItemLayout = null;
    }
}
