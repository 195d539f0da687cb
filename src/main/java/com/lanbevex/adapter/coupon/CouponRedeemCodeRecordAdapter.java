/*
 * Supplies a RecyclerView with coupon redeem-code records, where a null list entry becomes a
 * loading spinner row and any other entry becomes a record row. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only record
 * rows. The list is kept by reference, so changes made to it elsewhere appear once the adapter is
 * notified. Record rows report taps through the inherited itemClickListener.
 */
package com.lanbevex.adapter.coupon;

import app.image.ColorResolver;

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
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.coupon.CouponRedeemCodeRecordAdapterObject;

import java.util.List;

public class CouponRedeemCodeRecordAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * The caller's list, not a copy; getItemCount and every lookup read it directly, so it must
     * not be null.
     */
    private List<CouponRedeemCodeRecordAdapterObject> items;

    /**
     * Must stay final with a constant initializer so it counts as a constant and can serve as a
     * case label in onCreateViewHolder.
     */
    private final int viewTypeBody = 1;
    // A null entry in the list stands for the loading row
    private final int viewTypeLoading = 2;

    public CouponRedeemCodeRecordAdapter(Context context, List<CouponRedeemCodeRecordAdapterObject> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for two records followed by null, positions 0 and 1 give viewTypeBody and
        // position 2 gives viewTypeLoading.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type check, so for a loading row data is null; it is only
        // dereferenced inside the BodyViewHolder branch.
        CouponRedeemCodeRecordAdapterObject data = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder)holder;
            bodyViewHolder.couponRedeemcodeRecordAdapterItemTitle.setText(data.getCustomizeCouponName());
            bodyViewHolder.couponRedeemcodeRecordAdapterItemName.setText(context.getString(R.string.coupon_redeemcode_record_coupon_name));
            // Kind "1" shows a quantity of 3 as "+ 3" in the emphasis colour, and kind "2" shows
            // "- 3" in the unselected colour. Any other kind sets neither text nor colour, so a
            // recycled holder keeps its previous row's status.
            if("1".equals(data.getActionKind())) {
                bodyViewHolder.couponRedeemcodeRecordAdapterItemStatus.setText("+ " + data.getTraQuantity());
                bodyViewHolder.couponRedeemcodeRecordAdapterItemStatus.setTextColor(ColorResolver.getColorById(context, R.color.text_emphasis));
            }

            else if("2".equals(data.getActionKind())) {
                bodyViewHolder.couponRedeemcodeRecordAdapterItemStatus.setText("- " + data.getTraQuantity());
                bodyViewHolder.couponRedeemcodeRecordAdapterItemStatus.setTextColor(ColorResolver.getColorById(context, R.color.text_unselected));
            }
            bodyViewHolder.couponRedeemcodeRecordAdapterItemPoint.setText(data.getRemainingQuantity());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_redeem_code_record_adapter_body_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            // Unknown view types fall back to the record row layout.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_redeem_code_record_adapter_body_item, parent, false));
        }

    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_redeemcode_record_adapter_item_title)
        TextView couponRedeemcodeRecordAdapterItemTitle;

        @BindView(R.id.coupon_redeemcode_record_adapter_item_status)
        TextView couponRedeemcodeRecordAdapterItemStatus;

        @BindView(R.id.coupon_redeemcode_record_adapter_item_redeemprice)
        TextView couponRedeemcodeRecordAdapterItemRedeemprice;

        @BindView(R.id.coupon_redeemcode_record_adapter_item_price)
        TextView couponRedeemcodeRecordAdapterItemPrice;

        @BindView(R.id.coupon_redeemcode_record_adapter_item_name)
        TextView couponRedeemcodeRecordAdapterItemName;

        @BindView(R.id.coupon_redeemcode_record_adapter_item_point)
        TextView couponRedeemcodeRecordAdapterItemPoint;

        BodyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; this must happen before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null) {
                        // The tapped row's position travels in the view's tag, set just before the
                        // callback. getAdapterPosition can return RecyclerView.NO_POSITION while
                        // the row is being removed or changes are pending.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
