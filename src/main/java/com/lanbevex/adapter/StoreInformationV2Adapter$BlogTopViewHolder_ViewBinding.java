/*
 * Connects the single title TextView of a blog top row to its BlogTopViewHolder and disconnects it
 * on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.BlogTopViewHolder;

public class StoreInformationV2Adapter$BlogTopViewHolder_ViewBinding implements Unbinder {
    private BlogTopViewHolder target;

    public StoreInformationV2Adapter$BlogTopViewHolder_ViewBinding(BlogTopViewHolder target, View source) {
        this.target = target;
        target.comStoryInfoBlogTopItemTitle = Utils.findRequiredViewAsType(source, R.id.com_story_info_blog_top_item_title, "field 'comStoryInfoBlogTopItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BlogTopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored holder first means any later unbind sees null and throws, so each
        // binding can be released once.
        this.target = null;

        target.comStoryInfoBlogTopItemTitle = null;
    }
}
