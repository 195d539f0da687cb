/*
 * Shows e-coupon shop redeem records in a RecyclerView, where a null list entry stands for a
 * loading row. The constructor stores the caller's list by reference, so changes the caller makes
 * to it appear once the adapter is notified. getItemViewType picks the row kind from whether the
 * entry is null, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills body
 * rows and wires two taps: the resend swipe action opens ECouponReSendActivity, and the row body
 * opens EShopRedeemRecordInfoActivity.
 */
package com.lanbevex.adapter;

import listener.ItemClickListener;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.main.ecouponshopredeem.ECouponReSendActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemRecordInfoActivity;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;

import java.util.List;

import com.lanbevex.adapter.common.BaseRecyclerAdapter;

public class EShopRedeemRecordAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Shared with the caller. A null element means a loading row, and any other element is a
     * record.
     */
    private List<EShopRedeemRecordListRep> recordList;
    private ItemClickListener onItemClickListener = null;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. They only
     * need to differ from each other.
     */
    final private int viewTypeBody = 1;
    final private int viewTypeLoading = 2;

    public EShopRedeemRecordAdapter(Context context, List<EShopRedeemRecordListRep> items) {
        this.context = context;
        this.recordList = items;
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return recordList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [recordA, recordB, null] yields types 1, 1, 2, so the loading row
        // sits at position 2.
        if (recordList.get(position) != null)
            return viewTypeBody;
        else
            return viewTypeLoading;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown type falls back to a body row. Inflating with attachToRoot false lets
        // RecyclerView attach the view itself, while the parent still supplies the layout params.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_record_adapter_body_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_record_adapter_body_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, but it is only read inside the BodyViewHolder branch.
        final EShopRedeemRecordListRep record = recordList.get(position);
        if (holder instanceof BodyViewHolder) {
            // The row layout's root must be a SwipeMenuLayout, or this cast throws. The swipe menu
            // is set to open with a left swipe.
            BodyViewHolder viewHolder = (BodyViewHolder) holder;
            ((SwipeMenuLayout) viewHolder.itemView).setIos(false).setLeftSwipe(true);

            // Setting the placeholder first keeps a recycled holder from showing the previous
            // record's image when this record has no image path.
            viewHolder.eshopRedeemRecordAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getImagePath())))
                ImageLoader.loadImageCropped(context, record.getImagePath(), viewHolder.eshopRedeemRecordAdapterItemImage, R.drawable.image_placeholder_loading);

            viewHolder.eshopRedeemRecordAdapterItemTitle.setText(StringUtils.nullToEmpty(record.getCustomizeECouponName()));
            viewHolder.eshopRedeemRecordAdapterItemOrderNO.setText(StringUtils.nullToEmpty(record.getOrderNo()));
            // The price gets a literal dollar prefix, so a totalSalePrice of "120" displays as
            // "$120".
            viewHolder.eshopRedeemRecordAdapterItemPrice.setText("$" + StringUtils.nullToEmpty(record.getTotalSalePrice()));
            viewHolder.eshopRedeemRecordAdapterItemSnum.setText(StringUtils.nullToEmpty(record.getSnum()));
            viewHolder.eshopRedeemRecordAdapterItemDate.setText(StringUtils.nullToEmpty(record.getCreateDate()));
            viewHolder.eshopRedeemRecordAdapterItemStatus.setText(StringUtils.nullToEmpty(record.getStatusDesc()));

            // Only an isCanResend of exactly "1" shows the resend action. Any other value,
            // including an empty one, hides it with GONE, so it takes no space in the swipe menu.
            if ("1".equals(StringUtils.nullToEmpty(record.getIsCanResend()))) {
                viewHolder.eshopRedeemRecordAdapterItemSwipeResent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eshopRedeemRecordAdapterItemSwipeResent.setVisibility(View.GONE);
            }
            // The click handler reads its row from this tag rather than from a captured variable.
            // Each bind replaces the previous listener with a new one.
            viewHolder.eshopRedeemRecordAdapterItemSwipeResent.setTag(position);
            viewHolder.eshopRedeemRecordAdapterItemSwipeResent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = (int) v.getTag();
                    if (clickedPosition >= 0) {
                        Intent intent = new Intent(context, ECouponReSendActivity.class);
                        // Only the record's transaction id is passed, under the key
                        // "TRA_ETransaction_ID", so the receiving screen has to read that same
                        // key.
                        intent.putExtra("TRA_ETransaction_ID", recordList.get(clickedPosition).getTRAETransactionID());
                        context.startActivity(intent);
                    }
                }
            });

            viewHolder.eshopRedeemRecordAdapterItemLinearlayout.setTag(position);
            viewHolder.eshopRedeemRecordAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = (int) v.getTag();
                    // Opens the detail screen only when isCanClick is exactly "1". Putting the
                    // literal first in equals also yields false for a null value instead of
                    // throwing.
                    if (clickedPosition >= 0 && "1".equals(recordList.get(clickedPosition).getIsCanClick())) {
                        Intent intent = new Intent(context, EShopRedeemRecordInfoActivity.class);
                        // The whole record is passed as a Parcelable extra, so
                        // EShopRedeemRecordListRep must implement Parcelable or this cast throws
                        // ClassCastException.
                        intent.putExtra("EShopRedeemRecordListRep", (Parcelable) recordList.get(clickedPosition));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Holder for the loading row. ButterKnife.bind fills progressBar through the matching
     * _ViewBinding class.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a record row. ButterKnife.bind fills all the fields below in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eshop_redeem_record_adapter_item_image)
        ImageView eshopRedeemRecordAdapterItemImage;
        @BindView(R.id.eshop_redeem_record_adapter_item_title)
        TextView eshopRedeemRecordAdapterItemTitle;
        @BindView(R.id.eshop_redeem_record_adapter_item_order_no)
        TextView eshopRedeemRecordAdapterItemOrderNO;
        @BindView(R.id.eshop_redeem_record_adapter_item_price)
        TextView eshopRedeemRecordAdapterItemPrice;
        @BindView(R.id.eshop_redeem_record_adapter_item_snum)
        TextView eshopRedeemRecordAdapterItemSnum;
        @BindView(R.id.eshop_redeem_record_adapter_item_date)
        TextView eshopRedeemRecordAdapterItemDate;
        @BindView(R.id.eshop_redeem_record_adapter_item_status)
        TextView eshopRedeemRecordAdapterItemStatus;
        @BindView(R.id.eshop_redeem_record_adapter_item_linearlayout)
        LinearLayout eshopRedeemRecordAdapterItemLinearlayout;
        @BindView(R.id.eshop_redeem_record_adapter_item_swipe_resent)
        TextView eshopRedeemRecordAdapterItemSwipeResent;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
