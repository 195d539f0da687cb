/*
 * Feeds a RecyclerView from a list of CouponPointRecordActivityAdapterObject rows, and each row's
 * type selects its row layout. getItemViewType maps a null entry to a loading row, Company and Day
 * to their own layouts, and any other type to the data layout. onCreateViewHolder inflates the
 * layout for that number. onBindViewHolder then casts the row's payload to the class its holder
 * expects and writes it into the views. Company, day and body rows report clicks through the
 * inherited itemClickListener, with the adapter position stored as the view's tag.
 */
package com.lanbevex.adapter.coupon.point;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.coupon.CouponPointRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponPointRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetPointTranRecordListRep;

import java.text.ParseException;
import java.util.List;

public class CouponPointRecordActivityAdapter extends BaseRecyclerAdapter {

    /**
     * These view-type numbers are returned by getItemViewType and matched in onCreateViewHolder.
     * Because they are final and set from constants, they count as the constant expressions the
     * case labels there require. They must stay final and keep distinct values.
     */
    private final int companyType = 1;
    private final int dayType = 2;
    private final int dataType = 3;
    /**
     * Type 0 is reserved for null entries in records, which show a loading row.
     */
    private final int loadingType = 0;

    private Context context;
    /**
     * The caller's list is stored by reference, not copied. Adding or removing entries elsewhere
     * changes what the adapter shows, and RecyclerView needs the matching notify call after such a
     * change.
     */
    private List<CouponPointRecordActivityAdapterObject> records;

