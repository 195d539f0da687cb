/*
 * Shows a mixed list of discount coupons, campaigns, section titles and loading rows in a
 * RecyclerView. getItemViewType maps each list entry to one of four row kinds, and
 * onCreateViewHolder inflates the matching layout into a holder whose views Butter Knife binds.
 * onBindViewHolder then fills that holder from the entry's payload. Coupon and campaign rows store
 * their position as a view tag, so their click handlers can find the entry again in the same list
 * when tapped. Taps go to itemClickListener or headerListener, except a tap on a coupon's left
 * area, which opens CommonInfoActivity with that coupon.
 */
package com.lanbevex.adapter.ordec;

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

import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.object.ordec.SelectDiscountCouponAdapterObject;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.GetCanUseDiscountCouponCampaignListRep;

import java.util.List;

public class SelectDiscountCouponAdapter extends BaseRecyclerAdapter {

    /**
     * Rows in display order, shared by reference with the caller. A null entry stands for a
     * loading row. Click handlers read this list at tap time, so it must still match the positions
     * that were bound.
     */
    private List<SelectDiscountCouponAdapterObject> items ;

    private Context context ;

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder. The two must
     * agree, or a row gets the wrong holder.
     */
    private final int TYPE_BODY = 0 ;
    private final int TYPE_TITLE = 1 ;
    private final int TYPE_CAMPAIGN = 2 ;
    private final int TYPE_LOADING = 3 ;


