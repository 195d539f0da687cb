/*
 * Stores the title text view found under a row's root view into the given holder and nulls it on
 * unbind; a second unbind throws because the first one clears the holder reference.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$BlogTopViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.BlogTopViewHolder blogTopHolder;

    public HomeStoryInformationV2Adapter$BlogTopViewHolder_ViewBinding(HomeStoryInformationV2Adapter.BlogTopViewHolder blogTopHolder, View view) {
        this.blogTopHolder = blogTopHolder;
        blogTopHolder.comStoryInfoBlogTopItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_blog_top_item_title, "field 'comStoryInfoBlogTopItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.BlogTopViewHolder blogTopHolder = this.blogTopHolder;
        if (blogTopHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this reference first is what sends any later unbind call into the
        // already-cleared check above.
        this.blogTopHolder = null;
        blogTopHolder.comStoryInfoBlogTopItemTitle = null;
    }
}
