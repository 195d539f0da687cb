/*
 * Fills an image view and a title text view of an order row into the given holder and releases
 * them on unbind.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$OrderViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.OrderViewHolder orderHolder;

    public HomeStoryInformationV2Adapter$OrderViewHolder_ViewBinding(HomeStoryInformationV2Adapter.OrderViewHolder orderHolder, View view) {
        this.orderHolder = orderHolder;
        // The image lookup runs before the title lookup, so if the title id is missing the holder
        // keeps its image field set when the exception escapes.
        orderHolder.comStoryInfoOrderItemImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_order_item_image, "field 'comStoryInfoOrderItemImage'", ImageView.class);
        orderHolder.comStoryInfoOrderItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_order_item_title, "field 'comStoryInfoOrderItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.OrderViewHolder orderHolder = this.orderHolder;
        if (orderHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference here makes a second unbind throw rather than silently null the
        // fields again.
        this.orderHolder = null;
        orderHolder.comStoryInfoOrderItemImage = null;
        orderHolder.comStoryInfoOrderItemTitle = null;
    }
}
