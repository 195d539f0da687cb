/*
 * Looks up six views of a score message row, an avatar image, username, creation date, content,
 * report text and a LinearLayout, and stores them into an MSGViewHolder; unbind clears the same
 * six fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.MSGViewHolder;

public class StoreInformationV2Adapter$MSGViewHolder_ViewBinding implements Unbinder {
    private MSGViewHolder target;

    public StoreInformationV2Adapter$MSGViewHolder_ViewBinding(MSGViewHolder target, View source) {
        this.target = target;
        // The avatar is cast to the shape image library's CircularImageView, so the layout must
        // use that class under this id or binding fails.
        target.scoreMsgItemImage = Utils.findRequiredViewAsType(source, R.id.score_msg_item_image, "field 'scoreMsgItemImage'", CircularImageView.class);
        target.scoreMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.score_msg_item_username, "field 'scoreMsgItemUsername'", TextView.class);
        target.scoreMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.score_msg_item_createdate, "field 'scoreMsgItemCreatedate'", TextView.class);
        target.scoreMsgItemContent = Utils.findRequiredViewAsType(source, R.id.score_msg_item_content, "field 'scoreMsgItemContent'", TextView.class);
        target.scoreMsgItemReport = Utils.findRequiredViewAsType(source, R.id.score_msg_item_report, "field 'scoreMsgItemReport'", TextView.class);
        target.scoreMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.score_msg_item_linearlayout, "field 'scoreMsgItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MSGViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored holder is nulled before the fields so that a repeated unbind hits the null
        // check and throws instead of running twice.
        this.target = null;

        target.scoreMsgItemImage = null;
        target.scoreMsgItemUsername = null;
        target.scoreMsgItemCreatedate = null;
        target.scoreMsgItemContent = null;
        target.scoreMsgItemReport = null;
        target.scoreMsgItemLinearlayout = null;
    }
}
