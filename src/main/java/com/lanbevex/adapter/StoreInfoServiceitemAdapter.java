/*
 * Binds a list of service items to rows that each show an icon and a title. Each row shows the
 * title, resets the icon to the placeholder, and then loads the item's image path when it has one.
 * The list is kept by reference, and a null list counts as empty.
 */
package com.lanbevex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.object.GetClientStoreServiceItemMapRep;

import java.util.List;

/**
 * The store's service items (icon and name) in the horizontal row of the store detail page.
 */
public class StoreInfoServiceitemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so later changes to it show once the adapter
     * is notified.
     */
    private List<GetClientStoreServiceItemMapRep> items;

    public StoreInfoServiceitemAdapter(Context context, List<GetClientStoreServiceItemMapRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_info_serviceitem_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetClientStoreServiceItemMapRep rep = items.get(position);
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        bodyViewHolder.title.setText(StringUtils.nullToEmpty(rep.getTitle()));
        // Reset first so a recycled row never keeps the previous item's icon; with an empty path
        // the placeholder stays.
        bodyViewHolder.image.setImageResource(R.drawable.image_placeholder);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
            ImageLoader.loadImageCropped(context, rep.getPath(), bodyViewHolder.image, R.drawable.image_placeholder);
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        BodyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.store_info_serviceitem_adapter_item_image);
            title = view.findViewById(R.id.store_info_serviceitem_adapter_item_title);
        }
    }
}
