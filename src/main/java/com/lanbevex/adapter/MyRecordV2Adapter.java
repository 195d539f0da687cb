/*
 * Feeds a RecyclerView from one list of MyRecordV2AdapterObject entries: a null entry stands for
 * the loading row, and every other entry's type picks a company header, a day-group header or a
 * data row. getItemViewType maps each position to one of four int codes, and onCreateViewHolder
 * inflates the matching layout into a holder whose views ButterKnife binds. onBindViewHolder
 * chooses what to fill by the holder's class and casts the entry's payload to the class that row
 * expects. Header and body rows report clicks through the base class's itemClickListener, passing
 * the clicked view tagged with its adapter position.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.StringUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.MemberTranRecordListRep;
import com.lanbevex.object.MyRecordGroupObject;
import com.lanbevex.object.MyRecordV2AdapterObject;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * BaseRecyclerAdapter supplies the itemClickListener that the holders call.
 */
public class MyRecordV2Adapter extends BaseRecyclerAdapter {
    /**
     * Used only to read string resources and colors while binding.
     */
    private Context context;
    /**
     * Stored by reference, not copied, so the caller's later changes to this list show up in
     * getItemCount and binding once the adapter is notified.
     */
    private List<MyRecordV2AdapterObject> items;

    /**
     * These are final ints with constant values, which makes them compile-time constants that
     * onCreateViewHolder can use as case labels; they must stay distinct.
     */
    private final int viewTypeCompany = 1;
    private final int viewTypeDay = 2;
    private final int viewTypeData = 3;
    /**
     * 0 marks a null list entry, the loading row.
     */
    private final int viewTypeLoading = 0;

