/*
 * Binds four views of an image row into the given holder: a ViewPager, a page text, a favorite
 * ImageView and a RelativeLayout page layout. The constructor resolves all four under the passed
 * root in order and stops at the first missing or mistyped id with an exception. Unbind nulls
 * exactly those four fields and the holder reference, and a second unbind throws.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$ImageViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.ImageViewHolder imageHolder;

    public HomeStoryInformationV2Adapter$ImageViewHolder_ViewBinding(HomeStoryInformationV2Adapter.ImageViewHolder imageHolder, View view) {
        this.imageHolder = imageHolder;
        // The pager type is the AndroidX ViewPager, so the layout must use that class or a
        // subclass at this id for the typed lookup to pass.
        imageHolder.comStoryInfoImageItemPager = Utils.findRequiredViewAsType(view, R.id.com_story_info_image_item_pager, "field 'comStoryInfoImageItemPager'", ViewPager.class);
        imageHolder.comStoryInfoImageItemPageText = Utils.findRequiredViewAsType(view, R.id.com_story_info_image_item_page_text, "field 'comStoryInfoImageItemPageText'", TextView.class);
        imageHolder.comStoryInfoImageItemFavoriteBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_image_item_favorite_btn, "field 'comStoryInfoImageItemFavoriteBtn'", ImageView.class);
        imageHolder.comStoryInfoImageItemPageLayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_image_item_page_layout, "field 'comStoryInfoImageItemPageLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.ImageViewHolder imageHolder = this.imageHolder;
        if (imageHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.imageHolder = null;
        imageHolder.comStoryInfoImageItemPager = null;
        imageHolder.comStoryInfoImageItemPageText = null;
        imageHolder.comStoryInfoImageItemFavoriteBtn = null;
        imageHolder.comStoryInfoImageItemPageLayout = null;
    }
}
