/*
 * Puts the tip text view of a message bottom row into the given holder and clears it on unbind,
 * which throws if called a second time.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$MessageBottomViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.MessageBottomViewHolder messageBottomHolder;

    /**
     * All binding happens in the constructor, so the holder's field is usable as soon as this
     * instance exists and stays set until unbind runs.
     */
    public HomeStoryInformationV2Adapter$MessageBottomViewHolder_ViewBinding(HomeStoryInformationV2Adapter.MessageBottomViewHolder messageBottomHolder, View view) {
        this.messageBottomHolder = messageBottomHolder;
        messageBottomHolder.comStoryInfoMessageBottomItemTip = Utils.findRequiredViewAsType(view, R.id.com_story_info_message_bottom_item_tip, "field 'comStoryInfoMessageBottomItemTip'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.MessageBottomViewHolder messageBottomHolder = this.messageBottomHolder;
        if (messageBottomHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.messageBottomHolder = null;
        messageBottomHolder.comStoryInfoMessageBottomItemTip = null;
    }
}
