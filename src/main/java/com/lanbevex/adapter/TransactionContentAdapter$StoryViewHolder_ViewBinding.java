/*
 * Binds the eight views of a story card, two ImageViews, four TextViews and two LinearLayouts,
 * into TransactionContentAdapter.StoryViewHolder, and unbind releases them. The constructor runs
 * when the holder calls ButterKnife.bind. Each id is resolved under the inflated card, and the
 * view is cast to the declared type before it is stored in the holder's package-private field.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class TransactionContentAdapter$StoryViewHolder_ViewBinding implements Unbinder {
    private TransactionContentAdapter.StoryViewHolder target;

    public TransactionContentAdapter$StoryViewHolder_ViewBinding(TransactionContentAdapter.StoryViewHolder target, View source) {
        this.target = target;

        // If any of these ids is missing from the story layout, or resolves to a view of another
        // type, construction stops with IllegalStateException. The message names the field through
        // the quoted description.
        target.comStoryInfoStoryItemImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_image, "field 'comStoryInfoStoryItemImage'", ImageView.class);
        target.comStoryInfoStoryItemTitle = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_title, "field 'comStoryInfoStoryItemTitle'", TextView.class);
        target.comStoryInfoStoryItemContent = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_content, "field 'comStoryInfoStoryItemContent'", TextView.class);
        target.comStoryInfoStoryItemPersonImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_person_image, "field 'comStoryInfoStoryItemPersonImage'", ImageView.class);
        target.comStoryInfoStoryItemCompany = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_company, "field 'comStoryInfoStoryItemCompany'", TextView.class);
        target.comStoryInfoStoryItemReach = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_reach, "field 'comStoryInfoStoryItemReach'", TextView.class);
        target.comStoryInfoStoryItemReachLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_reach_linearlayout, "field 'comStoryInfoStoryItemReachLinearlayout'", LinearLayout.class);
        target.comStoryInfoStoryItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_linearlayout, "field 'comStoryInfoStoryItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After this check and reset, each binding allows exactly one successful unbind; later
        // calls throw.
        TransactionContentAdapter.StoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comStoryInfoStoryItemImage = null;
        target.comStoryInfoStoryItemTitle = null;
        target.comStoryInfoStoryItemContent = null;
        target.comStoryInfoStoryItemPersonImage = null;
        target.comStoryInfoStoryItemCompany = null;
        target.comStoryInfoStoryItemReach = null;
        target.comStoryInfoStoryItemReachLinearlayout = null;
        target.comStoryInfoStoryItemLinearlayout = null;
    }
}
