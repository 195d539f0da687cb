/*
 * Feeds a RecyclerView with three kinds of rows built from one shared list: a null entry becomes a
 * loading spinner, an entry typed AD becomes an auto-scrolling banner of advertisements, and every
 * other entry becomes a product or e-coupon card. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it.
 * Binding also has side effects: the first time a kind "1" card or an ad page is shown, a reach
 * record is written through LogReachRecordModelDAO, guarded by a read flag on the item. Banner
 * taps open a screen chosen from the ad's fields and send a click record.
 */
package com.lanbevex.adapter.eshopredeem;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.object.AdvertisingRep;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2WithCompanyRep;
import com.lanbevex.object.eshopredeem.EShopredeemV2WithCompanyAdapterObject;

import app.api.AdvertisingClickRecordRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

import transform.ImageOptions;

/**
 * Holds the row list and the Context used for strings, colours, image loading and starting
 * activities; the item click listener comes from BaseRecyclerAdapter and is fired by the card and
 * banner holders.
 */
public class EShopredeemV2WithCompanyAdapter extends BaseRecyclerAdapter {

    /**
     * The three view-type codes are what getItemViewType returns and what onCreateViewHolder
     * switches on, so they must stay distinct; the loading code is tied to null entries.
     */
    private final int viewTypeAd = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    /**
     * Held by reference, not copied: the caller's list is the data, so after the caller adds or
     * removes entries it must make the usual notify calls for rows to update.
     */
    private List<EShopredeemV2WithCompanyAdapterObject> items;
    /**
     * Pixel size handed to the image loader for card pictures, both as the int target and as the
     * width and height strings; defaults to 300.
     */
    private int imageSize = 300;
    /**
     * Optional pull-to-refresh container; while it is null, the banner's scroll state has no
     * effect on refreshing.
     */
    private PtrClassicFrameLayout refreshLayout = null;

