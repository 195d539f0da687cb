/*
 * Lists stamp records in a RecyclerView, each row showing stamp name, date and quantity, with a
 * null entry in the list standing for a progress row. getItemViewType picks loading or body from
 * whether the entry is null, onCreateViewHolder inflates recycler_loading_item or
 * adapter_item_my_point_spent_layout to match, and onBindViewHolder fills body rows only. Taps on
 * body rows go to itemClickListener from BaseRecyclerAdapter, with the position in the view's tag.
 */
package com.lanbevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.MemberStampRecordRep;

import java.util.List;

public class MyStampSpentFragmentAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * The caller's list, held without copying, so the count and row types follow it as it changes.
     */
    private List<MemberStampRecordRep> items;

    public MyStampSpentFragmentAdapter(Context context, List<MemberStampRecordRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count as positions, so 5 records plus one null give 6.
        return items.size();
    }

    /**
     * Final fields with constant initializers, so they are constant variables and usable as case
     * labels below.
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
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_LOADING: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false);
                holder = new LoadingViewHolder(itemView);
                break;
            }
            // getItemViewType returns only 1 or 2, so this fallback is reached only for an
            // unexpected type and builds a body row.
            default: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MemberStampRecordRep item;
        item = items.get(position);
        // Only body holders read item, and those exist only for non-null entries, so the loading
        // row never touches the null item. The row shows the record's stamp name, date and
        // quantity; a missing value shows as empty.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemTitle.setText(item.getCustomizeStampName());
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemDate.setText(item.getCreateDate());
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemPoint.setText(item.getStampQuantity());
        }
    }

    /**
     * Row holder whose three TextViews are filled through
     * MyStampSpentFragmentAdapter$BodyViewHolder_ViewBinding; the click listener is attached once
     * here and serves every record the holder is rebound to.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myPointSpentFragmentAdapterItemTitle)
        TextView myPointSpentFragmentAdapterItemTitle;
        @BindView(R.id.myPointSpentFragmentAdapterItemDate)
        TextView myPointSpentFragmentAdapterItemDate;
        @BindView(R.id.myPointSpentFragmentAdapterItemPoint)
        TextView myPointSpentFragmentAdapterItemPoint;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() may return RecyclerView.NO_POSITION (-1), for example
                    // after the row's item has been removed, so the listener can receive -1.
                    if (itemClickListener != null) {
                        // The tag comes from getAdapterPosition() at click time and is read by the listener right
                        // after.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Progress row holder; it receives no click listener and onBindViewHolder sets nothing on it.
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
