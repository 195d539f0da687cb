/*
 * Looks up a title text view and a URL text view by id under a row's root view, stores them in the
 * given holder's fields, and clears those fields on unbind. The constructor fills both fields
 * before any use, and unbind succeeds exactly once per instance.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$BlogBodyViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.BlogBodyViewHolder blogBodyHolder;

    public HomeStoryInformationV2Adapter$BlogBodyViewHolder_ViewBinding(HomeStoryInformationV2Adapter.BlogBodyViewHolder blogBodyHolder, View view) {
        this.blogBodyHolder = blogBodyHolder;
        // Each lookup throws an exception naming the quoted field if the id is missing under the
        // root or the view there is not a TextView.
        blogBodyHolder.comStoryInfoBlogBodyItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_blog_body_item_title, "field 'comStoryInfoBlogBodyItemTitle'", TextView.class);
        blogBodyHolder.comStoryInfoBlogBodyItemUrl = Utils.findRequiredViewAsType(view, R.id.com_story_info_blog_body_item_url, "field 'comStoryInfoBlogBodyItemUrl'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.BlogBodyViewHolder blogBodyHolder = this.blogBodyHolder;
        if (blogBodyHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.blogBodyHolder = null;
        blogBodyHolder.comStoryInfoBlogBodyItemTitle = null;
        blogBodyHolder.comStoryInfoBlogBodyItemUrl = null;
    }
}
