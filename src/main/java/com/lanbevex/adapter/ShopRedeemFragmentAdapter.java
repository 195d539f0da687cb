/*
 * Feeds a RecyclerView with three kinds of rows taken from one list: a null entry shows a loading
 * spinner, an entry whose type is AD shows an auto-scrolling banner pager, and any other entry
 * shows a redeem card. getItemViewType picks the kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the entry's payload to ShopRedeemListRep or to a list of
 * AdvertisingRep and fills the views. Cards and banner pages each write a reach log record at most
 * once per object, guarded by that object's read flag. The refresh layout and recycler view set
 * through the setters are read when each ad row binds, so later calls reach only rows bound
 * afterwards.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

import transform.ImageOptions;

import account.LocationManager;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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

import app.api.AdvertisingClickRecordRequest;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.object.AdvertisingRep;
import com.lanbevex.object.ShopRedeemFragmentAdapterObject;
import com.lanbevex.object.ShopRedeemListRep;
import com.lanbevex.widget.ComAutoScrollViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class ShopRedeemFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Returned by getItemViewType and matched again in onCreateViewHolder; the values only need to
     * differ from each other.
     */
    private final int VIEW_TYPE_AD = 0;
    private final int VIEW_TYPE_BODY = 1;
    private final int VIEW_TYPE_LOADING = 2;

    private Context context;
    /**
     * Kept as passed in, not copied; a null element stands for the loading row at that position.
     */
    private List<ShopRedeemFragmentAdapterObject> items;
    /**
     * Passed as the size to the card image loader and also used as the no-image block's height, so
     * cards with and without images match; stays 300 until setImageSize is called.
     */
    private int imageSize = 300;
    /**
     * Width of the banner layout; its height is half of it, e.g. 300 gives a 300 by 150 banner.
     */
    private int adSize = 300;

    /**
     * Handed to each banner pager and enabled only while the pager is idle, so no refresh pull can
     * start during a banner swipe; null simply skips that toggling.
     */
    private PtrClassicFrameLayout ptrFrameLayout = null;
    private RecyclerView recyclerView = null;

    public ShopRedeemFragmentAdapter(Context context, List<ShopRedeemFragmentAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setPtrFrameLayout(PtrClassicFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setAdSize(int size) {
        this.adSize = size;
    }

    public void setImageSize(int size) {
        this.imageSize = size;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check has to come first, since calling getType on a null loading entry would
        // throw.
        if (items.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        switch (items.get(position).getType()) {
            case AD: {
                return VIEW_TYPE_AD;
            }
            // Any type other than AD, including types added later, falls into the card layout.
            default: {
                return VIEW_TYPE_BODY;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, decides which branch fills it; a loading holder
        // falls through and gets no data.
        final ShopRedeemFragmentAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder shopRedeemFragmentViewHolder = (BodyViewHolder) holder;

            // Reset before anything else so that a recycled holder doesn't keep showing the
            // previous row's picture while the new one loads.
            shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder);

            // Card entries must carry a ShopRedeemListRep payload, or this cast throws.
            ShopRedeemListRep rep = (ShopRedeemListRep) item.getObject();

            //處理Detection
            if (!rep.isRead()) {
                // The read flag is set before the record is built, so each rep is logged at most
                // once even when it binds again; a failure is swallowed so binding continues, and
                // the flag stays set, so it is not retried.
                try {
                    rep.setRead(true);
                    LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                    logReachRecordModel.setType("2");
                    logReachRecordModel.setLogReachRecordID(rep.getFUNShopRedeemSettingID());
                    // Latitude and longitude are added only when a location is known; otherwise
                    // the record goes out without them.
                    if (LocationManager.getInstance().getLocation() != null) {
                        logReachRecordModel.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                        logReachRecordModel.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                    }
                    logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDate());

                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);
                } catch (Exception ex) {

                }
            }

            // Both blocks are hidden first, because a reused holder may still show either one; the
            // branch below then makes exactly one visible.
            shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemImage.setVisibility(View.GONE);
            shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemImage.setTag(R.string.tag_key_position, position);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemImage.setVisibility(View.VISIBLE);
                ImageOptions imageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), imageSize);
                imageOptions.setRoundedCorners(false, false, true, true);
                // The path is loaded at imageSize, with image_placeholder_loading shown until the
                // download finishes.
                ImageLoader.loadImageWithAspectRatio(context, StringUtils.nullToEmpty(rep.getPath()), shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemImage, R.drawable.image_placeholder_loading, imageOptions, imageSize, "" + imageSize, "" + imageSize);
            } else {
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The background cycles through the ten colors by position, e.g. position 23 gives
                // index 3, which is noimage_color_5.
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setBackgroundResource(noImageBackgrounds[position % 10]);
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimageText.getLayoutParams().height = imageSize;
            }

            // The custom coupon name wins over the product name. The line under it shows the
            // company name, or the brand name when the company name is empty, and the product
            // branch does the same with the product company and brand.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeCouponName()))) {
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCompanyName()))) {
                    shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getCompanyName()));
                } else {
                    shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getBrandName()));
                }
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getProductName()))) {
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getProductCompanyName()))) {
                    shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getProductCompanyName()));
                } else {
                    shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getProductBrandName()));
                }
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getProductName()));
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getProductName()));
            }

            SpannableString spannableString = null;
            // Quantities are strings, with null turned into empty, so the span bounds below use
            // their text lengths.
            String stringScore = StringUtils.nullToEmpty(rep.getPointQuantity());
            String stringStamp = StringUtils.nullToEmpty(rep.getStampQuantity());

            // With both names, e.g. points "100", point name "P", stamps "2", stamp name "S" and
            // R.string.and read as "and", the text is "100 P and 2 S", and ranges 0–3 and 10–11
            // get the redeem_quantity color.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizePointName())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeStampName()))) {
                String stringMiddleConnect = " " + StringUtils.nullToEmpty(rep.getCustomizePointName()) + " " + context.getString(R.string.and) + " ";
                String stringTail = " " + StringUtils.nullToEmpty(rep.getCustomizeStampName());
                spannableString = new SpannableString(stringScore + stringMiddleConnect + stringStamp + stringTail);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, stringScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), stringScore.length() + stringMiddleConnect.length(), stringScore.length() + stringMiddleConnect.length() + stringStamp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeStampName()))) {
                String stringTail = " " + StringUtils.nullToEmpty(rep.getCustomizeStampName());
                spannableString = new SpannableString(stringStamp + stringTail);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, stringStamp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizePointName()))) {
                String stringTail = " " + StringUtils.nullToEmpty(rep.getCustomizePointName());
                spannableString = new SpannableString(stringScore + stringTail);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, stringScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (spannableString != null) {
                shopRedeemFragmentViewHolder.shopRedeemFragmentAdapterItemContent.setText(spannableString);
            }

        } else if (holder instanceof AD_ViewHolder) {
            AD_ViewHolder shopRedeemFragmentAdViewHolder = (AD_ViewHolder) holder;
            // Integer division halves the width for the height, e.g. adSize 301 gives 150.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemLayout.getLayoutParams().width = adSize;
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemLayout.getLayoutParams().height = adSize / 2;
            // Ad entries must carry an ArrayList of AdvertisingRep. This list is captured by the
            // pager adapter and by the listeners below, which all read it later, at scroll and
            // click time.
            final ArrayList<AdvertisingRep> advertisings = (ArrayList<AdvertisingRep>) item.getObject();


            // The "n/total" counter is hidden when there are no ads to count.
            if (advertisings.size() > 0) {
                shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }

            // The pager gets the adapter's current refresh layout and recycler view, which may be
            // null if their setters were never called.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setmPtrClassicFrameLayout(ptrFrameLayout);
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setmRecyclerView(recyclerView);
            // A fresh PagerAdapter is set on every bind, with one page per ad in the captured
            // list.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {
                /**
                 *
                 * 销毁position位置的界面
                 */
                @Override
                public void destroyItem(ViewGroup container, int position,
                                        Object object) {
                    // Removes the same ImageView that instantiateItem added and returned as the
                    // page key.
                    container.removeView((View) object);
                }

                /**
                 * 获取要滑动的控件的数量，在这里我们以滑动的广告栏为例，那么这里就应该是展示的广告图片的ImageView数量
                 */
                @Override
                public int getCount() {
                    return advertisings.size();
                }

                /**
                 *
                 * 用来判断是否由对象生成界面
                 */
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // This identity check works because instantiateItem returns the page view
                    // itself as its key.
                    return view == object;
                }

                /**
                 * 返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
                 */
                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // FIT_XY stretches the image to fill the page; when an ad has no path, its
                    // page stays a blank ImageView.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (!TextUtils.isEmpty(advertisings.get(position).getPath())) {
                        ImageLoader.loadImageCropped(context, advertisings.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }
                    // The click handler reads the page index back from this tag.
                    imageView.setTag(R.string.tag_key_position, position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = (int) view.getTag(R.string.tag_key_position);
                            if (index != -1) {
                                // The first non-empty field picks the screen: URL, then story,
                                // shop redeem setting, e-shop setting with its third-party serial,
                                // then product store map; e.g. an ad that has both a URL and a
                                // story ID opens the web view.
                                if (!TextUtils.isEmpty(advertisings.get(index).getURL())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", advertisings.get(index).getURL());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(advertisings.get(index).getFUNStoryID())) {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", advertisings.get(index).getFUNStoryID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(advertisings.get(index).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", advertisings.get(index).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(advertisings.get(index).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", advertisings.get(index).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty", advertisings.get(index).getProductSernumThirdParty());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(advertisings.get(index).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", advertisings.get(index).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click record is sent for every click, even when no field is
                                // set and no screen opens.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(ShopRedeemFragmentAdapter.this.context, advertisings.get(index).getFUNAdvertisingID());
                            }
                        }
                    });
                    container.addView(imageView);
                    return imageView;
                }
            });

            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5.0);
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // their image views.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            // The pager's own page click does nothing; clicks are handled by each page ImageView's
            // listener set above.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                /**
                 * 暂不提供点击事件
                 */
                @Override
                public void onPageClick(AutoScrollViewPager view, int position) {

                }
            });


            // This single listener slot is separate from the list used by addOnPageChangeListener,
            // so both this one and the counter listener below receive events; any drag or settle
            // turns off the refresh layout until the pager is idle again.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });

            // Every bind resets the counter to the first page, e.g. "1/4" for four ads.
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPageText.setText("1/" + advertisings.size());
            // addOnPageChangeListener adds to the earlier listeners, so the listener from the
            // previous bind of this holder is removed first; only one stays attached.
            if (shopRedeemFragmentAdViewHolder.pageChangeListener != null) {
                shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(shopRedeemFragmentAdViewHolder.pageChangeListener);
            }
            // Keeping the listener in the holder lets the next bind of this holder find it and
            // remove it.
            shopRedeemFragmentAdViewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // The bounds check keeps a stale position from indexing past the list;
                    // position 2 of four ads shows "3/4".
                    if (advertisings.size() > 0 && position >= 0 && advertisings.size() > position) {
                        ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setText((position + 1) + "/" + advertisings.size());

                        //Detection
                        AdvertisingRep advertisingRep = advertisings.get(position);

                        // Same once-only rule as the card rows, but with type "5" and the
                        // advertising ID, so each banner page is logged the first time it is
                        // selected.
                        if (!advertisingRep.isRead()) {
                            try {
                                advertisingRep.setRead(true);
                                LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                                logReachRecordModel.setType("5");
                                logReachRecordModel.setLogReachRecordID(advertisingRep.getFUNAdvertisingID());
                                if (LocationManager.getInstance().getLocation() != null) {
                                    logReachRecordModel.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                                    logReachRecordModel.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                                }
                                logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                                LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);
                            } catch (Exception ex) {

                            }
                        }
                    }
                }

                // Left empty; the interface requires these callbacks, and only page selection
                // matters here.
                @Override
                public void onPageScrolled(int positionPager, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {


                }
            };
            shopRedeemFragmentAdViewHolder.shopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(shopRedeemFragmentAdViewHolder.pageChangeListener);

        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls through to the card layout, the same as VIEW_TYPE_BODY.
        switch (viewType) {
            case VIEW_TYPE_AD: {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_ad_adapter_item, parent, false);
                return new AD_ViewHolder(root);
            }
            case VIEW_TYPE_BODY: {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false);
                return new BodyViewHolder(root);
            }
            case VIEW_TYPE_LOADING: {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false);
                return new LoadingViewHolder(root);
            }
            default: {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false);
                return new BodyViewHolder(root);
            }
        }
    }

    /**
     * Row shown for null list entries; it only holds the spinner, and onBindViewHolder writes
     * nothing to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Redeem card row; the click listener is set once here, and the fields are filled on each
     * bind.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_redeem_fragment_adapter_item_image)
        ImageView shopRedeemFragmentAdapterItemImage;
        @BindView(R.id.shop_redeem_fragment_adapter_item_noimage_text)
        TextView shopRedeemFragmentAdapterItemNoimageText;
        @BindView(R.id.shop_redeem_fragment_adapter_item_noimagelayout)
        LinearLayout shopRedeemFragmentAdapterItemNoimagelayout;
        @BindView(R.id.shop_redeem_fragment_adapter_item_title)
        TextView shopRedeemFragmentAdapterItemTitle;
        @BindView(R.id.shop_redeem_fragment_adapter_item_content)
        TextView shopRedeemFragmentAdapterItemContent;
        @BindView(R.id.shop_redeem_fragment_adapter_item_score)
        TextView shopRedeemFragmentAdapterItemScore;
        @BindView(R.id.shop_redeem_fragment_adapter_item_linearlayout)
        LinearLayout shopRedeemFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The position is read at click time rather than at bind time, so it stays right after
            // rows move; itemClickListener being null turns clicks off.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The tag is set to getAdapterPosition() just before the callback, so the listener reads it
                        // from the clicked view.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }
    }


    /**
     * Banner row holding the auto-scrolling pager, its "n/total" counter and the layout that is
     * sized from adSize.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_pager)
        ComAutoScrollViewPager shopRedeemFragmentAdAdapterItemPager;
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_page_text)
        TextView shopRedeemFragmentAdAdapterItemPageText;
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_layout)
        RelativeLayout shopRedeemFragmentAdAdapterItemLayout;
        /**
         * The counter listener added by the most recent bind, or null before the first one.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION, that is -1, while
                        // the row is being removed, and the listener receives that value in the
                        // tag.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }
    }

    /**
     * Ten background colors indexed by position % 10; the modulus depends on the array holding
     * exactly ten entries, since a shorter array would throw and a longer one would leave entries
     * unused.
     */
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
            R.color.noimage_color_9
    };
}
