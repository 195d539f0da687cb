/*
 * Feeds a RecyclerView with a mixed list of discount-coupon rows, section titles, campaign rows
 * and null entries that show a loading spinner. getItemViewType maps each list entry to one of
 * four view-type ints, onCreateViewHolder inflates the matching layout into a holder whose fields
 * ButterKnife fills, and onBindViewHolder writes the entry's data into that holder. Clicks go out
 * through listeners inherited from BaseRecyclerAdapter, with the row position stored as the
 * clicked view's tag. Tapping a coupon's left area instead opens CommonInfoActivity with that
 * coupon. The list is held by reference, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.lanbevex.adapter.ord;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.object.ord.SelectORDDiscountCouponAdapterObject;
import com.lanbevex.object.rep.ord.GetCanUseORDDiscountCouponCampaignListRep;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;

import java.util.List;

public class SelectORDDiscountCouponAdapter extends BaseRecyclerAdapter {

    /**
     * Used for image loading, colors, strings and starting CommonInfoActivity, so it must be able
     * to start an activity, as an Activity context can.
     */
    private Context context;

    // Backgrounds cycled by position for coupons without an image
    private static int[] backgroundResources = new int[] {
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
     * Each entry wraps a payload together with a type and a select flag, and a null entry stands
     * for the loading row. This is the caller's own list instance, not a copy.
     */
    private List<SelectORDDiscountCouponAdapterObject> items;
    /**
     * These four must stay final with constant initializers, because onCreateViewHolder uses them
     * as switch case labels, which Java accepts only for constant variables.
     */
    private final int bodyViewType = 0;
    private final int titleViewType = 1;
    private final int campaignViewType = 2;
    private final int loadingViewType = 3;

    public SelectORDDiscountCouponAdapter(Context context, List<SelectORDDiscountCouponAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is checked first because calling getType on it would throw. RecyclerView
        // then creates a LoadingViewHolder for that position.
        if (items.get(position) == null) {
            return loadingViewType;
        }

        // Any type other than Title or Campaign falls through to the body row. A null type would
        // make this enum switch throw NullPointerException.
        switch (items.get(position).getType()) {
            case Title:
                return titleViewType;
            case Campaign:
                return campaignViewType;
        }

        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // object is null for loading rows. No branch below handles a LoadingViewHolder, so those
        // rows never touch object and bind nothing.
        SelectORDDiscountCouponAdapterObject object = items.get(position);
        if (holder instanceof SelectORDDiscountCouponAdapter.BodyViewHolder) {
            // Body rows must carry an ORDDiscountCouponListRep payload; any other payload fails
            // this cast with ClassCastException.
            ORDDiscountCouponListRep ordDiscountCouponListRep = (ORDDiscountCouponListRep) object.getObject();
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // Holders are recycled, so both image areas are hidden and the placeholder is restored
            // before deciding which one to show. Otherwise a row could keep a previous coupon's
            // picture or colored block.
            bodyViewHolder.selectDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
            bodyViewHolder.selectDiscountcouponAdapterItemImage.setVisibility(View.GONE);
            bodyViewHolder.selectDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ordDiscountCouponListRep.getSmallPicturePath()))) {
                bodyViewHolder.selectDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, ordDiscountCouponListRep.getSmallPicturePath(), bodyViewHolder.selectDiscountcouponAdapterItemImage, R.drawable.image_placeholder_loading);
            }
            else {
                bodyViewHolder.selectDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The color array has ten entries, so position modulo 10 picks them in turn. For
                // example, position 13 gives index 3, which is noimage_color_5. Changing the
                // array's length requires changing this modulus too.
                bodyViewHolder.selectDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(backgroundResources[position%10]);
            }

            bodyViewHolder.selectDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(ordDiscountCouponListRep.getCompanyName()));

            // The title color is reapplied on every bind so that a recycled holder never keeps a
            // different color.
            bodyViewHolder.selectDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));

            // Title, no-image text and the date range are set only when a customize coupon ID is
            // present; otherwise these views are cleared.
            if (!TextUtils.isEmpty(ordDiscountCouponListRep.getFUNCustomizeCouponID())) {
                bodyViewHolder.selectDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(ordDiscountCouponListRep.getCustomizeCouponName()));
                bodyViewHolder.selectDiscountcouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(ordDiscountCouponListRep.getCustomizeCouponName()));
                // The range is shown as start and end joined by ' ~ '. A missing end date yields
                // the start date followed by ' ~ ' with nothing after it.
                bodyViewHolder.selectDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(ordDiscountCouponListRep.getStartDate())
                        + " ~ " + StringUtils.nullToEmpty(ordDiscountCouponListRep.getEndDate()));
            }
            else {
                bodyViewHolder.selectDiscountcouponAdapterItemTitle.setText("");
                bodyViewHolder.selectDiscountcouponAdapterItemNoimageText.setText("");
                bodyViewHolder.selectDiscountcouponAdapterItemContant.setText("");
            }

            // The checked or unchecked icon follows the entry's select flag. Changing the
            // selection therefore means updating the entry and rebinding the row.
            bodyViewHolder.selectDiscountcouponAdapterItemSelectImage.setImageResource(object.isSelect() ? R.drawable.discount_coupon_checked : R.drawable.discount_coupon_unchecked);
            // Both halves store the position as of this bind. The left handler reads it back to
            // find the coupon, and listeners of the right half receive the view and can read it
            // from there too.
            bodyViewHolder.selectDiscountcouponAdapterItemLeftLinearlayout.setTag(position);
            bodyViewHolder.selectDiscountcouponAdapterItemRightLinearlayout.setTag(position);

            bodyViewHolder.selectDiscountcouponAdapterItemLeftLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coupon is fetched again from items by the tagged index rather than taken
                    // from the bound object, so it reflects the list at click time. Only a
                    // non-negative index opens the screen.
                    int index = (Integer) v.getTag();
                    if (index >= 0) {
                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        // The coupon itself goes into the intent under the key
                        // ORDDiscountCouponListRep, which the receiving activity must read with
                        // the same key.
                        intent.putExtra("ORDDiscountCouponListRep", (ORDDiscountCouponListRep) items.get(index).getObject());
                        context.startActivity(intent);
                    }
                }
            });

            bodyViewHolder.selectDiscountcouponAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener comes from BaseRecyclerAdapter and may be unset. With none
                    // set, taps on the right half do nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
        else if (holder instanceof SelectORDDiscountCouponAdapter.TitleViewHolder) {

            // Title rows carry their heading as a String payload. Any other payload leaves the
            // text from the holder's previous bind in place.
            if (object.getObject() instanceof String) {
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.selectDiscountcouponAdapterItemTitleText.setText((String) object.getObject());
            }
        }
        else if (holder instanceof SelectORDDiscountCouponAdapter.CampaignViewHolder) {
            final GetCanUseORDDiscountCouponCampaignListRep getCanUseORDDiscountCouponCampaignListRep
                    = (GetCanUseORDDiscountCouponCampaignListRep) object.getObject();
            final CampaignViewHolder campaignViewHolder = (CampaignViewHolder) holder;

            // The placeholder is set before the load so that a recycled holder does not show the
            // previous campaign's image.
            campaignViewHolder.selectDiscountcouponAdapterItemCampaignImage.setImageResource(R.drawable.image_placeholder_loading);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getCanUseORDDiscountCouponCampaignListRep.getPath()))) {
                ImageLoader.loadImageCropped(context, getCanUseORDDiscountCouponCampaignListRep.getPath(), campaignViewHolder.selectDiscountcouponAdapterItemCampaignImage, R.drawable.image_placeholder_loading);
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignImage.setVisibility(View.VISIBLE);
            }
            else {
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignImage.setVisibility(View.GONE);
            }

            campaignViewHolder.selectDiscountcouponAdapterItemCampaignCompany.setText(StringUtils.nullToEmpty(getCanUseORDDiscountCouponCampaignListRep.getCustomizeCouponName()));

            // An Enable value of '1', null or empty counts as joinable: the join label is shown
            // and taps report the tagged position to headerListener. Any other value, for example
            // '0', shows getStateName() instead and makes the layout non-clickable.
            if ("1".equals(getCanUseORDDiscountCouponCampaignListRep.getEnable())
                    || TextUtils.isEmpty(StringUtils.nullToEmpty(getCanUseORDDiscountCouponCampaignListRep.getEnable()))) {
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaign.setText(context.getString(R.string.campaign_join));
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setClickable(true);
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setTag(position);
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerListener != null) {
                            headerListener.onHeaderClick((Integer) v.getTag());
                        }
                    }
                });
            }
            else {
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaign.setText(getCanUseORDDiscountCouponCampaignListRep.getStateName());
                campaignViewHolder.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setClickable(false);
            }

            // The whole campaign row reports taps to the shared item listener, with the position
            // in its tag, whether or not joining is enabled.
            campaignViewHolder.selectDiscountcouponAdapterItemCampaignLayout2.setTag(position);
            campaignViewHolder.selectDiscountcouponAdapterItemCampaignLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown viewType also gets a body row, which matches getItemViewType's fallback.
        switch (viewType) {
            case bodyViewType:
                // Layouts are inflated with attachToRoot false because RecyclerView attaches each
                // holder's view itself.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ord_discount_coupon_adapter_body_item, parent, false));
            case titleViewType:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ord_discount_coupon_adapter_title_item, parent, false));
            case campaignViewType:
                return new CampaignViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ord_discount_coupon_adapter_campaign_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ord_discount_coupon_adapter_body_item, parent, false));
        }
    }

    /**
     * The fields are package-visible rather than private because the binding class assigns them
     * directly.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_discountcoupon_adapter_item_image)
        ImageView selectDiscountcouponAdapterItemImage;
        @BindView(R.id.select_discountcoupon_adapter_item_noimage_text)
        TextView selectDiscountcouponAdapterItemNoimageText;
        @BindView(R.id.select_discountcoupon_adapter_item_noimagelayout)
        LinearLayout selectDiscountcouponAdapterItemNoimagelayout;
        @BindView(R.id.select_discountcoupon_adapter_item_company)
        TextView selectDiscountcouponAdapterItemCompany;
        @BindView(R.id.select_discountcoupon_adapter_item_flag)
        ImageView selectDiscountcouponAdapterItemFlag;
        @BindView(R.id.select_discountcoupon_adapter_item_info)
        ImageView selectDiscountcouponAdapterItemInfo;
        @BindView(R.id.select_discountcoupon_adapter_item_title)
        TextView selectDiscountcouponAdapterItemTitle;
        @BindView(R.id.select_discountcoupon_adapter_item_contant)
        TextView selectDiscountcouponAdapterItemContant;
        @BindView(R.id.select_discountcoupon_adapter_item_left_linearlayout)
        LinearLayout selectDiscountcouponAdapterItemLeftLinearlayout;
        @BindView(R.id.select_discountcoupon_adapter_item_select_image)
        ImageView selectDiscountcouponAdapterItemSelectImage;
        @BindView(R.id.select_discountcoupon_adapter_item_right_linearlayout)
        LinearLayout selectDiscountcouponAdapterItemRightLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // It must run before onBindViewHolder uses any field.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created for null entries. onBindViewHolder writes nothing to it, so the spinner appears
     * exactly as the layout defines it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_discountcoupon_adapter_item_title_text)
        TextView selectDiscountcouponAdapterItemTitleText;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the campaign image, name, join label and its tappable layout, plus the row-wide layout
     * that reports item clicks.
     */
    public class CampaignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_discountcoupon_adapter_item_campaign_Image)
        ImageView selectDiscountcouponAdapterItemCampaignImage;
        @BindView(R.id.select_discountcoupon_adapter_item_campaign_company)
        TextView selectDiscountcouponAdapterItemCampaignCompany;
        @BindView(R.id.select_discountcoupon_adapter_item_campaign_getcampaign)
        TextView selectDiscountcouponAdapterItemCampaignGetcampaign;
        @BindView(R.id.select_discountcoupon_adapter_item_campaign_getcampaign_layout)
        LinearLayout selectDiscountcouponAdapterItemCampaignGetcampaignLayout;
        @BindView(R.id.select_discountcoupon_adapter_item_campaign_layout2)
        LinearLayout selectDiscountcouponAdapterItemCampaignLayout2;

        CampaignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