    // Backgrounds cycled through for coupons that have no image
    private static int[] backgroundResIds = new int[]{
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
     * The list is stored without copying, so the caller's later edits to it show up in the
     * adapter.
     */
    public SelectDiscountCouponAdapter(Context context , List<SelectDiscountCouponAdapterObject> items) {
        this.context = context ;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder class. onBindViewHolder tells them apart
        // with instanceof on the holder.
        switch (viewType) {
            case TYPE_BODY:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ord_discount_coupon_adapter_body_item, parent, false));
            case TYPE_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ord_discount_coupon_adapter_title_item, parent, false));
            case TYPE_CAMPAIGN:
                return new CampaignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ord_discount_coupon_adapter_campaign_item, parent, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
        // An unknown viewType falls back to a coupon body row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ord_discount_coupon_adapter_body_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this entry is null, but no branch below matches a LoadingViewHolder,
        // so the null is never used.
        SelectDiscountCouponAdapterObject item = items.get(position) ;
        if (holder instanceof BodyViewHolder) {
            // Body rows must carry a DiscountCouponListRep payload. Any other object makes this
            // cast throw.
            final DiscountCouponListRep data = (DiscountCouponListRep) item.getObject() ;
            BodyViewHolder body = ((BodyViewHolder) holder);
            // The picture and the no-image block are both hidden and the placeholder is set first,
            // because this holder may be recycled from another coupon. Exactly one of the two is
            // then shown below.
            body.selectDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
            body.selectDiscountcouponAdapterItemImage.setVisibility(View.GONE);
            body.selectDiscountcouponAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // A non-empty small picture path shows the picture, loaded cropped into the view with
            // the loading drawable as placeholder. Otherwise the coloured no-image block is shown.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(data.getSmallPicturePath()))) {
                body.selectDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, data.getSmallPicturePath(), body.selectDiscountcouponAdapterItemImage, R.drawable.image_placeholder_loading);
            }else {
                body.selectDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The colour is picked by position, cycling through the ten backgrounds. For
                // example, position 13 gives 13 % 10 = 3, the fourth entry, noimage_color_5.
                body.selectDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(backgroundResIds[position % backgroundResIds.length]);
            }
            body.selectDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(data.getCompanyName()));
            // The title colour is set on every bind, not once per holder.
            body.selectDiscountcouponAdapterItemTitle.setTextColor(ColorResolver.getColorById(context , R.color.text_selected));
            // Title, fallback text and date range are set only for customised coupons. For other
            // coupons they are cleared so a recycled view shows no old text.
            if (!TextUtils.isEmpty(data.getFUNCustomizeCouponID())) {
                body.selectDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(data.getCustomizeCouponName()));
                body.selectDiscountcouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(data.getCustomizeCouponName()));
                body.selectDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(data.getStartDate()) + " ~ " + StringUtils.nullToEmpty(data.getEndDate()));
            } else {
                body.selectDiscountcouponAdapterItemTitle.setText("");
                body.selectDiscountcouponAdapterItemNoimageText.setText("");
                body.selectDiscountcouponAdapterItemContant.setText("");
            }
            // The check mark follows the entry's select flag. The adapter only reads that flag, so
            // changing the selection means updating the entry and rebinding the row.
            body.selectDiscountcouponAdapterItemSelectImage.setImageResource(item.isSelect()?R.drawable.discount_coupon_checked:R.drawable.discount_coupon_unchecked);
            // Both halves store the position at bind time, so the tag goes stale if the list
            // changes without a rebind.
            body.selectDiscountcouponAdapterItemLeftLinearlayout.setTag(position);
            body.selectDiscountcouponAdapterItemRightLinearlayout.setTag(position);
            body.selectDiscountcouponAdapterItemLeftLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag, not from the holder. The entry at that
                    // index must be a DiscountCouponListRep, or the cast below throws.
                    int clickedPosition = (int)v.getTag() ;
                    if(clickedPosition >= 0) {
                        Intent intent = new Intent(context , CommonInfoActivity.class);
                        // The coupon goes into the intent under the key DiscountCouponListRep, so
                        // its class must be a type that Intent extras accept.
                        intent.putExtra("DiscountCouponListRep" , (DiscountCouponListRep)items.get(clickedPosition).getObject());
                        context.startActivity(intent);
                    }                }
            });
            body.selectDiscountcouponAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the right half pass the tapped view to itemClickListener when one is
                    // set. The listener can read the row position from the view's tag.
                    if(itemClickListener != null) itemClickListener.onItemClick(v);
                }
            });
        }else if(holder instanceof TitleViewHolder) {
            TitleViewHolder title = ((TitleViewHolder) holder);
            // A title row shows its payload only when the payload is a String. Otherwise the text
            // view keeps whatever it held before.
            if (item.getObject() instanceof String) title.selectDiscountcouponAdapterItemTitleText.setText((String) item.getObject());
        }else if(holder instanceof CampaignViewHolder) {
            // Campaign rows must carry a GetCanUseDiscountCouponCampaignListRep payload.
            final GetCanUseDiscountCouponCampaignListRep data = (GetCanUseDiscountCouponCampaignListRep) item.getObject() ;
            CampaignViewHolder campaign = ((CampaignViewHolder) holder);
            // The placeholder is set before any load, so a recycled row never shows the previous
            // campaign's image. With no path, the image view is hidden.
            campaign.selectDiscountcouponAdapterItemCampaignImage.setImageResource(R.drawable.image_placeholder_loading);
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(data.getPath()))) {
                ImageLoader.loadImageCropped(context, data.getPath(), campaign.selectDiscountcouponAdapterItemCampaignImage, R.drawable.image_placeholder_loading);
                campaign.selectDiscountcouponAdapterItemCampaignImage.setVisibility(View.VISIBLE);
            }else {
                campaign.selectDiscountcouponAdapterItemCampaignImage.setVisibility(View.GONE);
            }
            campaign.selectDiscountcouponAdapterItemCampaignCompany.setText(StringUtils.nullToEmpty(data.getCustomizeCouponName()));
            // An enable value of "1", or a missing or empty one, makes the row joinable: the
            // button shows the join text, and a tap sends the row position to headerListener. Any
            // other value, such as "0", shows the campaign's state name instead.
            if ("1".equals(data.getEnable()) || TextUtils.isEmpty(StringUtils.nullToEmpty(data.getEnable()))) {
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaign.setText(context.getString(R.string.campaign_join));
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setClickable(true);
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setTag(position);
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerListener != null) headerListener.onHeaderClick((Integer) v.getTag());
                    }
                });
            } else {
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaign.setText(data.getStateName());
                // Clickable is turned off because a recycled holder may still carry the listener
                // from the joinable branch.
                campaign.selectDiscountcouponAdapterItemCampaignGetcampaignLayout.setClickable(false);
            }
            // The rest of the row passes taps to itemClickListener, with the row position in its
            // tag.
            campaign.selectDiscountcouponAdapterItemCampaignLayout2.setTag(position);
            campaign.selectDiscountcouponAdapterItemCampaignLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(v);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading row. Every other entry is typed by getType.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        } else {
            switch (items.get(position).getType()) {
                case Title: return TYPE_TITLE ;
                case Campaign: return TYPE_CAMPAIGN ;
                // Any type other than Title or Campaign becomes 0, which is TYPE_BODY.
                default: return 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for a campaign row. ButterKnife.bind fills its annotated fields from the inflated
     * view, so each id must exist in the campaign layout.
     */
    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectdiscountcoupon_adapter_item_campaign_image)
        ImageView selectDiscountcouponAdapterItemCampaignImage;
        @BindView(R.id.selectdiscountcoupon_adapter_item_campaign_company)
        TextView selectDiscountcouponAdapterItemCampaignCompany;
        @BindView(R.id.selectdiscountcoupon_adapter_item_campaign_getcampaign)
        TextView selectDiscountcouponAdapterItemCampaignGetcampaign;
        @BindView(R.id.selectdiscountcoupon_adapter_item_campaign_getcampaign_layout)
        LinearLayout selectDiscountcouponAdapterItemCampaignGetcampaignLayout;
        @BindView(R.id.selectdiscountcoupon_adapter_item_campaign_layout2)
        LinearLayout selectDiscountcouponAdapterItemCampaignLayout2;

        CampaignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a coupon row. The flag and info image views are bound but never changed by
     * onBindViewHolder.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectdiscountcoupon_adapter_item_image)
        ImageView selectDiscountcouponAdapterItemImage;
        @BindView(R.id.selectdiscountcoupon_adapter_item_noimage_text)
        TextView selectDiscountcouponAdapterItemNoimageText;
        @BindView(R.id.selectdiscountcoupon_adapter_item_noimagelayout)
        LinearLayout selectDiscountcouponAdapterItemNoimagelayout;
        @BindView(R.id.selectdiscountcoupon_adapter_item_company)
        TextView selectDiscountcouponAdapterItemCompany;
        @BindView(R.id.selectdiscountcoupon_adapter_item_flag)
        ImageView selectDiscountcouponAdapterItemFlag;
        @BindView(R.id.selectdiscountcoupon_adapter_item_info)
        ImageView selectDiscountcouponAdapterItemInfo;
        @BindView(R.id.selectdiscountcoupon_adapter_item_title)
        TextView selectDiscountcouponAdapterItemTitle;
        @BindView(R.id.selectdiscountcoupon_adapter_item_contant)
        TextView selectDiscountcouponAdapterItemContant;
        @BindView(R.id.selectdiscountcoupon_adapter_item_left_linearlayout)
        LinearLayout selectDiscountcouponAdapterItemLeftLinearlayout;
        @BindView(R.id.selectdiscountcoupon_adapter_item_select_image)
        ImageView selectDiscountcouponAdapterItemSelectImage;
        @BindView(R.id.selectdiscountcoupon_adapter_item_right_linearlayout)
        LinearLayout selectDiscountcouponAdapterItemRightLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectdiscountcoupon_adapter_item_title_text)
        TextView selectDiscountcouponAdapterItemTitleText;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the loading row shown for null entries. Its progress bar is bound but not updated
     * on bind.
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
