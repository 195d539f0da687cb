/*
 * Feeds a RecyclerView from a list of stores, one row per entry. A null entry becomes a loading
 * row with a progress bar, and any other entry becomes a store row showing name, address and
 * distance. getItemViewType picks the row kind from the entry, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only store rows. The list is held by reference, so
 * whoever changes it must also notify the adapter.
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
import com.lanbevex.object.StoreListRep;

import java.util.List;

/**
 * @ClassName: StoreListAdapter
 */
public class StoreListAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Read directly on every count, type and bind call, and entries may be null.
     */
    private List<StoreListRep> storeList;

    public StoreListAdapter(Context context, List<StoreListRep> storeList) {
        this.context = context;
        this.storeList = storeList;
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element maps to the loading type; for example, three stores followed by a
        // trailing null give the types 1, 1, 1, 2.
        return storeList.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // May be null for a loading row, but it is only dereferenced inside the store-row branch
        // below.
        final StoreListRep rep = storeList.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder)holder;
            bodyViewHolder.storelistAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getStoreName()));
            bodyViewHolder.storelistAdapterItemAddress.setText(StringUtils.nullToEmpty(rep.getAddress()));

            //检查定位权限
            int locationPermission = ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION);
            // Without fine location permission the distance is set to empty rather than left
            // alone, because a recycled row would otherwise keep another store's distance.
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                bodyViewHolder.storelistAdapterItemDistance.setText("");
            } else {
                // The distance string gets Km appended, so a distance of 3.5 is shown as 3.5Km.
                bodyViewHolder.storelistAdapterItemDistance.setText(StringUtils.nullToEmpty(rep.getDistance()) + "Km");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_list_adapter_item, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false));
            // Unknown view types fall back to the store row layout.
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_list_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.storelist_adapter_item_title)
        TextView storelistAdapterItemTitle;
        @BindView(R.id.storelist_adapter_item_address)
        TextView storelistAdapterItemAddress;
        @BindView(R.id.storelist_adapter_item_distance)
        TextView storelistAdapterItemDistance;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The tag carries the row position to the click listener;
                        // getAdapterPosition can return -1 while the row is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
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
    
    /**
     * These serve as case labels in onCreateViewHolder, which works because a final field with a
     * constant initializer is a compile-time constant.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
}
