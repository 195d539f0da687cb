/*
 * Connects the tip TextView of a message bottom row to a MessageBottomViewHolder and releases it
 * on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.MessageBottomViewHolder;

public class StoreInformationV2Adapter$MessageBottomViewHolder_ViewBinding implements Unbinder {
    private MessageBottomViewHolder target;

    public StoreInformationV2Adapter$MessageBottomViewHolder_ViewBinding(MessageBottomViewHolder target, View source) {
        this.target = target;
        // source must be the row's root view holding this id; a missing or non-TextView match
        // makes the constructor throw.
        target.comStoryInfoMessageBottomItemTip = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_bottom_item_tip, "field 'comStoryInfoMessageBottomItemTip'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageBottomViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes unbind usable only once.
        this.target = null;

        target.comStoryInfoMessageBottomItemTip = null;
    }
}
