/*
 * Shows a mixed list in a RecyclerView: null entries become a loading spinner row, entries of type
 * AD become an auto-scrolling banner of ads, and every other entry becomes a product card.
 * getItemViewType maps each entry to one of three view-type ints, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the entry's getObject(). The first time a
 * product card is bound or an ad page is selected, a reach record with location and time is
 * written through LogReachRecordModelDAO, and an isRead flag on the data object stops repeats. The
 * refresh layout and recycler view set on the adapter are handed to each banner pager when it is
 * bound.
 */
package com.lanbevex.adapter;

import app.api.AdvertisingClickRecordRequest;
import app.image.ColorResolver;
import app.image.ImageLoader;
import transform.ImageOptions;
import app.image.StringUtils;
import app.widget.ImageUtils;

import account.LocationManager;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.lanbevex.object.eshopredeem.EShopRedeemFragmentAdapterObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListRep;
import com.lanbevex.widget.ComAutoScrollViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class EShopRedeemFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * These three values must match the cases in onCreateViewHolder; as final fields with literal
     * initialisers they are constant expressions, which is what lets them serve as case labels
     * there.
     */
    private final int adType = 0;
    private final int bodyType = 1;
    private final int loadingType = 2;

    /**
     * Used for string and color lookups, image loading, the reach-record DAO and starting detail
     * activities from ad taps.
     */
    private Context context;

    /**
     * The same list object passed to the constructor is kept, so changes the caller makes are what
     * getItemCount and binding read; null entries mark loading rows.
     */
    private List<EShopRedeemFragmentAdapterObject> items;

    /**
     * Passed with a 5dp corner radius to ImageOptions when a product image loads; stays 300 unless
     * setBodyImageSize is called before binding.
     */
    private int bodyImageSize = 300;
    /**
     * Banner width in pixels; the banner height is set to half of it, so 300 gives a 300 by 150
     * banner.
     */
    private int adWidth = 300; // default 300
    /**
     * Null until setPtrFrameLayout; while null, the banner's scroll-state listener leaves
     * pull-to-refresh alone.
     */
    private PtrClassicFrameLayout ptrFrameLayout = null;
    /**
     * Null until setRecyclerView; passed to every banner pager on bind.
     */
    private RecyclerView recyclerView = null;

    //region viewHolder
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eshop_redeem_fragment_adapter_item_image)
        ImageView eshopRedeemFragmentAdapterItemImage;
        @BindView(R.id.eshop_redeem_fragment_adapter_item_title)
        TextView eshopRedeemFragmentAdapterItemTitle;
        @BindView(R.id.eshop_redeem_fragment_adapter_item_saleprice)
        TextView eshopRedeemFragmentAdapterItemSaleprice;
        @BindView(R.id.eshop_redeem_fragment_adapter_item_price)
        TextView eshopRedeemFragmentAdapterItemPrice;
        @BindView(R.id.eshop_redeem_fragment_adapter_item_score)
        TextView eshopRedeemFragmentAdapterItemScore;
        @BindView(R.id.eshop_redeem_fragment_adapter_item_linearlayout)
        LinearLayout eshopRedeemFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view; onBindViewHolder relies on them being
            // non-null.
            ButterKnife.bind(this, view);

            // The click sets the tag from getAdapterPosition() just before the callback, so the listener reads the
            // item from the view's tag rather than from the holder.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no item click listener set, a tap on the card does nothing.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the ad banner row; besides its views it remembers the page listener from its last
     * bind so the next bind can remove it.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_pager)
        ComAutoScrollViewPager eshopRedeemFragmentAdAdapterItemPager;
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_pageText)
        TextView eshopRedeemFragmentAdAdapterItemPageText;
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_layout)
        RelativeLayout eshopRedeemFragmentAdAdapterItemLayout;
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                        // no longer attached to a list position, so a listener reading the tag may
                        // see -1.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
    //endregion

    public EShopRedeemFragmentAdapter(Context context, List<EShopRedeemFragmentAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setPtrFrameLayout(PtrClassicFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setBodyImageSize(int bodyImageSize) {
        this.bodyImageSize = bodyImageSize;
    }

    @Override
    public int getItemCount() {
        // Counts loading placeholders too, since they are null entries in the same list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, for example one appended at the end while the next page loads, is shown as
        // the spinner row.
        if (items.get(position) == null) {
            return loadingType;
        } else {
            // Only the AD type gets the banner layout; any other type falls through to the product
            // card.
            switch (items.get(position).getType()) {
                case AD:
                    return adType;
                default:
                    return bodyType;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // For loading rows this is null, but neither branch below runs for a LoadingViewHolder, so
        // it is never dereferenced.
        final EShopRedeemFragmentAdapterObject item = items.get(position);
        if (viewHolder instanceof EShopRedeemFragmentAdapter.BodyViewHolder) {

            // Product rows must carry an EShopRedeemListRep in getObject(); anything else fails
            // this cast.
            final EShopRedeemListRep eShopRedeemListRep = (EShopRedeemListRep) item.getObject();

            // setRead(true) runs before the write, so a failed write is not retried on the next
            // bind; any exception is dropped so the card still renders.
            if (!eShopRedeemListRep.isRead()) {
                try {
                    eShopRedeemListRep.setRead(true);
                    LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                    logReachRecordModel.setType("3");
                    logReachRecordModel.setLogReachRecordID(eShopRedeemListRep.getFUNEShopRedeemSettingID());
                    // Without a known location, latitude and longitude are left unset and the
                    // record is saved with only type, id and date.
                    if (LocationManager.getInstance().getLocation() != null) {
                        logReachRecordModel.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                        logReachRecordModel.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                    }
                    logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDateTime());

                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);

                }catch (Exception ex){}
            }

            EShopRedeemFragmentAdapter.BodyViewHolder bodyViewHolder = (EShopRedeemFragmentAdapter.BodyViewHolder) viewHolder;

            // A recycled holder may still show the previous item's picture; resetting to the
            // placeholder covers the wait for the new load and the case where this item has no
            // path.
            bodyViewHolder.eshopRedeemFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);

            bodyViewHolder.eshopRedeemFragmentAdapterItemImage.setTag(R.string.tag_key_position, position);

            // nullToEmpty turns a null path into an empty string, so both null and empty skip the
            // load and keep the placeholder.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(eShopRedeemListRep.getPath()))) {
                ImageOptions imageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), bodyImageSize);
                imageOptions.setRoundCorners(false, false, true, true);
                ImageLoader.loadImageWithListener(context, StringUtils.nullToEmpty(eShopRedeemListRep.getPath()), bodyViewHolder.eshopRedeemFragmentAdapterItemImage, R.drawable.image_placeholder_loading, imageOptions);
            }

            // The company name is shown when present; otherwise the brand name, which may itself
            // end up empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(eShopRedeemListRep.getCompanyName()))) {
                bodyViewHolder.eshopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(eShopRedeemListRep.getCompanyName()));
            } else {
                bodyViewHolder.eshopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(eShopRedeemListRep.getBrandName()));

            }
            bodyViewHolder.eshopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(eShopRedeemListRep.getCustomizeECouponName()));
            // The prefix gets a trailing space and the unit a leading one so the colored number
            // stands apart, for example prefix text P, sale price 120 and unit U give "P 120 U".
            final String spendScoreString = context.getString(R.string.eshop_spend_score_prefix)+" ";
            final String salePriceString = StringUtils.nullToEmpty(eShopRedeemListRep.getSalePriceNoUnit());
            final String pointUnitString =" "+context.getString(R.string.eshop_point_unit);
            SpannableString spanString = new SpannableString(spendScoreString+salePriceString+pointUnitString);
            // The span starts after the prefix and its space and covers only the sale price, so
            // with prefix "P " (length 2) and "120" it colors characters 2 to 5, leaving the words
            // uncolored.
            spanString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context,R.color.eshop_spend_score_color)), spendScoreString.length(), spendScoreString.length()+salePriceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyViewHolder.eshopRedeemFragmentAdapterItemSaleprice.setText(spanString);
            bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.setText(context.getString(R.string.eshop_price_prefix) + StringUtils.nullToEmpty(eShopRedeemListRep.getPrice())+context.getString(R.string.eshop_point_unit));
            // OR-ing keeps the view's other paint flags and adds strike-through; repeating it on a
            // recycled view changes nothing further.
            bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.setPaintFlags(bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (viewHolder instanceof AD_ViewHolder) {
            final EShopRedeemFragmentAdapter.AD_ViewHolder adViewHolder = (EShopRedeemFragmentAdapter.AD_ViewHolder) viewHolder;
            // The layout params are changed in place, so a width of 1080 gives a 1080 by 540
            // banner.
            adViewHolder.eshopRedeemFragmentAdAdapterItemLayout.getLayoutParams().width = adWidth;
            adViewHolder.eshopRedeemFragmentAdAdapterItemLayout.getLayoutParams().height = adWidth / 2;

            // Ad rows must carry an ArrayList of AdvertisingRep in getObject(); it is captured by
            // the pager adapter and listeners below.
            final ArrayList<AdvertisingRep> ads = (ArrayList<AdvertisingRep>) item.getObject();

            // With no ads the page counter is hidden, so its "1/0" text set below is never seen.
            if (ads.size() > 0) {
                adViewHolder.eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                adViewHolder.eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }

            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setmPtrClassicFrameLayout(ptrFrameLayout);
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setmRecyclerView(recyclerView);

            // A new pager adapter is made on every bind so the pages always come from this row's
            // current ads list rather than a recycled one.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Each page's key object is the ImageView itself, as returned by
                    // instantiateItem.
                    return view == object;
                }

                @Override
                public int getCount() {
                    return ads.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Pages are created fresh per position and stretched with FIT_XY to fill the
                    // banner.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    if (!TextUtils.isEmpty(ads.get(position).getPath())) {
                        ImageLoader.loadImageCropped(context, ads.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }
                    // The page index is stored on the view and read back in the click handler,
                    // which fires later than this call.
                    imageView.setTag(R.string.tag_key_position, position);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int) v.getTag(R.string.tag_key_position);
                            // Tags set here are page positions, which are never negative, so taps
                            // always go on to the checks below.
                            if (index != -1) {
                                // The first non-empty target wins, in order: URL, story, shop
                                // redeem setting, e-shop redeem setting, product store map; an ad
                                // with both a URL and a story id opens the web view.
                                if (!TextUtils.isEmpty(ads.get(index).getURL())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", ads.get(index).getURL());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(index).getFUNStoryID())) {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", ads.get(index).getFUNStoryID());
                                    context.startActivity(intent);
                                }else if (!TextUtils.isEmpty(ads.get(index).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", ads.get(index).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                }else if (!TextUtils.isEmpty(ads.get(index).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", ads.get(index).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty",ads.get(index).getProductSernumThirdParty());
                                    context.startActivity(intent);


                                }else if (!TextUtils.isEmpty(ads.get(index).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", ads.get(index).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click record is sent for every tap, even when none of the
                                // targets above is filled and no screen opens.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, ads.get(index).getFUNAdvertisingID());

                            }
                        }
                    });

                    // The view must be added to the container and returned unchanged so
                    // isViewFromObject can match it.
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removing the page's view is all the cleanup needed, since instantiateItem
                    // made a new one for it.
                    container.removeView((View) object);
                }
            });
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5.0);
            // Keeps up to four pages on each side of the current one alive, so a banner of up to
            // nine ads does not rebuild its pages while scrolling.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager view, int position) {
                    // 點擊監聽在adapter ImageView的直接監聽即可
                }
            });
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // 滑動中停用下拉刷新
                    if (ptrFrameLayout != null) {
                        // Refresh is enabled only in the idle state; dragging and settling both
                        // disable it until the pager stops.
                        ptrFrameLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });
            // The counter starts on the first page, for example "1/3" for three ads, and is
            // updated by the listener below.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPageText.setText("1/" + ads.size());
            // The listener from an earlier bind is removed before this bind's one is added.
            if (adViewHolder.pageChangeListener != null) {
                // Without this, a recycled holder would keep listeners from earlier binds, each
                // updating the counter and logging reach for an old ads list.
                adViewHolder.eshopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(adViewHolder.pageChangeListener);
            }
            adViewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // position + 1 is added as numbers before the text join, so page index 2 of 5
                    // shows "3/5".
                    if (ads.size() > 0) {
                        ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPageText.setText(position + 1 + "/" + ads.size());
                    }
                    AdvertisingRep advertisingRep = ads.get(position);
                    // Each ad's first selection writes one reach record of type "6" keyed by its
                    // advertising id; the flag is set first, so a failed write is not retried.
                    if (!advertisingRep.isRead()) {
                        try {
                            advertisingRep.setRead(true);
                            LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                            logReachRecordModel.setType("6");
                            logReachRecordModel.setLogReachRecordID(advertisingRep.getFUNAdvertisingID());
                            if (LocationManager.getInstance().getLocation() != null) {
                                logReachRecordModel.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                                logReachRecordModel.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                            }
                            logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDateTime());

                            LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);

                        }catch (Exception ex){}
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            };
            // Added only after any earlier listener from this holder has been removed, so each
            // bound holder has one such listener at a time.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(adViewHolder.pageChangeListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout inflated without attaching to parent; an unknown type
        // falls back to the product card layout.
        switch (viewType) {
            case adType:
                return new AD_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_ad__item, parent, false));
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_body_item, parent, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_body_item, parent, false));
        }
    }
}
