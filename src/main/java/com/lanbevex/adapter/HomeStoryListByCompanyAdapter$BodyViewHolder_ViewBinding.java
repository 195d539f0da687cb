/*
 * Looks up the thirteen views of a story row inside a given root view and stores each one in the
 * matching field of a row holder, then clears those fields again later. The constructor does every
 * lookup at once, each by resource id and expected type, and keeps the holder in target. unbind
 * drops that reference and nulls every field. unbind must come after construction and may run only
 * once per instance, because a second call finds target already null and throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binding object for one BodyViewHolder; its only state is the holder whose fields it fills.
 */
public class HomeStoryListByCompanyAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign of a repeated
     * call.
     */
    private HomeStoryListByCompanyAdapter.BodyViewHolder target;

    /**
     * Each lookup passes a description naming the target field, which Utils.findRequiredViewAsType
     * puts in its exception when the view is absent or has another type. A failed lookup throws
     * out of the constructor, so the fields after it stay unset.
     */
    public HomeStoryListByCompanyAdapter$BodyViewHolder_ViewBinding(HomeStoryListByCompanyAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.homeStorylistAdapterItemFbimage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_fbimage, "field 'homeStorylistAdapterItemFbimage'", ImageView.class);
        target.homeStorylistAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_youtube_play_layout, "field 'homeStorylistAdapterItemYoutubePlayLayout'", LinearLayout.class);
        target.homeStorylistAdapterItemLikeImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_like_image, "field 'homeStorylistAdapterItemLikeImage'", ImageView.class);
        target.homeStorylistAdapterItemFavoriteImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_favorite_image, "field 'homeStorylistAdapterItemFavoriteImage'", ImageView.class);
        target.homeStorylistAdapterItemLocationImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_location_image, "field 'homeStorylistAdapterItemLocationImage'", ImageView.class);
        target.homeStorylistAdapterItemHotImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_hot_image, "field 'homeStorylistAdapterItemHotImage'", ImageView.class);
        target.homeStorylistAdapterItemAttentionImage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_attention_image, "field 'homeStorylistAdapterItemAttentionImage'", ImageView.class);
        target.homeStorylistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_title, "field 'homeStorylistAdapterItemTitle'", TextView.class);
        target.homeStorylistAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_content, "field 'homeStorylistAdapterItemContent'", TextView.class);
        target.homeStorylistAdapterItemPersonFbimage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_person_fbimage, "field 'homeStorylistAdapterItemPersonFbimage'", ImageView.class);
        target.homeStorylistAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_company, "field 'homeStorylistAdapterItemCompany'", TextView.class);
        target.homeStorylistAdapterItemReach = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_reach, "field 'homeStorylistAdapterItemReach'", TextView.class);
        target.homeStorylistAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_layout, "field 'homeStorylistAdapterItemLayout'", LinearLayout.class);
    }

    /**
     * Reads and clears target before it touches the fields, so the binding lets go of the holder.
     * All thirteen fields set by the constructor are then set back to null.
     */
    @Override
    public void unbind() {
        HomeStoryListByCompanyAdapter.BodyViewHolder target = this.target;
        // Stops a second unbind on the same binding, which would have no holder left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeStorylistAdapterItemFbimage = null;
        target.homeStorylistAdapterItemYoutubePlayLayout = null;
        target.homeStorylistAdapterItemLikeImage = null;
        target.homeStorylistAdapterItemFavoriteImage = null;
        target.homeStorylistAdapterItemLocationImage = null;
        target.homeStorylistAdapterItemHotImage = null;
        target.homeStorylistAdapterItemAttentionImage = null;
        target.homeStorylistAdapterItemTitle = null;
        target.homeStorylistAdapterItemContent = null;
        target.homeStorylistAdapterItemPersonFbimage = null;
        target.homeStorylistAdapterItemCompany = null;
        target.homeStorylistAdapterItemReach = null;
        target.homeStorylistAdapterItemLayout = null;
    }
}
