/*
 * Binds the title and url TextViews of a blog body row to a BlogBodyViewHolder and releases them
 * on unbind; a second unbind call throws because the stored holder is already gone.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.BlogBodyViewHolder;

public class StoreInformationV2Adapter$BlogBodyViewHolder_ViewBinding implements Unbinder {
    private BlogBodyViewHolder target;

    public StoreInformationV2Adapter$BlogBodyViewHolder_ViewBinding(BlogBodyViewHolder target, View source) {
        this.target = target;
        // Both lookups search only within source, so it must be the inflated row that holds these
        // ids.
        target.comStoryInfoBlogBodyItemTitle = Utils.findRequiredViewAsType(source, R.id.com_story_info_blog_body_item_title, "field 'comStoryInfoBlogBodyItemTitle'", TextView.class);
        target.comStoryInfoBlogBodyItemUrl = Utils.findRequiredViewAsType(source, R.id.com_story_info_blog_body_item_url, "field 'comStoryInfoBlogBodyItemUrl'", TextView.class);
    }

    @Override
    public void unbind() {
        BlogBodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comStoryInfoBlogBodyItemTitle = null;
        target.comStoryInfoBlogBodyItemUrl = null;
    }
}
