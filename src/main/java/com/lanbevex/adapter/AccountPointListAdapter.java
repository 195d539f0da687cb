/*
 * Shows a list of account point cards in a RecyclerView, where a null list entry stands for a
 * loading row with a spinner. getItemViewType picks the row kind from the entry, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills body cards with company,
 * title, date range and a styled remaining quantity. Each card's record and info icons open
 * another screen for that row, and the flag icon reports the row position to a FlagClickListener.
 * A tap on the whole card goes to the base class's item listener.
 */
package com.lanbevex.adapter;

import listener.FlagClickListener;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.coupon.point.CouponPointRecordActivity;
import com.lanbevex.object.AccountPointListRep;

import java.util.List;

public class AccountPointListAdapter extends BaseRecyclerAdapter {

    /**
     * Row kind codes returned by getItemViewType and switched on in onCreateViewHolder. Any other
     * code also gets a body row.
     */
    private final int TYPE_BODY = 1;
    private final int TYPE_LOADING = 2;

    private Context context;
    /**
     * The caller's list itself is kept, not a copy. Null entries are loading rows and count toward
     * getItemCount.
     */
    private List<AccountPointListRep> items;
    /**
     * Optional. Flag taps are dropped while it is null.
     */
    private FlagClickListener flagClickListener;
    /**
     * Static, so all instances share one array, and each constructor replaces it with the same ten
     * drawable ids.
     */
    private static int[] itemBackgroundIds;

    public AccountPointListAdapter(Context context, List<AccountPointListRep> items) {
        super();
        this.context = context;
        this.items = items;
        itemBackgroundIds = new int[]{
                R.drawable.point_card_bg_1,
                R.drawable.point_card_bg_2,
                R.drawable.point_card_bg_3,
                R.drawable.point_card_bg_4,
                R.drawable.point_card_bg_5,
                R.drawable.point_card_bg_6,
                R.drawable.point_card_bg_7,
                R.drawable.point_card_bg_8,
                R.drawable.point_card_bg_9,
                R.drawable.point_card_bg_10
        };
    }

    public void setOnFlagClickListener(FlagClickListener clickListener) {
        this.flagClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, entries [row, row, null] give two cards followed by one spinner row.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        }

        return TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type check. For a loading row it is null and never used.
        AccountPointListRep row = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Backgrounds cycle by position: position 13 uses index 3 (point_card_bg_4), and
            // positions 0, 10 and 20 share point_card_bg_1.
            bodyViewHolder.accountPointListAdapterItemLinearlayout.setBackgroundResource(itemBackgroundIds[position % 10]);
            bodyViewHolder.accountPointListAdapterItemCompany.setText(StringUtils.nullToEmpty(row.getCompanyName()));
            bodyViewHolder.accountPointListAdapterItemTitle.setText(StringUtils.nullToEmpty(row.getCustomizePointName()));
            // Null dates become empty text, so a missing start date shows as " ~ " followed by the
            // end date.
            bodyViewHolder.accountPointListAdapterItemUsedate.setText(StringUtils.nullToEmpty(row.getStartDate()) + " ~ " + StringUtils.nullToEmpty(row.getEndDate()));

            // The two spaces separate the label from the number. The spans below start at
            // label.length(), so changing the label keeps them on the number alone.
            String label = context.getString(R.string.account_point_remaining) + "  ";
            String quantity = StringUtils.nullToEmpty(row.getRemainingQuantity());
            SpannableString ss = new SpannableString(label + quantity);
            // With a six-character label and quantity "120", both spans cover characters 6 to 9,
            // drawing the number in white at 2.5 times its size. An empty quantity gives an empty
            // span at the end.
            ss.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhite)), label.length(), label.length() + quantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(2.5f), label.length(), label.length() + quantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyViewHolder.accountPointListAdapterItemRemainquantity.setText(ss);

            // Each icon's tag holds the position from this bind. Its click handler reads the row
            // back through that tag, not through a captured variable.
            bodyViewHolder.accountPointListAdapterItemRecord.setTag(position);
            bodyViewHolder.accountPointListAdapterItemRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CouponPointRecordActivity.class);
                    // Passes just the row's point map id, while the info icon below passes the
                    // whole row.
                    intent.putExtra("FUN_UserPointMap_ID", items.get((Integer) v.getTag()).getFUNUserPointMapID());
                    context.startActivity(intent);
                }
            });

            bodyViewHolder.accountPointListAdapterItemInfo.setTag(position);
            bodyViewHolder.accountPointListAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonInfoActivity.class);
                    // The cast throws ClassCastException at tap time unless AccountPointListRep
                    // implements Parcelable.
                    intent.putExtra("AccountPointListRep", (Parcelable) items.get((Integer) v.getTag()));
                    context.startActivity(intent);
                }
            });

            bodyViewHolder.accountPointListAdapterItemFlag.setTag(position);
            bodyViewHolder.accountPointListAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so a listener set after binding still
                    // receives taps.
                    if (flagClickListener != null) {
                        flagClickListener.onFlagClick((Integer) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with attachToRoot false, leaving RecyclerView to attach the
        // row itself.
        switch (viewType) {
            case TYPE_LOADING:
                View view_loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false);
                return new LoadingViewHolder(view_loading);
            case TYPE_BODY:
            default:
                View view_body = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_point_list_adapter_body_item, parent, false);
                return new BodyViewHolder(view_body);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only bound view. Nothing in onBindViewHolder touches loading rows.
         */
        @BindView(R.id.item_progress_bar) ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.account_pointlist_adapter_item_company) TextView accountPointListAdapterItemCompany;
        @BindView(R.id.account_pointlist_adapter_item_record) ImageView accountPointListAdapterItemRecord;
        @BindView(R.id.account_pointlist_adapter_item_flag) ImageView accountPointListAdapterItemFlag;
        @BindView(R.id.account_pointlist_adapter_item_info) ImageView accountPointListAdapterItemInfo;
        @BindView(R.id.account_pointlist_adapter_item_title) TextView accountPointListAdapterItemTitle;
        @BindView(R.id.account_pointlist_adapter_item_remainquantity) TextView accountPointListAdapterItemRemainquantity;
        @BindView(R.id.account_pointlist_adapter_item_usedate) TextView accountPointListAdapterItemUsedate;
        @BindView(R.id.account_pointlist_adapter_item_linearlayout) LinearLayout accountPointListAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Set once per holder, so the listener survives rebinding. Unlike the icon tags, the
            // position here is read when the tap happens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition() comes from BaseRecyclerAdapter. Its result is put on the tag before
                        // the shared item listener is told.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
}