    public EShopredeemV2WithCompanyAdapter(Context context, List<EShopredeemV2WithCompanyAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Affects only cards bound after the call; cards already on screen keep the size they were
     * loaded with until they are rebound.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {

        // Counts null loading entries too, so a list of ten cards plus a trailing null reports
        // eleven rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks the loading row; checking it first keeps the getType call below from
        // running on null.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }

        // Only AD maps to the banner; any other type falls to the body card.
        switch (items.get(position).getType()) {
            case AD:
                return viewTypeAd;
            default:
                return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // item is null for the loading row; that is only safe because the LoadingViewHolder
        // branch never touches it.
        EShopredeemV2WithCompanyAdapterObject item = items.get(position);
        // Card branch: records a reach once for the e-coupon kind, then fills the kind label,
        // picture, play overlay, brand, title, point price and struck-through list price.
        if (vh instanceof BodyViewHolder) {
            // Card holders are created only for non-null, non-AD entries, and their object is
            // taken to be an EShopRedeemListV2WithCompanyRep; another object type would throw
            // ClassCastException here.
            EShopRedeemListV2WithCompanyRep rep = (EShopRedeemListV2WithCompanyRep) item.getObject();
            // The read flag lives on the rep object, so the reach record is written once per
            // object however often scrolling rebinds the row; only kind "1" is logged.
            if (!rep.isRead() && "1".equals(rep.getKind())) {
                try {
                    // The flag is set before the record is built and stored, so if anything below
                    // throws, the catch swallows it and the row is not retried on the next bind.
                    rep.setRead(true);
                    LogReachRecordModel model = new LogReachRecordModel();
                    model.setType("3");
                    model.setLogReachRecordID(rep.getFUNEShopRedeemSettingID());
                    // Coordinates are optional: with no last known location the record is saved
                    // without latitude and longitude.
                    if (LocationManager.getInstance().getLastLocation() != null) {
                        model.setUserLat("" + LocationManager.getInstance().getLastLocation().getLatitude());
                        model.setUserLon("" + LocationManager.getInstance().getLastLocation().getLongitude());
                    }
                    model.setCreateDate(LocationManager.getInstance().getCurrentDateTime());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                } catch (Exception e) {

                }
            }
            // Kinds "1" and "2" each get their own label; any other kind sets no text, so the view
            // keeps whatever an earlier bind of this recycled holder put there.
            if ("1".equals(rep.getKind())) {
                ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemKind.setText(context.getString(R.string.eshop_kind_ecoupon));
            } else if ("2".equals(rep.getKind())) {
                ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemKind.setText(context.getString(R.string.eshop_kind_product));
            }
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemImage.setTag(R.string.tag_key_position, position);
            // The placeholder and the keyed position tag are set just above on every bind, so when
            // the path is empty the recycled image view shows the placeholder rather than the
            // previous row's picture.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                // A fresh ImageOptions is built per bind from a 5 dp value converted to pixels and
                // imageSize, and its corner flags are set before loading.
                ImageOptions options = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), imageSize);
                options.setCorners(false, false, true, true);
                ImageLoader.loadImageWithAspectRatio(context, StringUtils.nullToEmpty(rep.getPath()), ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemImage, R.drawable.image_placeholder_loading, options, imageSize, imageSize + "", imageSize + "");
            }

            // Only appendix type "3" shows the play overlay; every other value, null included,
            // hides it, which also resets a recycled holder.
            if ("3".equals(rep.getsYSContentAppendixTypeID())) {
                ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getBrandName()));
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getName()));

            // Builds "prefix value unit" with only the value coloured. If the prefix resource read
            // "Spend" and the price were "120", pricePrefix is "Spend " (6 chars) and the span
            // covers indexes 6 to 9, exactly "120".
            String pricePrefix = context.getString(R.string.eshop_spend_score_prefix) + " ";
            String priceValue = StringUtils.nullToEmpty(rep.getSalePriceNoUnit());
            String priceSuffix = " " + context.getString(R.string.eshop_point_unit);
            SpannableString spannableString = new SpannableString(pricePrefix + priceValue + priceSuffix);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge; with an empty price the span has zero length and nothing is coloured.
            spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.eshop_spend_score_color)), pricePrefix.length(), pricePrefix.length() + priceValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemSaleprice.setText(spannableString);
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemPrice.setText(context.getString(R.string.eshop_price_prefix) + StringUtils.nullToEmpty(rep.getPrice()) + context.getString(R.string.eshop_point_unit));
            ((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemPrice.setPaintFlags(((BodyViewHolder) vh).eshopRedeemv2FragmentAdapterItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        } else if (vh instanceof AD_ViewHolder) {
            // Banner entries carry an ArrayList of AdvertisingRep as their object; ads is final
            // because the pager adapter and listeners below read it long after this call returns.
            final ArrayList<AdvertisingRep> ads = (ArrayList<AdvertisingRep>) item.getObject();

            // The page counter shows only when there is at least one ad.
            if (ads.size() > 0) {
                ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }

            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // One page per ad; because a new PagerAdapter is set on every bind, a recycled
                    // banner holder always pages over the current row's list.
                    return ads.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Pages are the ImageViews returned from instantiateItem, so an identity
                    // comparison is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page is a new ImageView stretched to fill the page with FIT_XY; an ad
                    // with an empty path gets no image loaded.
                    ImageView image = new ImageView(container.getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_XY);

                    if (!TextUtils.isEmpty(ads.get(position).getPath())) {
                        ImageLoader.loadImageCropped(context, ads.get(position).getPath(), image, R.drawable.image_placeholder_loading);
                    }
                    // The page index is stored on the view under the keyed position tag, so the
                    // shared click handler can tell which ad was tapped.
                    image.setTag(R.string.tag_key_position, position);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads back the index saved at creation; this local name hides the
                            // outer position parameter.
                            int position = (int) v.getTag(R.string.tag_key_position);

                            // Destinations are tried in a fixed order and only the first non-empty
                            // one opens: URL in the web view, then story id, then shop redeem
                            // setting, then e-shop redeem setting (sent with the third-party
                            // product serial), and last the product store map id. An ad with both
                            // a URL and a story id therefore opens only the web page.
                            if (position != -1) {
                                if (!TextUtils.isEmpty(ads.get(position).getURL())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", ads.get(position).getURL());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getFUNStoryID())) {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", ads.get(position).getFUNStoryID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", ads.get(position).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", ads.get(position).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty", ads.get(position).getProductSernumThirdParty());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", ads.get(position).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click record is sent for every tap that gets past the index
                                // check, even when no destination field was set.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, ads.get(position).getFUNAdvertisingID());
                            }
                        }
                    });

                    // The page must be added to the container before it is returned, as
                    // PagerAdapter requires; destroyItem undoes exactly this.
                    container.addView(image);

                    return image;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5.0);
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager view, int position) {

                }
            });
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // pull-to-refresh is only allowed while the banner is idle
                    if (refreshLayout != null) {
                        refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPageText.setText("1/" + ads.size());
            // The holder keeps its last page change listener so that a rebind removes it before
            // adding the new one; without this, each rebind of a recycled banner would stack
            // another listener that updates the counter and logs against an old ad list.
            if (((AD_ViewHolder) vh).pageChangeListener != null) {
                ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(((AD_ViewHolder) vh).pageChangeListener);
            }
            ((AD_ViewHolder) vh).pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The guard skips the counter and logging when the list is empty or the
                    // position is negative. The counter starts at "1/n" when bound; with three
                    // ads, selecting position 2 shows "3/3".
                    if (ads.size() > 0 && position >= 0) {
                        ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPageText.setText((position + 1) + "/" + ads.size());
                        AdvertisingRep rep = ads.get(position);

                        // As with cards, the read flag on the AdvertisingRep limits the reach
                        // record, here of type "6", to the first time each ad is selected; the
                        // flag is set first, so a failed write is not retried.
                        if (!rep.isRead()) {
                            try {
                                rep.setRead(true);
                                LogReachRecordModel model = new LogReachRecordModel();
                                model.setType("6");
                                model.setLogReachRecordID(rep.getFUNAdvertisingID());
                                if (LocationManager.getInstance().getLastLocation() != null) {
                                    model.setUserLat("" + LocationManager.getInstance().getLastLocation().getLatitude());
                                    model.setUserLon("" + LocationManager.getInstance().getLastLocation().getLongitude());
                                }
                                model.setCreateDate(LocationManager.getInstance().getCurrentDateTime());
                                LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            ((AD_ViewHolder) vh).eshopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(((AD_ViewHolder) vh).pageChangeListener);
        } else if (vh instanceof LoadingViewHolder) {

        }
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView adds the row itself; the view type
     * decides both the layout and the holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case viewTypeBody:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_v2_fragment_adapter_body_item, parent, false);
                return new BodyViewHolder(view);
            case viewTypeLoading:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false);
                return new LoadingViewHolder(view);
            case viewTypeAd:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_ad__item, parent, false);
                return new AD_ViewHolder(view);
            // Unknown view types fall back to the card layout, matching the default case in
            // getItemViewType.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_v2_fragment_adapter_body_item, parent, false);
                return new BodyViewHolder(view);
        }
    }

    /**
     * Card holder: ButterKnife binds the annotated views, and a tap on the whole row reports to
     * the adapter's item click listener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemImage)
        ImageView eshopRedeemv2FragmentAdapterItemImage;

        @BindView(R.id.eshopRedeemv2FragmentAdapterItemYoutubePlayLayout)
        LinearLayout eshopRedeemv2FragmentAdapterItemYoutubePlayLayout;

        @BindView(R.id.eshopRedeemv2FragmentAdapterItemKind)
        TextView eshopRedeemv2FragmentAdapterItemKind;
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemTitle)
        TextView eshopRedeemv2FragmentAdapterItemTitle;
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemSaleprice)
        TextView eshopRedeemv2FragmentAdapterItemSaleprice;
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemPrice)
        TextView eshopRedeemv2FragmentAdapterItemPrice;
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemScore)
        TextView eshopRedeemv2FragmentAdapterItemScore;
        @BindView(R.id.eshopRedeemv2FragmentAdapterItemLinearlayout)
        LinearLayout eshopRedeemv2FragmentAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is replaced with getAdapterPosition() just before the callback so the listener can
                    // read it from the view.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds only the progress bar; onBindViewHolder does nothing for it, so the spinner shows as
     * inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner holder; besides the pager and counter it keeps the page change listener last attached
     * by onBindViewHolder.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eshopRedeemFragmentAdAdapterItemPager)
        AutoScrollViewPager eshopRedeemFragmentAdAdapterItemPager;

        @BindView(R.id.eshopRedeemFragmentAdAdapterItemPageText)
        TextView eshopRedeemFragmentAdAdapterItemPageText;

        /**
         * Null until the first bind; onBindViewHolder reads and replaces it so that only one
         * counter listener is attached at a time.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Same row-click pattern as the card: the tag carries
                        // getAdapterPosition(), which is -1 (RecyclerView.NO_POSITION) if the
                        // holder has no current position.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

}
