/*
 * Lists coupon records in a RecyclerView as title, date and quantity rows, and shows each null
 * list entry as a spinner row. getItemViewType tells the two kinds apart and onCreateViewHolder
 * inflates a layout for each. onBindViewHolder fills only body rows, using the record's coupon
 * name, creation date and coupon quantity. The list belongs to the caller and is read on every
 * call.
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
import com.lanbevex.object.MemberCouponRecordRep;

import java.util.List;

public class MyCouponSpentFragmentAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<MemberCouponRecordRep> records;

    /**
     * Constant variables, so they can be the case labels of onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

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
            // A click hands the listener the row view tagged with its adapter position; with no
            // listener set, the click is ignored.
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

    public MyCouponSpentFragmentAdapter(Context context, List<MemberCouponRecordRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Loading entries count as rows, since they are nulls in the same list.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the null check decides the kind; every non-null record is a body row.
        if (records.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Null for a loading row, but read below only for body holders, which get only non-null
        // entries.
        MemberCouponRecordRep record = records.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // The record's coupon name, date and quantity; a missing value shows as empty.
            holder.myPointSpentFragmentAdapterItemTitle.setText(record.getCustomizeCouponName());//標題
            holder.myPointSpentFragmentAdapterItemDate.setText(record.getCreateDate());//時間
            holder.myPointSpentFragmentAdapterItemPoint.setText(record.getCouponQuantity());//點數
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case bodyViewType:
                // Body rows use a layout whose ids match the three fields BodyViewHolder binds.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                // Unknown types fall back to the body layout.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, parent, false));
        }
    }

}
