/*
 * Feeds a RecyclerView list that mixes ad carousels, redeemable shop offers and loading
 * placeholders, all read from one shared list of wrapper objects. getItemViewType picks the row
 * kind from each entry: null means loading, type AD means carousel, and anything else means a body
 * row. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Body rows
 * show an image or a colored no-image block, a title and a point/stamp cost with the quantities
 * colored; carousel rows build a fresh pager adapter over the ad list, whose pages open a detail
 * screen on tap. Each shown object records a reach entry the first time, guarded by its own read
 * flag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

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
import com.lanbevex.object.AdvertisingRep;
import com.lanbevex.object.ShopRedeemListWithCompanyRep;
import com.lanbevex.object.ShopredeemWithCompanyAdapterObject;

import app.api.AdvertisingClickRecordRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

import transform.ImageOptions;

public class ShopredeemWithCompanyAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy: entries added or removed there, with the
     * matching notify call, change what getItemCount and the binds see. A null entry stands for a
     * loading row.
     */
    private List<ShopredeemWithCompanyAdapterObject> items;
    /**
     * These three codes must match the case labels 0, 1 and 2 in onCreateViewHolder, which are
     * written there as literals.
     */
    private final int viewTypeAd = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    /**
     * Height in pixels given to the no-image block and passed to ImageOptions for loaded images.
     * Rows already bound keep the old value until they are bound again.
     */
    private int imageHeight = 300;

    /**
     * Pull-to-refresh container that the carousel disables while it scrolls; its one use checks it
     * for null.
     */
    private PtrClassicFrameLayout refreshLayout = null;

    // background colors used when an item has no image
    private static int backgroundResIds[] = {R.color.noimage_color_1, R.color.noimage_color_10, R.color.noimage_color_15, R.color.noimage_color_5, R.color.noimage_color_2, R.color.noimage_color_8, R.color.noimage_color_14,
            R.color.noimage_color_6, R.color.noimage_color_7, R.color.noimage_color_9};


    public ShopredeemWithCompanyAdapter(Context context, List<ShopredeemWithCompanyAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Affects only rows bound afterwards, because nothing here triggers a rebind.
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder, and it has to be checked before getType is
        // called on the entry.
        if (items.get(position) == null) {
            return viewTypeLoading;
        } else {
            // Only AD maps to the carousel. Every other type becomes a body row and so must carry
            // a ShopRedeemListWithCompanyRep object.
            switch (items.get(position).getType()) {
                case AD:
                    return viewTypeAd;
                default:
                    return viewTypeBody;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder kind decides the branch, so each entry's object must fit its view type: body
        // rows cast it to ShopRedeemListWithCompanyRep and ad rows cast it to
        // ArrayList<AdvertisingRep>. A loading row's null entry is never dereferenced.
        final ShopredeemWithCompanyAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            ShopRedeemListWithCompanyRep itemObject = (ShopRedeemListWithCompanyRep) item.getObject();
            // The read flag lives on the list object, so the reach record is written on the first
            // bind only; when the row scrolls back in, the flag is already true.
            if (!itemObject.isRead()) {
                try {
                    // The flag is set before the record is built, so a failure further down still
                    // leaves it marked, and the catch lets binding continue.
                    itemObject.setRead(true);
                    //記錄使用者到達
                    LogReachRecordModel model = new LogReachRecordModel();
                    model.setType("2");
                    model.setLogReachRecordID(itemObject.getFUNShopRedeemSettingID());
                    // Coordinates are added only when a last location exists; otherwise the record
                    // is saved without them.
                    if (LocationManager.getInstance().getLastLocation() != null) {
                        model.setUserLat("" + LocationManager.getInstance().getLastLocation().getLatitude());
                        model.setUserLon("" + LocationManager.getInstance().getLastLocation().getLongitude());
                    }
                    model.setCreateDate(LocationManager.getInstance().getCurrentDate());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                } catch (Exception e) {
                }
            }
            ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemImage.setVisibility(View.GONE);
            ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemImage.setTag(R.string.tag_key_position, position);
            // Both the image and the no-image block were hidden just above, and exactly one is
            // shown again here, because a recycled holder may still show the other one from an
            // earlier row. Without a path, the block gets a color picked by position modulo the
            // ten-entry table. For example, position 12 takes index 2, noimage_color_15, so
            // neighbouring rows get different colors.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getPath()))) {
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemImage.setVisibility(View.VISIBLE);
                // The first argument is 5 dp converted to pixels for this screen; the second is
                // the row's image height.
                ImageOptions options = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), imageHeight);
                options.setOptions(false, false, true, true);
                ImageLoader.loadImageWithListener(context, itemObject.getPath(), ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemImage, R.drawable.image_placeholder_loading, options);
            } else {
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimagelayout.setBackgroundResource(backgroundResIds[position % backgroundResIds.length]);
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimagelayout.getLayoutParams().height = imageHeight;
            }
            // A custom coupon name takes precedence over a product name. Each case sets the
            // subtitle from its own brand field, then the title, then the text drawn on the
            // no-image block.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getCustomizeCouponName()))) {
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(itemObject.getBrandName()));
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(itemObject.getCustomizeCouponName()));
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(itemObject.getCustomizeCouponName()));
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getProductName()))) {
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(itemObject.getProductBrandName()));
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(itemObject.getProductName()));
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(itemObject.getProductName()));
            }
            // Both quantities become empty strings when null, so the span offsets below are never
            // computed on null.
            String pointString = StringUtils.nullToEmpty(itemObject.getPointQuantity());
            String stampString = StringUtils.nullToEmpty(itemObject.getStampQuantity());
            SpannableString pointStampString = null;
            String pointRequestString = "";
            String stampRequestString = "";
            // Which cost line is built depends on which custom names are present: both names, the
            // stamp name only, or the point name only. The quantities are colored and the names
            // keep the default color.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getCustomizePointName())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getCustomizeStampName()))) {
                // The middle text joins the two costs with the localized R.string.and, with a
                // space on each side of the point name and of the joining word.
                pointRequestString = " " + StringUtils.nullToEmpty(itemObject.getCustomizePointName()) + " " + context.getString(R.string.and) + " ";
                stampRequestString = " " + StringUtils.nullToEmpty(itemObject.getCustomizeStampName());
                pointStampString = new SpannableString(pointString + pointRequestString + stampString + stampRequestString);
                pointStampString.setSpan(
                        new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)),
                        0, pointString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This span starts after the point quantity and the middle text. For example,
                // pointString "100" and stampString "3" give a first span from 0 to 3, and a
                // second span that starts at 3 plus the middle text's length and runs for one
                // character, covering exactly the "3".
                pointStampString.setSpan(
                        new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)),
                        pointString.length() + pointRequestString.length(), pointString.length() + pointRequestString.length() + stampString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getCustomizeStampName()))) {
                // With only a stamp name, the text is the quantity, a space and the name, and only
                // the leading quantity is colored; the point-only case below works the same way.
                stampRequestString = " " + StringUtils.nullToEmpty(itemObject.getCustomizeStampName());
                pointStampString = new SpannableString(stampString + stampRequestString);
                pointStampString.setSpan(
                        new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)),
                        0, stampString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemObject.getCustomizePointName()))) {
                pointRequestString = " " + StringUtils.nullToEmpty(itemObject.getCustomizePointName());
                pointStampString = new SpannableString(pointString + pointRequestString);
                pointStampString.setSpan(
                        new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.redeem_quantity)),
                        0, pointString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The content text is set only when one of the three cases built a string.
            if (pointStampString != null) {
                ((BodyViewHolder) holder).shopRedeemFragmentAdapterItemContent.setText(pointStampString);
            }
        } else if (holder instanceof AD_ViewHolder) {
            // The carousel entry's object is the whole ad list. The inner adapter and the
            // listeners below all capture this same list, so the ad for a page index is read from
            // it at click or selection time.
            final ArrayList<AdvertisingRep> itemObjects = (ArrayList<AdvertisingRep>) item.getObject();
            // The page counter is shown only when there is at least one ad.
            if (itemObjects.size() > 0) {
                ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return itemObjects.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as the key object, so an
                    // identity comparison is enough to match a page to its view.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page gets a new ImageView. FIT_XY stretches the image to fill the page,
                    // and no image is requested when the path is empty, which leaves the page
                    // blank.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (!TextUtils.isEmpty(itemObjects.get(position).getPath())) {
                        ImageLoader.loadImageCropped(context, itemObjects.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }
                    // The click handler reads the page index back from this tag rather than from
                    // the captured position.
                    imageView.setTag(R.string.tag_key_position, position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int) v.getTag(R.string.tag_key_position);
                            if (index != -1) {
                                // Destinations are tried in a fixed order and the first non-empty
                                // field decides: web URL, story, shop redeem setting, e-shop
                                // redeem setting (which also passes the third-party product
                                // serial), then product store map.
                                if (!TextUtils.isEmpty(itemObjects.get(index).getURL())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", itemObjects.get(index).getURL());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(itemObjects.get(index).getFUNStoryID())) {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", itemObjects.get(index).getFUNStoryID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(itemObjects.get(index).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", itemObjects.get(index).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(itemObjects.get(index).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", itemObjects.get(index).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty", itemObjects.get(index).getProductSernumThirdParty());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(itemObjects.get(index).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", itemObjects.get(index).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click record is sent on every tap, after whichever screen
                                // was started, including when no field matched and nothing opened.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, itemObjects.get(index).getFUNAdvertisingID());
                            }
                        }
                    });
                    // The page has to be added to the container here; destroyItem removes the same
                    // view object again.
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5.0);
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager viewPager, int position) {
                }
            });
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Pull-to-refresh is disabled while the carousel is being dragged or settling
                    // (not idle), so horizontal swipes are not taken as a refresh.
                    if (refreshLayout != null)
                        refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
            });
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setText("1/" + itemObjects.size());
            // A rebound holder's pager still has the listener added by its previous bind. Removing
            // that listener first keeps one counter-and-logging listener per pager, so an earlier
            // row's list cannot update this counter.
            if (((AD_ViewHolder) holder).pageChangeListener != null) {
                ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(((AD_ViewHolder) holder).pageChangeListener);
            }
            ((AD_ViewHolder) holder).pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 3 ads, selecting position 1 shows "2/3". Each
                    // bind resets it to "1/" plus the size.
                    if (itemObjects.size() > 0) {
                        ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPageText.setText((position + 1) + "/" + itemObjects.size());
                    }

                    // Each ad logs its reach once, the first time its page is selected, guarded by
                    // its own read flag in the same way as body rows.
                    AdvertisingRep advertisingRep = itemObjects.get(position);
                    if (!advertisingRep.isRead()) {
                        try {
                            advertisingRep.setRead(true);
                            //記錄使用者到達
                            LogReachRecordModel model = new LogReachRecordModel();
                            model.setType("5");
                            model.setLogReachRecordID(advertisingRep.getFUNAdvertisingID());
                            if (LocationManager.getInstance().getLastLocation() != null) {
                                model.setUserLat("" + LocationManager.getInstance().getLastLocation().getLatitude());
                                model.setUserLon("" + LocationManager.getInstance().getLastLocation().getLongitude());
                            }
                            model.setCreateDate(LocationManager.getInstance().getCurrentDate());
                            LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            ((AD_ViewHolder) holder).shopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(((AD_ViewHolder) holder).pageChangeListener);
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases mirror viewTypeAd, viewTypeBody and viewTypeLoading; any other value falls
        // through to a body row.
        switch (viewType) {
            case 0:
                return new AD_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_ad_adapter_item, parent, false));
            case 1:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false));
            case 2:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_fragment_adapter_item, parent, false));
    }

    /**
     * Carousel row. pageChangeListener remembers the listener added by the last bind so that the
     * next bind can remove it.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_page_text)
        TextView shopRedeemFragmentAdAdapterItemPageText;
        @BindView(R.id.shop_redeem_fragment_ad_adapter_item_pager)
        AutoScrollViewPager shopRedeemFragmentAdAdapterItemPager;
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields from the row view, and it must run
            // before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Tags the row view with getAdapterPosition() before calling the listener, which reads it
                        // back from the view.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Offer row with an image, a colored no-image block, a title, a subtitle and the cost text;
     * clicks go to the adapter's itemClickListener.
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // row is being removed or right after the adapter changed, and in that
                        // case the listener reads that value.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for a null entry; onBindViewHolder leaves it exactly as inflated.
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
