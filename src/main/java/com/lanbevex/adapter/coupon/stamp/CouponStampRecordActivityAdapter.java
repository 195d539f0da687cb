/*
 * Feeds a RecyclerView a mixed list of stamp transaction rows. Each entry of items is either null,
 * meaning a loading row, or a wrapper whose getType() and getObject() decide the holder and the
 * record class. getItemViewType turns entries into view types 0 to 3, and onCreateViewHolder
 * inflates a layout for each type. onBindViewHolder then picks a branch by holder class and casts
 * getObject() to the record that branch expects. The list is held by reference, so any change the
 * caller makes must be followed by the matching RecyclerView notify call. Company, Day and Body
 * rows report clicks through the adapter's itemClickListener, with the position stored in the
 * clicked view's tag.
 */
package com.lanbevex.adapter.coupon.stamp;

import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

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

import com.lanbevex.object.coupon.CouponStampRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponStampRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetStampTranRecordListRep;

import java.text.ParseException;
import java.util.List;

public class CouponStampRecordActivityAdapter extends BaseRecyclerAdapter {


    /**
     * Used only to read string and color resources while binding; rows are inflated from the
     * parent's context instead.
     */
    private Context context;
    /**
     * Backing list held by reference: adapter position p is items.get(p), and a null element is
     * allowed.
     */
    private List<CouponStampRecordActivityAdapterObject> items;
    /**
     * View type codes, 0 for loading. getItemViewType returns them and onCreateViewHolder switches
     * on them, so the two must stay in agreement.
     */
    private final int typeCompany = 1;
    private final int typeDay = 2;
    private final int typeData = 3;
    private final int typeLoading = 0;

