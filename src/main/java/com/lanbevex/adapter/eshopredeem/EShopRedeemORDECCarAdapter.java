/*
 * Feeds a RecyclerView with a mixed list of rows: company headers, products with quantity
 * controls, an OffLineTitle row, offline products, spacers and a loading row. getItemViewType maps
 * each list entry to one of six int codes, with a null entry meaning loading. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills that holder from the entry's
 * payload. User actions are not handled here. Taps on checkboxes, coupon, minus, add, clear and
 * delete views are forwarded to listener fields inherited from BaseRecyclerAdapter, with the row
 * position stored in a view tag. The list given to the constructor is kept by reference and read
 * on every call.
 */
package com.lanbevex.adapter.eshopredeem;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.lanbevex.object.eshopredeem.EShopRedeemORDECCarAdapterObject;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarAttachRep;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarItemMapsRep;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarProductRep;
import com.lanbevex.object.rep.eshopredeem.OffORDECCarProductRep;

import java.util.List;

public class EShopRedeemORDECCarAdapter extends BaseRecyclerAdapter {

    /**
     * These codes link getItemViewType to onCreateViewHolder. They are final ints with literal
     * initializers, so they are compile-time constants and can serve as case labels in
     * onCreateViewHolder. They must stay distinct, or two kinds of row would share one layout.
     */
    private final int companyType = 0;
    private final int productType = 1;
    private final int spaceType = 2;
    private final int offLineTitleType = 3;
    private final int offLineProductType = 4;
    private final int loadingType = 5;

    private Context context;
    /**
     * Entries may be null; each null is shown as a loading row. Changes the caller makes to this
     * list appear once the adapter is notified, because the adapter holds the same list object.
     */
    private List<EShopRedeemORDECCarAdapterObject> objects;

    private int limit = 300;

    public EShopRedeemORDECCarAdapter(Context context, List<EShopRedeemORDECCarAdapterObject> objects) {
        this.context = context;
        this.objects = objects;
    }

