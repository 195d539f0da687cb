/*
 * Supplies a RecyclerView with rows for food stores found by location. A null list entry stands
 * for a loading row with a progress bar, and every other entry becomes a store row.
 * getItemViewType picks the row kind from the entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills store rows with name, score, hours, average price, address,
 * distance and a share button. The image size is shared by all rows through LocationManager: once
 * a size is stored it is applied directly; otherwise a laid-out row measures it, stores it and
 * redraws the list. Row taps go to the inherited itemClickListener, with the adapter position as
 * the view tag.
 */
package com.lanbevex.adapter.foodsearch;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByLBSRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.util.List;
import java.util.Objects;

public class FoodSearchAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Held by reference rather than copied, so the caller's later changes show after a notify
     * call; null entries mark loading rows.
     */
    private List<GetFoodStoreListByLBSRep> stores;
    /**
     * Row kinds returned by getItemViewType; they are final with constant values, so they can
     * serve as case labels in onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int maxImageSize = 300;
    /**
     * Image height in pixels, read again from LocationManager on every bind; 0 means no size has
     * been stored yet.
     */
    private int imageSize = 0;

    public FoodSearchAdapter(Context context, List<GetFoodStoreListByLBSRep> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives the loading kind; for example, [store, store, null] shows two store
        // rows and then a spinner at position 2.
        GetFoodStoreListByLBSRep rep = stores.get(position);
        if (rep == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A loading row fails the instanceof check below, so its null entry is never read; store
        // fields are read only after the nonNull check.
        GetFoodStoreListByLBSRep rep = stores.get(position);
        if (holder instanceof BodyViewHolder) {
            // The stored item image size is the height, and the width is set to 1.5 times it, for
            // example 400 gives 600 by 400.
            imageSize = LocationManager.getInstance().getItemImageSize(context);
            if (imageSize > 0) {
                ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().width = (int) (imageSize * 1.5);
                ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().height = imageSize;
            } else if (imageSize > 0) {
                ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().height = imageSize;
                ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().width = (int) (imageSize * 1.5);
            } else {
                // No stored size yet: derive it from the laid-out row height, store it and redraw
                ((BodyViewHolder) holder).foodsearchAdapterItemLinearlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Each row bound while no size is stored registers its own listener, so
                    // several rows may measure and store a size in turn.
                    @Override
                    public void onGlobalLayout() {

                        ((BodyViewHolder) holder).foodsearchAdapterItemLinearlayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // The image takes 80% of the row height; a 250 px row gives a 200 px high,
                        // 300 px wide image.
                        imageSize = (int) (((BodyViewHolder) holder).foodsearchAdapterItemLinearlayout.getHeight() * 0.8);
                        ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().height = imageSize;
                        ((BodyViewHolder) holder).foodsearchAdapterItemImage.getLayoutParams().width = (int) (imageSize * 1.5);
                        // Once a size is stored, later binds take the first branch above and
                        // register no listener.
                        LocationManager.getInstance().setItemImageSize(context, imageSize);
                        // Rebinds every row so rows bound before the size was known get the new
                        // dimensions.
                        notifyDataSetChanged();
                    }
                });
            }


            if (Objects.nonNull(rep)) {
                ((BodyViewHolder) holder).foodsearchAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                // Paths that are null, empty or only spaces skip loading; " " becomes "" once
                // spaces are removed.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()).replace(" ",""))) {
                    ImageLoader.loadImageCropped(context, rep.getPath(), ((BodyViewHolder) holder).foodsearchAdapterItemImage,
                            R.drawable.image_placeholder_loading);
                }
                ((BodyViewHolder) holder).foodsearchAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName())
                        + "(" + StringUtils.nullToEmpty(rep.getStoreName()) + ")");
                ((BodyViewHolder) holder).foodsearchAdapterItemScore.setText(StringUtils.nullToEmpty(rep.getScoreQuantity()));
                ((BodyViewHolder) holder).foodsearchAdapterItemStore.setText(StringUtils.nullToEmpty(rep.getBusinessHoursTip()));
                ((BodyViewHolder) holder).foodsearchAdapterItemAverageCash.setText(StringUtils.nullToEmpty(rep.getAverageCash()));
                ((BodyViewHolder) holder).foodsearchAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddress()));

                // Distance appears only when fine location is granted, as the value plus "Km", so
                // "1.2" shows "1.2Km" and null shows "Km". The context is cast to Activity, so the
                // adapter must be built with an Activity context.
                if (ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ((BodyViewHolder) holder).foodsearchAdapterItemDistance.setText("");
                } else {
                    ((BodyViewHolder) holder).foodsearchAdapterItemDistance.setText(StringUtils.nullToEmpty(rep.getDistance()) + "Km");
                }
                // INVISIBLE rather than GONE keeps the button's space, so the row layout is the
                // same with or without a share link.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getShareUrl()))) {
                    ((BodyViewHolder) holder).foodsearchAdapterItemShare.setVisibility(View.VISIBLE);
                } else {
                    ((BodyViewHolder) holder).foodsearchAdapterItemShare.setVisibility(View.INVISIBLE);
                }
                ((BodyViewHolder) holder).foodsearchAdapterItemShare.setTag(position);
                ((BodyViewHolder) holder).foodsearchAdapterItemShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share screen gets url, title, content and imagePath extras; missing
                        // values are passed as empty strings.
                        Intent intent = new Intent(context, WXEntryActivity.class);
                        intent.putExtra("url", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getShareUrl()));
                        // Without a share title, the title is the company name, store name and a
                        // suffix string joined with no separator.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(stores.get((int) v.getTag()).getShareTitle()))) {
                            intent.putExtra("title", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getShareTitle()));
                        } else {
                            intent.putExtra("title", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getCompanyName())
                                    + StringUtils.nullToEmpty(stores.get((int) v.getTag()).getStoreName()) + context.getString(R.string.food_search_map_title_suffix));
                        }

                        // Without share content, the store address is sent as the content.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(stores.get((int) v.getTag()).getShareContent()))) {
                            intent.putExtra("content", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getShareContent()));
                        } else {
                            intent.putExtra("content", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getAddress()));
                        }
                        intent.putExtra("imagePath", StringUtils.nullToEmpty(stores.get((int) v.getTag()).getPath()));
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The loading kind gets the shared progress row layout; each other kind gets a store row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_adapter_body_item,
                        parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_loading_item, parent, false));
            default:
                break;
        }
        // Any unknown view type also falls back to a store row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_adapter_body_item,
                parent, false));
    }

    /**
     * Views of one store row; ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foodsearch_adapter_item_linearlayout)
        LinearLayout foodsearchAdapterItemLinearlayout;
        @BindView(R.id.foodsearch_adapter_item_image)
        ImageView foodsearchAdapterItemImage;
        @BindView(R.id.foodsearch_adapter_item_company)
        TextView foodsearchAdapterItemCompany;
        @BindView(R.id.foodsearch_adapter_item_share)
        ImageView foodsearchAdapterItemShare;
        @BindView(R.id.foodsearch_adapter_item_ratingBar)
        RatingBar foodsearchAdapterItemRatingBar;
        @BindView(R.id.foodsearch_adapter_item_score)
        TextView foodsearchAdapterItemScore;
        @BindView(R.id.foodsearch_adapter_item_average_cash)
        TextView foodsearchAdapterItemAverageCash;
        @BindView(R.id.foodsearch_adapter_item_store)
        TextView foodsearchAdapterItemStore;
        @BindView(R.id.foodsearch_adapter_item_addr)
        TextView foodsearchAdapterItemAddr;
        @BindView(R.id.foodsearch_adapter_item_distance)
        TextView foodsearchAdapterItemDistance;

        BodyViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any field is used, and it throws if the layout lacks one
            // of the ids.
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and reads getAdapterPosition at click time, so
            // the tag holds the row's current position even after the list changes.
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
     * Holds the spinner shown for null entries; it is never filled in onBindViewHolder.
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
