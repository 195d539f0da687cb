/*
 * Shows a shop's stores in a RecyclerView, using the same scheme of null entries for loading rows
 * as the redeem-record adapter. getItemViewType maps null to the loading type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a body row with the
 * store name, its address and, only when fine location permission is granted, the distance in
 * kilometres. The list is the caller's own and is read live on every call.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.Manifest;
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
import com.lanbevex.object.GetStoreListByShopRep;

import java.util.List;

/**
 * Row clicks go to itemClickListener from BaseRecyclerAdapter, with the adapter position in the
 * clicked view's tag.
 */
public class ShopStoreListAdapter extends BaseRecyclerAdapter {

    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private Context context;

    private List<GetStoreListByShopRep> stores;

    public ShopStoreListAdapter(Context context, List<GetStoreListByShopRep> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (stores.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // A null store only reaches a loading holder, which is skipped by the instanceof check, so
        // store is never null inside the branch.
        GetStoreListByShopRep store = stores.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            holder.storelistAdapterItemTitle.setText(StringUtils.nullToEmpty(store.getStoreName()));
            holder.storelistAdapterItemAddress.setText(StringUtils.nullToEmpty(store.getAddress()));
            // context is cast to Activity here, so the adapter must be built with an Activity; any
            // other Context fails with a ClassCastException on the first body row. The permission
            // is checked on every bind, so granting it later shows distances as soon as rows are
            // bound again.
            if (ContextCompat.checkSelfPermission(  // 確認是否有權限
                    (Activity) context,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) { // 判斷是否有權限
                // Without fine location permission the distance is cleared rather than left empty,
                // so a reused row does not keep an old distance.
                holder.storelistAdapterItemDistance.setText("");
            } else {
                // The value is shown as it comes, with "Km" added. For example, "1.2" becomes
                // "1.2Km", and a null distance shows just "Km".
                holder.storelistAdapterItemDistance.setText(StringUtils.nullToEmpty(store.getDistance()) + "Km");
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the store row, type 2 inflates the shared loading row, and any other
        // type falls back to a store row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        // 標題
        @BindView(R.id.storelist_adapter_item_title)
        TextView storelistAdapterItemTitle;
        // 內容
        @BindView(R.id.storelist_adapter_item_address)
        TextView storelistAdapterItemAddress;
        // 距離
        @BindView(R.id.storelist_adapter_item_distance)
        TextView storelistAdapterItemDistance;

        /**
         * The fields must be bound before any bind call, because onBindViewHolder sets their text
         * without null checks.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is taken at click time and may be RecyclerView.NO_POSITION
                        // (-1) if the holder has left the adapter. The listener reads it from the
                        // tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * A loading row has no data of its own. Only its progress bar is bound.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
