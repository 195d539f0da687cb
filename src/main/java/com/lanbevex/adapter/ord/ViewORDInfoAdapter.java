/*
 * Shows one order's details as a RecyclerView list built from ViewORDInfoAdapterObject items:
 * group headings, products, report lines, data rows, messages, discount entries, spacers and a
 * loading row. getItemViewType maps each item's type, or a null item, to one of nine int codes.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder checks the
 * holder class and then the payload class before filling views. Holders are reused, so each bind
 * branch resets the visibility, image or text it touches before setting new values. The item list
 * is the caller's own list, kept by reference.
 */
package com.lanbevex.adapter.ord;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.main.order.ORDInfoMessageActivity;
import com.lanbevex.object.ord.ORDInfoDataObject;
import com.lanbevex.object.ord.ViewORDInfoAdapterObject;
import com.lanbevex.object.rep.ord.GetClientORDInfoProductAttachDTO;
import com.lanbevex.object.rep.ord.GetClientORDInfoProductGroupRep;
import com.lanbevex.object.rep.ord.GetClientORDInfoProductRep;
import com.lanbevex.object.rep.ord.ORDInfoData;
import com.lanbevex.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountStampListRep;
import com.lanbevex.object.rep.ord.ORDInfoUserData;
import com.lanbevex.object.rep.ord.ORDMsgRep;
import com.lanbevex.object.rep.ord.ReportRep;

import java.util.List;

/**
 * Extends BaseRecyclerAdapter; DiscountCouponViewHolder, as a non-static inner class, reads the
 * inherited itemClickListener field.
 */
public class ViewORDInfoAdapter extends BaseRecyclerAdapter {
    // Background colours cycled through for coupons without a picture
    private static int[] noImageBackgrounds = {
            R.color.noimage_color_1,
            R.color.noimage_color_10,
            R.color.noimage_color_15,
            R.color.noimage_color_5,
            R.color.noimage_color_2,
            R.color.noimage_color_8,
            R.color.noimage_color_14,
            R.color.noimage_color_6,
            R.color.noimage_color_7,
            R.color.noimage_color_9};
    /**
     * Used for image loading, string and colour lookup, and the startActivity call made when the
     * edit action of a message row is clicked.
     */
    private Context context;
    /**
     * The caller's list itself: getItemCount and both lookups by position read it directly, so any
     * change to it must be followed by a RecyclerView notify call. A null entry stands for the
     * loading row.
     */
    private List<ViewORDInfoAdapterObject> items;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. They are
     * final with constant initialisers, which makes them constant expressions that can serve as
     * case labels; making one non-final or computed would stop that switch compiling. The codes
     * must stay distinct, or two different layouts would share one recycled pool.
     */
    private final int groupType = 0;
    private final int productType = 1;
    private final int spaceType = 2;
    private final int reportType = 3;
    private final int dataType = 4;
    private final int data2Type = 5;
    private final int msgType = 6;
    private final int discountCouponType = 7;
    /**
     * The only code not tied to an item type; it is returned for null entries.
     */
    private final int loadingType = 8;

