/*
 * Binds the ten view fields of a food search store row holder to the views with matching ids in
 * the row's inflated layout, and clears them again. The constructor looks up each id under the
 * given source view and casts the view to the field's type. It fails at once if a view is missing
 * or has another class. unbind drops the stored holder before nulling its fields, so it can
 * succeed only once for each binding.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodSearchAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; unbind sets it to null, which marks the bindings
     * as cleared.
     */
    private FoodSearchAdapter.BodyViewHolder target;

    @UiThread
    public FoodSearchAdapter$BodyViewHolder_ViewBinding(FoodSearchAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup passes a description of its field, so a missing id or wrong view class
        // raises an error naming that field, such as "field 'foodsearchAdapterItemImage'".
        target.foodsearchAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_image, "field 'foodsearchAdapterItemImage'", ImageView.class);
        target.foodsearchAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_company, "field 'foodsearchAdapterItemCompany'", TextView.class);
        target.foodsearchAdapterItemShare = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_share, "field 'foodsearchAdapterItemShare'", ImageView.class);
        target.foodsearchAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_ratingBar, "field 'foodsearchAdapterItemRatingBar'", RatingBar.class);
        target.foodsearchAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_score, "field 'foodsearchAdapterItemScore'", TextView.class);
        target.foodsearchAdapterItemAverageCash = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_average_cash, "field 'foodsearchAdapterItemAverageCash'", TextView.class);
        target.foodsearchAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_store, "field 'foodsearchAdapterItemStore'", TextView.class);
        target.foodsearchAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_addr, "field 'foodsearchAdapterItemAddr'", TextView.class);
        target.foodsearchAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_distance, "field 'foodsearchAdapterItemDistance'", TextView.class);
        target.foodsearchAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_adapter_item_linearlayout, "field 'foodsearchAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodSearchAdapter.BodyViewHolder target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the holder with no references to the row's views.
        target.foodsearchAdapterItemImage = null;
        target.foodsearchAdapterItemCompany = null;
        target.foodsearchAdapterItemShare = null;
        target.foodsearchAdapterItemRatingBar = null;
        target.foodsearchAdapterItemScore = null;
        target.foodsearchAdapterItemAverageCash = null;
        target.foodsearchAdapterItemStore = null;
        target.foodsearchAdapterItemAddr = null;
        target.foodsearchAdapterItemDistance = null;
        target.foodsearchAdapterItemLinearlayout = null;
    }
}
