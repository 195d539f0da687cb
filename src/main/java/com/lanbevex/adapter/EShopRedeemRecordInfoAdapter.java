/*
 * Lists the transaction entries of one e-coupon shop redeem record in a RecyclerView, showing null
 * list entries as a loading row. It shares its list with the caller and chooses body or loading
 * rows by nullness in getItemViewType. onBindViewHolder writes the four text views of each body
 * row. Taps are not wired during binding: each BodyViewHolder registers one click listener when it
 * is created, and that listener tags the view with its current adapter position and passes it to
 * itemClickListener.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.object.eshopredeem.ECouponETraRecordListRep;

import java.util.List;

public class EShopRedeemRecordInfoAdapter extends com.lanbevex.adapter.common.BaseRecyclerAdapter {

    private Context context;
    /**
     * The same list object the caller passed in. A null element marks the loading row.
     */
    private List<ECouponETraRecordListRep> recordList;

    final private int viewTypeBody = 1;
    final private int viewTypeLoading = 2;

    public EShopRedeemRecordInfoAdapter(Context context, List<ECouponETraRecordListRep> items) {
        this.context = context;
        this.recordList = items;
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [entryA, null] gives types 1 and 2.
        if (recordList.get(position) != null)
            return viewTypeBody;
        else
            return viewTypeLoading;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall back to the body layout. The loading layout recycler_loading_item is
        // the same one EShopRedeemRecordAdapter inflates.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_record_info_adapter_body_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_record_info_adapter_body_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null for a loading row, but only used once the holder is known to be a body holder.
        final ECouponETraRecordListRep record = recordList.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;

            // The title joins type and kind as "type(kind)", so a type "Redeem" with kind "Online"
            // reads "Redeem(Online)". The parentheses remain even when both parts are empty.
            viewHolder.eshopRedeemRecordInfoAdapterItemTitle.setText(StringUtils.nullToEmpty(record.getTransactionActionTypeName()) + "(" + StringUtils.nullToEmpty(record.getTransactionActionKindName()) + ")");
            viewHolder.eshopRedeemRecordInfoAdapterItemContant.setText(StringUtils.nullToEmpty(record.getCustomizeECouponName()));
            viewHolder.eshopRedeemRecordInfoAdapterItemStatusdec.setText(StringUtils.nullToEmpty(record.getStatusDesc()));
            viewHolder.eshopRedeemRecordInfoAdapterItemDate.setText(StringUtils.nullToEmpty(record.getCreateDate()));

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

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eshop_redeem_record_info_adapter_item_title)
        TextView eshopRedeemRecordInfoAdapterItemTitle;
        @BindView(R.id.eshop_redeem_record_info_adapter_item_contant)
        TextView eshopRedeemRecordInfoAdapterItemContant;
        @BindView(R.id.eshop_redeem_record_info_adapter_item_statusdec)
        TextView eshopRedeemRecordInfoAdapterItemStatusdec;
        @BindView(R.id.eshop_redeem_record_info_adapter_item_date)
        TextView eshopRedeemRecordInfoAdapterItemDate;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder rather than on each bind, so the position is read at click time
            // with getAdapterPosition instead of being stored during binding. That call returns
            // RecyclerView.NO_POSITION (-1) when the holder has no current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until itemClickListener is set.
                    if (itemClickListener != null) {
                        // the listener reads the clicked position from the view's tag
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
}
