/*
 * Binds the single text view of a show-message row into the given holder and clears it on unbind,
 * throwing if unbind runs twice.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.ShowMSGViewHolder showMsgHolder;

    public HomeStoryInformationV2Adapter$ShowMSGViewHolder_ViewBinding(HomeStoryInformationV2Adapter.ShowMSGViewHolder showMsgHolder, View view) {
        this.showMsgHolder = showMsgHolder;
        // This id shares the score_ prefix with the message row's ids rather than the
        // com_story_info prefix, so the holder's layout must carry exactly this id.
        showMsgHolder.scoreShowmsgItemText = Utils.findRequiredViewAsType(view, R.id.score_showmsg_item_text, "field 'scoreShowmsgItemText'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.ShowMSGViewHolder showMsgHolder = this.showMsgHolder;
        if (showMsgHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.showMsgHolder = null;
        showMsgHolder.scoreShowmsgItemText = null;
    }
}