    public MyRecordV2Adapter(Context context, List<MyRecordV2AdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so a list of 10 records plus one null reports 11.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first, because calling getType() on a null entry would throw.
        if (items.get(position) == null) {
            return viewTypeLoading;
        } else {
            // If getType() returns null, this throws NullPointerException, as any switch on a null
            // enum does.
            switch (items.get(position).getType()) {
                case Company:
                    return viewTypeCompany;
                case Day:
                    return viewTypeDay;
                default:
                    // every other type is shown as a data row
                    return viewTypeData;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item is null for the loading row, but it is dereferenced only inside the branches below,
        // and none of them handles LoadingViewHolder.
        final MyRecordV2AdapterObject item = items.get(position);
        // Branching follows the holder's class rather than the view type, so it matches whatever
        // onCreateViewHolder built.
        if (holder instanceof CompanyViewHolder) {
            ((CompanyViewHolder) holder).myrecordv2CompanyAdapterItemTitle.setText("");
        } else if (holder instanceof DayViewHolder) {
            // Day entries must carry a MyRecordGroupObject; any other payload throws
            // ClassCastException here.
            MyRecordGroupObject object = (MyRecordGroupObject) item.getObject();
            String date;
            try {
                // Parses the raw createDate with one shared format and reprints it with another;
                // if parsing fails, the raw string is shown unchanged so the row still has a date.
                Date createdAt = DateFormats.inputFormat.parse(object.getCreateDate());
                date = DateFormats.dayFormat.format(createdAt);
            } catch (ParseException e) {
                e.printStackTrace();
                date = object.getCreateDate();
            }
            ((DayViewHolder) holder).myrecordv2DayAdapterItemDate.setText(date);
            ((DayViewHolder) holder).myrecordv2DayAdapterItemTitle.setText(StringUtils.nullToEmpty(object.getTraSerialNumber()));

            // Stays empty when the group has no records, so a reused holder does not keep an
            // earlier group's hint.
            String tipLeftHint = ("");
            if (object.getMemberTranRecordListReps().size() > 0) {
                // Only the first record's cash is used: with cash "120" the text is the
                // my_record_tip_left string followed by "(120)".
                tipLeftHint = context.getString(R.string.my_record_tip_left) + "(" + StringUtils.nullToEmpty(object.getMemberTranRecordListReps().get(0).getCash()) + ")";
            }
            ((DayViewHolder) holder).myrecordv2DayAdapterItemId.setText(tipLeftHint);

        } else if (holder instanceof DataViewHolder) {
            // Data entries must carry a MemberTranRecordListRep, or this cast throws.
            MemberTranRecordListRep object = (MemberTranRecordListRep) item.getObject();
            ((DataViewHolder) holder).myrecordv2AdapterItemCompany.setText(StringUtils.nullToEmpty(object.getCompanyName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemStore.setText(StringUtils.nullToEmpty(object.getStoreName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemTitle.setText(StringUtils.nullToEmpty(object.getCustomizeName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemDate.setText(StringUtils.nullToEmpty(object.getCreateDate()));
            ((DataViewHolder) holder).myrecordv2AdapterItemName.setText("");
            ((DataViewHolder) holder).myrecordv2AdapterItemName.setVisibility(View.GONE);

            // A trailing space is appended, so an empty action kind still gives a one-character
            // text of a single space.
            String actionKindName = StringUtils.nullToEmpty(object.getTransactionActionKindName()) + " ";
            SpannableString statusText = new SpannableString(actionKindName);
            // Start and end are both actionKindName.length(), so the span covers zero characters and
            // the text keeps its normal size.
            statusText.setSpan(new RelativeSizeSpan(0.9f), actionKindName.length(), actionKindName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DataViewHolder) holder).myrecordv2AdapterItemStatus.setText(statusText);

            ((DataViewHolder) holder).myrecordv2AdapterItemPrice.setText(StringUtils.nullToEmpty(object.getQuantity()));

        } else if (holder instanceof BodyViewHolder) {
            // Body rows check the payload class before casting; any other payload leaves the
            // recycled holder's views as they were last bound.
            if (item.getObject() instanceof MemberTranRecordListRep) {
                MemberTranRecordListRep object = (MemberTranRecordListRep) item.getObject();
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(object.getCompanyName())); //公司
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemTraid.setText(context.getString(R.string.my_record_traid) + " " + StringUtils.nullToEmpty(object.getTraSerialNumber())); //交易號
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemMoney.setText(context.getString(R.string.my_record_cash) + " " + StringUtils.nullToEmpty(object.getCash())); //價格
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(object.getStoreName())); //商店

                // With quantity "3" the digit is drawn at 1.8 times the view's text size; an empty
                // quantity gives a zero-length span.
                String num = StringUtils.nullToEmpty(object.getQuantity());//數量
                SpannableString quantityText = new SpannableString(num);
                quantityText.setSpan(new RelativeSizeSpan(1.8f), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// set size 1.8f
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemNum.setText(quantityText);

                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(object.getTransactionActionKindName())); //交易詳情
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(object.getCreateDate())); //日期
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCouponName.setText(StringUtils.nullToEmpty(object.getCustomizeName())); //代幣名稱
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCouponName.setTextColor(ColorResolver.getColorById(context, R.color.text_selected)); //代幣字體顏色
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself; parent is still passed so the layout params resolve against it.
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case viewTypeDay:
                viewHolder = new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_day_item, parent, false));
                break;
            case viewTypeData:
                viewHolder = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_adapter, parent, false));
                break;
            case viewTypeCompany:
                viewHolder = new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_day_adapter_company, parent, false));
                break;
            case viewTypeLoading:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
                break;
            // Any view type other than the four codes gets a BodyViewHolder.
            default:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_body_item, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Header row for a day group, bound from a MyRecordGroupObject; a click tags the view with getAdapterPosition()
     * before notifying the listener.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myrecordv2_day_adapter_item_title)
        TextView myrecordv2DayAdapterItemTitle;
        @BindView(R.id.myrecordv2_day_adapter_item_phone)
        TextView myrecordv2DayAdapterItemPhone;
        @BindView(R.id.myrecordv2_day_adapter_item_accounttipcontant)
        TextView myrecordv2DayAdapterItemAccounttipcontant;
        @BindView(R.id.myrecordv2_day_adapter_item_date)
        TextView myrecordv2DayAdapterItemDate;
        /**
         * Receives the cash hint built in onBindViewHolder, which is empty when the group has no
         * records.
         */
        @BindView(R.id.myrecordv2_day_adapter_item_id)
        TextView myrecordv2DayAdapterItemId;

