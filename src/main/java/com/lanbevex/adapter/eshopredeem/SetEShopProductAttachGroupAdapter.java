/*
 * Shows one product's attach choices as a RecyclerView list in a staggered grid. Each entry of
 * items is a product header, a group header or an attach choice, and a null entry is a loading
 * row. getItemViewType maps each entry to a view-type int, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the entry's wrapped object. The product row
 * recomputes its price and choice summary from the selections stored in the product rep's own
 * group list. Clicks leave through the base adapter's listeners: attach rows go to
 * itemClickListener, and the minus and add buttons go to decreaseListener and increaseListener.
 */
package com.lanbevex.adapter.eshopredeem;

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
import com.lanbevex.object.eshopredeem.SetEShopProductAttachGroupObject;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;

import java.util.List;

public class SetEShopProductAttachGroupAdapter extends BaseRecyclerAdapter{

    /**
     * These view-type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     * They must stay distinct, and a new row kind needs a new value handled in both methods.
     */
    private final int typeProduct = 0,typeGroup = 1,typeAttach = 2,typeLoading = 3;

    private Context context;

    /**
     * With this left empty, the product price shows as a bare number with no unit prefix.
     */
    private String currencyUnit = "";

    /**
     * A null entry stands for a loading row.
     */
    private List<SetEShopProductAttachGroupObject> items;

    private int gridSpan,gridGap,gridMargin;

    /**
     * The list is kept by reference, so changes the caller makes to it only show after the adapter
     * is notified.
     */
    public SetEShopProductAttachGroupAdapter(Context context, List<SetEShopProductAttachGroupObject> items, int gridSpan, int gridGap, int gridMargin) {
        super();
        this.context = context;
        this.items = items;
        this.gridSpan = gridSpan;
        this.gridGap = gridGap;
        this.gridMargin = gridMargin;
    }