    /**
     * Stores both arguments as given; items must not be null, since getItemCount calls size on it.
     */
    public ViewORDInfoAdapter(Context context, List<ViewORDInfoAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Counts null loading entries too, so the loading row occupies a real position.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns one of the nine codes above. A null item gives loadingType before getType is called,
     * so the loading row needs no adapter object.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return loadingType;
        }
        switch (items.get(position).getType()) {
            case Group:
                return groupType;
            case Product:
                return productType;
            case Report:
                return reportType;
            case Data:
                return dataType;
            case Data2:
                return data2Type;
            case Msg:
                return msgType;
            // The coupon, point and stamp kinds share one layout; onBindViewHolder tells them
            // apart by payload class.
            case DiscountCoupon:
            case DiscountPoint:
            case DiscountStamp:
                return discountCouponType;
            // Every type not listed above falls back to the spacer layout.
            default:
                return spaceType;
        }
    }

    /**
     * Dispatches on the holder class first, then on the payload class, and does nothing when the
     * payload class matches no branch, leaving the reused row's previous content in place. A null
     * item reaches a LoadingViewHolder, which matches no branch, so adapterObject is never
     * dereferenced for it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewORDInfoAdapterObject adapterObject = items.get(position);
        if (holder instanceof GroupViewHolder) {

            // Group headings take either a group response, whose group name is shown, or a plain
            // String that becomes the title itself.
            if (adapterObject.getObject() instanceof GetClientORDInfoProductGroupRep) {
                GetClientORDInfoProductGroupRep groupRep = (GetClientORDInfoProductGroupRep) adapterObject.getObject();
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.viewOrderinfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(groupRep.getGroupName()));
            } else if (adapterObject.getObject() instanceof String) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.viewOrderinfoGroupAdapterItemTitle.setText((String) adapterObject.getObject());
            }
        } else if (holder instanceof ProductViewHolder) {

            // Product rows fill the picture, name, price line and attachment text from
            // GetClientORDInfoProductRep.
            if (adapterObject.getObject() instanceof GetClientORDInfoProductRep) {
                GetClientORDInfoProductRep productRep = (GetClientORDInfoProductRep) adapterObject.getObject();
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                // The placeholder is set first so a reused holder does not keep the previous row's
                // picture while the new one loads.
                productViewHolder.viewOrderinfoProductAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(productRep.getImage()))) {
                    ImageLoader.loadImageCropped(context,
                            StringUtils.nullToEmpty(productRep.getImage()),
                            productViewHolder.viewOrderinfoProductAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                    // The picture view is shown only when a path exists and hidden otherwise, so
                    // visibility is set on every bind in both directions.
                    productViewHolder.viewOrderinfoProductAdapterItemImage.setVisibility(View.VISIBLE);
                } else {
                    productViewHolder.viewOrderinfoProductAdapterItemImage.setVisibility(View.GONE);
                }

                productViewHolder.viewOrderinfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(productRep.getProductName()));
                // The price line reads quantity, then " x ", then discounted cash: quantity 2 and
                // cash 150 give "2 x 150".
                productViewHolder.viewOrderinfoProductAdapterItemPrice.setText(StringUtils.nullToEmpty(productRep.getQuantity()) + " x " + StringUtils.nullToEmpty(productRep.getDiscountCash()));


                // Joins the attachment item names with "/": names Large and Ice give "Large/Ice".
                // The separator is added only once tempString is non-empty, so a leading empty or
                // null name is replaced by the next name instead of producing a leading "/".
                String tempString = "";
                for (GetClientORDInfoProductAttachDTO item : productRep.getGetClientORDInfoProductAttachDTOs()) {

                    if (TextUtils.isEmpty(tempString)) {
                        tempString = item.getAttachItemName();
                    } else {
                        tempString += "/" + item.getAttachItemName();
                    }
                }
                // An empty attachment list sets empty text, which also clears whatever a reused
                // holder showed before.
                productViewHolder.viewOrderinfoProductAdapterItemContant.setText(tempString);
            }
        } else if (holder instanceof ReportViewHolder) {

            // Report rows fill only the icon title, the title and the cash value.
            if (adapterObject.getObject() instanceof ReportRep) {
                final ReportRep reportRep = (ReportRep) adapterObject.getObject();
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                reportViewHolder.viewOrderinfoReportAdapterItemIcontitle.setText(StringUtils.nullToEmpty(reportRep.getIconTitle()));
                reportViewHolder.viewOrderinfoReportAdapterItemTitle.setText(StringUtils.nullToEmpty(reportRep.getTitle()));
                // The container is always shown and the count view always hidden, whatever the
                // previous row set.
                reportViewHolder.viewOrderinfoReportAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                reportViewHolder.viewOrderinfoReportAdapterItemNum.setVisibility(View.GONE);

                reportViewHolder.viewOrderinfoReportAdapterItemPrice.setText(StringUtils.nullToEmpty(reportRep.getCash()));
            }
        } else if (holder instanceof DataViewHolder) {

            // Data rows take their icon and entry type from ORDInfoDataObject.
            if (adapterObject.getObject() instanceof ORDInfoDataObject) {
                ORDInfoDataObject dataObject = (ORDInfoDataObject) adapterObject.getObject();
                DataViewHolder dataViewHolder = (DataViewHolder) holder;

                dataViewHolder.viewOrderinfoDataAdapterItemIcon.setVisibility(View.VISIBLE);
                // getIcon is used directly as a drawable resource id.
                dataViewHolder.viewOrderinfoDataAdapterItemIcon.setImageResource(dataObject.getIcon());
                // Title and content are cleared before filling because the holder may be reused;
                // only a Note entry gets a title, from R.string.ord_note_title, so every other
                // entry type shows an empty title.
                dataViewHolder.viewOrderinfoDataAdapterItemTitle.setText("");
                dataViewHolder.viewOrderinfoDataAdapterItemContant.setText("");
                switch (dataObject.getType()) {
                    case Note:
                        dataViewHolder.viewOrderinfoDataAdapterItemTitle.setText(context.getString(R.string.ord_note_title));
                        break;
                }
                dataViewHolder.viewOrderinfoDataAdapterItemContant.setText(StringUtils.nullToEmpty(dataObject.getContent()));
            }
        } else if (holder instanceof Data2ViewHolder) {

            // Two payload classes share this layout, and both are reduced to a title and a value.
            if (adapterObject.getObject() instanceof ORDInfoUserData) {
                ORDInfoUserData dataObject = (ORDInfoUserData) adapterObject.getObject();
                Data2ViewHolder data2ViewHolder = (Data2ViewHolder) holder;
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(dataObject.getTitle()));
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(dataObject.getValue()));
            } else if (adapterObject.getObject() instanceof ORDInfoData) {
                ORDInfoData dataObject = (ORDInfoData) adapterObject.getObject();
                Data2ViewHolder data2ViewHolder = (Data2ViewHolder) holder;
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(dataObject.getTitle()));
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(dataObject.getValue()));
            }
        } else if (holder instanceof MsgViewHolder) {

            // Message rows show the sender's avatar, name, creation date and text, plus an edit
            // action when allowed.
            if (adapterObject.getObject() instanceof ORDMsgRep) {
                final ORDMsgRep ordMsgRep = (ORDMsgRep) adapterObject.getObject();
                MsgViewHolder msgViewHolder = (MsgViewHolder) holder;

                // The avatar is reset to the placeholder before any load; with an empty image path
                // the placeholder stays, and the circular view is never hidden.
                msgViewHolder.viewOrderinfoMsgAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(ordMsgRep.getImage())) {
                    ImageLoader.loadImageCropped(context,
                            ordMsgRep.getImage(),
                            msgViewHolder.viewOrderinfoMsgAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                }

                msgViewHolder.viewOrderinfoMsgAdapterItemUsername.setText(StringUtils.nullToEmpty(ordMsgRep.getName()));
                msgViewHolder.viewOrderinfoMsgAdapterItemCreatedate.setText(StringUtils.nullToEmpty(ordMsgRep.getCreateDate()));
                msgViewHolder.viewOrderinfoMsgAdapterItemContent.setText(StringUtils.nullToEmpty(ordMsgRep.getMessage()));

                // The edit action appears only when getIsCanEdit equals the string "1"; null or
                // any other value hides it. The literal is on the left, so a null flag does not
                // throw.
                if ("1".equals(ordMsgRep.getIsCanEdit())) {
                    // The row position is stored as the view's tag and read back in the click
                    // handler.
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setTag(position);
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.VISIBLE);
                    // A new listener is attached on every bind and captures this bind's ordMsgRep,
                    // so a reused holder opens the message it currently shows.
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int intPosition = (int) view.getTag();

                            Intent intent;
                            // Opens ORDInfoMessageActivity with the message's company and store
                            // IDs, the mode string "Info", and the whole message object; ORDMsgRep
                            // therefore has to be a type that putExtra accepts, such as Parcelable
                            // or Serializable.
                            intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORG_Company_ID", ordMsgRep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", ordMsgRep.getORG_Store_ID());
                            intent.putExtra("Type", "Info");
                            intent.putExtra("ORDMsgRep", ordMsgRep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // Hiding the edit view covers reused holders whose previous message was
                    // editable.
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof DiscountCouponViewHolder) {

            // Coupon rows: the image and the no-image block are both hidden first, then exactly
            // one is shown, the picture when a small picture path exists and otherwise the
            // coloured no-image block.
            if (adapterObject.getObject() instanceof ORDInfoDiscountCouponListRep) {
                ORDInfoDiscountCouponListRep ordInfoDiscountCouponListRep = (ORDInfoDiscountCouponListRep) adapterObject.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;

                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getSmallPicturePath()))) {
                    discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageCropped(context,
                            ordInfoDiscountCouponListRep.getSmallPicturePath(),
                            discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage,
                            R.drawable.image_placeholder_loading);

                } else {
                    discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    // The background is picked by position from the ten-colour array: position 13
                    // gives index 3, noimage_color_5, so neighbouring rows differ and the cycle
                    // repeats every ten rows. The modulus 10 must match the array length.
                    discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(noImageBackgrounds[position % 10]);
                }


                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getCompanyName()));
                // The title colour is set on every bind, as in the point and stamp branches,
                // because the holder is shared by all three kinds.
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getCustomizeCouponName()));
                // The coupon name also goes into the no-image block, which is the visible part
                // when there is no picture.
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getCustomizeCouponName()));
                // The validity period is shown as the start and end values joined by " ~ ".
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getStartDate()) +
                        " ~ " + StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getEndDate()));
                // The count view shows the use quantity as text.
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(ordInfoDiscountCouponListRep.getUseQuantity()));

            } else if (adapterObject.getObject() instanceof ORDInfoDiscountPointListRep) {
                // Point rows never show a picture: the image and the no-image block both stay
                // hidden, so the row shows text only.
                ORDInfoDiscountPointListRep ordInfoDiscountPointListRep = (ORDInfoDiscountPointListRep) adapterObject.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;

                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);

                // Company, title colour, name, date range and count follow the coupon layout, with
                // the point name as title.
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(ordInfoDiscountPointListRep.getCompanyName()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(ordInfoDiscountPointListRep.getCustomizePointName()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(ordInfoDiscountPointListRep.getStartDate()) +
                        " ~ " + StringUtils.nullToEmpty(ordInfoDiscountPointListRep.getEndDate()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(ordInfoDiscountPointListRep.getUseQuantity()));


            } else if (adapterObject.getObject() instanceof ORDInfoDiscountStampListRep) {
                // Stamp rows show a picture only when a small picture path exists; otherwise the
                // image and the no-image block both stay hidden.
                ORDInfoDiscountStampListRep ordInfoDiscountStampListRep = (ORDInfoDiscountStampListRep) adapterObject.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);

                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getSmallPicturePath()))) {
                    discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageCropped(context,
                            ordInfoDiscountStampListRep.getSmallPicturePath(),
                            discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                }

                // Same text layout as coupons, with the stamp name as title.
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getCompanyName()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getCustomizeStampName()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getStartDate()) +
                        " ~ " + StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getEndDate()));
                discountCouponViewHolder.viewOrderinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(ordInfoDiscountStampListRep.getUseQuantity()));
            }
        }
    }

    /**
     * Inflates the layout for the code from getItemViewType. attachToRoot is false so the parent
     * supplies only layout parameters, because RecyclerView adds the view to the list itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case groupType:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_group_item, parent, false));
            case productType:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_product_item, parent, false));
            case spaceType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_space_item, parent, false));
            case reportType:
                return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_report_item, parent, false));
            case dataType:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_data_item, parent, false));
            case data2Type:
                return new Data2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_data2_item, parent, false));
            case msgType:
                return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_msg_item, parent, false));
            case discountCouponType:
                return new DiscountCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_discount_coupon_item, parent, false));
            case loadingType:
                // Loading rows use the shared recycler_loading_item layout, which holds a
                // progressBar.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            // getItemViewType returns only the nine codes above, so this branch runs only if a new
            // code is added there without a matching case here.
            default:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_group_item, parent, false));

        }
    }

    /**
     * Holds the heading title and its container. ButterKnife.bind fills the annotated fields
     * through the matching _ViewBinding class, which is why these fields are not private.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoGroupAdapterItemTitle)
        TextView viewOrderinfoGroupAdapterItemTitle;
        @BindView(R.id.viewOrderinfoGroupAdapterItemLinearlayout)
        LinearLayout viewOrderinfoGroupAdapterItemLinearlayout;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product row views: picture, name, attachment text and the quantity-by-price line.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoProductAdapterItemImage)
        ImageView viewOrderinfoProductAdapterItemImage;
        @BindView(R.id.viewOrderinfoProductAdapterItemTitle)
        TextView viewOrderinfoProductAdapterItemTitle;
        @BindView(R.id.viewOrderinfoProductAdapterItemContant)
        TextView viewOrderinfoProductAdapterItemContant;
        @BindView(R.id.viewOrderinfoProductAdapterItemPrice)
        TextView viewOrderinfoProductAdapterItemPrice;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Spacer row; onBindViewHolder has no branch for it, so it shows only what its layout defines.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comSpaceViewLayout)
        LinearLayout comSpaceViewLayout;

        SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Report row views; the count view is bound but always hidden by onBindViewHolder.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoReportAdapterItemIcontitle)
        TextView viewOrderinfoReportAdapterItemIcontitle;
        @BindView(R.id.viewOrderinfoReportAdapterItemLinearlayout)
        LinearLayout viewOrderinfoReportAdapterItemLinearlayout;
        @BindView(R.id.viewOrderinfoReportAdapterItemTitle)
        TextView viewOrderinfoReportAdapterItemTitle;
        @BindView(R.id.viewOrderinfoReportAdapterItemNum)
        TextView viewOrderinfoReportAdapterItemNum;
        @BindView(R.id.viewOrderinfoReportAdapterItemPrice)
        TextView viewOrderinfoReportAdapterItemPrice;

        ReportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Data row with an icon, a title and content; the icon comes from a resource id on the
     * payload.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoDataAdapterItemIcon)
        ImageView viewOrderinfoDataAdapterItemIcon;
        @BindView(R.id.viewOrderinfoDataAdapterItemTitle)
        TextView viewOrderinfoDataAdapterItemTitle;
        @BindView(R.id.viewOrderinfoDataAdapterItemLinearlayout)
        LinearLayout viewOrderinfoDataAdapterItemLinearlayout;
        @BindView(R.id.viewOrderinfoDataAdapterItemContant)
        TextView viewOrderinfoDataAdapterItemContant;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same fields as DataViewHolder but with its own layout; used for title and value pairs from
     * two payload classes.
     */
    public class Data2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoData2AdapterItemIcon)
        ImageView viewOrderinfoData2AdapterItemIcon;
        @BindView(R.id.viewOrderinfoData2AdapterItemTitle)
        TextView viewOrderinfoData2AdapterItemTitle;
        @BindView(R.id.viewOrderinfoData2AdapterItemLinearlayout)
        LinearLayout viewOrderinfoData2AdapterItemLinearlayout;
        @BindView(R.id.viewOrderinfoData2AdapterItemContant)
        TextView viewOrderinfoData2AdapterItemContant;

        Data2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Message row: circular avatar, sender name, creation date, text and an edit action.
     */
    public class MsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoMsgAdapterItemImage)
        CircularImageView viewOrderinfoMsgAdapterItemImage;
        @BindView(R.id.viewOrderinfoMsgAdapterItemUsername)
        TextView viewOrderinfoMsgAdapterItemUsername;
        @BindView(R.id.viewOrderinfoMsgAdapterItemCreatedate)
        TextView viewOrderinfoMsgAdapterItemCreatedate;
        @BindView(R.id.viewOrderinfoMsgAdapterItemContent)
        TextView viewOrderinfoMsgAdapterItemContent;
        @BindView(R.id.viewOrderinfoMsgAdapterItemEdit)
        TextView viewOrderinfoMsgAdapterItemEdit;

        MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by coupon, point and stamp rows, which differ in which of the picture and no-image
     * views they show.
     */
    public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemImage)
        ImageView viewOrderinfoDiscountcouponAdapterItemImage;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemNoimageText)
        TextView viewOrderinfoDiscountcouponAdapterItemNoimageText;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemNoimagelayout)
        LinearLayout viewOrderinfoDiscountcouponAdapterItemNoimagelayout;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemCompany)
        TextView viewOrderinfoDiscountcouponAdapterItemCompany;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemFlag)
        ImageView viewOrderinfoDiscountcouponAdapterItemFlag;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemInfo)
        ImageView viewOrderinfoDiscountcouponAdapterItemInfo;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemTitle)
        TextView viewOrderinfoDiscountcouponAdapterItemTitle;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemContant)
        TextView viewOrderinfoDiscountcouponAdapterItemContant;
        @BindView(R.id.viewOrderinfoDiscountcouponAdapterItemCount)
        TextView viewOrderinfoDiscountcouponAdapterItemCount;

        DiscountCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable. The listener is set once per holder and reads the
            // position at click time through getAdapterPosition, so it stays correct after items
            // move; during removal that value can be RecyclerView.NO_POSITION (-1). The position
            // reaches itemClickListener as the clicked view's tag, and clicks are ignored when no
            // listener is set.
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

    /**
     * Loading row used for null items; it binds only the progress bar and is never filled.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
