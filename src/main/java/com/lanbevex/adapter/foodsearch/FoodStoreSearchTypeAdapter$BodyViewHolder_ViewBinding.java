/*
 * Binds the three view fields of a search type cell holder (title text, check image and container
 * layout) to the views with matching ids, and clears them in unbind. Each lookup fails with a
 * message naming its field if the view is missing or has the wrong class. unbind works once and
 * then throws, because it first sets the stored holder to null.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private FoodStoreSearchTypeAdapter.BodyViewHolder target;

    @UiThread
    public FoodStoreSearchTypeAdapter$BodyViewHolder_ViewBinding(FoodStoreSearchTypeAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.foodstoreSearchtypeAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtype_adapter_item_title, "field 'foodstoreSearchtypeAdapterItemTitle'", TextView.class);
        target.foodstoreSearchtypeAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtype_adapter_item_img, "field 'foodstoreSearchtypeAdapterItemImg'", ImageView.class);
        target.foodstoreSearchtypeAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtype_adapter_item_layout, "field 'foodstoreSearchtypeAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodStoreSearchTypeAdapter.BodyViewHolder target = this.target;
        // Reaching here with target already null means unbind was called before, so it fails
        // instead of acting on a holder that is no longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.foodstoreSearchtypeAdapterItemTitle = null;
        target.foodstoreSearchtypeAdapterItemImg = null;
        target.foodstoreSearchtypeAdapterItemLayout = null;
    }
}
