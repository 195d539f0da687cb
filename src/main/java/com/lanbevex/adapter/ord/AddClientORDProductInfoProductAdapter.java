/*
 * Renders product rows for choosing quantities, with a null list entry rendered as a loading
 * spinner row. Each body row shows the image, name, price with an optional unit prefix, content
 * and supply time. A group header is shown only when the rep asks for it. Rows either offer minus,
 * count and add controls or show a tip in their place, depending on whether the rep has tip
 * content. Minus and add taps report the row position through separate decrease and increase
 * listeners, and taps on the product area go to the item click listener with the position as the
 * view's plain tag. The host updates quantities in the shared list and rebinds.
 */
package com.lanbevex.adapter.ord;

import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.object.rep.ord.ClientORDProductRep;

import java.util.List;

public class AddClientORDProductInfoProductAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Shared by reference with the caller; null entries mark loading rows.
     */
    private List<ClientORDProductRep> products;

    public AddClientORDProductInfoProductAdapter(Context context, List<ClientORDProductRep> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder, so the two must match.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // Example: [p1, p2, null] yields body, body, loading.
        if (products.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    /**
     * Empty by default, which leaves prices without a prefix; rebinding is needed for a new unit
     * to show on existing rows.
     */
    private String priceUnit = "";

    /**
     * Only stores the unit; rows already bound keep their old text until they are rebound.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClientORDProductRep rep = products.get(position);
        // A null rep only reaches loading holders, so the body code below can dereference rep
        // directly.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            // The placeholder is set first because holders are recycled, so a previous row's
            // picture never shows while the new one loads.
            bodyHolder.addClientOrdproductInfoProductAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // A null or empty image path hides the image view entirely (GONE), so the row layout
            // closes the gap.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getImage()))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(rep.getImage()), bodyHolder.addClientOrdproductInfoProductAdapterItemImage, R.drawable.image_placeholder_loading);
                bodyHolder.addClientOrdproductInfoProductAdapterItemImage.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.addClientOrdproductInfoProductAdapterItemImage.setVisibility(View.GONE);
            }

            bodyHolder.addClientOrdproductInfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getProductName()));
            // The unit is joined with a space only when non-empty: unit "$" and cash "12.50" give
            // "$ 12.50", and an empty unit gives "12.50".
            bodyHolder.addClientOrdproductInfoProductAdapterItemPrice.setText((TextUtils.isEmpty(priceUnit) ? "" : priceUnit + " ") + StringUtils.nullToEmpty(rep.getCash()));
            bodyHolder.addClientOrdproductInfoProductAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getProductContant()));
            bodyHolder.addClientOrdproductInfoProductAdapterItemSupplytime.setText(StringUtils.nullToEmpty(rep.getSupplyTime()));

            bodyHolder.addClientOrdproductInfoProductAdapterItemGroupTitle.setText(StringUtils.nullToEmpty(rep.getGroupName()));
            // The quantity is turned into text by string concatenation, so 0 shows as "0".
            bodyHolder.addClientOrdproductInfoProductAdapterItemNum.setText(StringUtils.nullToEmpty("" + rep.getQuantity()));
            // No tip means the quantity controls are usable; each visibility is set in every
            // branch so a recycled holder never keeps another row's state.
            if (TextUtils.isEmpty(rep.getTipContent())) {
                bodyHolder.addClientOrdproductInfoProductAdapterItemNum.setVisibility(View.VISIBLE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setVisibility(View.VISIBLE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemAdd.setVisibility(View.VISIBLE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemTip.setVisibility(View.GONE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemTip.setText("");
                // At quantity 0 the count and minus are INVISIBLE, not GONE, so add keeps its
                // place and only add can be tapped.
                if (rep.getQuantity() == 0) {
                    bodyHolder.addClientOrdproductInfoProductAdapterItemNum.setVisibility(View.INVISIBLE);
                    bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
                } else {
                    bodyHolder.addClientOrdproductInfoProductAdapterItemNum.setVisibility(View.VISIBLE);
                    // With quantity 3 and one or more attach groups, the count shows but minus
                    // stays hidden, so such products cannot be decreased from this row; with no
                    // attach groups, minus is shown.
                    if (rep.getClientORDProductAttachGroupReps().size() > 0) {
                        bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
                    } else {
                        bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With tip content, all three controls are GONE and the tip text takes their
                // place, so the product cannot be adjusted from this row.
                bodyHolder.addClientOrdproductInfoProductAdapterItemNum.setVisibility(View.GONE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setVisibility(View.GONE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemAdd.setVisibility(View.GONE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemTip.setVisibility(View.VISIBLE);
                bodyHolder.addClientOrdproductInfoProductAdapterItemTip.setText(StringUtils.nullToEmpty("" + rep.getTipContent()));
            }

            // The header visibility comes from the rep's flag, so the list builder decides which
            // rows start a group.
            if (rep.isShowGroup()) {
                bodyHolder.addClientOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.addClientOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.GONE);
            }
            // The position is stored under a keyed tag so that it does not clash with the untyped
            // tag used on the product layout.
            bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setTag(R.string.tag_key_position, position);
            bodyHolder.addClientOrdproductInfoProductAdapterItemAdd.setTag(R.string.tag_key_position, position);
            bodyHolder.addClientOrdproductInfoProductAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads back the position stored at bind time; the cast to int relies on
                    // setTag having stored an Integer.
                    int tappedIndex = (int) view.getTag(R.string.tag_key_position);
                    // A stored -1 is skipped, and a missing listener makes the tap do nothing.
                    if (tappedIndex != -1) {
                        if (decreaseListener != null) {
                            // Minus is reported through decreaseListener and add through
                            // increaseListener, so the host tells the two apart by which listener
                            // fires.
                            decreaseListener.onDecrease(tappedIndex);
                        }
                    }
                }
            });

            bodyHolder.addClientOrdproductInfoProductAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same position lookup as minus, but reported through increaseListener.
                    int tappedIndex = (int) view.getTag(R.string.tag_key_position);
                    if (tappedIndex != -1) {
                        if (increaseListener != null) {
                            increaseListener.onIncrease(tappedIndex);
                        }
                    }
                }
            });

            // Plain setTag here, unlike the keyed tags on minus and add, so the click listener
            // reads it with getTag().
            bodyHolder.addClientOrdproductInfoProductAdapterItemProductLinearlayout.setTag(position);
            bodyHolder.addClientOrdproductInfoProductAdapterItemProductLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked view is passed on, so the listener gets the position from its
                    // tag.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });

            // Consume touches so they do not reach the row underneath.
            bodyHolder.addClientOrdproductInfoProductAdapterItemAdjustLonearlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Any unrecognised view type builds a body row.
            default:
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ord_product_info_product_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
    }

    /**
     * Fields are package-visible so the binding class can set all thirteen views when
     * ButterKnife.bind runs.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_clientordproduct_info_product_adapter_item_group_title)
        TextView addClientOrdproductInfoProductAdapterItemGroupTitle;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_group_linearlayout)
        LinearLayout addClientOrdproductInfoProductAdapterItemGroupLinearlayout;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_image)
        ImageView addClientOrdproductInfoProductAdapterItemImage;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_title)
        TextView addClientOrdproductInfoProductAdapterItemTitle;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_contant)
        TextView addClientOrdproductInfoProductAdapterItemContant;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_supplytime)
        TextView addClientOrdproductInfoProductAdapterItemSupplytime;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_price)
        TextView addClientOrdproductInfoProductAdapterItemPrice;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_minus)
        TextView addClientOrdproductInfoProductAdapterItemMinus;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_num)
        TextView addClientOrdproductInfoProductAdapterItemNum;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_add)
        TextView addClientOrdproductInfoProductAdapterItemAdd;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_adjust_lonearlayout)
        LinearLayout addClientOrdproductInfoProductAdapterItemAdjustLonearlayout;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_tip)
        TextView addClientOrdproductInfoProductAdapterItemTip;
        @BindView(R.id.add_clientordproduct_info_product_adapter_item_product_linearlayout)
        LinearLayout addClientOrdproductInfoProductAdapterItemProductLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the progress bar shown for null list entries; onBindViewHolder leaves it
     * untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
