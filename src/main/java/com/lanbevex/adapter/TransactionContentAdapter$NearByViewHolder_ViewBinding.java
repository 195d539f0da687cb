/*
 * Binds the three views of the nearby-stories header row, a title TextView, an androidx
 * RecyclerView and a LinearLayout, into TransactionContentAdapter.NearByViewHolder, and unbind
 * nulls them again. The type passed to each lookup must match the holder's field type. A missing
 * id or a mismatched view type throws IllegalStateException naming the quoted field.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class TransactionContentAdapter$NearByViewHolder_ViewBinding implements Unbinder {
    private TransactionContentAdapter.NearByViewHolder target;

    public TransactionContentAdapter$NearByViewHolder_ViewBinding(TransactionContentAdapter.NearByViewHolder target,
                                                                  View source) {
        this.target = target;

        target.comStoryInfoNearbyStorylistItemText = Utils.findRequiredViewAsType(source, R.id.com_story_info_nearby_storylist_item_text, "field 'comStoryInfoNearbyStorylistItemText'", TextView.class);
        target.comStoryInfoNearbyStorylistItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.com_story_info_nearby_storylist_item_recyclerview, "field 'comStoryInfoNearbyStorylistItemRecyclerview'", RecyclerView.class);
        target.comStoryInfoNearbyStorylistItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_nearby_storylist_item_linearlayout, "field 'comStoryInfoNearbyStorylistItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of nulling the fields
        // twice.
        TransactionContentAdapter.NearByViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comStoryInfoNearbyStorylistItemText = null;
        target.comStoryInfoNearbyStorylistItemRecyclerview = null;
        target.comStoryInfoNearbyStorylistItemLinearlayout = null;
    }
}
