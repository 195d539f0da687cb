/*
 * Feeds a RecyclerView from a list of ORDMenuJsonDataRep entries: a null entry becomes a loading
 * row with a progress bar, and any other entry becomes a body row showing its status name.
 * getItemViewType picks the type from the entry, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only body rows. Clicking a body row puts its adapter position in the
 * view's tag and hands the view to the itemClickListener inherited from BaseRecyclerAdapter. The
 * list is kept by reference, so callers that change it must notify the adapter themselves.
 */
package com.lanbevex.adapter.ord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.ORDMenuJsonDataRep;

import java.util.List;

public class ViewOrdinfoPageMenuAdapter extends BaseRecyclerAdapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Being final
     * with constant initializers lets them serve as switch case labels.
     */
    private final int bodyType = 1;
    private final int loadingType = 2;
    private List<ORDMenuJsonDataRep> items;
    private Context context;

    public ViewOrdinfoPageMenuAdapter(Context context, List<ORDMenuJsonDataRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row. For example, a list [a, b, null] shows two body rows
        // followed by a spinner.
        if (items.get(position) == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ORDMenuJsonDataRep item = items.get(position);

        // For loading rows item is null, so only body holders dereference it.
        if (holder instanceof BodyViewHolder) {

            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // The row shows only the entry's status name.
            bodyViewHolder.viewOrdecinfopagemenuadapterItemDate.setText(item.getStatusName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, viewGroup, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_loading_item, viewGroup, false));
            // Any unknown view type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_ordecinfopagemenuadapter_item_date)
        TextView viewOrdecinfopagemenuadapterItemDate;
        @BindView(R.id.view_ordecinfopagemenuadapter_item_linearlayout)
        LinearLayout viewOrdecinfopagemenuadapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        // The view's tag is overwritten with the value of getAdapterPosition() just before the
                        // callback, so the listener reads the row from the tag.
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
