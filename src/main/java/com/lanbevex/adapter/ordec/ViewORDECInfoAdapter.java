/*
 * Renders a list of ViewORDECInfoAdapterObject rows in a RecyclerView: group headings, products,
 * report lines, data and user-data lines, messages, coupon, point and stamp entries, spacers and a
 * loading indicator. getItemViewType maps each row's type, or a null row, to one of nine int
 * constants. onCreateViewHolder inflates the matching layout into a holder whose views ButterKnife
 * binds. onBindViewHolder picks a branch by holder class, then by the class of the row's payload.
 * Taps go to copyClickListener, footerListener and itemClickListener, which are inherited from
 * BaseRecyclerAdapter, and a message's edit button also opens ORDECInfoMessageActivity.
 */
package com.lanbevex.adapter.ordec;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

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
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.main.ordec.ORDECInfoMessageActivity;
import com.lanbevex.object.ordec.ORDECInfoDataObject;
import com.lanbevex.object.ordec.ViewORDECInfoAdapterObject;
import com.lanbevex.object.rep.ordec.GetORDECInfoProductGroupRep;
import com.lanbevex.object.rep.ordec.GetORDECInfoProductRep;
import com.lanbevex.object.rep.ordec.ImageRep;
import com.lanbevex.object.rep.ordec.ORDECInfoData;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoUserData;
import com.lanbevex.object.rep.ordec.ORDECMsgRep;
import com.lanbevex.object.rep.ordec.ReportRep;

import java.util.List;

