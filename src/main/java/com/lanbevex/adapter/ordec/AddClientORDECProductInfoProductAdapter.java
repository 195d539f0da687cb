/*
 * Shows a list of products in a RecyclerView. A null entry in the list is drawn as a loading
 * spinner, and every other entry is drawn as a product row with image, name, crossed-out price,
 * sale price, group header, quantity and a tip. onCreateViewHolder picks the row layout from
 * getItemViewType. onBindViewHolder then fills the row and tags the minus, plus and product views
 * with the bound position. Clicks are passed to the inherited decrease, increase and item-click
 * listeners, so the owner of the list changes quantities and calls for a rebind. The list is kept
 * by reference, so the caller's changes to it show after the next notify.
 */
package com.lanbevex.adapter.ordec;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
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

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;

import java.util.List;

public class AddClientORDECProductInfoProductAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<ClientORDECProductRep> productReps;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int bodyViewType = 0x01;
    private final int loadingViewType = 0x02;
    /**
     * Text placed before both prices with one space. While it is empty, the prices show with no
     * prefix and no leading space.
     */
    private String pricePrefix = "";

    public AddClientORDECProductInfoProductAdapter(Context context, List<ClientORDECProductRep> productReps) {
        this.context = context;
        this.productReps = productReps;
    }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @Override
    public int getItemCount() {
        // Counts loading entries too, because a null element still takes a position.
        return productReps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading row. onBindViewHolder never reads a null element,
        // because its holder is a LoadingViewHolder and fails the BodyViewHolder check.
        if (productReps.get(position) == null) {
            return loadingViewType;
        }
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ClientORDECProductRep clientORDECProductRep = productReps.get(position);
        // Loading rows need no data, so binding does nothing for them.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            //預設圖片
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemImage.setImageResource(com.lanbevex.R.drawable.ic_image_black_24dp);
            //圖片
            String imagePath = "";
            // The overlay is hidden first so a recycled row that last showed a video item does not
            // keep the overlay when this product has no images.
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            // Only the first image is used. When the first image's appendix type ID is exactly
            // "3", the play overlay is shown over it.
            if (clientORDECProductRep.getImageReps().size() > 0) {
                imagePath = clientORDECProductRep.getImageReps().get(0).getPath();
                if ("3".equals(clientORDECProductRep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                    bodyViewHolder.addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                } else {
                    bodyViewHolder.addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }
            }
            // With no path, the image view is hidden rather than left with the placeholder. With a
            // path, the placeholder set above stays until the loader replaces it, so a recycled
            // row never shows the previous product's image.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imagePath))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imagePath), bodyViewHolder.addClientOrdecproductInfoProductAdapterItemImage, com.lanbevex.R.drawable.ic_image_black_24dp);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemImage.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemImage.setVisibility(View.GONE);
            }

            //產品名稱
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(clientORDECProductRep.getECProductName()));
            //產品規格
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemContant.setText(StringUtils.nullToEmpty(clientORDECProductRep.getECProductContant()));

            //原價
            SpannableString spannableString = new SpannableString((TextUtils.isEmpty(pricePrefix)?"":pricePrefix + " ") + StringUtils.nullToEmpty(clientORDECProductRep.getCash()));
            // The strike covers the whole string, prefix included. For example, prefix "$" and
            // cash "100" give "$ 100" drawn fully crossed out.
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemPrice.setText(spannableString);
            //特惠價
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemSaleprice.setText((TextUtils.isEmpty(pricePrefix)?"":pricePrefix + " ") + StringUtils.nullToEmpty(clientORDECProductRep.getSaleCash()));
            //群組名稱
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemGroupTitle.setText(StringUtils.nullToEmpty(clientORDECProductRep.getGroupName()));
            //數量
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemNum.setText(StringUtils.nullToEmpty("" + clientORDECProductRep.getQuantity()));
            // At quantity 0, the count and minus are INVISIBLE, not GONE, so they keep their space
            // and the plus does not shift. For example, quantity 3 with no attach groups shows
            // count and minus, and quantity 3 with one attach group shows the count but hides the
            // minus.
            if (clientORDECProductRep.getQuantity() == 0) {
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemNum.setVisibility(View.INVISIBLE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
            } else {
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemNum.setVisibility(View.VISIBLE);
                if (clientORDECProductRep.getClientORDECProductAttachGroupReps().size() > 0) {
                    //有附加群組，關閉減號
                    bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
                } else {
                    bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setVisibility(View.VISIBLE);
                }
            }
            // The group header is shown per item by the flag on the rep, so the list owner decides
            // which rows start a group.
            if (clientORDECProductRep.isShowGroup()) {
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.GONE);
            }

            //提示訊息
            if (TextUtils.isEmpty(clientORDECProductRep.getTipContent())) {
                // This block runs after the quantity block. With no tip, the count and minus keep
                // the visibility that block gave them.
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemAdd.setVisibility(View.VISIBLE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemTip.setVisibility(View.GONE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemTip.setText("");
            } else {
                // A non-empty tip overrides the quantity rules above. Count, minus and plus are
                // all GONE, so the tip replaces the whole adjuster, whatever the quantity.
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemNum.setVisibility(View.GONE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setVisibility(View.GONE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemAdd.setVisibility(View.GONE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemTip.setVisibility(View.VISIBLE);
                bodyViewHolder.addClientOrdecproductInfoProductAdapterItemTip.setText(StringUtils.nullToEmpty("" + clientORDECProductRep.getTipContent()));
            }


            //正負號
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setTag(R.string.tag_key_position, position);
            // The position is stored as a view tag so each click reports the position from the
            // row's latest bind, even after the view has been recycled.
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemAdd.setTag(R.string.tag_key_position, position);
            // Minus reports to decreaseListener and plus to increaseListener. Both receive only the
            // position, so the caller works out the quantity change.
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is unboxed to int. It is always set just above on every bind, so a
                    // body row never reaches this click without one.
                    int clickedPosition = (int) v.getTag(R.string.tag_key_position);
                    // A tag of -1 makes the click do nothing. Otherwise the position is passed on
                    // only if a decrease listener has been set.
                    if (clickedPosition != -1) {
                        if (decreaseListener != null)
                            decreaseListener.onDecrease(clickedPosition);
                    }
                }
            });
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = (int) v.getTag(R.string.tag_key_position);
                    // Same rule as the minus: a tag of -1 or a missing increase listener makes the
                    // click do nothing.
                    if (clickedPosition != -1) {
                        if (increaseListener != null)
                            increaseListener.onIncrease(clickedPosition);
                    }
                }
            });
            //Item Click
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemProductLinearlayout.setTag(position);
            // This tag holds the position as an Integer under no key, so an item-click listener
            // must read it with getTag() from the view it is given.
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemProductLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v);
                    }
                }
            });
            bodyViewHolder.addClientOrdecproductInfoProductAdapterItemAdjustLonearlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true marks every touch sent to this layout's own listener as
                    // handled. Those touches go no further, and the layout's own click handling
                    // never runs.
                    return true;
                }
            });


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two codes falls back to the product row, so
        // onCreateViewHolder always returns a holder.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.lanbevex.R.layout.add_client_ordec_product_info_product_adapter_item, parent, false));

            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.lanbevex.R.layout.add_loading_adapter_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.lanbevex.R.layout.add_client_ordec_product_info_product_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_group_title)
        TextView addClientOrdecproductInfoProductAdapterItemGroupTitle;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_group_linearlayout)
        LinearLayout addClientOrdecproductInfoProductAdapterItemGroupLinearlayout;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_image)
        ImageView addClientOrdecproductInfoProductAdapterItemImage;
        @BindView(com.lanbevex.R.id.add_client_order_search_product_info_adapter_item_youtube_play_layout)
        LinearLayout addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_title)
        TextView addClientOrdecproductInfoProductAdapterItemTitle;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_contant)
        TextView addClientOrdecproductInfoProductAdapterItemContant;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_price)
        TextView addClientOrdecproductInfoProductAdapterItemPrice;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_saleprice)
        TextView addClientOrdecproductInfoProductAdapterItemSaleprice;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_minus)
        TextView addClientOrdecproductInfoProductAdapterItemMinus;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_num)
        TextView addClientOrdecproductInfoProductAdapterItemNum;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_add)
        TextView addClientOrdecproductInfoProductAdapterItemAdd;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_adjust_lonearlayout)
        LinearLayout addClientOrdecproductInfoProductAdapterItemAdjustLonearlayout;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_tip)
        TextView addClientOrdecproductInfoProductAdapterItemTip;
        @BindView(com.lanbevex.R.id.add_client_ordec_product_info_product_adapter_item_product_linearlayout)
        LinearLayout addClientOrdecproductInfoProductAdapterItemProductLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // The fields annotated above are only filled when this call runs, so they must not be
            // read before the holder is constructed.
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lanbevex.R.id.loading)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // Fills progressBar from the loading layout; the layout must contain a ProgressBar
            // with id loading, or this call throws.
            ButterKnife.bind(this, view);
        }
    }
}
