/*
 * Lists cart products as RecyclerView rows: a null entry gives a loading spinner row, and any
 * other entry gives a body row. Each body row shows the name, the attachment names joined by "/",
 * a total price and the quantity, plus minus and add buttons. The total is the quantity times the
 * product cash plus the quantity times each attachment's cash, shown after an optional prefix set
 * through setPrefix. Button clicks report the bound row position to decreaseListener or
 * increaseListener, and whole-row clicks go to itemClickListener; all three are inherited from
 * BaseRecyclerAdapter.
 */
package com.lanbevex.adapter.ordec;

import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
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
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;

import java.util.List;

public class AddClientORDECProductInfoCarAdapter extends BaseRecyclerAdapter {

    private final int bodyType = 1;
    private final int loadingType = 2;
    private List<AddORDECInfoProductMapReq> items;
    private Context context;
    /**
     * The prefix starts empty, so prices show as bare numbers until setPrefix is called.
     */
    private String prefix = "";

    public AddClientORDECProductInfoCarAdapter(Context context, List<AddORDECInfoProductMapReq> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The new prefix appears only on rows bound after this call; rows already on screen keep the
     * old text until they are rebound.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows, and onBindViewHolder skips them.
        if (items.get(position) == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddORDECInfoProductMapReq item = items.get(i);

        if (holder instanceof BodyViewHolder) {

            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getEcProductName()));

            // sumAmounts is an int, so a very large quantity times cash can overflow and wrap
            // without any error.
            int sumAmounts = 0, product,attachitem;

            // If converting the product cash throws, for example on a non-integer value, the
            // product counts as 0 instead of failing the bind.
            try {
                product = Integer.valueOf(item.getCash());}
            catch (Exception e){
                product = 0;
            }

            // Worked example: quantity 2 with product cash 30 gives 60, and attachments with cash
            // 5 and 10 each add quantity times their cash, giving 60 + 10 + 20 = 90.
            sumAmounts = item.getQuantity() * product;

            for(AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : item.getAddORDECInfoAttachItemMapReqs()) {

                try{
                    // An attachment whose cash fails to convert adds 0 but does not stop the rest
                    // of the sum.
                    attachitem = Integer.valueOf(addORDECInfoAttachItemMapReq.getCash());}
                catch (Exception e){
                    attachitem = 0;
                }

                sumAmounts = sumAmounts + (item.getQuantity() * attachitem);
            }

            // With prefix "USD" the text is "USD 90"; with an empty or null prefix it is just
            // "90".
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemPrice.setText(
                    (TextUtils.isEmpty(prefix) ? "" : prefix + " ") + sumAmounts);
            // Names are joined with "/", for example "Ice/Large". An empty or null first name
            // leaves tmp empty, so the next name starts the string without a leading slash.
            String tmp = "";
            for(AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : item.getAddORDECInfoAttachItemMapReqs()) {
                if(TextUtils.isEmpty(tmp)){
                    tmp = addORDECInfoAttachItemMapReq.getEcAttachItemName();
                }else {
                    tmp += ("/" + addORDECInfoAttachItemMapReq.getEcAttachItemName());
                }
            }
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemContant.setText(tmp);

            // Quantity 3 shows "3"; the value is always an int, so the text is never empty.
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemNum.setText(StringUtils.nullToEmpty("" + item.getQuantity()));
            // INVISIBLE hides a zero quantity but keeps its space in the layout, so the buttons do
            // not shift.
            if(item.getQuantity() == 0) {
                bodyViewHolder.addClientOrdecproductInfoCarAdapterItemNum.setVisibility(View.INVISIBLE);
            }else {
                bodyViewHolder.addClientOrdecproductInfoCarAdapterItemNum.setVisibility(View.VISIBLE);
            }

            // both buttons keep the row position under the same resource key
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemMinus.setTag(R.string.tag_key_position, i);
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemAdd.setTag(R.string.tag_key_position, i);

            // The listeners are replaced on every bind because holders are recycled. They report
            // the position stored at bind time, not getAdapterPosition, so rows must be rebound
            // after items move.
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is always set just above, so the unboxing cast finds an Integer. The
                    // -1 check matches getAdapterPosition's no-position value.
                    int position = (int) v.getTag(R.string.tag_key_position);
                    if (position == -1) return;
                    if(decreaseListener != null){
                        // Minus is reported through decreaseListener and add through
                        // increaseListener; callers must tell them apart by listener.
                        decreaseListener.onDecrease(position);
                    }
                }
            });
            bodyViewHolder.addClientOrdecproductInfoCarAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the minus button, but the position goes to increaseListener.
                    int position = (int) v.getTag(R.string.tag_key_position);
                    if (position == -1) return;
                    if(increaseListener != null){
                        increaseListener.onIncrease(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_client_ordecproduct_info_car_adapter_item, viewGroup, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_loading_item, viewGroup, false));
            // Any unknown view type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_client_ordecproduct_info_car_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_title)
        TextView addClientOrdecproductInfoCarAdapterItemTitle;
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_contant)
        TextView addClientOrdecproductInfoCarAdapterItemContant;
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_price)
        TextView addClientOrdecproductInfoCarAdapterItemPrice;
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_minus)
        TextView addClientOrdecproductInfoCarAdapterItemMinus;
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_num)
        TextView addClientOrdecproductInfoCarAdapterItemNum;
        @BindView(R.id.add_client_ordecproduct_info_car_adapter_item_add)
        TextView addClientOrdecproductInfoCarAdapterItemAdd;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row clicks are ignored while no itemClickListener is set, and the tag is
                    // replaced by getAdapterPosition() before the callback.
                    if (null != itemClickListener) {
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Loading rows bind only the progress bar and have no click handling.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