public class ViewORDECInfoAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference: the constructor stores the caller's list, so later changes to it show up
     * here and the caller must notify the adapter itself. A null element stands for the loading
     * row, and a null list makes getItemCount throw.
     */
    private List<ViewORDECInfoAdapterObject> items;

    /**
     * View-type ids returned by getItemViewType and matched by onCreateViewHolder. As final ints
     * with constant initializers they are constant expressions, so they can serve as case labels.
     * Each must stay distinct; otherwise two row kinds would share a holder and get the wrong
     * layout.
     */
    private final int typeGroup = 0;
    private final int typeProduct = 1;
    private final int typeSpace = 2;
    private final int typeReport = 3;
    private final int typeData = 4;
    private final int typeData2 = 5;
    private final int typeMsg = 6;
    private final int typeDiscountCoupon = 7;
    private final int typeLoading = 8;

    // Backgrounds for coupons without an image, cycled by position
    private static int[] itemBackgroundResIds = {
            R.color.noimage_color_1,
            R.color.noimage_color_10,
            R.color.noimage_color_15,
            R.color.noimage_color_5,
            R.color.noimage_color_2,
            R.color.noimage_color_8,
            R.color.noimage_color_14,
            R.color.noimage_color_6,
            R.color.noimage_color_7,
            R.color.noimage_color_9
    };

    /**
     * Used for string and color lookups, image loading and starting the message activity, and kept
     * for the adapter's whole life.
     */
    private Context context;

    /**
     * Neither argument is checked or copied; see items for the null and sharing rules.
     */
    public ViewORDECInfoAdapter(Context context, List<ViewORDECInfoAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading rows are counted too, so every element, placeholder or not, takes one
        // position.
        return items.size();
    }

    /**
     * Example: a bean whose getType() is DiscountStamp returns 7 (typeDiscountCoupon), so coupon,
     * point and stamp rows all share DiscountCouponViewHolder. Any enum value not listed falls to
     * typeSpace (2).
     */
    @Override
    public int getItemViewType(int position) {

        // Checked before getType() is read, since a null row has no type; such a row becomes
        // typeLoading.
        if (items.get(position) == null) {
            return typeLoading;
        }

        ViewORDECInfoAdapterObject bean = items.get(position);

        // Because this switches on an enum, a bean whose getType() returns null throws a
        // NullPointerException here instead of reaching default.
        switch (bean.getType()) {
            case Group:
                return typeGroup;
            case Product:
                return typeProduct;
           case Report:
                return typeReport;
            case Data:
                return typeData;
            case Data2:
                return typeData2;
            case Msg:
                return typeMsg;
            case DiscountCoupon:
            case DiscountPoint:
            case DiscountStamp:
                return typeDiscountCoupon;
            default:
                return typeSpace;
        }
    }

    /**
     * Fills a holder from items.get(position). The outer chain tests the holder's class and the
     * inner one the payload's class. A holder whose payload matches none of its expected classes
     * keeps whatever it showed before it was recycled. For a LoadingViewHolder bean is null, but
     * no branch matches that class, so nothing dereferences it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewORDECInfoAdapterObject bean = items.get(position);

        if (holder instanceof GroupViewHolder) {
            // Group rows accept either a product-group rep, showing its group name with null
            // turned into an empty string, or a bare String, used as the title unchanged.
            if (bean.getObject() instanceof GetORDECInfoProductGroupRep) {
                GetORDECInfoProductGroupRep rep = (GetORDECInfoProductGroupRep) bean.getObject();
                ((GroupViewHolder) holder).viewOrdecinfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));
            } else if (bean.getObject() instanceof String) {
                ((GroupViewHolder) holder).viewOrdecinfoGroupAdapterItemTitle.setText((String) bean.getObject());
            }
        } else if (holder instanceof ProductViewHolder) {

            // Product rows show a placeholder, then the first attached image if there is one, plus
            // title, attached content and a price line. The price line is quantity, " x ",
            // discount cash; for example, quantity "2" and cash "150" give "2 x 150".
            if (bean.getObject() instanceof GetORDECInfoProductRep) {
                GetORDECInfoProductRep rep = (GetORDECInfoProductRep) bean.getObject();
                // Stays empty when the image list is empty, which later hides the image view.
                String path = "";

                ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                //是否有圖片
                if (rep.getImageReps().size() > 0) {
                    // Only the first entry is used. A SYSContentAppendixTypeID of "3" shows the
                    // play overlay, and any other value hides it.
                    path = ((ImageRep) rep.getImageReps().get(0)).getPath();

                    //是否為影片
                    if ("3".equals(((ImageRep) rep.getImageReps().get(0)).getSYSContentAppendixTypeID())) {
                        ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }

                //Image
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(path))) {
                    // Loads the path cropped into the image view, using the loading drawable as
                    // placeholder. An empty or null path hides the view instead, so a recycled row
                    // does not keep its previous picture visible.
                    ImageLoader.loadImageCropped(context,
                            StringUtils.nullToEmpty(path),
                            ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                    ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemImage.setVisibility(View.VISIBLE);
                } else {
                    ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemImage.setVisibility(View.GONE);
                }

                ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));
                ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemPrice.setText(StringUtils.nullToEmpty(rep.getQuantity()) + " x " + StringUtils.nullToEmpty(rep.getDiscountCash()));

                ((ProductViewHolder) holder).viewOrdecinfoProductAdapterItemContant.setText(rep.geteCProductAttachContant());

            }
        } else if (holder instanceof ReportViewHolder) {
            // Report rows always show the inner layout and hide the number view, so a report row
            // never displays a count. Icon title, title and cash are shown, with null shown as
            // empty.
            if (bean.getObject() instanceof ReportRep) {
                ReportRep rep = (ReportRep) bean.getObject();

                ((ReportViewHolder) holder).viewOrdecinfoReportAdapterItemIcontitle.setText(StringUtils.nullToEmpty(rep.getIconTitle()));
                ((ReportViewHolder) holder).viewOrdecinfoReportAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));

                ((ReportViewHolder) holder).viewOrdecinfoReportAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                ((ReportViewHolder) holder).viewOrdecinfoReportAdapterItemNum.setVisibility(View.GONE);

                ((ReportViewHolder) holder).viewOrdecinfoReportAdapterItemPrice.setText(StringUtils.nullToEmpty(rep.getCash()));
            }
        } else if (holder instanceof DataViewHolder) {
            // Data rows take the icon as a resource id from the payload. Title and content are
            // blanked first so a recycled row drops its old text; the content is always written
            // afterwards.
            if (bean.getObject() instanceof ORDECInfoDataObject) {
                ORDECInfoDataObject rep = (ORDECInfoDataObject) bean.getObject();

                ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemIcon.setVisibility(View.VISIBLE);
                ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemIcon.setImageResource(rep.getIcon());

                ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemTitle.setText("");
                ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemContant.setText("");

                // Only Note sets a title, from the ord_note_title string. Other types have no case
                // here, so their title stays empty.
                switch (rep.getType()) {
                    case Note:
                        ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemTitle.setText(context.getString(R.string.ord_note_title));
                        break;
                }
                ((DataViewHolder) holder).viewOrdecinfoDataAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getContent()));
            }
        } else if (holder instanceof Data2ViewHolder) {
            ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemCopybtn.setVisibility(View.GONE);
            ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemSearchbtn.setVisibility(View.GONE);

            // Both buttons were hidden just above, before the payload is checked, because holders
            // are reused: a row that last showed a copy or search button must not keep it.
            // User-data rows then show title and value. Each button is turned back on only when
            // its flag equals "1", and a null flag counts as off.
            if (bean.getObject() instanceof ORDECInfoUserData) {
                ORDECInfoUserData rep = (ORDECInfoUserData) bean.getObject();

                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemTitle.setText("");
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemContant.setText("");
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(rep.getValue()));

                // The tag carries the position this holder was bound at. The click handler reads
                // it back, skips negative values and passes it to copyClickListener if one is set.
                if ("1".equals(rep.getIsCanCopy())) {
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemCopybtn.setVisibility(View.VISIBLE);
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemCopybtn.setText(context.getString(R.string.ordec_copy_btn));

                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemCopybtn.setTag(position);
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemCopybtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Unboxes the Integer that was set as the tag in the same step that
                            // attached this listener, so the tag is present when a click arrives.
                            int pos = (int) view.getTag();
                            if (pos >= 0) {
                                if (copyClickListener != null) {
                                    copyClickListener.onCopyClick(pos);
                                }
                            }
                        }
                    });
                }

                // Same pattern as the copy button, but the search button reports to footerListener
                // instead of copyClickListener.
                if ("1".equals(rep.getIsCanSearch())) {
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemSearchbtn.setVisibility(View.VISIBLE);
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemSearchbtn.setText(context.getString(R.string.ordec_search_btn));

                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemSearchbtn.setTag(position);
                    ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemSearchbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int pos = (int) view.getTag();
                            if (pos >= 0) {
                                // Search taps are reported through footerListener, the same
                                // listener the message edit button uses, so its handler receives
                                // positions from both row kinds.
                                if (footerListener != null) {
                                    footerListener.onFooterClick(pos);
                                }
                            }
                        }
                    });
                }
            } else if (bean.getObject() instanceof ORDECInfoData) {
                // Plain data rows show only title and value. The copy and search buttons stay
                // hidden from the reset at the top of this branch.
                ORDECInfoData rep = (ORDECInfoData) bean.getObject();

                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemTitle.setText("");
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemContant.setText("");
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
                ((Data2ViewHolder) holder).viewOrdecinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(rep.getValue()));
            }
        } else if (holder instanceof MsgViewHolder) {
            // Message rows set a placeholder avatar first, then show the image if present, the
            // name, creation date and message text. The edit button appears only when
            // getIsCanEdit() equals "1".
            if (bean.getObject() instanceof ORDECMsgRep) {
                ORDECMsgRep rep = (ORDECMsgRep) bean.getObject();

                ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                // TextUtils.isEmpty treats null and an empty string alike, so a missing image
                // leaves the placeholder set just above.
                if (!TextUtils.isEmpty(rep.getImage())) {
                    ImageLoader.loadImageCropped(context,
                            rep.getImage(),
                            ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                }
                ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemUsername.setText(StringUtils.nullToEmpty(rep.getName()));
                ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemCreatedate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
                ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemContent.setText(StringUtils.nullToEmpty(rep.getMessage()));

                // The else branch hides the button, so a recycled holder that once allowed editing
                // does not keep it visible.
                if ("1".equals(rep.getIsCanEdit())) {
                    ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemEdit.setTag(position);
                    ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemEdit.setVisibility(View.VISIBLE);
                    ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads back the position stored on the button at bind time.
                            int pos = (int) view.getTag();

                            // The listener, if any, runs first; the activity below starts whether
                            // or not a listener is set.
                            if (footerListener != null) {
                                footerListener.onFooterClick(pos);
                            }

                            // Opens the message activity with the company and store ids, a Type of
                            // "Info" and the message rep itself. ORDECMsgRep must fit one of
                            // Intent.putExtra's typed overloads, such as Serializable or
                            // Parcelable. rep is the local captured when the row was bound, so a
                            // click uses that message even if items changes later.
                            Intent intent = new Intent(context, ORDECInfoMessageActivity.class);
                            intent.putExtra("ORG_Company_ID", rep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", rep.getORG_Store_ID());
                            intent.putExtra("Type", "Info");
                            intent.putExtra("ORDECMsgRep", rep);
                            context.startActivity(intent);
                        }
                    });
                }else{
                    ((MsgViewHolder) holder).viewOrdecinfoMsgAdapterItemEdit.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof DiscountCouponViewHolder) {

            // Coupon rows hide both the image and the no-image layout and reset the image to the
            // placeholder, then show exactly one of them. With a non-empty path they show the
            // small picture. Otherwise they show the no-image layout, tinted from
            // itemBackgroundResIds by position modulo 10; for example, position 13 uses index 3,
            // noimage_color_5. The coupon name fills both the title and the no-image text, and the
            // date range reads start, " ~ ", end.
            if (bean.getObject() instanceof ORDECInfoDiscountCouponListRep) {
                ORDECInfoDiscountCouponListRep rep = (ORDECInfoDiscountCouponListRep) bean
                        .getObject();

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);

                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getSmallPicturePath()))) {
                    ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageCropped(context,
                            rep.getSmallPicturePath(),
                            ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.image_placeholder_loading);
                }else{
                    ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(itemBackgroundResIds[position % itemBackgroundResIds.length]);
                }

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(rep.getEndDate()));

                ((DiscountCouponViewHolder) holder).clientMainCampaignListAdapterItemCount.setText(StringUtils.nullToEmpty(rep.getUseQuantity()));

            } else if (bean.getObject() instanceof ORDECInfoDiscountPointListRep) {
                // Point rows hide both the image and the no-image layout.
                ORDECInfoDiscountPointListRep rep = (ORDECInfoDiscountPointListRep) bean
                        .getObject();

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizePointName()));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(rep.getEndDate()));

                ((DiscountCouponViewHolder) holder).clientMainCampaignListAdapterItemCount.setText(StringUtils.nullToEmpty(rep.getUseQuantity()));

            } else if (bean.getObject() instanceof ORDECInfoDiscountStampListRep) {
                // Stamp rows show the picture only when a path exists. Like points, they hide
                // the no-image layout.
                ORDECInfoDiscountStampListRep rep = (ORDECInfoDiscountStampListRep) bean
                        .getObject();

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);

                // There is no else here, so itemBackgroundResIds is never applied to stamp rows.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getSmallPicturePath()))) {
                    ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageCropped(context,
                            rep.getSmallPicturePath(),
                            ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.image_placeholder_loading);
                }

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));

                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizeStampName()));
                ((DiscountCouponViewHolder) holder).viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(rep.getEndDate()));

                ((DiscountCouponViewHolder) holder).clientMainCampaignListAdapterItemCount.setText(StringUtils.nullToEmpty(rep.getUseQuantity()));

            }
        }
    }

    /**
     * Inflating with (parent, false) takes layout params from the parent but leaves attaching the
     * row to RecyclerView itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder class chosen here decides which branch of onBindViewHolder runs, since that
        // method dispatches on instanceof.
        switch (viewType) {
            case typeGroup:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_group_item, parent, false));
            case typeProduct:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_product_item, parent, false));
            case typeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ord_info_adapter_space_item, parent, false));
            case typeReport:
                return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_report_item, parent, false));
            case typeData:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_data_item, parent, false));
            case typeData2:
                return new Data2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_data2_item, parent, false));
            case typeMsg:
                return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_msg_item, parent, false));
            case typeDiscountCoupon:
                return new DiscountCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_discount_coupon_item, parent, false));
            case typeLoading:
                // Loading rows use the shared recycler_loading_item layout, and onBindViewHolder
                // leaves them as inflated.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordec_info_adapter_group_item, parent, false));
        }
    }



    //Group--------------------------------------------------------------------------------------------------------------------------------------------
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoGroupAdapterItemTitle)
        TextView viewOrdecinfoGroupAdapterItemTitle;
        @BindView(R.id.viewOrdecinfoGroupAdapterItemLinearlayout)
        LinearLayout viewOrdecinfoGroupAdapterItemLinearlayout;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //Product--------------------------------------------------------------------------------------------------------------------------------------------
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoProductAdapterItemImage)
        ImageView viewOrdecinfoProductAdapterItemImage;
        @BindView(R.id.viewOrdecinfoProductAdapterItemYoutubePlayLayout)
        LinearLayout viewOrdecinfoProductAdapterItemYoutubePlayLayout;
        @BindView(R.id.viewOrdecinfoProductAdapterItemTitle)
        TextView viewOrdecinfoProductAdapterItemTitle;
        @BindView(R.id.viewOrdecinfoProductAdapterItemContant)
        TextView viewOrdecinfoProductAdapterItemContant;
        /**
         * Receives the quantity " x " discount cash text built in the product branch.
         */
        @BindView(R.id.viewOrdecinfoProductAdapterItemPrice)
        TextView viewOrdecinfoProductAdapterItemPrice;

        /**
         * Binds the image, play overlay, title, content and price views before the product branch
         * writes to them.
         */
        ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //Space--------------------------------------------------------------------------------------------------------------------------------------------
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comSpaceViewLayout)
        LinearLayout comSpaceViewLayout;

        /**
         * Binds the spacer layout; no bind code touches it afterwards.
         */
        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //Report--------------------------------------------------------------------------------------------------------------------------------------------
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoReportAdapterItemIcontitle)
        TextView viewOrdecinfoReportAdapterItemIcontitle;
        @BindView(R.id.viewOrdecinfoReportAdapterItemLinearlayout)
        LinearLayout viewOrdecinfoReportAdapterItemLinearlayout;
        @BindView(R.id.viewOrdecinfoReportAdapterItemTitle)
        TextView viewOrdecinfoReportAdapterItemTitle;
        /**
         * Set to GONE on every report bind.
         */
        @BindView(R.id.viewOrdecinfoReportAdapterItemNum)
        TextView viewOrdecinfoReportAdapterItemNum;
        @BindView(R.id.viewOrdecinfoReportAdapterItemPrice)
        TextView viewOrdecinfoReportAdapterItemPrice;

        /**
         * Binds the five report views, including the number view that every bind hides.
         */
        ReportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //Data--------------------------------------------------------------------------------------------------------------------------------------------
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoDataAdapterItemIcon)
        ImageView viewOrdecinfoDataAdapterItemIcon;
        @BindView(R.id.viewOrdecinfoDataAdapterItemTitle)
        TextView viewOrdecinfoDataAdapterItemTitle;
        @BindView(R.id.viewOrdecinfoDataAdapterItemLinearlayout)
        LinearLayout viewOrdecinfoDataAdapterItemLinearlayout;
        @BindView(R.id.viewOrdecinfoDataAdapterItemContant)
        TextView viewOrdecinfoDataAdapterItemContant;

        /**
         * Binds the icon, title, layout and content views used by the Data branch.
         */
        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //Data2--------------------------------------------------------------------------------------------------------------------------------------------
    public class Data2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoData2AdapterItemIcon)
        ImageView viewOrdecinfoData2AdapterItemIcon;
        @BindView(R.id.viewOrdecinfoData2AdapterItemTitle)
        TextView viewOrdecinfoData2AdapterItemTitle;
        @BindView(R.id.viewOrdecinfoData2AdapterItemContant)
        TextView viewOrdecinfoData2AdapterItemContant;
        @BindView(R.id.viewOrdecinfoData2AdapterItemLinearlayout)
        LinearLayout viewOrdecinfoData2AdapterItemLinearlayout;
        @BindView(R.id.viewOrderinfoData2AdapterItemCopybtn)
        TextView viewOrderinfoData2AdapterItemCopybtn;
        @BindView(R.id.viewOrderinfoData2AdapterItemSearchbtn)
        TextView viewOrderinfoData2AdapterItemSearchbtn;

        /**
         * Binds all six views, including the copy and search buttons, whose listeners are attached
         * during bind rather than here.
         */
        Data2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //msg--------------------------------------------------------------------------------------------------------------------------------------------
    public class MsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewOrdecinfoMsgAdapterItemImage)
        CircularImageView viewOrdecinfoMsgAdapterItemImage;
        @BindView(R.id.viewOrdecinfoMsgAdapterItemUsername)
        TextView viewOrdecinfoMsgAdapterItemUsername;
        @BindView(R.id.viewOrdecinfoMsgAdapterItemCreatedate)
        TextView viewOrdecinfoMsgAdapterItemCreatedate;
        @BindView(R.id.viewOrdecinfoMsgAdapterItemContent)
        TextView viewOrdecinfoMsgAdapterItemContent;
        @BindView(R.id.viewOrdecinfoMsgAdapterItemEdit)
        TextView viewOrdecinfoMsgAdapterItemEdit;

        /**
         * Binds the avatar and text views; the edit button's listener is attached on each bind in
         * onBindViewHolder.
         */
        MsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * A non-static inner class, so its click handler can read the adapter's itemClickListener. One
     * layout serves coupon, point and stamp payloads, and onBindViewHolder decides per payload
     * which of the image and no-image views to show.
     */
    public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemImage)
        ImageView viewOrdecinfoDiscountcouponAdapterItemImage;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemNoimageText)
        TextView viewOrdecinfoDiscountcouponAdapterItemNoimageText;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout)
        LinearLayout viewOrdecinfoDiscountcouponAdapterItemNoimagelayout;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemCompany)
        TextView viewOrdecinfoDiscountcouponAdapterItemCompany;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemFlag)
        ImageView viewOrdecinfoDiscountcouponAdapterItemFlag;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemInfo)
        ImageView viewOrdecinfoDiscountcouponAdapterItemInfo;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemTitle)
        TextView viewOrdecinfoDiscountcouponAdapterItemTitle;
        @BindView(R.id.viewOrdecinfoDiscountcouponAdapterItemContant)
        TextView viewOrdecinfoDiscountcouponAdapterItemContant;
        /**
         * Shows the payload's getUseQuantity() for all three discount kinds.
         */
        @BindView(R.id.clientMainCampaignListAdapterItemCount)
        TextView clientMainCampaignListAdapterItemCount;

        /**
         * The click listener is attached once, at creation, not on each bind, so it reads
         * getAdapterPosition() at tap time. When the holder has no current adapter position that
         * value is RecyclerView.NO_POSITION (-1), and the listener then receives -1 in the tag.
         */
        DiscountCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The click sets the view's tag to getAdapterPosition() just before calling itemClickListener, so the
            // listener reads the row data from the tag. Nothing happens when no listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Holder for null rows. onBindViewHolder has no branch for it, so its progress bar shows as
     * the layout defines.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Binds the progress bar only; nothing else is set up for loading rows.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
