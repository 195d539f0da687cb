/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager with a flat list mixing product
 * summaries, attach-group headers, attach options and null loading placeholders. getItemViewType
 * maps each entry to one of four view type codes, onCreateViewHolder inflates the matching row,
 * and onBindViewHolder fills it from the entry's wrapped object. The product row recomputes its
 * option summary and price on every bind from the select flags on its attach objects, so callers
 * change selection or quantity on those shared objects and then notify the adapter. Taps on attach
 * rows and on the minus and add buttons come back to listeners as positions.
 */
package com.lanbevex.adapter.ordec;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.ordec.SetClientORDECProductAttachGroupObject;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;

import java.util.List;

public class SetClientORDECProductAttachGroupAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * The caller's list itself, not a copy; changes to it show once the adapter is notified, and a
     * null entry stands for a loading row.
     */
    private List<SetClientORDECProductAttachGroupObject> items;
    private int columnCount, spacing, padding;

    /**
     * View type codes returned by getItemViewType and used as case labels in onCreateViewHolder;
     * they must stay final with constant values and distinct for that switch to compile.
     */
    private final int productType = 0;
    private final int groupType = 1;
    private final int attachType = 2;
    private final int loadingType = 3;

    /**
     * Prefix for the product price; the empty default prints the bare number.
     */
    private String currency = "";

    public SetClientORDECProductAttachGroupAdapter(Context context, List<SetClientORDECProductAttachGroupObject> items, int columnCount, int spacing, int padding) {
        this.context = context;
        this.items = items;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.padding = padding;
    }

    /**
     * Takes effect at the next bind of a product row; this setter does not refresh any rows
     * itself.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int getItemCount() {
        // Counts null loading entries as well, since each of them gets its own row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes before getType so placeholder entries are never dereferenced.
        if (items.get(position) == null) {
            return loadingType;
        }
        // Any type other than Product or Attach renders as a group header.
        switch (items.get(position).getType()) {
            case Product:
                return productType;
            case Attach:
                return attachType;
            default:
                return groupType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // item is null for loading rows; the loading branch never reads it.
        SetClientORDECProductAttachGroupObject item = items.get(position);
        if (holder instanceof ProductViewHolder) {
            // The cast needs a StaggeredGridLayoutManager, else it throws ClassCastException; full
            // span stretches the product row across every column.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
            if (item.getObject() instanceof ClientORDECProductRep) {
                ClientORDECProductRep object = (ClientORDECProductRep) item.getObject();
                String image = "";
                // Only the first image of the product is used.
                if (object.getImageReps().size() > 0) {
                    image = object.getImageReps().get(0).getPath();
                    // The play overlay shows only when the first image's appendix type ID equals
                    // "3".
                    if("3".equals(object.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    }else {
                        ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }
                // A null or empty path hides the image view instead of loading the no_img
                // placeholder.
                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(image))){
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(image), ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage, R.drawable.no_img);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage.setVisibility(View.VISIBLE);
                }else {
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage.setVisibility(View.GONE);
                }
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTitle.setText(StringUtils.nullToEmpty(object.getECProductName()));
                // Price is an int built up as sale cash, plus the cash of each selected attach,
                // times quantity. A value that does not parse as an integer, such as "12.5" or an
                // empty string, throws inside the try and adds nothing.
                int price = 0;
                try {
                    price = Integer.valueOf(StringUtils.nullToEmpty(object.getSaleCash()));
                } catch (Exception e) {
                }
                String contant = "";
                for (ClientORDECProductAttachGroupRep group : object.getClientORDECProductAttachGroupReps()) {
                    String contantSelect = "";
                    for (ClientORDECProductAttachRep attach : group.getClientORDECProductAttachReps()) {
                        if (attach.isSelect()) {
                            if (TextUtils.isEmpty(contantSelect)) {
                                contantSelect = attach.getECAttachItemName();
                            } else {
                                contantSelect += "," + attach.getECAttachItemName();
                            }
                            try {
                                price += Integer.valueOf(StringUtils.nullToEmpty(attach.getCash()));
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The slash goes in before every group but the first, so groups read A/B/C
                    // with no leading or trailing slash.
                    if (!TextUtils.isEmpty(contant)) {
                        contant += "/";
                    }
                    // a group without any selected attach is shown as "*"
                    if (TextUtils.isEmpty(contantSelect)) {
                        contant += "*";
                    } else {
                        contant += contantSelect;
                    }
                }

                // A quantity of zero or less leaves the single-unit price instead of showing 0.
                if (object.getQuantity() > 0) {
                    price = price * object.getQuantity();
                }

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemContant.setText(contant);
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemPrice.setText((TextUtils.isEmpty(currency) ? "" : currency + " ") + price + "");
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemNum.setText(StringUtils.nullToEmpty(object.getQuantity() + ""));
                // A non-empty tip replaces the minus, quantity and add views, so quantity cannot
                // be changed from this row while a tip shows; both branches set all four views
                // because rows are recycled.
                if (TextUtils.isEmpty(object.getTipContent())) {
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemNum.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTip.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTip.setText("");
                } else {
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemNum.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTip.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTip.setText(StringUtils.nullToEmpty(object.getTipContent() + ""));
                }
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setTag(R.string.tag_key_position, position);
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setTag(R.string.tag_key_position, position);
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setOnClickListener(new View.OnClickListener() {
                    // Minus reports through decreaseListener and add through increaseListener; each
                    // is skipped when its listener is unset.
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag written at bind time, so it is the
                        // position this row had when last bound, not a fresh lookup.
                        int pos = (Integer) v.getTag(R.string.tag_key_position);
                        // Clicks are dropped when no listener is set.
                        if (pos != RecyclerView.NO_POSITION && decreaseListener != null) {
                            decreaseListener.onDecrease(pos);
                        }
                    }
                });
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag(R.string.tag_key_position);
                        if (pos != RecyclerView.NO_POSITION && increaseListener != null) {
                            increaseListener.onIncrease(pos);
                        }
                    }
                });
            }
        } else if (holder instanceof GroupViewHolder) {
            // Headers also span every column, so each takes a whole line of its own.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
            if (item.getObject() instanceof ClientORDECProductAttachGroupRep) {
                ClientORDECProductAttachGroupRep object = (ClientORDECProductAttachGroupRep) item.getObject();
                String remind = "";
                // Example: kind "1" and required "1" give the title as group name, then in
                // brackets the multiple-select text, " - " and the must-select text; any other
                // value of either field falls to the single-select or select-to-max text.
                if ("1".equals(object.getECAttachItemKind())) {
                    remind = this.context.getString(R.string.setclientordproductadapter_multiple_select);
                } else {
                    remind = this.context.getString(R.string.setclientordproductadapter_single_select);
                }
                if ("1".equals(object.getIsRequired())) {
                    remind += " - " + this.context.getString(R.string.setclientordproductadapter_must_select);
                } else {
                    remind += " - " + this.context.getString(R.string.setclientordproductadapter_select_to_max);
                }
                ((GroupViewHolder) holder).setClientordproductattachgroupadapterGroupItemTitle.setText(object.getECGroupName() + "(" + remind + ")");
            }
        } else if (holder instanceof AttachViewHolder) {
            // Attach rows do not set full span, so they sit in single columns of the grid side by
            // side.
            if (item.getObject() instanceof ClientORDECProductAttachRep) {
                ClientORDECProductAttachRep object = (ClientORDECProductAttachRep) item.getObject();
                String plusPrice = "";
                // Options whose cash is empty or exactly "0" show only the name; otherwise name
                // "Cheese" with cash "10" becomes "Cheese(+$10)". This suffix always uses "$", not
                // the currency field, and a cash of "0.0" still gets one.
                if (TextUtils.isEmpty(object.getCash()) || "0".equals(object.getCash())) {
                    plusPrice = object.getECAttachItemName();
                } else {
                    plusPrice = object.getECAttachItemName() + "(+$" + object.getCash() + ")";
                }
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemName.setText(plusPrice);
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setClickable(false);
                // The radio button was made unclickable just above so taps reach the row's own
                // listener; its checked state only mirrors isSelect, so a change shows after the
                // caller updates the object and rebinds.
                if (object.isSelect()) {
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(true);
                } else {
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(false);
                }
            }
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown codes fall back to a group header row, matching the default in getItemViewType.
        switch (viewType) {
            case productType:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setclientordecproductattachgroupadapter_product_item, parent, false));
            case groupType:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setclientordproductattachgroupadapter_group_item, parent, false));
            case attachType:
                return new AttachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setclientordproductattachgroupadapter_attach_item, parent, false));
            case loadingType:
                // The loading layout must contain the progressbar id that LoadingViewHolder binds.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading, parent, false));
            default:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setclientordproductattachgroupadapter_group_item, parent, false));
        }
    }

    /**
     * Row for one attach option; a tap anywhere on the row is reported with its adapter position
     * stored as the view's plain tag.
     */
    public class AttachViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setClientordproductattachgroupadapter_attach_item_radiobtn)
        RadioButton setClientordproductattachgroupadapterAttachItemRadiobtn;
        @BindView(R.id.setClientordproductattachgroupadapter_attach_item_name)
        TextView setClientordproductattachgroupadapterAttachItemName;
        @BindView(R.id.setClientordproductattachgroupadapter_attach_item_linearlayout)
        LinearLayout setClientordproductattachgroupadapterAttachItemLinearlayout;

        AttachViewHolder(View attachView) {
            super(attachView);
            // Fills the @BindView fields through the matching _ViewBinding class; the Unbinder it
            // returns is not kept here.
            ButterKnife.bind(this, attachView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION while pending data
                        // changes are not yet laid out, so the receiver can find -1 in the tag.
                        v.setTag(getAdapterPosition());
                        // A plain tap is reported through onItemLongClick; the receiver reads the
                        // position back with v.getTag().
                        itemClickListener.onItemLongClick(v);
                    }
                }
            });
        }
    }

    /**
     * Header row for an attach group; it binds a title and container and has no click handling.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setClientordproductattachgroupadapter_group_item_title)
        TextView setClientordproductattachgroupadapterGroupItemTitle;
        @BindView(R.id.setClientordproductattachgroupadapter_group_item_linearlayout)
        LinearLayout setClientordproductattachgroupadapterGroupItemLinearlayout;

        GroupViewHolder(View groupView) {
            super(groupView);
            ButterKnife.bind(this, groupView);
        }
    }

    /**
     * Product summary row; the adapter replaces its minus and add click listeners on every bind.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_image)
        ImageView setClientordecproductattachgroupadapterProductItemImage;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_youtube_play_layout)
        LinearLayout setClientordecproductattachgroupadapterProductItemYoutubePlayLayout;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_title)
        TextView setClientordecproductattachgroupadapterProductItemTitle;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_contant)
        TextView setClientordecproductattachgroupadapterProductItemContant;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_price)
        TextView setClientordecproductattachgroupadapterProductItemPrice;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_minus)
        TextView setClientordecproductattachgroupadapterProductItemMinus;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_num)
        TextView setClientordecproductattachgroupadapterProductItemNum;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_add)
        TextView setClientordecproductattachgroupadapterProductItemAdd;
        @BindView(R.id.setClientordecproductattachgroupadapter_product_item_tip)
        TextView setClientordecproductattachgroupadapterProductItemTip;

        ProductViewHolder(View productView) {
            super(productView);
            ButterKnife.bind(this, productView);
        }
    }

    /**
     * Placeholder row for null entries; onBindViewHolder writes no data into it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
