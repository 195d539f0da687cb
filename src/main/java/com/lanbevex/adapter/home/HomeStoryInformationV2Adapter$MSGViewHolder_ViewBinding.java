/*
 * Fills six fields of a message row holder: a CircularImageView, four text views for username,
 * creation date, content and report, and a LinearLayout. The constructor resolves them one by one
 * under the given root, so a failure on a later id leaves the earlier fields already set on the
 * holder. Unbind clears all six and the stored holder, and throws if it runs twice.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$MSGViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.MSGViewHolder msgHolder;

    public HomeStoryInformationV2Adapter$MSGViewHolder_ViewBinding(HomeStoryInformationV2Adapter.MSGViewHolder msgHolder, View view) {
        this.msgHolder = msgHolder;
        // CircularImageView comes from the shapeimageview library; the layout element at this id
        // must be that class or a subclass of it.
        msgHolder.scoreMsgItemImage = Utils.findRequiredViewAsType(view, R.id.score_msg_item_image, "field 'scoreMsgItemImage'", CircularImageView.class);
        msgHolder.scoreMsgItemUsername = Utils.findRequiredViewAsType(view, R.id.score_msg_item_username, "field 'scoreMsgItemUsername'", TextView.class);
        msgHolder.scoreMsgItemCreatedate = Utils.findRequiredViewAsType(view, R.id.score_msg_item_createdate, "field 'scoreMsgItemCreatedate'", TextView.class);
        msgHolder.scoreMsgItemContent = Utils.findRequiredViewAsType(view, R.id.score_msg_item_content, "field 'scoreMsgItemContent'", TextView.class);
        msgHolder.scoreMsgItemReport = Utils.findRequiredViewAsType(view, R.id.score_msg_item_report, "field 'scoreMsgItemReport'", TextView.class);
        msgHolder.scoreMsgItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.score_msg_item_linearlayout, "field 'scoreMsgItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.MSGViewHolder msgHolder = this.msgHolder;
        if (msgHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder was read into a local above, so the field clears below still reach it after
        // this reference is nulled.
        this.msgHolder = null;
        msgHolder.scoreMsgItemImage = null;
        msgHolder.scoreMsgItemUsername = null;
        msgHolder.scoreMsgItemCreatedate = null;
        msgHolder.scoreMsgItemContent = null;
        msgHolder.scoreMsgItemReport = null;
        msgHolder.scoreMsgItemLinearlayout = null;
    }
}
