/*
 * Feeds a RecyclerView with three row kinds from one shared list: a null entry renders as a
 * loading spinner, an entry of type AD renders as an auto-scrolling image carousel, and every
 * other entry renders as a redeemable product card. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, casting the
 * entry's payload either to a product record or to a list of adverts. Binding also writes reach
 * records to a local log when a kind "1" card is bound or an advert page is selected, using each
 * record's read flag to avoid repeats. The size setters and the frame and RecyclerView setters
 * must run before rows are bound, because binding reads those fields.
 */
package com.lanbevex.adapter.eshopredeem;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

import account.LocationManager;

import app.api.AdvertisingClickRecordRequest;

import transform.ImageOptions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;
import com.lanbevex.object.eshopredeem.EShopRedeemV2FragmentAdapterObject;
import com.lanbevex.widget.ComAutoScrollViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class EShopRedeemV2FragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Used for string and colour lookups, image loading, the reach log and starting activities
     * when an advert is clicked.
     */
    private Context context;
    /**
     * These type codes are returned by getItemViewType and matched in onCreateViewHolder; as
     * constant fields they can serve as switch case labels.
     */
    private final int typeAd = 0;
    private final int typeBody = 1;
    private final int typeLoading = 2;
    /**
     * The list is shared with the caller: a null entry stands for the loading footer.
     */
    private List<EShopRedeemV2FragmentAdapterObject> items;
    /**
     * This size goes into the image options and the loader call for product pictures; it stays 300
     * until setImageSize is called.
     */
    private int imageSize = 300;
    /**
     * Each ad row gets this width and half of it as height, so the default 300 gives 300 by 150,
     * and an odd width such as 301 still gives 150 after integer division.
     */
    private int adWidth = 300;
    /**
     * Both fields stay null until their setters run; each carousel pager gets them on bind.
     */
    private PtrClassicFrameLayout ptrFrameLayout = null;
    private RecyclerView recyclerView = null;

    /**
     * The list is kept by reference, so any change the caller makes to it is what later counts and
     * binds read.
     */
    public EShopRedeemV2FragmentAdapter(Context context, List<EShopRedeemV2FragmentAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Carousels bound before this call were handed null; the swipe listener, though, reads this
     * field whenever the pager's scroll state changes.
     */
    public void setPtrFrameLayout(PtrClassicFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * This value is read on every ad bind, so a new width takes effect the next time an ad row is
     * bound.
     */
    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {
        // Null loading entries count too, so the footer takes a row like any other item.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading footer; it is checked before getType, so no null is
        // dereferenced.
        if (items.get(position) == null) {
            return typeLoading;
        } else {
            // Only AD maps to the carousel; every other type is drawn as a product card.
            switch (items.get(position).getType()) {
                case AD:
                    return typeAd;
                default:
                    return typeBody;
            }
        }
    }

    /**
     * The branch is chosen by holder class, so each branch relies on onCreateViewHolder having
     * paired the holder with the matching kind of payload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // This is null for the loading row, but a null entry never reaches the ad or product
        // branch because getItemViewType sends nulls to the loading holder.
        final EShopRedeemV2FragmentAdapterObject item = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            // Product rows carry an EShopRedeemListV2Rep payload. Kinds "1" and "2" get their own
            // label below, and any other kind leaves the label text as the view already had it.
            EShopRedeemListV2Rep body = (EShopRedeemListV2Rep) item.getObject();


            /*標記已讀*/
            if (!body.isRead() && "1".equals(body.getKind())) {
                // Only unread kind "1" records are logged, as type "3" keyed by the setting ID.
                // The read flag is set before the log write, so rebinding the same record skips
                // this block even when the write threw, because the exception is swallowed.
                try {
                    body.setRead(true);
                    final LogReachRecordModel modelLog = new LogReachRecordModel();
                    modelLog.setType(("3"));
                    modelLog.setLogReachRecordID(body.getFUNEShopRedeemSettingID());
                    // Coordinates are added only when a location fix exists; otherwise the record
                    // is stored without them.
                    if (LocationManager.getInstance().getLocation() != null) {
                        modelLog.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                        modelLog.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                    }
                    modelLog.setCreateDate(LocationManager.getInstance().getCurrentDate());
                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, modelLog);
                } catch (Exception e) {
                }
            }
            /*標記已讀*/


            /*eShop標記*/
            if ("1".equals(body.getKind())) {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemKind.setText(context.getString(R.string.eshop_kind_ecoupon));
            } else if ("2".equals(body.getKind())) {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemKind.setText(context.getString(R.string.eshop_kind_product));
            }
            /*eShop標記*/

            (((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemImage).setImageResource(R.drawable.image_placeholder_loading);
            ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemImage.setTag(R.string.tag_key_position, position);
            // The placeholder and position tag are set before this check, so a card without a
            // picture path shows the placeholder instead of the picture the view last held.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(body.getPath()))) {
                // The first option is 5 dp converted to pixels for this screen; imageSize goes
                // into the options and is also passed again as width and height strings.
                ImageOptions options = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), imageSize);
                options.setFlags(false, false, true, true);
                ImageLoader.loadImageWithAspectRatio(context, StringUtils.nullToEmpty(body.getPath()), ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemImage, R.drawable.image_placeholder_loading, options, imageSize, imageSize + "", imageSize + "");
            }

            //has youtube video
            if ("3".equals(body.getsYSContentAppendixTypeID())) {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }

            // This text view shows the company name when there is one, else the brand name, which
            // may itself be empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(body.getCompanyName()))) {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemScore.setText(StringUtils.nullToEmpty(body.getCompanyName()));
            } else {
                ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemScore.setText(StringUtils.nullToEmpty(body.getBrandName()));
            }


            ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(body.getName()));

            // The sale line reads prefix, space, price, space, unit, and only the price is
            // coloured: if prefix plus space is 4 characters and the price is "120", the span
            // covers indices 4 to 7.
            String salePriceFont = context.getString(R.string.eshop_spend_score_prefix) + " ";
            String saleprice = StringUtils.nullToEmpty(body.getSalePriceNoUnit());
            String salePriceSuffix = " " + context.getString(R.string.eshop_point_unit);
            String buildFont = salePriceFont + saleprice + salePriceSuffix;

            SpannableString ssBuilder = new SpannableString(buildFont);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.eshop_spend_score_color));// set color
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the price.
            ssBuilder.setSpan(fcs, salePriceFont.length(), salePriceFont.length() + saleprice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemSaleprice.setText(ssBuilder);
            ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemPrice.setText(context.getString(R.string.eshop_price_prefix) + StringUtils.nullToEmpty(body.getPrice()) + context.getString(R.string.eshop_point_unit));
            ((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemPrice.setPaintFlags(((BodyViewHolder) viewHolder).eshopRedeemv2FragmentAdapterItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        } else if (viewHolder instanceof AD_ViewHolder) {

            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemLayout.getLayoutParams().width = adWidth;
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemLayout.getLayoutParams().height = adWidth / 2;

            // Ad rows carry the advert list as their payload. The pager adapter, the click
            // handlers and the page listener below all capture this same list and index into it.
            final ArrayList<AdvertisingRep> adverts = (ArrayList<AdvertisingRep>) item.getObject();
            // The counter is hidden for an empty list, where it would read "1/0".
            if (adverts.size() > 0) {
                ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPageText.setVisibility(View.GONE);
            }

            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setmPtrClassicFrameLayout(ptrFrameLayout);
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setmRecyclerView(recyclerView);
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setAdapter(new PagerAdapter() {

                // Each page is a new ImageView. It is added to the container and returned as the
                // page key, which is why isViewFromObject can compare by identity and destroyItem
                // can remove it directly.
                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // A page without an image path stays blank but can still be clicked.
                    if (!TextUtils.isEmpty(adverts.get(position).getPath())) {
                        ImageLoader.loadImageCropped(context, adverts.get(position).getPath(), imageView, R.drawable.image_placeholder_loading);
                    }
                    // The click handler reads the page index back from this tag instead of using
                    // the captured position.
                    imageView.setTag(R.string.tag_key_position, position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = (int) v.getTag(R.string.tag_key_position);
                            if (pos != -1) {
                                // Targets are tried in a fixed order, and the first non-empty one
                                // wins: web URL, story, shop redeem setting, e-shop redeem setting
                                // (sent with its third-party product serial), then product store
                                // map.
                                if (!TextUtils.isEmpty(adverts.get(pos).getURL())) {
                                    Intent webpage = new Intent(context, WebViewActivity.class);
                                    webpage.putExtra("url", adverts.get(pos).getURL());
                                    context.startActivity(webpage);
                                } else if (!TextUtils.isEmpty(adverts.get(pos).getFUNStoryID())) {
                                    Intent intent = new Intent(context, HomeStoryInformationV2Activity.class);
                                    intent.putExtra("FUNStoryID", adverts.get(pos).getFUNStoryID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(adverts.get(pos).getfUNShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, ShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_ShopRedeemSetting_ID", adverts.get(pos).getfUNShopRedeemSettingID());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(adverts.get(pos).getfUNEShopRedeemSettingID())) {
                                    Intent intent = new Intent(context, EShopRedeemInformationActivity.class);
                                    intent.putExtra("FUN_EShopRedeemSetting_ID", adverts.get(pos).getfUNEShopRedeemSettingID());
                                    intent.putExtra("Product_Sernum_ThirdParty", adverts.get(pos).getProductSernumThirdParty());
                                    context.startActivity(intent);
                                } else if (!TextUtils.isEmpty(adverts.get(pos).getoRDECProductStoreMapID())) {
                                    Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class);
                                    intent.putExtra("ORD_ECProductStoreMap_ID", adverts.get(pos).getoRDECProductStoreMapID());
                                    context.startActivity(intent);
                                }
                                // The click is recorded with the advert's ID even when none of the
                                // targets above matched.
                                AdvertisingClickRecordRequest.sendAdvertisingClickRecord(context, adverts.get(pos).getFUNAdvertisingID());
                            }
                        }
                    });
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public int getCount() {
                    // The page count follows the captured list, so an empty advert list gives a
                    // pager with no pages.
                    return adverts.size();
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
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setScrollFactgor(5.0);
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setOffscreenPageLimit(4);
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.startAutoScroll(5000);
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager view, int position) {

                }
            });

            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Pull-to-refresh is enabled only while the carousel is idle, so the frame is
                    // switched off while the pager is being dragged or is settling; a still-null
                    // frame is skipped.
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });

            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPageText.setText("1/" + adverts.size());

            // A recycled holder keeps the listener from its previous bind. Removing it first
            // leaves one listener on the pager, tied to the current adverts, instead of one per
            // bind updating the counter and logging from old lists. The counter was just reset to
            // "1/N" regardless of the pager's page.
            if (((AD_ViewHolder) viewHolder).pageChangeListener != null) {
                ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.removeOnPageChangeListener(((AD_ViewHolder) viewHolder).pageChangeListener);
            }
            ((AD_ViewHolder) viewHolder).pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions outside the list are ignored; a valid one updates the counter, so
                    // position 2 of 5 adverts shows "3/5".
                    if (adverts.size() > 0) {
                        if (position >= 0 && adverts.size() > position) {
                            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPageText.setText((position + 1) + "/" + adverts.size());
                            /*標記已讀*/
                            if (!adverts.get(position).isRead()) {
                                // Each advert is logged once, as a type "6" record keyed by its
                                // advertising ID, with coordinates only when a location is known.
                                // The read flag is set first and failures are swallowed, as in the
                                // product branch.
                                try {
                                    adverts.get(position).setRead(true);
                                    final LogReachRecordModel modelLog = new LogReachRecordModel();
                                    modelLog.setType(("6"));
                                    modelLog.setLogReachRecordID(adverts.get(position).getFUNAdvertisingID());
                                    if (LocationManager.getInstance().getLocation() != null) {
                                        modelLog.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                                        modelLog.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                                    }
                                    modelLog.setCreateDate(LocationManager.getInstance().getCurrentDate());
                                    LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, modelLog);
                                } catch (Exception e) {
                                }
                            }
                            /*標記已讀*/
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            };
            ((AD_ViewHolder) viewHolder).eshopRedeemFragmentAdAdapterItemPager.addOnPageChangeListener(((AD_ViewHolder) viewHolder).pageChangeListener);

        } else if (viewHolder instanceof LoadingViewHolder) {

        }

    }

    /**
     * Unknown type codes fall back to the product card layout. Rows are inflated against parent
     * without being attached, because RecyclerView adds them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case typeAd:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_fragment_adapter_ad__item, parent, false);
                return new AD_ViewHolder(adView);

            case typeBody:
                View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_v2_fragment_adapter_body_item, parent, false);
                return new BodyViewHolder(bodyView);

            case typeLoading:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false);
                return new LoadingViewHolder(loadingView);

            default:
                View defaultV = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_shop_redeem_v2_fragment_adapter_body_item, parent, false);
                return new BodyViewHolder(defaultV);
        }
    }

    /**
     * Holder for the ad carousel row; a click on the row itself is forwarded to itemClickListener
     * with the getAdapterPosition() value as the view tag.
     */
    public class AD_ViewHolder extends RecyclerView.ViewHolder {

        //ad
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_pager)
        ComAutoScrollViewPager eshopRedeemFragmentAdAdapterItemPager;
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_page_text)
        TextView eshopRedeemFragmentAdAdapterItemPageText;
        @BindView(R.id.eshop_redeem_fragment_ad_adapter_item_layout)
        RelativeLayout eshopRedeemFragmentAdAdapterItemLayout;
        /**
         * The listener installed by the last bind is kept so that the next bind of this holder can
         * remove it before adding its own.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        AD_ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every view field before the first onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The adapter position goes into the row view's tag for the listener to
                        // read; it is RecyclerView.NO_POSITION when the row no longer has a
                        // position in the adapter.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds a product card's views; a click on the card passes its position to itemClickListener
     * in the view tag, the same way as the ad row.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        //body
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_image)
        ImageView eshopRedeemv2FragmentAdapterItemImage;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_kind)
        TextView eshopRedeemv2FragmentAdapterItemKind;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_title)
        TextView eshopRedeemv2FragmentAdapterItemTitle;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_saleprice)
        TextView eshopRedeemv2FragmentAdapterItemSaleprice;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_price)
        TextView eshopRedeemv2FragmentAdapterItemPrice;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_score)
        TextView eshopRedeemv2FragmentAdapterItemScore;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_linearlayout)
        LinearLayout eshopRedeemv2FragmentAdapterItemLinearlayout;
        @BindView(R.id.eshop_redeemv2_fragment_adapter_item_youtube_play_layout)
        LinearLayout eshopRedeemv2FragmentAdapterItemYoutubePlayLayout;


        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
     * Holds the loading footer's views; it has no click handling, and onBindViewHolder sets
     * nothing on it.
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
