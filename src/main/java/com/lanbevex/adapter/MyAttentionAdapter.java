/*
 * Feeds a RecyclerView with followed-company records, drawing each non-null record as a company
 * and brand row and each null entry as a loading spinner row. getItemViewType picks the row kind
 * from the list entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * body rows only. The adapter keeps the caller's list by reference, so the caller edits that list
 * and then notifies the adapter; a null entry stands for a loading row.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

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
import com.lanbevex.object.AttentionCompanyRecordRep;

import java.util.List;

public class MyAttentionAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<AttentionCompanyRecordRep> records;

    /**
     * Final int fields with constant initializers are constant variables, which is what lets
     * onCreateViewHolder use them as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myAttentionAdapterItemCompany)
        TextView myAttentionAdapterItemCompany;
        @BindView(R.id.myAttentionAdapterItemBrand)
        TextView myAttentionAdapterItemBrand;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A click stores the holder's current adapter position as the view's tag before
            // calling the listener, so the listener reads the row from the clicked view; with no
            // listener set the click does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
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

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyAttentionAdapter(Context context, List<AttentionCompanyRecordRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Loading rows count as items, since they are null entries in the same list.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (records.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // For a loading row this is null, but it is read only when the holder is a body holder,
        // and getItemViewType gives the body type only to non-null entries.
        AttentionCompanyRecordRep record = records.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            holder.myAttentionAdapterItemCompany.setText(StringUtils.nullToEmpty(record.getCompanyName()));//公司
            holder.myAttentionAdapterItemBrand.setText(StringUtils.nullToEmpty(record.getBrandName()));//品牌
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_attentional_merchant_layout, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            // Any unknown type falls back to the body layout.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_attentional_merchant_layout, parent, false));
        }
    }

}
