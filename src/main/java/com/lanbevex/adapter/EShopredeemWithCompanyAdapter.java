/*
 * Feeds a RecyclerView list that mixes product rows, advertisement carousels and a loading row,
 * choosing the row kind from each item. Null items become loading rows, items of type AD become
 * carousels, and all others become product rows. Binding a product row fills its image, name and
 * price texts; binding an ad row builds a fresh PagerAdapter over that item's ad list and starts
 * it auto-scrolling. Tapping an ad opens a screen chosen from its first non-empty link field. The
 * first display of each product row or selected ad page is written as a reach record, with the
 * device location when one is known.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

import transform.ImageOptions;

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
import com.lanbevex.object.eshopredeem.EShopRedeemListWithCompanyRep;
import com.lanbevex.object.eshopredeem.EShopredeemWithCompanyAdapterObject;

import app.api.AdvertisingClickRecordRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class EShopredeemWithCompanyAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Stored as passed. A null entry marks the loading row, and every other entry must carry a
     * type and an object that matches that type.
     */
    private List<EShopredeemWithCompanyAdapterObject> items;
    /**
     * Row kinds returned by `getItemViewType` and matched in `onCreateViewHolder`: 0 is the ad
     * carousel, 1 the product row, 2 the loading row.
     */
    private final int viewTypeAd = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    /**
     * Passed to `ImageOptions` for product images; it is 300 unless `setImageSize` is called, and
     * rows already bound keep the old size until they are bound again.
     */
    private int imageSize = 300;
    /**
     * Null unless assigned; the pager's scroll-state listener does nothing while it is null.
     */
    private PtrClassicFrameLayout refreshLayout = null;

    public EShopredeemWithCompanyAdapter(Context context, List<EShopredeemWithCompanyAdapterObject> items) {
        super();
        this.context = context;
        this.items = items;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so a list with one null entry and 10 others
        // reports 11 rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder, checked before `getType` so it is never
        // dereferenced.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }

        // Only AD maps to the carousel; any other type falls through to a product row.
        switch (items.get(position).getType()) {
            case AD:
                return viewTypeAd;
            default:
                return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        EShopredeemWithCompanyAdapterObject eShopredeemWithCompanyAdapterObject = items.get(position);
        // The holder class decides the branch, and the item's object is cast to match it: a
        // product record for product rows, a list of ads for ad rows.
        if (holder instanceof BodyViewHolder) {
            EShopRedeemListWithCompanyRep redeemRep = (EShopRedeemListWithCompanyRep)eShopredeemWithCompanyAdapterObject.getObject();

            // record the first time this item is shown
            if(!redeemRep.isRead())
            {
                // The read flag is set before anything that can fail, so an error while logging
                // still leaves the item marked and it is not logged again on the next bind. Any
                // exception is caught so binding continues.
                try
                {
                    redeemRep.setRead(true);

                    LogReachRecordModel tempModel = new LogReachRecordModel();
                    tempModel.setType("3");
                    // The record is keyed by the product's setting id, with type "3" here and "6"
                    // for ads below.
                    tempModel.setLogReachRecordID(redeemRep.getFUNEShopRedeemSettingID());

                    // Latitude and longitude are filled only when a location is known; otherwise
                    // they are not set.
                    if(LocationManager.getInstance().getLocation()!=null)
                    {
                        tempModel.setUserLat(""+ LocationManager.getInstance().getLocation().getLatitude());
                        tempModel.setUserLon(""+ LocationManager.getInstance().getLocation().getLongitude());
                    }

                    tempModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, tempModel);
                }
                catch(Exception e)
                {

                }

            }

            BodyViewHolder bodyViewHolder = (BodyViewHolder)holder;

            // The placeholder and position tag are reset on every bind, so a recycled row whose
            // new item has no path shows the placeholder instead of the previous item's picture.
            bodyViewHolder.eshopRedeemFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            bodyViewHolder.eshopRedeemFragmentAdapterItemImage.setTag(R.string.tag_key_position, position);
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemRep.getPath())))
            {
                // The options take a 5dp value converted to pixels for this screen, plus
                // `imageSize`; only the last two of the four corner flags are set.
                ImageOptions imageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5f), imageSize);
                imageOptions.setCorners(false, false, true, true);
                ImageLoader.loadImageWithListener(context, StringUtils.nullToEmpty(redeemRep.getPath()), bodyViewHolder.eshopRedeemFragmentAdapterItemImage, R.drawable.image_placeholder_loading, imageOptions);
            }

            // The view bound as the score field shows the brand name.
            bodyViewHolder.eshopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(redeemRep.getBrandName()));
            bodyViewHolder.eshopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(redeemRep.getCustomizeECouponName()));

            // The sale text is built as prefix, space, number, space, unit, and only the number is
            // colored. For example, with a 4-character prefix and price "120", `pre` is 5
            // characters long, so the span runs from index 5 to 8 and covers exactly "120".
            String pre = context.getString(R.string.eshop_spend_score_prefix) + " ";
            String mid = StringUtils.nullToEmpty(redeemRep.getSalePriceNoUnit());
            String last = " "+ context.getString(R.string.eshop_point_unit);

            String content = pre +mid+last;
            SpannableString spanContent = new SpannableString(content);
            spanContent.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.eshop_spend_score_color)), pre.length(), pre.length()+mid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            bodyViewHolder.eshopRedeemFragmentAdapterItemSaleprice.setText(spanContent);

            bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.setText(context.getString(R.string.eshop_price_prefix) + StringUtils.nullToEmpty(redeemRep.getPrice()) + context.getString(R.string.eshop_point_unit));
            // The strike-through flag is OR-ed into the existing flags, so rebinding a recycled
            // row keeps it set and leaves the other paint flags untouched.
            bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.setPaintFlags(bodyViewHolder.eshopRedeemFragmentAdapterItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else if (holder instanceof AD_ViewHolder) {

            // The list is final so the page adapter and listeners created below keep reading the
            // ad list of this bind.
            final ArrayList<AdvertisingRep> advertisingList = (ArrayList<AdvertisingRep>)eShopredeemWithCompanyAdapterObject.getObject();
            // The page counter is shown only when there is at least one ad.
            if(advertisingList.size()>0)
            {
                ((AD_ViewHolder)holder).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            }
            else
            {
                ((AD_ViewHolder)holder).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }



            AD_ViewHolder adViewHolder = (AD_ViewHolder)holder;

            // A new page adapter is set on every bind, so a recycled carousel shows pages for its
            // current ad list.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return advertisingList.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page is a new image view stretched with FIT_XY; when the ad's path is
                    // empty it stays blank.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);



                    if(!TextUtils.isEmpty(advertisingList.get(position).getPath()))
                    {
                        ImageLoader.loadImageCropped(context, advertisingList.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }

                    // page index is read back by the click handler
                    imageView.setTag(R.string.tag_key_position, position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the page index stored on this view when it was created, not
                            // the pager's current item.
                            int index = (int)v.getTag(R.string.tag_key_position);

                            if (index != -1){
                                // Only the first non-empty link is followed, in this order: web
                                // URL, story id, shop redeem setting, e-shop redeem setting, then
                                // product store map. An ad with none of them opens no screen.
                                if(!TextUtils.isEmpty(advertisingList.get(index).getURL()))
                                {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", advertisingList.get(index).getURL());
                                    context.startActivity(intent);
                                }
                                else if(!TextUtils.isEmpty(advertisingList.get(index).getFUNStoryID()))
                                {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", advertisingList.get(index).getFUNStoryID());
                                    context.startActivity(intent);
                                }
                                else if(!TextUtils.isEmpty(advertisingList.get(index).getfUNShopRedeemSettingID()))
                                {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", advertisingList.get(index).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                }
                                else if(!TextUtils.isEmpty(advertisingList.get(index).getfUNEShopRedeemSettingID()))
                                {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", advertisingList.get(index).getfUNEShopRedeemSettingID());
                                    // The e-shop screen also receives the value of
                                    // `getProductSernumThirdParty`, even when it is empty.
                                    intent.putExtra("Product_Sernum_ThirdParty", advertisingList.get(index).getProductSernumThirdParty());
                                    context.startActivity(intent);
                                }
                                else if(!TextUtils.isEmpty(advertisingList.get(index).getoRDECProductStoreMapID()))
                                {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", advertisingList.get(index).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click is reported for every tapped ad, whether or not a
                                // screen was opened.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, advertisingList.get(index).getFUNAdvertisingID());
                            }
                        }
                    });
                    // The view is added to the container and also returned as the page key, which
                    // is why `isViewFromObject` compares by identity and `destroyItem` casts the
                    // key back to a View.
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });

            // These pager settings are reapplied on every bind. The offscreen limit of 4 keeps up
            // to four pages on each side of the current one alive.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5);
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);

            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager pager, int page) {

                }
            });
            // This listener only switches pull-to-refresh on and off; the page counter and reach
            // logging use the separate listener added below.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                    if(refreshLayout != null)
                    {
                        // Pull-to-refresh is disabled while the pager is dragged or settling, so
                        // a horizontal swipe is not taken as a refresh pull.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            refreshLayout.setEnabled(true);
                        } else {
                            refreshLayout.setEnabled(false);
                        }
                    }
                }
            });

            ((AD_ViewHolder)holder).eshopRedeemFragmentAdAdapterItemPageText.setText("1/"+advertisingList.size());
            // The listener from the previous bind is removed first, so each holder keeps a single
            // listener for its current ad list.
            if (adViewHolder.pageChangeListener != null) {
                adViewHolder.eshopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(adViewHolder.pageChangeListener);
            }
            adViewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
                @Override
                public void onPageSelected(int position) {
                    // The counter shows one-based page numbers: selecting position 2 of 5 ads
                    // shows "3/5".
                    if(advertisingList.size()>0)
                    {
                        ((AD_ViewHolder)holder).eshopRedeemFragmentAdAdapterItemPageText.setText((position+1) +"/"+advertisingList.size());
                    }

                    // Reach logging follows the product-row pattern: the flag is set first and
                    // failures are ignored, so each ad object is logged at most once while it
                    // stays marked.
                    AdvertisingRep dataObj = advertisingList.get(position);

                    // record the first time this advertisement is shown
                    if(!dataObj.isRead())
                    {
                        try
                        {
                            dataObj.setRead(true);

                            LogReachRecordModel tempModel = new LogReachRecordModel();
                            tempModel.setType("6");
                            tempModel.setLogReachRecordID(dataObj.getFUNAdvertisingID());

                            if(LocationManager.getInstance().getLocation()!=null)
                            {
                                tempModel.setUserLat(""+ LocationManager.getInstance().getLocation().getLatitude());
                                tempModel.setUserLon(""+ LocationManager.getInstance().getLocation().getLongitude());
                            }

                            tempModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                            LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, tempModel);
                        }
                        catch(Exception e)
                        {

                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            // Kept in the holder so the next bind of this holder can remove it before adding its
            // own.
            adViewHolder.eshopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(adViewHolder.pageChangeListener);




        } else if (holder instanceof LoadingViewHolder) {


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to a product row.
        switch (viewType) {
            case viewTypeAd:
                return new AD_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_ad__item, parent, false));
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_body_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_body_item, parent, false));
        }

    }

    /**
     * Holds one product row's views, which `onBindViewHolder` fills on each bind.
     */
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
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Row clicks are ignored while no inherited `itemClickListener` is set.
                    if (itemClickListener != null) {
                        // The position is read at click time, so it reflects moves since binding;
                        // the untagged value used here is separate from the keyed position tag on
                        // the image view.
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });

        }
    }

    /**
     * Holds a carousel row; `pageChangeListener` remembers the listener added at the last bind so
     * it can be removed on the next one.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_pager)
        AutoScrollViewPager eshopRedeemFragmentAdAdapterItemPager;
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_pagetext)
        TextView eshopRedeemFragmentAdAdapterItemPageText;
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null) {
                        // Reports row clicks the same way as product rows, so a listener must tell
                        // rows apart by the position placed in the tag.
                        v.setTag(AD_ViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Loading row with only a progress bar; `onBindViewHolder` leaves it unchanged.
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