    /**
     * Only read during binding, so rows already on screen keep the old unit until they are
     * rebound.
     */
    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position)==null){
            return typeLoading;
        }
        switch (items.get(position).getType()){
            case Product://商品
                return typeProduct;
            default://群組
                return typeGroup;
            case Attach://附加品項
                return typeAttach;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // object is null for loading rows; the loading branch is the only one reached then, and it
        // never dereferences it.
        SetEShopProductAttachGroupObject object = items.get(position);

        // Product and group rows span every column of the staggered grid, while attach rows don't,
        // so attach choices sit side by side in columns. The cast below requires the RecyclerView
        // to use a StaggeredGridLayoutManager.
        if (holder instanceof ProductViewHolder){
            //holder是屬於該類別 先把holder view LayoutParams強制轉型為 StaggeredGridLayoutManager.LayoutParams
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            //holder view 佔滿整列
            layoutParams.setFullSpan(true);
            if (object.getObject() instanceof EShopRedeemECProductDetailRep){
                EShopRedeemECProductDetailRep itemRep = (EShopRedeemECProductDetailRep) object.getObject();
                String imgUrl = "";

                //資料
                if (itemRep.getImageReps().size()>0){
                    // Only the first image is used; with no images imgUrl stays empty and the
                    // image view is hidden below.
                    imgUrl = itemRep.getImageReps().get(0).getPath();
                    //如果路徑是來自3(從yotube來) 則顯示播放圖示
                    if ("3".equals(itemRep.getImageReps().get(0).getSYSContentAppendixTypeID())){
                        ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    }else {//一般圖片路徑
                        ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imgUrl))){
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imgUrl),
                            ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage, R.drawable.image_load_cropped_default);
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage.setVisibility(View.VISIBLE);
                }else {
                    ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemImage.setVisibility(View.GONE);
                }

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemTitle.setText(StringUtils.nullToEmpty(itemRep.getECProductName()));

                //商品原金額
                int productPrice = 0;
                // A null, empty or non-integer sale cash makes Integer.valueOf throw, which is
                // swallowed, so the base price stays 0.
                try {
                    productPrice = Integer.valueOf(StringUtils.nullToEmpty(itemRep.getSaleCash()));
                }catch (Exception e){}

                //附加項目說明
                String attachStr = "";

                for (ClientORDECProductAttachGroupRep  groupRep : itemRep.getClientORDECProductAttachGroupReps()){
                    String attachItemStr = "";
                    for (ClientORDECProductAttachRep attachRep : groupRep.getClientORDECProductAttachReps()){
                        if (attachRep.isSelect()){
                            if (TextUtils.isEmpty(attachItemStr)){
                                attachItemStr = attachRep.getECAttachItemName();
                            }else {
                                attachItemStr += "," + attachRep.getECAttachItemName();
                            }

                            //如果有選取則將 選取項目金額加到商品金額總數上
                            try {
                                // A bad cash value skips only this item's surcharge; its name
                                // still appears in the summary.
                                int price = Integer.valueOf(StringUtils.nullToEmpty(attachRep.getCash()));
                                //累加選取項目商品金額
                                productPrice+=price;
                            }catch (Exception e){}
                        }
                    }

                    // The slash goes before every group except the first, because attachStr is
                    // empty only then; the asterisk for an empty group keeps it non-empty after
                    // that.
                    if (!TextUtils.isEmpty(attachStr)){
                        attachStr += "/";
                    }

                    if (TextUtils.isEmpty(attachItemStr)){
                        attachStr += "*";
                    }else {
                        attachStr += attachItemStr;
                    }
                }

                //數量相乘
                if (itemRep.getQuantity()>0){
                    // The base price plus the selected surcharges is multiplied by the quantity:
                    // with sale cash 100, surcharges 20 and 10, and quantity 2, the price is
                    // (100+20+10)*2 = 260. A quantity of 0 or less leaves the unit total
                    // unmultiplied.
                    productPrice = productPrice * itemRep.getQuantity();
                }

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemContant.setText(attachStr);
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemPrice.setText((TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit + " " ) +  productPrice + "");

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemNum.setText(StringUtils.nullToEmpty(itemRep.getQuantity() + ""));

                //以同一個資源 id 作為 tag key 存放位置
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setTag(R.string.tag_key_position,position);
                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setTag(R.string.tag_key_position,position);

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the keyed tag set during bind, not from the
                        // holder, so it is the index this row had when it was last bound.
                        int position = (int)v.getTag(R.string.tag_key_position);

                        // Minus clicks go to decreaseListener and add clicks go to increaseListener.
                        // Both are skipped when the listener is unset or the position is -1.
                        if (position!=-1 && decreaseListener!=null){
                            decreaseListener.onDecrease(position);
                        }
                    }
                });

                ((ProductViewHolder) holder).setClientordecproductattachgroupadapterProductItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int)v.getTag(R.string.tag_key_position);

                        if (position!=-1 && increaseListener!=null){
                            increaseListener.onIncrease(position);
                        }
                    }
                });
            }
        }else if (holder instanceof GroupViewHolder){
            //holder是屬於該類別 先把holder view LayoutParams強制轉型為 StaggeredGridLayoutManager.LayoutParams

            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            //holder view 佔滿整列
            layoutParams.setFullSpan(true);
            // The header title reads name(choice kind - need): a single-choice required group
            // shows the radio message and the required string, joined by " - ", in parentheses
            // after the group name.
            if (object.getObject() instanceof ClientORDECProductAttachGroupRep){
                ClientORDECProductAttachGroupRep itemRep = (ClientORDECProductAttachGroupRep) object.getObject();

                String groupTypeString = "";

                // Any kind other than "1", including null, counts as multiple choice; likewise any
                // IsRequired value other than "1" counts as optional.
                if ("1".equals(itemRep.getECAttachItemKind())){//是單選
                    groupTypeString = context.getString(R.string.radio_select_message);
                }else {//為多選
                    groupTypeString = context.getString(R.string.check_box_select_message);
                }

                if ("1".equals(itemRep.getIsRequired())){//必填
                    groupTypeString +=  " - " + context.getString(R.string.required);
                }else {//選填
                    groupTypeString +=  " - " + context.getString(R.string.select);
                }

                ((GroupViewHolder) holder).setClientordproductattachgroupadapterGroupItemTitle.setText(itemRep.getECGroupName() + "(" + groupTypeString + ")");
            }
        }else if (holder instanceof AttachViewHolder){
            if (object.getObject() instanceof ClientORDECProductAttachRep){
                ClientORDECProductAttachRep itemRep = (ClientORDECProductAttachRep) object.getObject();
                //商品附加項目名稱
                String itemName = itemRep.getECAttachItemName();
                // A surcharge is shown only when cash is non-empty and not exactly "0": cash "10"
                // turns Ice into "Ice(+$10)", while null, "" or "0" leave the bare name.
                if (!TextUtils.isEmpty(itemRep.getCash()) && !"0".equals(itemRep.getCash())){
                    itemName+="(+$" + itemRep.getCash() + ")";
                }

                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemName.setText(itemName);

                //由 item 的點擊事件接管 checking
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setClickable(false);
                // The checked state is set both ways on every bind because a recycled holder keeps
                // the previous row's check.
                if (itemRep.isSelect()){
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(true);
                }else {
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(false);
                }
            }
        }else if (holder instanceof LoadingViewHolder){

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Unknown view types fall back to the group layout. Every layout is inflated without
        // attaching it to the parent, since RecyclerView adds the view itself.
        switch (viewType){
            case typeAttach:
                return new AttachViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_client_ordec_product_attach_group_adapter_attach_item, viewGroup, false));
            case typeGroup:
                return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_client_ordproduct_attach_group_adapter_group_item, viewGroup, false));
            case typeProduct:
                return new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_client_ordec_product_attach_group_adapter_product_item, viewGroup, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_loading_item, viewGroup, false));
            default://群組
                return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_client_ordproduct_attach_group_adapter_group_item, viewGroup, false));
        }
    }

    /**
     * Attach choice row: the whole row is the tap target, and the selection state lives in the
     * data, shown through the radio button at bind time.
     */
    public class AttachViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_radiobtn)
        RadioButton setClientordproductattachgroupadapterAttachItemRadiobtn;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_name)
        TextView setClientordproductattachgroupadapterAttachItemName;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_linearlayout)
        LinearLayout setClientordproductattachgroupadapterAttachItemLinearlayout;

        AttachViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set once per holder, so it asks getAdapterPosition() at tap time.
            // That can be RecyclerView.NO_POSITION (-1) while an update is pending, and the value
            // is passed on unchanged. This plain tag is separate from the keyed tag the product
            // buttons use.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position from getAdapterPosition() is stored as the view's plain tag just before
                    // the callback, so the listener can read which row was tapped.
                    if (itemClickListener!=null){
                        //將View tag值設為所在 Item 的位置
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Group header holder; the adapter sets only its title text.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_clientordproductattachgroupadapter_group_item_title)
        TextView setClientordproductattachgroupadapterGroupItemTitle;
        @BindView(R.id.set_clientordproductattachgroupadapter_group_item_linearlayout)
        LinearLayout setClientordproductattachgroupadapterGroupItemLinearlayout;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Product header holder with the image, the video-play overlay, the name, the choice summary,
     * the price and the quantity controls that onBindViewHolder fills.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_image)
        ImageView setClientordecproductattachgroupadapterProductItemImage;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_youtube_play_layout)
        LinearLayout setClientordecproductattachgroupadapterProductItemYoutubePlayLayout;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_title)
        TextView setClientordecproductattachgroupadapterProductItemTitle;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_contant)
        TextView setClientordecproductattachgroupadapterProductItemContant;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_price)
        TextView setClientordecproductattachgroupadapterProductItemPrice;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_minus)
        TextView setClientordecproductattachgroupadapterProductItemMinus;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_num)
        TextView setClientordecproductattachgroupadapterProductItemNum;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_add)
        TextView setClientordecproductattachgroupadapterProductItemAdd;
        @BindView(R.id.set_clientordecproductattachgroupadapter_product_item_tip)
        TextView setClientordecproductattachgroupadapterProductItemTip;

        ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for null entries; nothing is bound to it, so it shows the loading layout just as it
     * was inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
