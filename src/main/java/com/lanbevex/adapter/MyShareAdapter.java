/*
 * Shows share records in a RecyclerView, with a null list entry standing for a progress row.
 * getItemViewType chooses body or loading from whether the entry is null, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only body rows with title, date,
 * content and an image. Taps on body rows reach itemClickListener, inherited from
 * BaseRecyclerAdapter, with the adapter position in the clicked view's tag.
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
import com.lanbevex.object.MemberShareRecordRep;

import java.util.List;

public class MyShareAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * The caller's list, kept without copying, so the count and row types follow it as it changes;
     * null entries are loading rows.
     */
    private List<MemberShareRecordRep> items;

    public MyShareAdapter(Context context, List<MemberShareRecordRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count too, so 8 records and one null give 9 positions.
        return items.size();
    }

    /**
     * Final fields with constant initializers are constant variables, which is what lets
     * onCreateViewHolder use them as case labels.
     */
    private final int VIEW_TYPE_BODY = 1;
    private final int VIEW_TYPE_LOADING = 2;

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_BODY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        View itemView;
        switch (type) {
            case VIEW_TYPE_BODY: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_share_adapter_body_item, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_LOADING: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false);
                holder = new LoadingViewHolder(itemView);
                break;
            }
            // getItemViewType never returns anything but 1 or 2, so this fallback only guards
            // against an unexpected type and builds a body row.
            default: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_share_adapter_body_item, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MemberShareRecordRep item;
        item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).myShareAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
            ((BodyViewHolder) holder).myShareAdapterItemDate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
            ((BodyViewHolder) holder).myShareAdapterItemContant.setText(StringUtils.nullToEmpty(item.getContent()));
            ((BodyViewHolder) holder).myShareAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // The placeholder set just above replaces any image left from this recycled holder's
            // earlier record, so a record without a path shows the placeholder; only a non-empty
            // path starts a cropped load, which is given the same placeholder.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(item.getPath())
                        , ((BodyViewHolder) holder).myShareAdapterItemImage, R.drawable.image_placeholder_loading);
            }
        }
    }

    /**
     * Row holder whose four views are filled by MyShareAdapter$BodyViewHolder_ViewBinding; the
     * click listener is attached once here and serves every record the holder is later bound to.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_share_adapter_item_image)
        ImageView myShareAdapterItemImage;
        @BindView(R.id.my_share_adapter_item_title)
        TextView myShareAdapterItemTitle;
        @BindView(R.id.my_share_adapter_item_contant)
        TextView myShareAdapterItemContant;
        @BindView(R.id.my_share_adapter_item_date)
        TextView myShareAdapterItemDate;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() can return RecyclerView.NO_POSITION (-1), for example
                    // after the row's item has been removed, so the listener may receive -1.
                    if (itemClickListener != null) {
                        // The tag is set just before the listener runs, so the listener reads the
                        // value getAdapterPosition() returns at click time, not at bind time.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Progress row holder; it gets no click listener and onBindViewHolder sets nothing on it.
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
