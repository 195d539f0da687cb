/*
 * Feeds a RecyclerView from a list of records, drawing each record as a row with image, title,
 * content and date, and a null entry as a progress-bar footer. getItemViewType reads the entry to
 * choose the row kind, onCreateViewHolder inflates the footer or body layout, and onBindViewHolder
 * fills body rows only. The list is shared with the caller, so rows follow its changes after the
 * caller notifies the adapter. A tap on a body row passes the row view, tagged with its adapter
 * position, to the adapter's item click listener.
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
import com.lanbevex.object.MemberPunchRecordRep;

import java.util.List;

public class MyPunchAdapter extends BaseRecyclerAdapter {
    /**
     * Row-type codes; as constant fields they can be used as switch labels below.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    /**
     * Held by reference, not copied, with null entries standing for the footer.
     */
    private List<MemberPunchRecordRep> records;
    private Context context;

    public MyPunchAdapter(Context context , List<MemberPunchRecordRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Counts the footer too, so 5 records and one null footer give 6 rows.
        return records.size();
    }

    // A null entry stands for the loading footer.
    @Override
    public int getItemViewType(int position) {
        return records.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null at the footer position, but only used inside the body branch, which getItemViewType
        // gives to non-null entries alone.
        MemberPunchRecordRep rep = records.get(position);

        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).myPunchFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
            ((BodyViewHolder) holder).myPunchFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            ((BodyViewHolder) holder).myPunchFragmentAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getContent()));
            ((BodyViewHolder) holder).myPunchFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // Setting the placeholder first resets a recycled row, so a null or empty path leaves
            // the placeholder instead of an older picture. Otherwise the path is loaded cropped
            // into the image, with the same drawable passed along.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                ImageLoader.loadImageCropped(context , StringUtils.nullToEmpty(rep.getPath()), ((BodyViewHolder) holder).myPunchFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_punch_adapter_body_item, parent, false));
        }
        // Any view type other than the two codes gets a body row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_punch_adapter_body_item, parent, false));
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mypunchfragmentadapter_item_image)
        ImageView myPunchFragmentAdapterItemImage;
        @BindView(R.id.mypunchfragmentadapter_item_title)
        TextView myPunchFragmentAdapterItemTitle;
        @BindView(R.id.mypunchfragmentadapter_item_contant)
        TextView myPunchFragmentAdapterItemContant;
        @BindView(R.id.mypunchfragmentadapter_item_date)
        TextView myPunchFragmentAdapterItemDate;

        /**
         * Binding here, once per holder, means each later bind only reuses the view fields.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position is -1 (RecyclerView.NO_POSITION) if the row has left the
                        // adapter, and the listener receives it as is.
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
         * The footer binds only its progress bar and takes no clicks.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
