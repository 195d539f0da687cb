/*
 * Feeds a RecyclerView from a list of like records, showing each record as a row with image,
 * title, content and date, and a null entry as a progress-bar footer. getItemViewType picks the
 * row kind from the list entry, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills body rows only. The list belongs to the caller, so the rows follow its
 * changes once the caller notifies the adapter. Tapping a body row hands the row view, tagged with
 * its position, to the adapter's item click listener.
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
import com.lanbevex.object.MemberLikeRecordRep;

import java.util.List;

public class MyLikeAdapter extends BaseRecyclerAdapter {
    /**
     * The two view-type codes are constant fields, so they can serve as case labels in
     * onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;


    /**
     * The caller's list, stored without a copy, with null entries standing for the footer.
     */
    private List<MemberLikeRecordRep> records;
    private Context context;

    public MyLikeAdapter(Context context , List<MemberLikeRecordRep> records) {
        this.context = context;
        this.records = records;
    }


    @Override
    public int getItemCount() {
        // The footer entry counts as a row, so 10 records plus a null footer give 11.
        return records.size();
    }

    // A null entry stands for the loading footer.
    @Override
    public int getItemViewType(int position) {
        return records.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For the footer position this is null. It is read only when the holder is a body row, and
        // getItemViewType gives that type only to non-null entries.
        MemberLikeRecordRep rep = records.get(position);

        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).myLikeAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
            ((BodyViewHolder) holder).myLikeAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            ((BodyViewHolder) holder).myLikeAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getContent()));
            ((BodyViewHolder) holder).myLikeAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // The placeholder set just above also resets a recycled row, so a row with a null or
            // empty path shows it instead of the previous row's picture. A non-empty path is
            // loaded cropped into the image, passing the same drawable.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(rep.getPath()), ((BodyViewHolder) holder).myLikeAdapterItemImage, R.drawable.image_placeholder_loading);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_like_adapter_body_item, parent, false));
        }
        // Any view type other than the two codes falls back to a body row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_like_adapter_body_item, parent, false));
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mylikefragmentadapter_item_image)
        ImageView myLikeAdapterItemImage;
        @BindView(R.id.mylikefragmentadapter_item_title)
        TextView myLikeAdapterItemTitle;
        @BindView(R.id.mylikefragmentadapter_item_contant)
        TextView myLikeAdapterItemContant;
        @BindView(R.id.mylikefragmentadapter_item_date)
        TextView myLikeAdapterItemDate;


        /**
         * Binding once per holder lets onBindViewHolder reuse the same view fields each time the
         * row is recycled.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row no
                        // longer has a place in the adapter, so the listener can receive -1.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Only the progress bar is bound; the footer takes no data and no clicks.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
