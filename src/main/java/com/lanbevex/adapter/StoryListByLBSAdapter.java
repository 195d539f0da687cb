/*
 * Shows a list of rows, each with a title and an image, plus a spinner row for every null entry.
 * getItemViewType maps null to the loading type and anything else to the body type;
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body rows only. The
 * list is the caller's own instance, so the caller must notify the adapter after changing it. Taps
 * on a body row report that row's current adapter position through the inherited item click
 * listener.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.StoryListByLBSRep;

import java.util.List;

public class StoryListByLBSAdapter extends BaseRecyclerAdapter {

    /**
     * Compile-time constants, which lets them serve as case labels in onCreateViewHolder.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    private List<StoryListByLBSRep> rows;

    public StoryListByLBSAdapter(Context context, List<StoryListByLBSRep> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks where the loading spinner appears; onBindViewHolder leaves such rows
        // untouched.
        if (rows.get(position) == null) {
            return viewTypeLoading;
        }

        return viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StoryListByLBSRep item = rows.get(position);
        if ((viewHolder instanceof BodyViewHolder)) {

            ((BodyViewHolder)viewHolder).storylistByLbsAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
            ((BodyViewHolder)viewHolder).storylistByLbsAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // The placeholder is set first so a recycled view never shows the previous row's
            // image; a null or empty path keeps the placeholder.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                ImageLoader.loadImageCropped(context, item.getPath(),((BodyViewHolder)viewHolder).storylistByLbsAdapterItemImage, R.drawable.image_placeholder_loading);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_loading_item, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_list_by_lbs_item, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.storylist_by_lbs_adapter_item_title)
        TextView storylistByLbsAdapterItemTitle;
        @BindView(R.id.storylist_by_lbs_adapter_item_image)
        ImageView storylistByLbsAdapterItemImage;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {

                        // The position is taken at tap time, so it stays correct after rows are
                        // inserted or removed above this one; a row no longer in the adapter gives
                        // NO_POSITION (-1).
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }

                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
