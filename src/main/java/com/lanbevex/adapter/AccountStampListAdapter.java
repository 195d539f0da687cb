/*
 * Lists account stamp cards in a RecyclerView and turns each null list entry into a loading row
 * with a spinner. getItemViewType chooses the row kind, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills only card rows: company, stamp title, date range,
 * background and an enlarged remaining count. Of a card's three icons, record and info start other
 * activities for that row, and flag passes the row position to a FlagClickListener. Tapping the
 * card body reports to the item listener held by the base class.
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
import com.lanbevex.main.coupon.stamp.CouponStampRecordActivity;
import com.lanbevex.object.AccountStampListRep;

import java.util.List;

public class AccountStampListAdapter extends BaseRecyclerAdapter {

    /**
     * Codes shared by getItemViewType and onCreateViewHolder. An unknown code falls through to a
     * card row.
     */
    private final int TYPE_BODY = 1;
    private final int TYPE_LOADING = 2;

    private Context context;
    /**
     * Held by reference, so the list passed in is the one read on every bind and click. Nulls mark
     * loading rows and are counted in getItemCount.
     */
    private List<AccountStampListRep> items;
    /**
     * Null until setOnFlagClickListener is called. Taps on the flag do nothing until then.
     */
    private FlagClickListener flagClickListener;
    /**
     * One static array for every instance, rebuilt with identical ids by each constructor. It
     * reuses the point card drawables.
     */
    private static int[] itemBackgroundIds;

    public AccountStampListAdapter(Context context, List<AccountStampListRep> items) {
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
        // For entries [row, null], the list shows one card and then one spinner.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        }

        return TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Taken before the holder check. On a loading row this is null and left unused.
        AccountStampListRep row = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // position % 10 cycles through ten backgrounds: position 27 gets index 7, which is
            // point_card_bg_8.
            bodyViewHolder.accountStampListAdapterItemLinearlayout.setBackgroundResource(itemBackgroundIds[position % 10]);
            bodyViewHolder.accountStampListAdapterItemCompany.setText(StringUtils.nullToEmpty(row.getCompanyName()));
            bodyViewHolder.accountStampListAdapterItemTitle.setText(StringUtils.nullToEmpty(row.getCustomizeStampName()));
            // Each missing date is shown as empty text, so a null end date leaves "start ~ ".
            bodyViewHolder.accountStampListAdapterItemUsedate.setText(StringUtils.nullToEmpty(row.getStartDate()) + " ~ " + StringUtils.nullToEmpty(row.getEndDate()));

            // The spans below start at label.length(), so only the quantity after the label and two
            // spaces is styled.
            String label = context.getString(R.string.account_point_remaining) + "  ";
            String quantity = StringUtils.nullToEmpty(row.getRemainingQuantity());
            SpannableString ss = new SpannableString(label + quantity);
            // The label comes from the point string resource. With a six-character label and
            // quantity "8", only characters 6 to 7 are styled, and the label keeps the TextView's
            // own color and size.
            ss.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhite)), label.length(), label.length() + quantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(2.5f), label.length(), label.length() + quantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyViewHolder.accountStampListAdapterItemRemainquantity.setText(ss);

            // Icon tags store the position of this bind. When tapped, the handlers look the row up
            // again through the tag.
            bodyViewHolder.accountStampListAdapterItemRecord.setTag(position);
            bodyViewHolder.accountStampListAdapterItemRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CouponStampRecordActivity.class);
                    // Only the stamp map id travels to the record screen, while the info icon
                    // below sends the whole row.
                    intent.putExtra("FUN_UserStampMap_ID", items.get((Integer) v.getTag()).getFUNUserStampMapID());
                    context.startActivity(intent);
                }
            });

            bodyViewHolder.accountStampListAdapterItemInfo.setTag(position);
            bodyViewHolder.accountStampListAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonInfoActivity.class);
                    // Casting to Parcelable fails with ClassCastException at tap time unless
                    // AccountStampListRep implements it.
                    intent.putExtra("AccountStampListRep", (Parcelable) items.get((Integer) v.getTag()));
                    context.startActivity(intent);
                }
            });

            // Set visible on every bind, so a recycled card shows the flag whatever its layout
            // default is.
            bodyViewHolder.accountStampListAdapterItemFlag.setVisibility(View.VISIBLE);
            bodyViewHolder.accountStampListAdapterItemFlag.setTag(position);
            bodyViewHolder.accountStampListAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time. If it is null, the tap is ignored.
                    if (flagClickListener != null) {
                        flagClickListener.onFlagClick((Integer) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated without attaching to the parent, leaving the attach to
        // RecyclerView.
        switch (viewType) {
            case TYPE_LOADING:
                View view_loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false);
                return new LoadingViewHolder(view_loading);
            case TYPE_BODY:
            default:
                View view_body = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_stamp_list_adapter_body_item, parent, false);
                return new BodyViewHolder(view_body);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Its single bound view. Loading rows get no data in onBindViewHolder.
         */
        @BindView(R.id.item_progress_bar) ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.account_stamplist_adapter_item_company) TextView accountStampListAdapterItemCompany;
        @BindView(R.id.account_stamplist_adapter_item_record) ImageView accountStampListAdapterItemRecord;
        @BindView(R.id.account_stamplist_adapter_item_flag) ImageView accountStampListAdapterItemFlag;
        @BindView(R.id.account_stamplist_adapter_item_info) ImageView accountStampListAdapterItemInfo;
        @BindView(R.id.account_stamplist_adapter_item_title) TextView accountStampListAdapterItemTitle;
        @BindView(R.id.account_stamplist_adapter_item_remainquantity) TextView accountStampListAdapterItemRemainquantity;
        @BindView(R.id.account_stamplist_adapter_item_usedate) TextView accountStampListAdapterItemUsedate;
        @BindView(R.id.account_stamplist_adapter_item_linearlayout) LinearLayout accountStampListAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Registered once when the holder is created. The tag here is filled with the position
            // at the moment of the tap, not at bind time like the icon tags.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition() is inherited from BaseRecyclerAdapter. Its result is placed on the
                        // tag before the item listener runs.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
}