    /**
     * Null entries count, so a null at any index produces a loading row at that index.
     */
    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * The null check must come first, because calling getType() on a null entry would throw.
     * Company, Product, OffLineTitle and OffLineProduct get their own codes, and any other type
     * value becomes a spacer. Example: entries [Company, Product, null, other] give 0, 1, 5, 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (objects.get(position) == null) {
            return loadingType;
        } else {
            switch (objects.get(position).getType()) {
                case Company:
                    return companyType;
                case Product:
                    return productType;
                case OffLineTitle:
                    return offLineTitleType;
                case OffLineProduct:
                    return offLineProductType;
                default:
                    return spaceType;
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. Each branch also requires the
     * payload to be the expected response class, and if it is not, nothing in the holder is
     * changed. Loading and space holders match no branch, which is why the null entry behind a
     * loading row is never dereferenced here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final EShopRedeemORDECCarAdapterObject object = objects.get(position);
        if (holder instanceof CompanyViewHolder) {
            if (object.getObject() instanceof GetORDECCarItemMapsRep) {
                GetORDECCarItemMapsRep getORDECCarItemMapsRep = (GetORDECCarItemMapsRep) object.getObject();
                CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
                // The checked state comes from the list entry, not from the CheckBox, so a
                // recycled row shows its own entry's state. The position tag is how
                // itemClickListener, which receives only the view, finds the row. The listener is
                // replaced on every bind.
                viewHolder.commonCheckBoxListDialogFragmentItemCheckbox.setChecked(object.isSelect());
                viewHolder.commonCheckBoxListDialogFragmentItemCheckbox.setTag(position);
                viewHolder.commonCheckBoxListDialogFragmentItemCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v);
                        }
                    }
                });

                // The loading drawable is set before any load, so a recycled holder does not keep
                // a previous company's image. A null or empty company image URL starts no load,
                // and this drawable stays. loadImageAnimated takes a different drawable as its
                // last argument.
                viewHolder.eshopRedeemOrdecCarAdapterItemCompanyImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getORDECCarItemMapsRep.getCompanyImage()))) {
                    ImageLoader.loadImageAnimated(context, StringUtils.nullToEmpty(getORDECCarItemMapsRep.getCompanyImage()), viewHolder.eshopRedeemOrdecCarAdapterItemCompanyImage, R.drawable.eshop_company_image_placeholder);
                }
                // Shows the company name followed by the store name in parentheses, e.g. "A" and
                // "B" give "A(B)". String concatenation renders a null name as the text null.
                viewHolder.eshopRedeemOrdecCarAdapterItemCompanyTitle.setText(getORDECCarItemMapsRep.getCompanyName() + "(" + getORDECCarItemMapsRep.getStoreName() + ")");

                // The coupon view is hidden first and shown only when getIsShowCampaign() returns
                // exactly "1"; any other value, including null, keeps it hidden. A tap passes the
                // position stored in its tag to headerListener.
                viewHolder.eshopRedeemOrdecCarAdapterItemCompanyCoupon.setVisibility(View.GONE);
                if ("1".equals(getORDECCarItemMapsRep.getIsShowCampaign())) {
                    viewHolder.eshopRedeemOrdecCarAdapterItemCompanyCoupon.setVisibility(View.VISIBLE);
                    viewHolder.eshopRedeemOrdecCarAdapterItemCompanyCoupon.setTag(position);
                    viewHolder.eshopRedeemOrdecCarAdapterItemCompanyCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (headerListener != null) {
                                headerListener.onHeaderClick((Integer) v.getTag());
                            }
                        }
                    });
                } else {
                    viewHolder.eshopRedeemOrdecCarAdapterItemCompanyCoupon.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ProductViewHolder) {
            if (object.getObject() instanceof GetORDECCarProductRep) {
                GetORDECCarProductRep getORDECCarProductRep = (GetORDECCarProductRep) object.getObject();
                ProductViewHolder viewHolder = (ProductViewHolder) holder;
                viewHolder.eshopRedeemOrdecCarAdapterItemCheckbox.setChecked(object.isSelect());
                viewHolder.eshopRedeemOrdecCarAdapterItemCheckbox.setTag(position);
                viewHolder.eshopRedeemOrdecCarAdapterItemCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v);
                        }
                    }
                });

                // Same reset as the company image: the loading drawable is set first, so a
                // recycled row never shows another product's picture while loading or when there
                // is no URL.
                viewHolder.eshopRedeemOrdecCarAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                String imageUrl = "";
                // Only the first entry of getImageReps() is used. Its path becomes the image URL,
                // and the play overlay is shown only when its SYSContentAppendixTypeID equals "3".
                // With an empty list the URL stays empty and no image load starts.
                if (getORDECCarProductRep.getImageReps().size() > 0) {
                    imageUrl = getORDECCarProductRep.getImageReps().get(0).getPath();
                    if ("3".equals(getORDECCarProductRep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        viewHolder.eshopRedeemOrdecCarAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.eshopRedeemOrdecCarAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imageUrl))) {
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imageUrl), viewHolder.eshopRedeemOrdecCarAdapterItemImage, R.drawable.image_placeholder_loading);
                }
                viewHolder.eshopRedeemOrdecCarAdapterItemTitle.setText(StringUtils.nullToEmpty(getORDECCarProductRep.getECProductName()));


                // Joins the attach item names with "/" in list order, e.g. "Red" and "L" give
                // "Red/L". Because of the emptiness test, an empty or null first name is replaced
                // by the next name with no leading slash. With no attach items the text is empty.
                String eshopAttachItemNames = "";
                for (GetORDECCarAttachRep getORDECCarAttachRep : getORDECCarProductRep.getGetORDECCarAttachReps()) {
                    if (TextUtils.isEmpty(eshopAttachItemNames)) {
                        eshopAttachItemNames = getORDECCarAttachRep.getECAttachItemName();
                    } else {
                        eshopAttachItemNames += "/" + getORDECCarAttachRep.getECAttachItemName();
                    }
                }

                viewHolder.eshopRedeemOrdecCarAdapterItemContant.setText(eshopAttachItemNames);

                // The price shown is the product's sale cash plus every attach item's cash, each
                // parsed as an int. A null, decimal or non-numeric value throws inside the try and
                // counts as 0. Example: sale cash "120" with attach cash "10" and "abc" gives 130.
                int productSumSaleCash = 0;
                try {
                    productSumSaleCash = Integer.valueOf(getORDECCarProductRep.getSaleCash());
                } catch (Exception e) {
                }

                for (GetORDECCarAttachRep getORDECCarAttachRep : getORDECCarProductRep.getGetORDECCarAttachReps()) {
                    int attachCash = 0;
                    try {
                        attachCash = Integer.valueOf(getORDECCarAttachRep.getCash());
                    } catch (Exception e) {
                    }
                    productSumSaleCash += attachCash;
                }

                // Currency code and total are joined with one space, e.g. "USD 130". A null code
                // gives just a space and the number.
                viewHolder.eshopRedeemOrdecCarAdapterItemPrice.setText(StringUtils.nullToEmpty(getORDECCarProductRep.getCurrencyCode()) + " " + productSumSaleCash);
                viewHolder.eshopRedeemOrdecCarAdapterItemPrice.setTextColor(ColorResolver.getColorById(context, R.color.text_emphasis));

                viewHolder.eshopRedeemOrdecCarAdapterItemNum.setText(StringUtils.nullToEmpty(getORDECCarProductRep.getQuantity() + ""));

                // Minus and add store the position under the keyed tag R.string.tag_key_position,
                // and their handlers read it from the same key. The plain tag of these views is
                // never set here, so getTag() with no key would not return the position.
                viewHolder.eshopRedeemOrdecCarAdapterItemMinus.setTag(R.string.tag_key_position, position);
                viewHolder.eshopRedeemOrdecCarAdapterItemAdd.setTag(R.string.tag_key_position, position);

                viewHolder.eshopRedeemOrdecCarAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast is to Integer, so a missing keyed tag would throw here. The
                        // handler skips only a stored -1 before calling decreaseListener.
                        int position = (Integer) v.getTag(R.string.tag_key_position);
                        if (position != -1) {
                            if (decreaseListener != null) {
                                // Minus goes to decreaseListener and add goes to increaseListener,
                                // not to a single quantity listener.
                                decreaseListener.onDecrease(position);
                            }
                        }
                    }
                });
                viewHolder.eshopRedeemOrdecCarAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer) v.getTag(R.string.tag_key_position);
                        if (position != -1) {
                            if (increaseListener != null) {
                                increaseListener.onIncrease(position);
                            }
                        }
                    }
                });

                // The delete view uses the plain tag. Its handler casts the tag to int and skips
                // negative values before passing the position to emptyListener.onDelete.
                viewHolder.eshopRedeemOrdecCarAdapterItemProductSwipeDel.setTag(position);
                viewHolder.eshopRedeemOrdecCarAdapterItemProductSwipeDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if (position >= 0) {
                            if (emptyListener != null) {
                                emptyListener.onDelete(position);
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof OffLineTitleViewHolder) {
            // The title row has no payload, so the entry's object is not checked. Its clear view
            // forwards the tapped view to itemClickListener, which can read the position from the
            // view's tag.
            OffLineTitleViewHolder offLineTitleViewHolder = (OffLineTitleViewHolder) holder;

            offLineTitleViewHolder.eshopRedeemOrdecCarAdapterItemOfflinetitleClear.setTag(position);
            offLineTitleViewHolder.eshopRedeemOrdecCarAdapterItemOfflinetitleClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        } else if (holder instanceof OffLineProductViewHolder) {
            // Offline products follow the product branch for image, play overlay, title, attach
            // names, price and delete. Quantity is plain text with an x prefix instead of minus
            // and add controls.
            if (object.getObject() instanceof OffORDECCarProductRep) {
                OffORDECCarProductRep offORDECCarProductRep = (OffORDECCarProductRep) object.getObject();
                OffLineProductViewHolder viewHolder = (OffLineProductViewHolder) holder;

                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductImage.setImageResource(R.drawable.image_placeholder_loading);
                String imageUrl = "";
                if (offORDECCarProductRep.getImageReps().size() > 0) {
                    imageUrl = offORDECCarProductRep.getImageReps().get(0).getPath();
                    if ("3".equals(offORDECCarProductRep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imageUrl))) {
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imageUrl), viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductImage, R.drawable.image_placeholder_loading);
                }

                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductTitle.setText(StringUtils.nullToEmpty(offORDECCarProductRep.getECProductName()));

                String eshopAttachItemNames = "";
                for (GetORDECCarAttachRep getORDECCarAttachRep : offORDECCarProductRep.getGetORDECCarAttachReps()) {
                    if (TextUtils.isEmpty(eshopAttachItemNames)) {
                        eshopAttachItemNames = getORDECCarAttachRep.getECAttachItemName();
                    } else {
                        eshopAttachItemNames += "/" + getORDECCarAttachRep.getECAttachItemName();
                    }
                }
                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductContant.setText(eshopAttachItemNames);

                // E.g. quantity "3" shows "x3"; a null quantity shows just "x".
                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductQty.setText("x" + StringUtils.nullToEmpty(offORDECCarProductRep.getQuantity()));

                // Same rule as the product row: values that fail to parse count as 0 in the total.
                int productSumSaleCash = 0;
                try {
                    productSumSaleCash = Integer.valueOf(offORDECCarProductRep.getSaleCash());
                } catch (Exception e) {
                }

                for (GetORDECCarAttachRep getORDECCarAttachRep : offORDECCarProductRep.getGetORDECCarAttachReps()) {
                    int attachCash = 0;
                    try {
                        attachCash = Integer.valueOf(getORDECCarAttachRep.getCash());
                    } catch (Exception e) {
                    }
                    productSumSaleCash += attachCash;
                }

                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductPrice.setText(StringUtils.nullToEmpty(offORDECCarProductRep.getCurrencyCode()) + " " + productSumSaleCash);
                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductPrice.setTextColor(ColorResolver.getColorById(context, R.color.text_emphasis));

                // The delete tap reads the plain position tag and forwards any non-negative
                // position to emptyListener.onDelete, as in the product row.
                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel.setTag(position);
                viewHolder.eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if (position >= 0) {
                            if (emptyListener != null) {
                                emptyListener.onDelete(position);
                            }
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView adds the item view
        // to the parent itself. Passing the parent still applies the parent's layout parameters to
        // the row root.
        switch (viewType) {
            case companyType:
                return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_company_item, parent, false));
            case productType:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_product_item, parent, false));
            case spaceType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_space_item, parent, false));
            case offLineTitleType:
                return new OffLineTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_off_line_title_item, parent, false));
            case offLineProductType:
                return new OffLineProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_off_line_product_item, parent, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            // An unknown code falls back to the space row rather than failing.
            default:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_ordec_car_adapter_space_item, parent, false));
        }
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_check_box_list_dialog_fragment_item_checkbox)
        CheckBox commonCheckBoxListDialogFragmentItemCheckbox;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_company_image)
        ImageView eshopRedeemOrdecCarAdapterItemCompanyImage;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_company_title)
        TextView eshopRedeemOrdecCarAdapterItemCompanyTitle;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_company_coupon)
        TextView eshopRedeemOrdecCarAdapterItemCompanyCoupon;

        CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product row holder: checkbox, image with play overlay, title, price, attach text,
     * minus/number/add controls and a delete view, all bound in the constructor.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_checkbox)
        CheckBox eshopRedeemOrdecCarAdapterItemCheckbox;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_image)
        ImageView eshopRedeemOrdecCarAdapterItemImage;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_youtube_play_layout)
        LinearLayout eshopRedeemOrdecCarAdapterItemYoutubePlayLayout;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_title)
        TextView eshopRedeemOrdecCarAdapterItemTitle;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_price)
        TextView eshopRedeemOrdecCarAdapterItemPrice;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_contant)
        TextView eshopRedeemOrdecCarAdapterItemContant;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_minus)
        TextView eshopRedeemOrdecCarAdapterItemMinus;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_num)
        TextView eshopRedeemOrdecCarAdapterItemNum;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_add)
        TextView eshopRedeemOrdecCarAdapterItemAdd;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_product_linearlayout)
        LinearLayout eshopRedeemOrdecCarAdapterItemProductLinearlayout;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_product_swipe_del)
        TextView eshopRedeemOrdecCarAdapterItemProductSwipeDel;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the OffLineTitle row; it binds only the clear view that onBindViewHolder wires to
     * itemClickListener.
     */
    public class OffLineTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlinetitle_clear)
        TextView eshopRedeemOrdecCarAdapterItemOfflinetitleClear;

        OffLineTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Offline product row holder, bound the same way as ProductViewHolder but with a quantity text
     * in place of the minus/add controls.
     */
    public class OffLineProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_checkbox)
        CheckBox eshopRedeemOrdecCarAdapterItemOfflineproductCheckbox;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_image)
        ImageView eshopRedeemOrdecCarAdapterItemOfflineproductImage;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_youtube_play_layout)
        LinearLayout eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_title)
        TextView eshopRedeemOrdecCarAdapterItemOfflineproductTitle;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_contant)
        TextView eshopRedeemOrdecCarAdapterItemOfflineproductContant;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_qty)
        TextView eshopRedeemOrdecCarAdapterItemOfflineproductQty;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_price)
        TextView eshopRedeemOrdecCarAdapterItemOfflineproductPrice;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_product_linearlayout)
        LinearLayout eshopRedeemOrdecCarAdapterItemOfflineproductProductLinearlayout;
        @BindView(R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_swipe_del)
        TextView eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel;

        OffLineProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Spacer row holder; onBindViewHolder has no branch for it, so it stays as inflated.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_adapter_item_layout)
        LinearLayout spaceAdapterItemLayout;

        SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for null entries. It binds only the progress bar, and onBindViewHolder never changes
     * it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