    public CouponStampRecordActivityAdapter(Context context, List<CouponStampRecordActivityAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so ten records plus one null entry report 11.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row
        if (items.get(position) == null) {
            return typeLoading;
        }
        // Company and Day entries get their own types. Any other type value falls through to
        // typeData, so a new enum value gets the Data layout unless a case is added here.
        switch (items.get(position).getType()) {
            case Company:
                return typeCompany;
            case Day:
                return typeDay;
        }
        return typeData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for a loading row. That row's holder is a LoadingViewHolder, which matches none of
        // the branches below, so item is not dereferenced for it.
        final CouponStampRecordActivityAdapterObject item = items.get(position);
        if (holder instanceof CompanyViewHolder) {
            ((CompanyViewHolder) holder).myrecordv2CompanyAdapterItemTitle.setText("");
        }else if (holder instanceof DayViewHolder) {
            // A Day entry must carry a CouponStampRecordGroupObject; any other object makes this
            // cast throw ClassCastException.
            final CouponStampRecordGroupObject date = (CouponStampRecordGroupObject) item.getObject();
            String dateStr = "";
            // Parses createDate with inputFormat and rewrites it with outputFormat. On a
            // ParseException the raw createDate string is shown unchanged.
            try {
                dateStr = DateFormats.outputFormat.format(DateFormats.inputFormat.parse(date.getCreateDate()));
            } catch (ParseException e) {
                e.printStackTrace();
                dateStr = date.getCreateDate();
            }
            ((DayViewHolder) holder).myrecordv2DayAdapterItemDate.setText(dateStr);
            ((DayViewHolder) holder).myrecordv2DayAdapterItemTitle.setText(StringUtils.nullToEmpty(date.getTraSerialNumber()));
            String accountantType = "";
            // Shows the my_record_tip_left text followed by the first record's cash in
            // parentheses, so cash "120" gives the label followed by "(120)". A group with no
            // records sets the id view to an empty string.
            if (date.getGetStampTranRecordListReps().size() > 0) {
                accountantType = context.getString(R.string.my_record_tip_left)+"("+StringUtils.nullToEmpty(date.getGetStampTranRecordListReps().get(0).getCash())+")";
            }
            ((DayViewHolder) holder).myrecordv2DayAdapterItemId.setText(accountantType);

        } else if (holder instanceof DataViewHolder) {
            // A Data row takes a GetStampTranRecordListRep, and its quantity goes into the price
            // view. The name view is cleared and hidden on every bind, so a recycled holder cannot
            // show an old name.
            final GetStampTranRecordListRep data = (GetStampTranRecordListRep) item.getObject();
            ((DataViewHolder) holder).myrecordv2AdapterItemCompany.setText(StringUtils.nullToEmpty(data.getCompanyName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemStore.setText(StringUtils.nullToEmpty(data.getStoreName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemTitle.setText(StringUtils.nullToEmpty(data.getCustomizeName()));
            ((DataViewHolder) holder).myrecordv2AdapterItemDate.setText(StringUtils.nullToEmpty(data.getCreateDate()));
            ((DataViewHolder) holder).myrecordv2AdapterItemName.setText("");
            ((DataViewHolder) holder).myrecordv2AdapterItemName.setVisibility(View.GONE);
            String actionKindName = StringUtils.nullToEmpty(data.getTransactionActionKindName()) + " ";
            SpannableString span = new SpannableString(actionKindName);
            span.setSpan(new RelativeSizeSpan(0.9f), actionKindName.length(), actionKindName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DataViewHolder) holder).myrecordv2AdapterItemStatus.setText(span);
            ((DataViewHolder) holder).myrecordv2AdapterItemPrice.setText(StringUtils.nullToEmpty(data.getQuantity()));
        } else if (holder instanceof BodyViewHolder) {
            // Binds only when the wrapped object is a GetStampTranRecordListRep; otherwise the
            // recycled views keep whatever text an earlier bind set.
            if (item.getObject() instanceof GetStampTranRecordListRep) {
                final GetStampTranRecordListRep data = (GetStampTranRecordListRep) item.getObject();
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(data.getCompanyName()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemTraid.setText(context.getString(R.string.my_record_traid) + " " + StringUtils.nullToEmpty(data.getTraSerialNumber()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemMoney.setText(context.getString(R.string.my_record_cash) + " " + StringUtils.nullToEmpty(data.getCash()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(data.getStoreName()));
                // Quantity is drawn at 1.8 times the text size over its whole length, so "5" shows
                // as one enlarged digit. A null quantity becomes an empty string with a
                // zero-length span.
                SpannableString span = new SpannableString(StringUtils.nullToEmpty(data.getQuantity()));
                span.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(data.getQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemNum.setText(span);
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(data.getTransactionActionKindName()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(data.getCreateDate()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCouponName.setText(StringUtils.nullToEmpty(data.getCustomizeName()));
                ((BodyViewHolder) holder).myCouponGetFragmentAdapterItemCouponName.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code inflates its own layout with attachToRoot false, because RecyclerView
        // attaches the row itself. Any code outside 0 to 3 gets a BodyViewHolder.
        switch (viewType) {
            case typeData:
                return new CouponStampRecordActivityAdapter.DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_adapter, parent, false));
            case typeCompany:
                return new CouponStampRecordActivityAdapter.CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_day_adapter_company, parent, false));
            case typeDay:
                return new CouponStampRecordActivityAdapter.DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_day_item, parent, false));
            case typeLoading:
                return new CouponStampRecordActivityAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new CouponStampRecordActivityAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_body_item, parent, false));
        }
    }

    /**
     * Holds only the progress bar. onBindViewHolder sets nothing on it, and it registers no click
     * listener.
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
     * Unlike the Company, Day and Body holders, this one registers no click listener, so Data rows
     * never reach itemClickListener.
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

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myrecordv2_company_adapter_item_title)
        TextView myrecordv2CompanyAdapterItemTitle;

        CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, and reads the position at
            // click time, so it still reports the right row after items shift.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position goes in the view tag for the listener to read.
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // row is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
    /**
     * Created for any view type that has no case of its own in onCreateViewHolder.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_coupon_get_fragment_adapter_item_company)
        TextView myCouponGetFragmentAdapterItemCompany;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_traid)
        TextView myCouponGetFragmentAdapterItemTraid;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_store)
        TextView myCouponGetFragmentAdapterItemStore;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_money)
        TextView myCouponGetFragmentAdapterItemMoney;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_actionkind)
        TextView myCouponGetFragmentAdapterItemActionkind;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_num)
        TextView myCouponGetFragmentAdapterItemNum;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_date)
        TextView myCouponGetFragmentAdapterItemDate;
        @BindView(R.id.my_coupon_get_fragment_adapter_item_couponName)
        TextView myCouponGetFragmentAdapterItemCouponName;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same click handling as CompanyViewHolder: the position goes in the tag, then the
            // call goes to the shared listener if one is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myrecordv2_day_adapter_item_title)
        TextView myrecordv2DayAdapterItemTitle;
        @BindView(R.id.myrecordv2_day_adapter_item_Phone)
        TextView myrecordv2DayAdapterItemPhone;
        @BindView(R.id.myrecordv2_day_adapter_item_accounttipcontant)
        TextView myrecordv2DayAdapterItemAccounttipcontant;
        @BindView(R.id.myrecordv2_day_adapter_item_date)
        TextView myrecordv2DayAdapterItemDate;
        @BindView(R.id.myrecordv2_day_adapter_item_id)
        TextView myrecordv2DayAdapterItemId;

        DayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same click handling as CompanyViewHolder: the position goes in the tag, then the
            // call goes to the shared listener if one is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }


}