    public CouponPointRecordActivityAdapter(Context context, List<CouponPointRecordActivityAdapterObject> records) {
        super();
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first because the switch below calls getType on the entry and would
        // fail on null.
        if (records.get(position) == null)
            return loadingType;

        switch (records.get(position).getType()) {

            case Company:
                return companyType;

            case Day:
                return dayType;

            default:
                return dataType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pHolder, int position) {

        // For a loading row this is null. No branch below matches LoadingViewHolder, so the null
        // is never dereferenced.
        final CouponPointRecordActivityAdapterObject object = records.get(position);

        if (pHolder instanceof CompanyViewHolder) {
            CompanyViewHolder holder = (CompanyViewHolder) pHolder;
            // Company rows show an empty title, and the payload is not read for this type.
            holder.myrecordv2CompanyAdapterItemTitle.setText("");

        } else if (pHolder instanceof DayViewHolder) {
            // Day rows carry a CouponPointRecordGroupObject, and any other payload class makes
            // this cast throw ClassCastException.
            final CouponPointRecordGroupObject data = (CouponPointRecordGroupObject) object.getObject();
            final DayViewHolder holder = (DayViewHolder) pHolder;

            String date = "";
            // The create date is parsed with the sourceDate pattern and reformatted with the
            // displayDate pattern. If parsing fails, the raw string is shown unchanged, so a
            // malformed date still appears instead of an empty field.
            try {
                date = DateFormats.displayDate.format(DateFormats.sourceDate.parse(data.getCreateDate()));
            } catch (ParseException e) {
                e.printStackTrace();
                date = data.getCreateDate();
            }

            holder.myrecordv2DayAdapterItemDate.setText(date);
            holder.myrecordv2DayAdapterItemTitle.setText(StringUtils.nullToEmpty(data.getTraSerialNumber()));

            String id = "";
            // When the group has at least one entry, the id line is the my_record_tip_left string
            // plus the first entry's cash in parentheses. For cash "250" it reads the tip text
            // followed by "(250)". An empty group leaves the field blank.
            if (data.getGetPointTranRecordListReps().size() > 0) {
                id = context.getString(R.string.my_record_tip_left)
                        + "("
                        + StringUtils.nullToEmpty((data.getGetPointTranRecordListReps().get(0)).getCash())
                        + ")";
            }
            holder.myrecordv2DayAdapterItemId.setText(id);

        } else if (pHolder instanceof DataViewHolder) {
            // Data rows carry a GetPointTranRecordListRep, and any other payload class makes this
            // cast throw ClassCastException.
            final GetPointTranRecordListRep data = (GetPointTranRecordListRep) object.getObject();
            final DataViewHolder holder = (DataViewHolder) pHolder;

            holder.myrecordv2AdapterItemCompany.setText(StringUtils.nullToEmpty(data.getCompanyName()));
            holder.myrecordv2AdapterItemStore.setText(StringUtils.nullToEmpty(data.getStoreName()));
            holder.myrecordv2AdapterItemTitle.setText(StringUtils.nullToEmpty(data.getCustomizeName()));
            holder.myrecordv2AdapterItemDate.setText(StringUtils.nullToEmpty(data.getCreateDate()));
            // The name view is emptied and hidden on every bind, so a reused holder never shows a
            // leftover name.
            holder.myrecordv2AdapterItemName.setText("");
            holder.myrecordv2AdapterItemName.setVisibility(View.GONE);

            // A trailing space is appended to the action kind name before it is wrapped in a
            // SpannableString, so an empty name yields a single space.
            String status = StringUtils.nullToEmpty(data.getTransactionActionKindName()) + " ";
            SpannableString spannableString = new SpannableString(status);
            RelativeSizeSpan redSizeSpan = new RelativeSizeSpan(0.9f);
            spannableString.setSpan(redSizeSpan, status.length(), status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.myrecordv2AdapterItemStatus.setText(spannableString);

            holder.myrecordv2AdapterItemPrice.setText(StringUtils.nullToEmpty(data.getQuantity()));

        } else if (pHolder instanceof BodyViewHolder) {
            // The body branch writes nothing unless the payload is a GetPointTranRecordListRep.
            // For any other payload, the views keep whatever they were last bound with.
            if (object.getObject() instanceof GetPointTranRecordListRep) {
                final GetPointTranRecordListRep data = (GetPointTranRecordListRep) object.getObject();
                final BodyViewHolder holder = (BodyViewHolder) pHolder;

                holder.myCouponGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(data.getCompanyName()));
                // Serial number and cash each get their label string and one space in front: for
                // example, the my_record_traid label, a space, then the serial number.
                holder.myCouponGetFragmentAdapterItemTraid.setText(context.getString(R.string.my_record_traid) + " " + StringUtils.nullToEmpty(data.getTraSerialNumber()));
                holder.myCouponGetFragmentAdapterItemMoney.setText(context.getString(R.string.my_record_cash) + " " + StringUtils.nullToEmpty(data.getCash()));

                holder.myCouponGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(data.getStoreName()));

                // The whole quantity text is enlarged to 1.8 times the view's text size. For
                // quantity "50" the span runs from 0 to 2, because its end is taken from the
                // length of the same nullToEmpty result.
                SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(data.getQuantity()));
                RelativeSizeSpan redSizeSpan = new RelativeSizeSpan(1.8f);
                spannableString.setSpan(redSizeSpan, 0, StringUtils.nullToEmpty(data.getQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.myCouponGetFragmentAdapterItemNum.setText(spannableString);
                holder.myCouponGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(data.getTransactionActionKindName()));
                holder.myCouponGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(data.getCreateDate()));
                holder.myCouponGetFragmentAdapterItemCouponName.setText(StringUtils.nullToEmpty(data.getCustomizeName()));
                holder.myCouponGetFragmentAdapterItemCouponName.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));//切換顏色
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view-type number from getItemViewType selects one row layout. Layouts are inflated
        // with attachToRoot false because RecyclerView attaches the row itself.
        switch (viewType) {
            case companyType:
                holder = new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_day_adapter_company, parent, false));
                break;

            case dayType:
                holder = new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_day_item, parent, false));
                break;
            case dataType:
                holder = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v2_my_record_adapter, parent, false));
                break;
            case loadingType:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
                break;
            default:
                // Numbers outside 0 to 3 fall back to the body row layout and BodyViewHolder.
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_v2_adapter_body_item, parent, false));
                break;
        }
        return holder;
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


        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each click reads getAdapterPosition again, so the tag holds the row's current
            // position even after items shift. During a pending layout that position can be
            // RecyclerView.NO_POSITION. Clicks are ignored when no listener is set.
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

    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myrecordv2_company_adapter_item_title)
        TextView myrecordv2CompanyAdapterItemTitle;

        CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks are reported as for body rows. The current adapter position goes into the
            // view's tag before itemClickListener.onItemClick receives the view, so the listener
            // reads the position from the tag.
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
        @BindView(R.id.myrecordv2_day_adapter_item_phone)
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
            // Day rows report clicks the same way, tagging the clicked view with its adapter
            // position.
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

        /**
         * Data rows bind their views but set no click listener, so itemClickListener is not told
         * about taps on them.
         */
        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Loading rows only bind the progress bar. They have no click handling and receive no data
         * in onBindViewHolder.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
