/*
 * Renders a coupon record list with a header row showing the member's remaining coupon quantity,
 * one body row per coupon record, and a spinner row for each null entry. Each non-null
 * MyAdapterObject carries a type, which getItemViewType maps to the header (HEAD) or body layout.
 * It also carries an object, which onBindViewHolder casts to MemberBalanceModel for the header or
 * MemberCouponRecordRep for a body row. onCreateViewHolder inflates one layout per view type, and
 * the adapter reads the caller's list directly, so edits to it show only after the adapter is
 * notified.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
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
import com.lanbevex.apiModel.MemberBalanceModel;
import com.lanbevex.object.MemberBalanceRep;
import com.lanbevex.object.MemberCouponRecordRep;
import com.lanbevex.object.MyAdapterObject;

import java.util.List;

public class MyCouponGetFragmentAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<MyAdapterObject> items;

    /**
     * These are constant variables, so they serve as case labels in onCreateViewHolder; the values
     * 0, 1 and 2 only need to differ.
     */
    private final int headViewType = 0;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myRecordHeadItemHelp)
        TextView myRecordHeadItemHelp;
        @BindView(R.id.myRecordHeadItemNum)
        TextView myRecordHeadItemNum;
        @BindView(R.id.myRecordHeadItemUnit)
        TextView myRecordHeadItemUnit;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The header is clickable too: a click tags the view with the current adapter position
            // and passes it to the listener, if one is set.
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

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myCouponGetFragmentAdapterItemCompany)
        TextView myCouponGetFragmentAdapterItemCompany;
        @BindView(R.id.myCouponGetFragmentAdapterItemTraid)
        TextView myCouponGetFragmentAdapterItemTraid;
        @BindView(R.id.myCouponGetFragmentAdapterItemStore)
        TextView myCouponGetFragmentAdapterItemStore;
        @BindView(R.id.myCouponGetFragmentAdapterItemMoney)
        TextView myCouponGetFragmentAdapterItemMoney;
        @BindView(R.id.myCouponGetFragmentAdapterItemActionkind)
        TextView myCouponGetFragmentAdapterItemActionkind;
        @BindView(R.id.myCouponGetFragmentAdapterItemNum)
        TextView myCouponGetFragmentAdapterItemNum;
        @BindView(R.id.myCouponGetFragmentAdapterItemDate)
        TextView myCouponGetFragmentAdapterItemDate;
        @BindView(R.id.myCouponGetFragmentAdapterItemCouponName)
        TextView myCouponGetFragmentAdapterItemCouponName;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same click pattern as the header: the listener gets the view with its adapter
            // position as the tag and finds the row from that.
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

    public MyCouponGetFragmentAdapter(Context context, List<MyAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Header and loading entries count as rows alongside the records.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading row; checking for it first keeps getType from being called on
        // null.
        if (items.get(position) == null) {
            return loadingViewType;
        } else
            switch (items.get(position).getType()) {
                case HEAD: {
                    return headViewType;
                }
                default: {
                    return bodyViewType;
                }
            }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Null for loading rows; the branches below read it only for head or body holders, which
        // get only non-null entries.
        MyAdapterObject item = items.get(position);
        if (viewHolder instanceof HeadViewHolder) {

            // If the header item holds anything other than a MemberBalanceModel, the count view
            // keeps whatever text it had, while the help and unit lines below are still set.
            if (item.getObject() instanceof MemberBalanceModel) {
                MemberBalanceModel memberBalanceModel = (MemberBalanceModel) item.getObject();
                List<MemberBalanceRep> reps = memberBalanceModel.getMemberBalanceReps();
                // Each rep whose category is exactly "Coupon" overwrites the count, so with
                // several matches the last one wins and with none the count stays unchanged.
                for (MemberBalanceRep rep : reps) {
                    if ("Coupon".equals(rep.getCategory())) {
                        SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(rep.getRemainingQuantity()));
                        // The span covers the whole string and draws it at five times the normal
                        // size. For a remaining quantity of "12" it spans characters 0 to 2; an
                        // empty value gives an empty span on an empty string.
                        spannableString.setSpan(new RelativeSizeSpan(5f), 0, StringUtils.nullToEmpty(rep.getRemainingQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((HeadViewHolder) viewHolder).myRecordHeadItemNum.setText(spannableString);//餘額
                    }
                }
            }


            ((HeadViewHolder) viewHolder).myRecordHeadItemHelp.setText(context.getString(R.string.label_national_convenience_merchants_optional));
            ((HeadViewHolder) viewHolder).myRecordHeadItemHelp.setVisibility(View.INVISIBLE);
            ((HeadViewHolder) viewHolder).myRecordHeadItemUnit.setText(context.getString(R.string.label_Single_point));
        } else if (viewHolder instanceof BodyViewHolder) {
            // A body item whose object is not a MemberCouponRecordRep leaves the recycled row's
            // views as they were.
            if (item.getObject() instanceof MemberCouponRecordRep) {
                MemberCouponRecordRep memberCouponRecordRep = (MemberCouponRecordRep) item.getObject();
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(memberCouponRecordRep.getCompanyName()));//店名
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemTraid.setText(context.getString(R.string.label_Trade_number) + " " + StringUtils.nullToEmpty(memberCouponRecordRep.getTRATransactionID()));//交易編號
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemMoney.setText(context.getString(R.string.label_single_cash) + " " + StringUtils.nullToEmpty(memberCouponRecordRep.getCash()));//交易現金
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(memberCouponRecordRep.getStoreName()));//分店店名
                // The quantity is drawn at 1.8 times the text size over its full length; the same
                // null-to-empty conversion is done again for the end index so the span end matches
                // the text length.
                SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(memberCouponRecordRep.getCouponQuantity()));
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(memberCouponRecordRep.getCouponQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemNum.setText(spannableString);//優惠卷數量
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(memberCouponRecordRep.getTransactionActionKindName()));//交易類型名稱
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(memberCouponRecordRep.getCreateDate()));//建立日期
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemCouponName.setText(StringUtils.nullToEmpty(memberCouponRecordRep.getCustomizeCouponName()));//優惠卷名稱
                ((BodyViewHolder) viewHolder).myCouponGetFragmentAdapterItemCouponName.setTextColor(ColorResolver.getColorById(context, R.color.Blue));


            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case headViewType:
                // The header layout holds the help, count and unit views that HeadViewHolder
                // binds.
                return new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_record_head_layout, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_coupon_get_layout, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                // An unknown type falls back to the body layout rather than failing.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_coupon_get_layout, parent, false));
        }
    }

}