        /**
         * ButterKnife.bind fills the fields through the matching _ViewBinding class and must run
         * before any field is read.
         */
        DayViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener, clicks are ignored; the position goes into the view's tag
                    // because onItemClick receives only the view.
                    if (itemClickListener != null) {
                        // getAdapterPosition() is read at click time, so it reflects inserts and
                        // removals made since binding; it returns RecyclerView.NO_POSITION (-1)
                        // while the row is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Company header row: its title is set to empty text on every bind, and clicks are reported
     * the same way as for day rows.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myrecordv2_company_adapter_item_title)
        TextView myrecordv2CompanyAdapterItemTitle;

        CompanyViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
            contentView.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Data row with no click listener, so taps on it never reach itemClickListener.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myrecordv2_adapter_item_image)
        ImageView myrecordv2AdapterItemImage;

        @BindView(R.id.myrecordv2_adapter_item_company)
        TextView myrecordv2AdapterItemCompany;
        @BindView(R.id.myrecordv2_adapter_item_store)
        TextView myrecordv2AdapterItemStore;
        @BindView(R.id.myrecordv2_adapter_item_title)
        TextView myrecordv2AdapterItemTitle;
        @BindView(R.id.myrecordv2_adapter_item_date)
        TextView myrecordv2AdapterItemDate;
        /**
         * onBindViewHolder always hides this view and sets its text to empty.
         */
        @BindView(R.id.myrecordv2_adapter_item_name)
        TextView myrecordv2AdapterItemName;
        /**
         * Receives the action kind name with its trailing space.
         */
        @BindView(R.id.myrecordv2_adapter_item_status)
        TextView myrecordv2AdapterItemStatus;

        /**
         * Shows the record's quantity string.
         */
        @BindView(R.id.myrecordv2_adapter_item_price)
        TextView myrecordv2AdapterItemPrice;

        @BindView(R.id.myrecordv2_adapter_item_linearlayout)
        LinearLayout myrecordv2AdapterItemLinearlayout;
        @BindView(R.id.myrecordv2_adapter_item_cancel)
        TextView myrecordv2AdapterItemCancel;

        DataViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * Row for a null list entry; onBindViewHolder does not touch it, so the bar keeps the state
     * its layout gives it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        LoadingViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * Row built for any unrecognized view type; binding fills it only when the entry's payload is
     * a MemberTranRecordListRep, and clicks are reported as for header rows.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mycouponget_fragment_adapter_item_company)
        TextView myCouponGetFragmentAdapterItemCompany;
        @BindView(R.id.mycouponget_fragment_adapter_item_traid)
        TextView myCouponGetFragmentAdapterItemTraid;
        @BindView(R.id.mycouponget_fragment_adapter_item_store)
        TextView myCouponGetFragmentAdapterItemStore;
        @BindView(R.id.mycouponget_fragment_adapter_item_money)
        TextView myCouponGetFragmentAdapterItemMoney;
        @BindView(R.id.mycouponget_fragment_adapter_item_actionkind)
        TextView myCouponGetFragmentAdapterItemActionkind;
        /**
         * Receives the quantity enlarged by a RelativeSizeSpan.
         */
        @BindView(R.id.mycouponget_fragment_adapter_item_num)
        TextView myCouponGetFragmentAdapterItemNum;
        @BindView(R.id.mycouponget_fragment_adapter_item_date)
        TextView myCouponGetFragmentAdapterItemDate;
        /**
         * Colored with R.color.text_selected on each bind.
         */
        @BindView(R.id.mycouponget_fragment_adapter_item_coupon_name)
        TextView myCouponGetFragmentAdapterItemCouponName;

        BodyViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
            contentView.setOnClickListener(new View.OnClickListener() {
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

}
