/*
 * Renders an order-editing list in a staggered grid where each entry is a product summary, an
 * attach group header, an attach option, or a null placeholder shown as a loading spinner.
 * getItemViewType maps each entry to one of four view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the entry's wrapped object. For a product it
 * also computes the price and the option summary from the nested groups. The list is shared with
 * the caller and read on every call, so the caller must notify the adapter after changing it.
 * Clicks only report an adapter position to listener fields this class does not declare, and the
 * caller then updates the data and rebinds.
 */
package com.lanbevex.adapter.ord;

import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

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

import com.lanbevex.object.ord.SetClientORDProductAttachGroupObject;
import com.lanbevex.object.rep.ord.ClientORDProductAttachGroupRep;
import com.lanbevex.object.rep.ord.ClientORDProductAttachRep;
import com.lanbevex.object.rep.ord.ClientORDProductRep;

import java.util.List;

/**
 * Extends BaseRecyclerAdapter, which supplies the listener fields used by the click handlers:
 * decreaseListener, increaseListener, scrollListener, loadListener and itemClickListener.
 */
public class SetClientORDProductAttachGroupAdapter extends BaseRecyclerAdapter {

    /**
     * Used to load product images and to read the localized labels for group headers.
     */
    private Context context;
    /**
     * Entries may be null, and a null entry is shown as a loading row; the reference is kept, not
     * copied.
     */
    private List<SetClientORDProductAttachGroupObject> items;
    private int spanCount;
    private int orientation;
    private int spacing;

    /**
     * Prefix for the product price; when it is empty the price is shown with no symbol and no
     * space.
     */
    private String currencySymbol = "";

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_PRODUCT = 0;
    private final int TYPE_GROUP = 1;
    private final int TYPE_ATTACH = 2;
    private final int TYPE_LOADING = 3;

    public SetClientORDProductAttachGroupAdapter(Context con, List<SetClientORDProductAttachGroupObject> mItems, int spanCount, int spacingDp, int orientation) {
        this.context = con;
        this.items = mItems;
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.spacing = spacingDp;
    }

