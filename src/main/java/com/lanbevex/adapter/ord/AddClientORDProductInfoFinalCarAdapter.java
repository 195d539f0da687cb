/*
 * Binds the final-calculation rows of an order to a RecyclerView, drawing each non-null entry as
 * either a shipping-fee row or a product row and each null entry as a loading row. getItemViewType
 * picks the holder type from the entry, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only body holders, so null entries are never dereferenced. The list is
 * held by reference from the constructor, so the caller adds or removes entries and notifies the
 * adapter itself. A row click is forwarded to the inherited item-click listener, with the adapter
 * position put in the view's tag.
 */
package com.lanbevex.adapter.ord;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.FinalCalculationORDInfoAttachItemMapRep;
import com.lanbevex.object.rep.ord.FinalCalculationORDInfoProductMapRep;

import java.util.List;

/**
 * Lists the product rows of an ORD order's final calculation (product or shipping-fee rows); a
 * null entry is drawn as a loading row. Uses the ORDEC final-cart row layout.
 */
public class AddClientORDProductInfoFinalCarAdapter extends BaseRecyclerAdapter {

    /**
     * The two view types; any type other than loadingViewType is inflated as a body row.
     */
    private final int bodyViewType = 1, loadingViewType = 2;
    private Context context;
    /**
     * Shared with the caller, not copied; a null element marks the position of the loading row.
     */
    private List<FinalCalculationORDInfoProductMapRep> items;

    public AddClientORDProductInfoFinalCarAdapter(Context context, List<FinalCalculationORDInfoProductMapRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (items.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for loading positions; it is only read inside the body-holder branch below.
        FinalCalculationORDInfoProductMapRep rep = items.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            // A non-empty shipping-fee icon title is what marks a row as a shipping fee; null
            // counts as empty, so product rows need no such field.
            boolean isShippingFee = !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()));
            // 運費列顯示圖示標題，不顯示商品內容
            if (isShippingFee) {
                bodyHolder.itemIcontitle.setText(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()));
                bodyHolder.itemTitle.setText(StringUtils.nullToEmpty(rep.getShippingFeeTitle()));
                // Each branch sets the visibility of both the layout and the quantity view,
                // because holders are recycled and would otherwise keep the previous row's state.
                bodyHolder.itemLinearlayout.setVisibility(View.VISIBLE);
                bodyHolder.itemNum.setVisibility(View.GONE);
            } else {
                bodyHolder.itemTitle.setText(StringUtils.nullToEmpty(rep.getProductName()));
                bodyHolder.itemLinearlayout.setVisibility(View.GONE);
                bodyHolder.itemNum.setVisibility(View.VISIBLE);
            }
            bodyHolder.itemYoutubePlayLayout.setVisibility(View.GONE);

            // The placeholder is set first so a recycled holder never shows the previous row's
            // picture while the new one loads; rows without an image hide the view entirely.
            bodyHolder.itemImage.setImageResource(R.drawable.image_placeholder_loading);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getImage()))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(rep.getImage()), bodyHolder.itemImage, R.drawable.image_placeholder_loading);
                bodyHolder.itemImage.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.itemImage.setVisibility(View.GONE);
            }

            bodyHolder.itemPrice.setText(StringUtils.nullToEmpty(rep.getDiscountCash()));

            // 附加品項名稱以 "/" 串接，數量型附加品項加上數量
            String nameContant = "";
            // The loop needs a non-null attach-item list. A quantity is appended only when it is
            // non-empty and not "0", and names are joined with "/": items A with "2" and B with
            // "0" give "A x 2/B". An empty list leaves the content empty.
            for (FinalCalculationORDInfoAttachItemMapRep attachItemMapRep : rep.getFinalCalculationORDInfoAttachItemMapReps()) {
                String name = attachItemMapRep.getAttachItemName();
                if (!TextUtils.isEmpty(attachItemMapRep.getQuantity()) && !"0".equals(attachItemMapRep.getQuantity())) {
                    name = name + " x " + attachItemMapRep.getQuantity();
                }
                if (TextUtils.isEmpty(nameContant)) {
                    nameContant = name;
                } else {
                    nameContant = nameContant + "/" + name;
                }
            }
            bodyHolder.itemContant.setText(nameContant);
            // The quantity gets an "X" prefix, so "3" is shown as "X3"; the view itself is hidden
            // for shipping-fee rows.
            bodyHolder.itemNum.setText("X" + StringUtils.nullToEmpty(rep.getQuantity()));
            bodyHolder.itemTip.setText(StringUtils.nullToEmpty(rep.getTipContant()));

            // 運費列不顯示提示與內容；其他列有提示時顯示提示，否則顯示內容
            if (isShippingFee) {
                bodyHolder.itemTip.setVisibility(View.GONE);
                bodyHolder.itemContant.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getTipContant()))) {
                bodyHolder.itemTip.setVisibility(View.GONE);
                bodyHolder.itemContant.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.itemTip.setVisibility(View.VISIBLE);
                bodyHolder.itemContant.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loadingViewType) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ordec_product_info_final_car_adapter_body_item, parent, false));
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        LinearLayout itemYoutubePlayLayout;
        TextView itemIcontitle;
        LinearLayout itemLinearlayout;
        TextView itemTitle;
        TextView itemContant;
        TextView itemTip;
        TextView itemNum;
        TextView itemPrice;

        BodyViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemImage);
            itemYoutubePlayLayout = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout);
            itemIcontitle = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemIcontitle);
            itemLinearlayout = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemLinearlayout);
            itemTitle = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemTitle);
            itemContant = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemContant);
            itemTip = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemTip);
            itemNum = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemNum);
            itemPrice = itemView.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position travels in the view's tag because the listener only
                        // receives the view. It can be RecyclerView.NO_POSITION (-1) while the row
                        // is being removed, so the listener has to check it.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
