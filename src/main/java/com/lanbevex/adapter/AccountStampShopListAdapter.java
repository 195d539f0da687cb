/*
 * Feeds a RecyclerView three kinds of rows from one shared item list: a null entry shows a loading
 * spinner, an AD entry shows an auto-scrolling pager of advertisements, and any other entry shows
 * a redeemable item card. RecyclerView asks getItemViewType for the kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Binding also stores a reach log the
 * first time a card or an advertisement page is seen, and marks that item read so it is logged
 * once. A tap on an advertisement page opens a screen chosen from the first non-empty target field
 * and sends a click record.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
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
import com.lanbevex.object.AccountStampShopListAdapterObject;
import com.lanbevex.object.AccountStampShopListRep;
import com.lanbevex.object.AdvertisingRep;

import app.api.AdvertisingClickRecordRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class AccountStampShopListAdapter extends BaseRecyclerAdapter {
    // background colors for items without an image, picked by position
    private static int[] noImageBackgroundIds = new int[]{
            R.color.noimage_color_1,
            R.color.noimage_color_10,
            R.color.noimage_color_15,
            R.color.noimage_color_5,
            R.color.noimage_color_2,
            R.color.noimage_color_8,
            R.color.noimage_color_14,
            R.color.noimage_color_6,
            R.color.noimage_color_7,
            R.color.noimage_color_9,
    };
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must agree, and an unknown code falls back to a card row.
     */
    private final int typeAd = 0;
    private final int typeBody = 1;
    private final int typeLoading = 2;
    private Context context;
    private List<AccountStampShopListAdapterObject> items;
    /**
     * Height given to the no-image placeholder block when a card has no picture; it is 300 until
     * setImageHeight is called. It is assigned to layout params, so the unit is pixels.
     */
    private int imageHeight = 300;
    /**
     * Pull-to-refresh layout that the advertisement pager turns off while it is being swiped; it
     * starts null, and while it stays null the pager leaves refreshing alone.
     */
    private PtrClassicFrameLayout refreshLayout = null;

    public AccountStampShopListAdapter(Context context, List<AccountStampShopListAdapterObject> items) {
        this.context = context;
        // The list is kept by reference, so the adapter sees later changes to it, and callers must
        // notify the adapter when they make them.
        this.items = items;
    }

    /**
     * Takes effect only for cards bound afterwards; cards already on screen keep the old height
     * until they are rebound.
     */
    public void setImageHeight(int height) {
        imageHeight = height;
    }

    @Override
    public int getItemCount() {
        // Every entry counts as one row, the null loading markers included.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row, so it is checked before getType is called on it.
        if (items.get(position) == null) {
            return typeLoading;
        }
        switch (items.get(position).getType()) {
            case AD:
                return typeAd;
            default:
                return typeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for a loading row; only the card and advertisement branches below
        // dereference it.
        final AccountStampShopListAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // A card row's payload is expected to be an AccountStampShopListRep; any other type
            // here throws ClassCastException.
            AccountStampShopListRep rep = (AccountStampShopListRep) item.getObject();

            // The read flag makes the reach log fire only on the first bind of this rep, not each
            // time the row scrolls back into view.
            if (rep.isRead() == false) {
                try {
                    // The flag is set before the record is built, so if a later step throws, the
                    // exception is swallowed and the item is still not logged again.
                    rep.setRead(true);

                    LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                    // Card records carry type "2" and the redeem setting id; advertisement pages
                    // below use type "5" and the advertising id.
                    logReachRecordModel.setType("2");
                    logReachRecordModel.setLogReachRecordID(rep.getFUNShopRedeemSettingID());
                    // Coordinates are filled only when a last location exists; otherwise the
                    // record is stored without them.
                    if (LocationManager.getInstance().getLastLocation() != null) {
                        logReachRecordModel.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                        logReachRecordModel.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                    }
                    logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);
                } catch (Exception ex) {

                }
            }

            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // A recycled holder may still show the previous card's picture and visibility, so the
            // image and the placeholder are both reset before one of them is chosen.
            bodyViewHolder.shopRedeemFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            bodyViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            bodyViewHolder.shopRedeemFragmentAdapterItemImage.setVisibility(View.GONE);

            // The position is stored under a resource-id key, which keeps it apart from the plain
            // tag slot of the view.
            bodyViewHolder.shopRedeemFragmentAdapterItemImage
                    .setTag(R.string.tag_key_position, position);
            // nullToEmpty turns a null path into an empty string, so the isEmpty check covers both
            // null and blank.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                bodyViewHolder.shopRedeemFragmentAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, rep.getPath(), bodyViewHolder.shopRedeemFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
            } else {
                bodyViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // Example: position 23 gives 23 % 10 = 3, the fourth color, noimage_color_5; the
                // modulus must match the array's length of ten.
                bodyViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.setBackgroundResource(noImageBackgroundIds[position % 10]);
                bodyViewHolder.shopRedeemFragmentAdapterItemNoimagelayout.getLayoutParams().height = imageHeight;
            }

            // The custom coupon name is preferred over the product name, and the score view shows
            // the brand that belongs to whichever name is used. If both names are empty, the three
            // text views keep whatever an earlier bind left in them.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeCouponName()))) {
                bodyViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getBrandName()));
                bodyViewHolder.shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
                bodyViewHolder.shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getProductName()))) {
                bodyViewHolder.shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getProductBrandName()));
                bodyViewHolder.shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getProductName()));
                bodyViewHolder.shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getProductName()));
            }

            // spanString stays null when neither a custom point name nor a custom stamp name is
            // present, and the content text is then left unchanged.
            SpannableString spanString = null;
            String redeemPoint = StringUtils.nullToEmpty(rep.getPointQuantity());
            String redeemStamp = StringUtils.nullToEmpty(rep.getStampQuantity());
            // With both names the text reads point quantity, point name, the localized "and",
            // stamp quantity, stamp name, and only the two quantities are colored. Example: point
            // "100", stamp "2": the first span covers [0,3), and the second starts at 3 plus the
            // length of cusPointName and covers the single character "2".
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizePointName())) &&
                    !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeStampName()))) {
                String cusPointName = " " + StringUtils.nullToEmpty(rep.getCustomizePointName()) + " " + context.getString(R.string.and) + " ";
                String cusStampName = " " + StringUtils.nullToEmpty(rep.getCustomizeStampName());
                String redeemShowText = redeemPoint + cusPointName + redeemStamp + cusStampName;
                spanString = new SpannableString(redeemShowText);
                spanString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, redeemPoint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), redeemPoint.length() + cusPointName.length(), redeemPoint.length() + cusPointName.length() + redeemStamp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizeStampName()))) {
                // Example: stamp "2" and name "Stamps" give "2 Stamps", with only [0,1) colored.
                String cusStampName = " " + StringUtils.nullToEmpty(rep.getCustomizeStampName());
                String redeemShowText = redeemStamp + cusStampName;
                spanString = new SpannableString(redeemShowText);
                spanString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, redeemStamp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCustomizePointName()))) {
                // The same layout as the stamp-only case, built around the point quantity instead.
                String cusPointName = " " + StringUtils.nullToEmpty(rep.getCustomizePointName());
                String redeemShowText = redeemPoint + cusPointName;
                spanString = new SpannableString(redeemShowText);
                spanString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)), 0, redeemPoint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (spanString != null) {
                bodyViewHolder.shopRedeemFragmentAdapterItemContent.setText(spanString);
            }
        } else if (holder instanceof AD_ViewHolder) {
            // An advertisement row's payload is the list of advertisements; the pager adapter and
            // the listeners below capture this list and keep using it until the row is bound
            // again.
            final ArrayList<AdvertisingRep> ads = (ArrayList<AdvertisingRep>) item.getObject();
            // The page counter is shown only when there is at least one advertisement.
            if (ads.size() > 0) {
                ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }

            AD_ViewHolder ad_viewHolder = (AD_ViewHolder) holder;

            // A new pager adapter is set on every bind, so a recycled pager shows this row's list
            // rather than the previous one.
            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return ads.size();
                }

                @Override
                public Object instantiateItem(final ViewGroup container, final int position) {
                    // One ImageView is built per page and added to the container; destroyItem
                    // removes it, and isViewFromObject matches them because the page object is the
                    // view itself.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // A page with no path stays an empty image view.
                    if (!TextUtils.isEmpty(ads.get(position).getPath())) {
                        ImageLoader.loadImageCropped(AccountStampShopListAdapter.this.context, ads.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }

                    // The page index is carried in the view's tag, so the click listener can read
                    // which advertisement was tapped.
                    imageView.setTag(position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (Integer) v.getTag();
                            if (position != -1) {
                                // Targets are tried in a fixed order: web URL, story, shop redeem
                                // setting, e-shop redeem setting, then e-commerce product map.
                                // Only the first non-empty one opens a screen, and the e-shop case
                                // also passes the third-party product serial.
                                if (!TextUtils.isEmpty(ads.get(position).getURL())) {
                                    Intent intent = new Intent(AccountStampShopListAdapter.this.context, WebViewActivity.class);
                                    intent.putExtra("url", ads.get(position).getURL());
                                    AccountStampShopListAdapter.this.context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getFUNStoryID())) {
                                    Intent intent = new Intent(AccountStampShopListAdapter.this.context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", ads.get(position).getFUNStoryID());
                                    AccountStampShopListAdapter.this.context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(AccountStampShopListAdapter.this.context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", ads.get(position).getfUNShopRedeemSettingID());
                                    AccountStampShopListAdapter.this.context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(AccountStampShopListAdapter.this.context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", ads.get(position).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty", ads.get(position).getProductSernumThirdParty());
                                    AccountStampShopListAdapter.this.context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(ads.get(position).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(AccountStampShopListAdapter.this.context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", ads.get(position).getoRDECProductStoreMapID());
                                    AccountStampShopListAdapter.this.context.startActivity(intent);
                                }

                                // The click record is sent on every tap, even when no target field
                                // was set and no screen opened.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(AccountStampShopListAdapter.this.context, ads.get(position).getFUNAdvertisingID());
                            }
                        }
                    });

                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });

            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5);
            // Four pages are kept alive on each side of the current one, so nearby pages are not
            // rebuilt on every swipe.
            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            // Page taps are handled by each page view's own click listener, so this listener does
            // nothing.
            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager instance, int position) {
                }
            });

            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // pull-to-refresh only while the pager is idle
                    if (refreshLayout != null) {
                        // Pull-to-refresh is blocked while a drag or settle is in progress.
                        refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });

            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setText("1/" + ads.size());

            // A recycled holder still carries the listener from its previous bind; removing it
            // first leaves only one counter-and-log listener attached, and that one is tied to the
            // current list.
            if (ad_viewHolder.pageChangeListener != null) {
                ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(ad_viewHolder.pageChangeListener);
            }
            ad_viewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: selecting position 2 of 5 advertisements shows "3/5".
                    if (ads.size() > 0) {
                        ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setText((position + 1) + "/" + ads.size());
                    }


                    AdvertisingRep rep = ads.get(position);
                    // Uses the same once-only reach logging as the cards, with type "5" and the
                    // advertising id.
                    if (rep.isRead() == false) {
                        try {
                            rep.setRead(true);

                            LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                            logReachRecordModel.setType("5");
                            logReachRecordModel.setLogReachRecordID(rep.getFUNAdvertisingID());
                            if (LocationManager.getInstance().getLastLocation() != null) {
                                logReachRecordModel.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                                logReachRecordModel.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                            }
                            logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                            LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);
                        } catch (Exception ex) {

                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            ad_viewHolder.shopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(ad_viewHolder.pageChangeListener);
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout; each layout is inflated without
        // attaching it, because RecyclerView attaches the row itself.
        switch (viewType) {
            case typeAd:
                return new AD_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_ad_adapter_item, parent, false));
            case typeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false));
        }
    }

    /**
     * Card row holder; ButterKnife.bind fills its fields in the constructor.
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

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps go to the inherited itemClickListener, if one is set; getAdapterPosition is
            // read at tap time, so it gives the row's current position, not the one it had when
            // the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag is set to getAdapterPosition() before the listener is called, so onItemClick
                        // receives it through v.getTag().
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Besides its views, the advertisement holder keeps the page-change listener it was last
     * given, so onBindViewHolder can remove it before adding a new one.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_pager)
        AutoScrollViewPager shopRedeemFragmentAdAdapterItemPager;
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_page_text)
        TextView shopRedeemFragmentAdAdapterItemPageText;
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Forwards taps in the same way as the card row, passing the position
                        // through the view tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * The loading row shows only a progress bar, and onBindViewHolder puts nothing into it.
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
