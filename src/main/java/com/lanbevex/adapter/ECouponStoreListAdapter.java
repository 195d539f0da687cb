/*
 * Turns a list of store results into RecyclerView rows. A non-null entry becomes a body row
 * showing name, address and distance, and a null entry becomes a loading row with a progress bar.
 * getItemViewType picks the row type from the list entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only body rows. The adapter keeps the caller's list by
 * reference, so changes to that list change the rows. Clicks on body rows go to itemClickListener.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.eshopredeem.GetStoreListByECouponRep;

import java.util.List;

public class ECouponStoreListAdapter extends BaseRecyclerAdapter {
    /**
     * These two constants are the view types shared by getItemViewType and onCreateViewHolder.
     * Because they are compile-time constants, they can serve as switch case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private Context context;
    private List<GetStoreListByECouponRep> storeList;

    public ECouponStoreListAdapter(Context context, List<GetStoreListByECouponRep> storeList) {
        this.context = context;
        this.storeList = storeList;
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        if (storeList.get(position) == null) {
            return loadingViewType;
        }

        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // For a loading row, store is null, but it is only read inside the BodyViewHolder branch,
        // which null entries never reach.
        GetStoreListByECouponRep store = storeList.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            holder.storelistAdapterItemTitle.setText(StringUtils.nullToEmpty(store.getStoreName()));
            holder.storelistAdapterItemAddress.setText(StringUtils.nullToEmpty(store.getAddress()));

            // The context is cast to Activity, so the adapter must be built with an Activity.
            // Without fine-location permission the distance is left blank. With the permission and
            // a distance of "1.2", the text becomes "1.2Km".
            if (ContextCompat.checkSelfPermission(((Activity) context), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                holder.storelistAdapterItemDistance.setText("");
            }
            else {
                holder.storelistAdapterItemDistance.setText(StringUtils.nullToEmpty(store.getDistance()) + "Km");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_view, parent, false));
            // An unknown view type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storelist_adapter_item_title)
        TextView storelistAdapterItemTitle;

        @BindView(R.id.storelist_adapter_item_address)
        TextView storelistAdapterItemAddress;

        @BindView(R.id.storelist_adapter_item_distance)
        TextView storelistAdapterItemDistance;

        BodyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The tag set from getAdapterPosition() is what the listener reads to identify the clicked row; it is
            // set just before each callback.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows rows that have moved since binding.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
