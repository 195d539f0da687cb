/*
 * Binds a list of cart entries to RecyclerView rows. A null entry becomes a loading row, and any
 * other entry becomes a body row showing its name, an attach-item summary, a computed line total
 * and its quantity. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only body rows. The list is kept by reference, so changes
 * made by the caller show only after the adapter is notified. Clicks on the minus and add buttons
 * and on the row are passed, with a position, to listeners inherited from BaseRecyclerAdapter.
 */
package com.lanbevex.adapter.ord;

import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;

import java.util.List;

/**
 * Cart rows of the ORD menu: product name, chosen attach items, line total and minus and add
 * buttons; null entries show a loading spinner. Uses the ORDEC cart row layout.
 */
public class AddClientORDProductInfoCarAdapter extends BaseRecyclerAdapter {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; a null entry
     * gets loadingType and any other entry gets bodyType.
     */
    private final int bodyType = 1;
    private final int loadingType = 2;
    private List<AddClientORDInfoProductMapReq> items;
    private Context context;
    /**
     * With the default empty prefix, the price shows only the number.
     */
    private String prefix = "";

    public AddClientORDProductInfoCarAdapter(Context context, List<AddClientORDInfoProductMapReq> items) {
        this.context = context;
        this.items = items;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too, so the list must not itself be null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddClientORDInfoProductMapReq item = items.get(i);

        // Loading holders bind nothing, so item can only be null when this branch is skipped.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            bodyViewHolder.itemTitle.setText(StringUtils.nullToEmpty(item.getProductName()));

            int product, attachitem;
            // Cash is parsed as a whole number, and any parse failure, such as a decimal or blank
            // value, counts as 0 rather than aborting the bind.
            try {
                product = Integer.valueOf(item.getCash());
            } catch (Exception e) {
                product = 0;
            }
            // Base line total: a quantity of 2 at cash "50" gives 100.
            int sumAmounts = item.getQuantity() * product;

            // 單選附加品項每份算一次，數量型附加品項乘上其數量
            String tmp = "";
            // The attach list must be non-null, and an empty list leaves the total at the base
            // amount and the summary empty.
            for (AddClientORDInfoAttachItemMapReq attach : item.getAddClientORDInfoAttachItemMapReqs()) {
                try {
                    attachitem = Integer.valueOf(attach.getCash());
                } catch (Exception e) {
                    attachitem = 0;
                }
                // Continuing the example: a kind "1" attach with cash 10 adds 2*10=20, and another
                // kind with cash 5 and attach quantity 3 adds 2*5*3=30, giving 150.
                if ("1".equals(attach.getAttachItemKind())) {
                    sumAmounts = sumAmounts + (item.getQuantity() * attachitem);
                } else {
                    sumAmounts = sumAmounts + (item.getQuantity() * attachitem * attach.getQuantity());
                }

                // Summary entries look like "A" for kind "1" and "B x 3" otherwise, and are joined
                // as "A/B x 3".
                String name = "1".equals(attach.getAttachItemKind()) ? attach.getAttachItemName() : attach.getAttachItemName() + " x " + attach.getQuantity();
                if (TextUtils.isEmpty(tmp)) {
                    tmp = name;
                } else {
                    tmp += ("/" + name);
                }
            }

            // A prefix P turns 150 into "P 150"; an empty or null prefix shows "150".
            bodyViewHolder.itemPrice.setText((TextUtils.isEmpty(prefix) ? "" : prefix + " ") + sumAmounts);
            bodyViewHolder.itemContant.setText(tmp);

            bodyViewHolder.itemNum.setText(StringUtils.nullToEmpty("" + item.getQuantity()));
            // INVISIBLE rather than GONE keeps the count's space, so the buttons do not shift when
            // the quantity reaches 0.
            if (item.getQuantity() == 0) {
                bodyViewHolder.itemNum.setVisibility(View.INVISIBLE);
            } else {
                bodyViewHolder.itemNum.setVisibility(View.VISIBLE);
            }

            // The position is stored as a tag at bind time and read back by the click listeners,
            // so it reflects the last bind of this holder.
            bodyViewHolder.itemMinus.setTag(R.string.tag_key_position, i);
            bodyViewHolder.itemAdd.setTag(R.string.tag_key_position, i);

            bodyViewHolder.itemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.tag_key_position);
                    // A tag of -1 makes the click do nothing.
                    if (position == -1) return;
                    if (decreaseListener != null) {
                        decreaseListener.onDecrease(position);
                    }
                }
            });
            bodyViewHolder.itemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.tag_key_position);
                    if (position == -1) return;
                    if (increaseListener != null) {
                        increaseListener.onIncrease(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_loading_item, viewGroup, false));
            case bodyType:
            default:
                // Any view type other than loadingType falls through to the body layout.
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_client_ordecproduct_info_car_adapter_item, viewGroup, false));
        }
    }

    /**
     * Caches the body row views so that binding does not look them up again.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        TextView itemContant;
        TextView itemPrice;
        TextView itemMinus;
        TextView itemNum;
        TextView itemAdd;

        BodyViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_title);
            itemContant = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_contant);
            itemPrice = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_price);
            itemMinus = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_minus);
            itemNum = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_num);
            itemAdd = itemView.findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_add);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        // The row click stores the position at click time as the view's plain tag,
                        // which onItemClick can read from v. It may be -1 (NO_POSITION) while the
                        // adapter is updating, and that value is passed on as is.
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds the loading layout for null entries; it has no views to bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
