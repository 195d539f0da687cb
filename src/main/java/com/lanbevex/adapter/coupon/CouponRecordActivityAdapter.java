/*
 * Shows coupon transaction records as one flat RecyclerView list that mixes group rows and record
 * rows. getItemViewType maps a null entry to a loading row, a Company type to a company row, a Day
 * type to a day summary row and anything else to a record row, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder chooses its branch by holder class and casts the entry's
 * getObject() payload to the model that branch expects. Company, day and body rows report taps
 * through the inherited itemClickListener and put the row position in the tapped view's tag.
 */
package com.lanbevex.adapter.coupon;

import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.lanbevex.object.coupon.CouponRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetCouponTranRecordListRep;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 消费记录
 */
public class CouponRecordActivityAdapter extends BaseRecyclerAdapter {
    /**
     * The caller's list is kept by reference; getItemCount and getItemViewType read it directly,
     * so later changes to it must be followed by the matching notify call on this adapter.
     */
    private List<CouponRecordActivityAdapterObject> items = null;
    /**
     * Used only to look up strings and a color while binding; inflation uses the parent's context.
     */
    private Context context;

    public CouponRecordActivityAdapter(Context context, List<CouponRecordActivityAdapterObject> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * These are final ints with literal values, which makes them compile-time constants and lets
     * them serve as case labels in onCreateViewHolder.
     */
    private final int loadingType = 0;
    private final int companyType = 1;
    private final int dayType = 2;
    private final int dataType = 3;

    /**
     * Row for a null list entry; onBindViewHolder has no branch for this holder class, so the null
     * entry is never dereferenced.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner (non-static) class, so its click handler can read the adapter's itemClickListener
     * field.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myrecordv2_company_adapter_item_title)
        TextView myrecordv2CompanyAdapterItemTitle;

        CompanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after the holder exists still
                    // gets taps, and with none set a tap does nothing. The position travels in the
                    // view's tag because onItemClick receives only the view; getAdapterPosition
                    // can return RecyclerView.NO_POSITION (-1) while the row is being removed.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myrecordv2_day_adapter_item_title)
        TextView myrecordv2DayAdapterItemTitle;
        @BindView(R.id.myrecordv2_day_adapter_item_phone)
        TextView myrecordv2DayAdapterItemPhone;
        @BindView(R.id.myrecordv2_day_adapter_item_accounttipcontant)
        TextView myrecordv2DayAdapterItemAccounttipcontant;
        @BindView(R.id.myrecordv2_day_adapter_item_date)
        TextView myrecordv2DayAdapterItemDate;
        @BindView(R.id.myrecordv2_day_adapter_item_id)
        TextView myrecordv2DayAdapterItemId;


        DayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same tap handling as CompanyViewHolder: the tag carries the current adapter
                    // position.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }


    /**
     * Record row; it registers no click handler, so taps on it do not reach itemClickListener.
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
        @BindView(R.id.myrecordv2_adapter_item_name)
        TextView myrecordv2AdapterItemName;
        @BindView(R.id.myrecordv2_adapter_item_status)
        TextView myrecordv2AdapterItemStatus;
        @BindView(R.id.myrecordv2_adapter_item_price)
        TextView myrecordv2AdapterItemPrice;
        @BindView(R.id.myrecordv2_adapter_item_linearlayout)
        LinearLayout myrecordv2AdapterItemLinearlayout;
        @BindView(R.id.myrecordv2_adapter_item_cancel)
        TextView myrecordv2AdapterItemCancel;


        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // body
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myCouponGetFragment_adapter_item_Actionkind)
        TextView myCouponGetFragmentAdapterItemActionkind;
        @BindView(R.id.myCouponGetFragment_adapter_item_company)
        TextView myCouponGetFragmentAdapterItemCompany;
        @BindView(R.id.myCouponGetFragment_adapter_item_couponName)
        TextView myCouponGetFragmentAdapterItemCouponName;
        @BindView(R.id.myCouponGetFragment_adapter_item_date)
        TextView myCouponGetFragmentAdapterItemDate;
        @BindView(R.id.myCouponGetFragment_adapter_item_money)
        TextView myCouponGetFragmentAdapterItemMoney;
        @BindView(R.id.myCouponGetFragment_adapter_item_num)
        TextView myCouponGetFragmentAdapterItemNum;
        @BindView(R.id.myCouponGetFragment_adapter_item_store)
        TextView myCouponGetFragmentAdapterItemStore;
        @BindView(R.id.myCouponGetFragment_adapter_item_traid)
        TextView myCouponGetFragmentAdapterItemTraid;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every case passes parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches the view itself.
        switch (viewType) {
            case companyType: {
                viewHolder = new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_day_adapter_company, parent, false));
                break;
            }
            case dayType: {
                viewHolder = new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_day_adapter, parent, false));
                break;
            }
            case dataType: {
                viewHolder = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_adapter, parent, false));
                break;
            }
            case loadingType: {
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false));
                break;
            }
            // Any viewType outside the four constants falls back to the coupon body row.
            default: {
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_get_coupon_fragment_adapter, parent, false));
            }
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Null entries count too, since each one is a loading row of its own.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For a list [record, record, null] this yields types 3, 3, 0.
        if (items.get(position) == null) {
            return loadingType;
        }

        // Checked before the switch because switching on a null value throws NullPointerException;
        // an entry with no type is shown as a record row.
        if (items.get(position).getType() == null) {
            return dataType;
        }
        switch (items.get(position).getType()) {
            case Company: {
                return companyType;
            }
            case Day: {
                return dayType;
            }
            default: {
                return dataType;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // object is null for a loading row; only the day, data and body branches read it, and a
        // loading holder reaches none of them.
        final CouponRecordActivityAdapterObject object = items.get(position);
        // Blank text for the company title and the hidden name field, and the day row's id text
        // when a group has no records.
        final String tag = "";

        // Each branch tests the holder class and returns early, so at most one branch binds; it
        // relies on the payload type that getItemViewType paired with that row.
        if (holder instanceof CompanyViewHolder) {
            CompanyViewHolder data = (CompanyViewHolder) holder;
            data.myrecordv2CompanyAdapterItemTitle.setText(tag);
            return;
        }
        if (holder instanceof DayViewHolder) {
            // Day entries must wrap a CouponRecordGroupObject; any other payload throws
            // ClassCastException here.
            CouponRecordGroupObject couponRecordGroupObject = (CouponRecordGroupObject) object.getObject();
            DayViewHolder data = (DayViewHolder) holder;
            String dateString;
            try {
                // Changes the stored date from the record format to the day format; if parsing
                // fails, the raw string is shown as it is rather than leaving the date blank.
                Date date = DateFormats.RECORD_DATE_FORMAT.parse(couponRecordGroupObject.getCreateDate());
                dateString = DateFormats.DAY_FORMAT.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dateString = couponRecordGroupObject.getCreateDate();
            }
            data.myrecordv2DayAdapterItemDate.setText(dateString);
            data.myrecordv2DayAdapterItemTitle.setText(StringUtils.nullToEmpty(couponRecordGroupObject.getTraSerialNumber()));
            // Only the first record in the group is read. If its cash is 12.50, the text is the
            // verify_record string followed by (12.50). An empty group gets the blank tag.
            String verifyRecordText = couponRecordGroupObject.getGetCouponTranRecordListReps().size() > 0 ? context.getString(R.string.verify_record) + "(" + StringUtils.nullToEmpty(couponRecordGroupObject.getGetCouponTranRecordListReps().get(0).getCash()) + ")" : tag;
            data.myrecordv2DayAdapterItemId.setText(verifyRecordText);
            return;
        }
        if (holder instanceof DataViewHolder) {
            DataViewHolder data = (DataViewHolder) holder;
            // Data entries must wrap a GetCouponTranRecordListRep; there is no instanceof check
            // before this cast.
            GetCouponTranRecordListRep getCouponTranRecordListRep = (GetCouponTranRecordListRep) object.getObject();
            data.myrecordv2AdapterItemCompany.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCompanyName()));
            data.myrecordv2AdapterItemStore.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getStoreName()));
            data.myrecordv2AdapterItemTitle.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCustomizeName()));
            data.myrecordv2AdapterItemDate.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCreateDate()));
            data.myrecordv2AdapterItemName.setText(tag);
            // View.GONE removes the name field from the row layout entirely, not just its text.
            data.myrecordv2AdapterItemName.setVisibility(View.GONE);
            String status = StringUtils.nullToEmpty(getCouponTranRecordListRep.getTransactionActionKindName()) + " ";
            SpannableString spannableString = new SpannableString(status);
            spannableString.setSpan(new RelativeSizeSpan(0.9f), status.length(), status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            data.myrecordv2AdapterItemStatus.setText(spannableString);
            // The price field shows the record's quantity, not its cash.
            data.myrecordv2AdapterItemPrice.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getQuantity()));
            return;
        }
        if (holder instanceof BodyViewHolder) {

            // The payload type is checked before the cast; a body row holding anything else is
            // left untouched, keeping any text from earlier binds.
            if (object.getObject() instanceof GetCouponTranRecordListRep) {
                GetCouponTranRecordListRep getCouponTranRecordListRep = (GetCouponTranRecordListRep) object.getObject();
                BodyViewHolder data = (BodyViewHolder) holder;

                data.myCouponGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCompanyName()));
                // Serial number and cash each get a localized label and a space in front, e.g. the
                // cash string, a space, then 12.50.
                data.myCouponGetFragmentAdapterItemTraid.setText(context.getString(R.string.turnover_serial_number) + " " + StringUtils.nullToEmpty(getCouponTranRecordListRep.getTraSerialNumber()));
                data.myCouponGetFragmentAdapterItemMoney.setText(context.getString(R.string.cash) + " " + StringUtils.nullToEmpty(getCouponTranRecordListRep.getCash()));
                data.myCouponGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getStoreName()));
                SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(getCouponTranRecordListRep.getQuantity()));
                // Enlarges the whole quantity string to 1.8 times the text size; for a quantity of
                // 3 the span runs from index 0 to 1.
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(getCouponTranRecordListRep.getQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                data.myCouponGetFragmentAdapterItemNum.setText(spannableString);
                data.myCouponGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getTransactionActionKindName()));
                data.myCouponGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCreateDate()));
                data.myCouponGetFragmentAdapterItemCouponName.setText(StringUtils.nullToEmpty(getCouponTranRecordListRep.getCustomizeName()));
                // The color is set on every bind, so it applies whether the row is new or
                // recycled.
                data.myCouponGetFragmentAdapterItemCouponName.setTextColor(ColorResolver.getColorById(context, R.color.x_333333));

            }

        }

    }



}
