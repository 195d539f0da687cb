/*
 * Adapts a list of reservable stores to a RecyclerView, where each null entry renders as a loading
 * row and every other entry as a store card. A card shows the image, name, score, hours and
 * address, a distance that appears only with fine location permission, and a tip shown when the
 * store's click flag is "0". Image size is shared across all cards through imageHeight and a value
 * cached by LocationManager: the first card bound without a cached value measures its row after
 * layout, saves the result and redraws the list. A tap on a card goes to itemClickListener from
 * the base adapter, while a tap on the share icon opens WXEntryActivity with share extras taken
 * from that store.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import account.LocationManager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.reserve.GetCanReserveStoreListByLBSRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.util.List;
import java.util.Objects;

public class ReserveStoreListFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Used for image loading, strings, the permission check and starting the share screen;
     * onBindViewHolder casts it to Activity, so it must be one.
     */
    private Context context;
    /**
     * Held by reference, not copied; a null element marks the place of a loading row.
     */
    private List<GetCanReserveStoreListByLBSRep> items;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int defaultImageHeight = 300;
    /**
     * Image height in pixels, reloaded from LocationManager on every card bind and also written by
     * the post-layout measurement; 0 means no size is known yet.
     */
    private int imageHeight = 0;
    /**
     * Store card holder. A tap on the row sets the view's tag to getAdapterPosition() and passes the view to
     * itemClickListener, so the listener reads its item from the tag and not from the view.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_image)
        ImageView reserveStoreListFragmentAdapterItemItemImage;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_company)
        TextView reserveStoreListFragmentAdapterItemItemCompany;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_share)
        ImageView reserveStoreListFragmentAdapterItemItemShare;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_rating_bar)
        RatingBar reserveStoreListFragmentAdapterItemRatingBar;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_score)
        TextView reserveStoreListFragmentAdapterItemScore;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_store)
        TextView reserveStoreListFragmentAdapterItemItemStore;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_addr)
        TextView reserveStoreListFragmentAdapterItemItemAddr;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_distance)
        TextView reserveStoreListFragmentAdapterItemItemDistance;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_notclicktip)
        TextView reserveStoreListFragmentAdapterItemItemNotclicktip;
        @BindView(R.id.reserve_store_list_fragment_adapter_item_item_linearlayout)
        LinearLayout reserveStoreListFragmentAdapterItemItemLinearlayout;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Holder for the spinner row that stands in for a null list entry; it binds no data.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public ReserveStoreListFragmentAdapter(Context context, List<GetCanReserveStoreListByLBSRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, so loading rows take their own positions in the list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null entry gives the loading type; any other entry, whatever its content, becomes
        // a store card.
        return items.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_store_list_fragment_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_loading, parent, false));
            // Unknown types fall back to a store card, so a holder is always returned.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_store_list_fragment_adapter_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetCanReserveStoreListByLBSRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {

            // A cached height wins: with a saved height of 200, the image becomes 300 wide and 200
            // tall, a 3:2 shape.
            if ((imageHeight = LocationManager.getInstance().getImageHeight(context)) > 0) {
                ((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemImage.getLayoutParams().width = (int) (imageHeight * 1.5);
                ((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemImage.getLayoutParams().height = imageHeight;
            }

            else {
                // No cached size yet: derive it from the laid-out row height and remember it
                ((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemLinearlayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the row is laid out, so getHeight() is real: a 250 px row
                        // gives an image 200 tall and 300 wide.
                        imageHeight = (int) ((((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemLinearlayout.getHeight()) * 0.8);
                        ((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemImage.getLayoutParams().height = imageHeight;
                        ((BodyViewHolder) holder).reserveStoreListFragmentAdapterItemItemImage.getLayoutParams().width = (int) (imageHeight * 1.5);

                        // Saving the height lets later binds take the first branch and skip the
                        // post. notifyDataSetChanged() then runs so rows already bound can pick up the new size.
                        LocationManager.getInstance().saveImageHeight(context, imageHeight);
                        notifyDataSetChanged();
                    }
                });
            }

            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            if (Objects.nonNull(item)) {
                // Resetting to the placeholder first means a recycled card never shows the
                // previous store's picture, and keeps the placeholder when the path is blank.
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemImage.setImageResource(R.drawable.empty_default);
                // Spaces are stripped only for this test: a null path or one of only spaces counts
                // as empty and is not loaded, while the unstripped path goes to the loader.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()).replace(" ", ""))) {
                    ImageLoader.loadImageCropped(context, item.getPath(), bodyViewHolder.reserveStoreListFragmentAdapterItemItemImage, R.drawable.empty_default);
                }
                // Shows "Company(Store)"; a missing part becomes empty, so a null store name gives
                // "Company()".
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemCompany.setText(StringUtils.nullToEmpty(item.getCompanyName()) + "(" + StringUtils.nullToEmpty(item.getStoreName()) + ")");
                bodyViewHolder.reserveStoreListFragmentAdapterItemScore.setText(StringUtils.nullToEmpty(item.getScoreQuantity()));

                bodyViewHolder.reserveStoreListFragmentAdapterItemItemStore.setText(StringUtils.nullToEmpty(item.getBusinessHoursTip()));
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemAddr.setText(StringUtils.nullToEmpty(item.getAddress()));
                // Without fine location permission the distance is blanked, and a value like
                // "1.2Km" appears only once permission is granted; the cast fails if context is
                // not an Activity.
                if (ContextCompat.checkSelfPermission((Activity) this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    bodyViewHolder.reserveStoreListFragmentAdapterItemItemDistance.setText("");
                } else {
                    bodyViewHolder.reserveStoreListFragmentAdapterItemItemDistance.setText(StringUtils.nullToEmpty(item.getShowDistance()) + "Km");
                }

                // Only an isClick of exactly "0" shows the tip; null becomes "" and hides it, like
                // any other value.
                if("0".equals(StringUtils.nullToEmpty(item.getIsClick()))){
                    bodyViewHolder.reserveStoreListFragmentAdapterItemItemNotclicktip.setVisibility(View.VISIBLE);
                }else{
                    bodyViewHolder.reserveStoreListFragmentAdapterItemItemNotclicktip.setVisibility(View.GONE);
                }

                // The text is set in both cases, so the tip never keeps a previous store's text.
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemNotclicktip.setText(StringUtils.nullToEmpty(item.getNotClickTip()));

                // The position goes in the tag so the listener can find its store at click time;
                // each bind sets a new listener, replacing the one left from the view's previous
                // use.
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemShare.setTag(position);
                bodyViewHolder.reserveStoreListFragmentAdapterItemItemShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WXEntryActivity.class);
                        // Each extra reads the store back through the tag position; the url is the
                        // store's reserve link, or "" if there is none.
                        intent.putExtra("url", StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getReserveUrl()));

                        // When no share title is given, the title is the company name, store name
                        // and the wx_share_title_inquiries string, joined without spaces.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getShareTitle())))
                            intent.putExtra("title", StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getShareTitle()));
                        else
                            intent.putExtra("title", StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getCompanyName()) + StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getStoreName()) + context.getString(R.string.wx_share_title_inquiries));

                        // When the share content is empty, the content falls back to the store
                        // address.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getShareContent())))
                            intent.putExtra("content", StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getShareContent()));
                        else
                            intent.putExtra("content",StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getAddress()));

                        // imagePath is passed as given, even when blank, unlike the card, which
                        // skips loading a blank path.
                        intent.putExtra("imagePath", StringUtils.nullToEmpty(items.get((Integer) view.getTag()).getPath()));
                        context.startActivity(intent);
                    }
                });
            }
        }
    }
}
