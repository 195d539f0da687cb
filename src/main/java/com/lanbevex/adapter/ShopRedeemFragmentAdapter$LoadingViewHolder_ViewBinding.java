/*
 * Binds the loading row's single progress bar field by id and clears it on unbind. The adapter
 * uses this row for null list entries and binds nothing else on it.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class ShopRedeemFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ShopRedeemFragmentAdapter.LoadingViewHolder target;

    public ShopRedeemFragmentAdapter$LoadingViewHolder_ViewBinding(ShopRedeemFragmentAdapter.LoadingViewHolder holder, View source) {
        this.target = holder;
        // The id must resolve to a ProgressBar in the loading layout, or the lookup fails and
        // names this field in the error.
        holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field \'progressBar\'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ShopRedeemFragmentAdapter.LoadingViewHolder holder = this.target;
        // A null target means unbind already ran, so a second call throws rather than returning
        // quietly.
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            holder.progressBar = null;
        }
    }
}