    /**
     * Only read while a product row binds, so rows already on screen keep the old symbol until
     * they are bound again.
     */
    public void setCurrencySymbol(String currencyS){
        this.currencySymbol = currencyS;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; null entries are counted too, so each loading placeholder
        // takes a row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry means loading; it is checked first because the switch below dereferences
        // the entry.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        }
        // Any type other than Product or Attach, group headers included, maps to TYPE_GROUP.
        switch (items.get(position).getType()) {
            case Product:
                return TYPE_PRODUCT;
            case Attach:
                return TYPE_ATTACH;
            default:
                return TYPE_GROUP;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each case inflates with attachToRoot false because RecyclerView attaches the item view
        // itself.
        switch (viewType) {
            case TYPE_PRODUCT:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_clientordproductattachgroupadapter_product_item_, parent, false));
            case TYPE_GROUP:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_clientordproductattachgroupadapter_group_item_, parent, false));
            case TYPE_ATTACH:
                return new AttachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_clientordproductattachgroupadapter_attach_item_, parent, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_common_loading_layout, parent, false));
            // Not reached for this adapter's own types, since getItemViewType returns only the
            // four ids above; any other id gets a group header.
            default:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_clientordproductattachgroupadapter_group_item_, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // May be null for a loading row; only the loading branch is reached then, and it does not
        // read obj.
        SetClientORDProductAttachGroupObject obj = items.get(position);

        // Dispatch goes by holder class rather than by view type; each branch also checks the
        // wrapped object's class and binds nothing more when it does not match.
        if (holder instanceof ProductViewHolder) {

            ProductViewHolder view = (ProductViewHolder) holder;

            // 调用此方法将元素设为满跨度（填满整行）
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.itemView.getLayoutParams();
            // The layout params were cast to StaggeredGridLayoutManager.LayoutParams just above,
            // so this adapter needs a RecyclerView whose layout manager is a
            // StaggeredGridLayoutManager; with any other manager the cast throws
            // ClassCastException.
            layoutParams.setFullSpan(true);

            if ((obj.getObject() instanceof ClientORDProductRep)) {

                ClientORDProductRep product = (ClientORDProductRep) obj.getObject();

                // A null image becomes an empty string, so null and empty both hide the image
                // instead of loading it; R.drawable.app_no_cover is the fallback passed to
                // ImageLoader.
                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(product.getImage()))){
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(product.getImage()), ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemImage, R.drawable.app_no_cover);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemImage.setVisibility(View.VISIBLE);
                }else{
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemImage.setVisibility(View.GONE);
                }

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemTitle.setText(StringUtils.nullToEmpty(product.getProductName()));

                //商品单价
                int totalPrice = 0;
                try {
                    // The base price must be a plain integer string; null, empty or decimal text
                    // such as 12.50 fails to parse and leaves the base at 0.
                    totalPrice = Integer.valueOf(StringUtils.nullToEmpty(product.getCash()));
                }catch (Exception ex){}

                String attContent = "";

                //遍历所有附加组
                int cash = 0;
                // The product's group list and each group's attach list are iterated directly, so
                // both must be non-null.
                for(ClientORDProductAttachGroupRep attachGroup : product.getClientORDProductAttachGroupReps()){

                    //单个组内容
                    String singleAttContent = "";

                    for(ClientORDProductAttachRep attach : attachGroup.getClientORDProductAttachReps()){

                        // Kind 1 counts as single-select, where only isSelect() matters; every
                        // other kind is counted by its quantity.
                        if("1".equals(attach.getAttachItemKind())){

                            //单选
                            if(attach.isSelect()){
                                // Names within one group are joined with commas in list order.
                                singleAttContent = TextUtils.isEmpty(singleAttContent)?attach.getAttachItemName():singleAttContent+","+attach.getAttachItemName();

                                //计算总价
                                try {
                                    // An option whose cash does not parse adds nothing to the
                                    // price, but its name is still listed.
                                    cash = cash+Integer.valueOf(StringUtils.nullToEmpty(attach.getCash()));
                                }catch (Exception ex){}

                            }

                        }else{

                            if(attach.getQuantity() > 0){
                                //多选
                                singleAttContent = TextUtils.isEmpty(singleAttContent)?attach.getAttachItemName():singleAttContent+","+attach.getAttachItemName();

                                //计算总价
                                try {
                                    // A multi-select option adds its unit cash times its quantity;
                                    // for example, cash 2 with quantity 3 adds 6.
                                    cash = cash+(Integer.valueOf(StringUtils.nullToEmpty(attach.getCash()))*attach.getQuantity());
                                }catch (Exception ex){}

                            }

                        }


                    }

                    attContent = TextUtils.isEmpty(attContent)?"":attContent+"/";

                    if(!TextUtils.isEmpty(singleAttContent)){
                        attContent = attContent+singleAttContent;
                    }else{
                        attContent = attContent+"*";
                    }

                }

                //商品单价=商品单价 + 总价
                totalPrice = totalPrice + cash;
                ///商品单价*数量
                if(product.getQuantity() > 0){
                    // Option cash is added per unit before the total is multiplied by the product
                    // quantity. For example, base 12 plus a selected size at 3 and two eggs at 2
                    // gives 12 + 7 = 19, quantity 2 gives 38, and the row shows $ 38 when
                    // currencySymbol is $. A quantity of 0 or less leaves the unit price
                    // unmultiplied.
                    totalPrice = totalPrice*product.getQuantity();
                }

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemContant.setText(attContent);

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemPrice.setText((TextUtils.isEmpty(currencySymbol)?"":currencySymbol+" ")+totalPrice+"");

                // A non-empty tip replaces the quantity controls with the tip text. Both branches
                // set every one of these views because a recycled holder may have shown the other
                // state, and the quantity text below is written either way.
                if(TextUtils.isEmpty(product.getTipContent())){
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemNum.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemMinus.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemAdd.setVisibility(View.VISIBLE);

                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemTip.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemTip.setText("");
                }else{

                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemNum.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemMinus.setVisibility(View.GONE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemAdd.setVisibility(View.GONE);

                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemTip.setVisibility(View.VISIBLE);
                    ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemTip.setText(StringUtils.nullToEmpty(""+product.getTipContent()));
                }

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemNum.setText(StringUtils.nullToEmpty(""+product.getQuantity()));

                //加一减一事件
                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemMinus.setTag(R.string.tag_key_position, position);
                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemAdd.setTag(R.string.tag_key_position, position);

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemMinus.setOnClickListener(new View.OnClickListener() {
                    // The position comes from the tag set at bind time, so a click reports the
                    // position this row had when it was last bound.
                    public void onClick(View v) {
                        int index = (int) v.getTag(R.string.tag_key_position);
                        // Minus on a product row is sent to decreaseListener and plus to
                        // increaseListener. These listeners are reused here as quantity callbacks.
                        if (index != RecyclerView.NO_POSITION && decreaseListener != null) {
                            decreaseListener.onDecrease(index);
                        }
                    }
                });

                ((ProductViewHolder) holder).setClientordproductattachgroupadapterProductItemAdd.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        int index = (int) v.getTag(R.string.tag_key_position);
                        if (index != RecyclerView.NO_POSITION && increaseListener != null) {
                            increaseListener.onIncrease(index);
                        }
                    }
                });


            }

        } else if (holder instanceof GroupViewHolder) {

            GroupViewHolder group = (GroupViewHolder) holder;

            // 调用此方法将元素设为满跨度（填满整行）
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) group.itemView.getLayoutParams();
            // Headers span the full width like product rows; attach rows do not set full span, so
            // each one takes a single column.
            layoutParams.setFullSpan(true);

            if ((obj.getObject() instanceof ClientORDProductAttachGroupRep)) {

                ClientORDProductAttachGroupRep groupRep = (ClientORDProductAttachGroupRep) obj.getObject();

                String groupName = "";

                // Kind 1 picks the package label and anything else the product label; isRequired 1
                // picks the required label and anything else the optional one.
                if("1".equals(groupRep.getAttachItemKind())){
                    groupName = context.getString(R.string.app_common_text_producttypekind_package);
                }else{
                    groupName = context.getString(R.string.app_common_text_productionkind_product);
                }

                // The title reads groupName(kind label - required label), with both labels taken
                // from string resources.
                if("1".equals(groupRep.getIsRequired())){
                    groupName = groupName +" - "+context.getString(R.string.app_common_text_productrequired_required);
                }else{
                    groupName = groupName +" - "+context.getString(R.string.app_common_text_productrequired_optional);
                }

                ((GroupViewHolder) holder).setClientordproductattachgroupadapterGroupItemTitle.setText(groupRep.getGroupName()+"("+groupName+")");

            }

        } else if (holder instanceof AttachViewHolder) {

            if ((obj.getObject() instanceof ClientORDProductAttachRep)) {

                ClientORDProductAttachRep product = (ClientORDProductAttachRep) obj.getObject();

                //这里显示附加项名称和附加项价格
                String prodtName = "";
                // Cash is shown only when it is non-empty and not exactly 0, as name(+$cash), for
                // example Cheese(+$5); the dollar sign here is fixed text and does not come from
                // currencySymbol.
                if(!TextUtils.isEmpty(product.getCash()) && !"0".equals(product.getCash())){
                    prodtName = product.getAttachItemName()+"("+"+$"+product.getCash()+")";
                }else{
                    prodtName = product.getAttachItemName();
                }

                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemName.setText(prodtName);

                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemCheckLayout.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemMinus.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemNum.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setVisibility(View.GONE);
                // All five controls were hidden just above so that a recycled holder starts clean.
                // Then kind 2 shows the multi-select controls, and every other kind shows only the
                // radio button.
                if("2".equals(product.getAttachItemKind())){
                    //多选
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemCheckLayout.setVisibility(View.VISIBLE);
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setVisibility(View.VISIBLE);

                    // With quantity 0 the minus and the number stay hidden and the plus gets a
                    // different background; the number text is only written when it will be
                    // visible.
                    if(product.getQuantity() > 0){

                        //已经选择
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemMinus.setVisibility(View.VISIBLE);
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemNum.setVisibility(View.VISIBLE);

                        //数量大于0时的加号背景图
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setBackgroundResource(R.drawable.app_common_add_product);

                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemNum.setText(""+product.getQuantity());

                    }else{
                        //数量=0时的加号背景图
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setBackgroundResource(R.drawable.app_common_like_product);

                    }

                    //加一减一事件
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemMinus.setTag(R.string.tag_key_position, position);
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemMinus.setOnClickListener(new View.OnClickListener() {
                        // On attach rows, minus reports its bound position to scrollListener and
                        // plus reports it to loadListener, just as the product row hands its
                        // positions to its listeners.
                        public void onClick(View v) {
                            int index = (int) v.getTag(R.string.tag_key_position);
                            if (index != RecyclerView.NO_POSITION && scrollListener != null) {
                                scrollListener.onScroll(index);
                            }
                        }
                    });

                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setTag(R.string.tag_key_position, position);
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemAdd.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            int index = (int) v.getTag(R.string.tag_key_position);
                            if (index != RecyclerView.NO_POSITION && loadListener != null) {
                                loadListener.onLoad(index);
                            }
                        }
                    });

                }else{
                    //单选
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setVisibility(View.VISIBLE);
                    ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setClickable(false);

                    // The radio button was made unclickable just above, so it does not take the
                    // press itself and the press goes to the row listener set in AttachViewHolder.
                    // Its checked state is set only from isSelect() on each bind.
                    if(product.isSelect()){
                        //已经选择
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(true);

                    }else{

                        //未选择
                        ((AttachViewHolder) holder).setClientordproductattachgroupadapterAttachItemRadiobtn.setChecked(false);

                    }

                }

            }

        } else if (holder instanceof LoadingViewHolder) {

        }

    }

    /**
     * Views of a product summary row; ButterKnife.bind in the constructor fills these fields from
     * the inflated layout.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_image)
        ImageView setClientordproductattachgroupadapterProductItemImage;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_title)
        TextView setClientordproductattachgroupadapterProductItemTitle;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_contant)
        TextView setClientordproductattachgroupadapterProductItemContant;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_price)
        TextView setClientordproductattachgroupadapterProductItemPrice;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_minus)
        TextView setClientordproductattachgroupadapterProductItemMinus;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_num)
        TextView setClientordproductattachgroupadapterProductItemNum;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_add)
        TextView setClientordproductattachgroupadapterProductItemAdd;
        @BindView(R.id.set_clientordproductattachgroupadapter_product_item_tip)
        TextView setClientordproductattachgroupadapterProductItemTip;

        ProductViewHolder(View view) {
            super(view);
            // The bind must happen here because onBindViewHolder writes to these fields on the
            // very first bind.
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Header row for one attach group; binding writes only its title.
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
     * Row for one attach option. It holds both the radio button and the quantity controls because
     * the option kind is known only at bind time.
     */
    public class AttachViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_radiobtn)
        RadioButton setClientordproductattachgroupadapterAttachItemRadiobtn;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_name)
        TextView setClientordproductattachgroupadapterAttachItemName;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_check_layout)
        LinearLayout setClientordproductattachgroupadapterAttachItemCheckLayout;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_minus)
        TextView setClientordproductattachgroupadapterAttachItemMinus;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_num)
        TextView setClientordproductattachgroupadapterAttachItemNum;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_add)
        TextView setClientordproductattachgroupadapterAttachItemAdd;
        @BindView(R.id.set_clientordproductattachgroupadapter_attach_item_linearlayout)
        LinearLayout setClientordproductattachgroupadapterAttachItemLinearlayout;

        AttachViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder, not once per bind. The view's tag is
            // overwritten with getAdapterPosition() just before the callback, so it reflects the click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The plain tag is a separate slot from the keyed tag_key_position tags
                        // set during binding. The value can be RecyclerView.NO_POSITION and is
                        // passed on unchanged.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }

    }

    /**
     * Row for null entries; nothing is bound to it beyond the spinner in its layout.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_common_loading_layout_progressbar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
