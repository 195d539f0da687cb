/*
 * Shows a list of stores as recycler rows, with a null entry in the list drawn as a loading footer
 * instead of a store. The type chosen in getItemViewType picks the layout in onCreateViewHolder
 * and decides in onBindViewHolder whether store data is bound. The image size is shared by all
 * rows: it comes from a height saved in LocationManager or, if none is saved, from a row's
 * measured layout, after which every row is rebound. Tapping the share icon starts WXEntryActivity
 * with share details for that row's store, and tapping a row reports it to the base adapter's
 * click listener.
 */
package com.lanbevex.adapter.ordec;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.GetClientORDECStoreListRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.util.List;
import java.util.Objects;

public class ORDECManageAdapter extends BaseRecyclerAdapter {

    /**
     * The caller's list itself, not a copy, so entries the caller adds or removes show up after a
     * notify call; a null list makes getItemCount throw.
     */
    private List<GetClientORDECStoreListRep> storeList;

    /**
     * Must be an Activity when rows are bound, because onBindViewHolder casts it for the
     * permission check.
     */
    private Context context;

    private final int bodyType = 1;
    private final int loadingType = 2;


    public ORDECManageAdapter(Context context,List<GetClientORDECStoreListRep> storeList) {
        this.context = context;
        this.storeList=storeList;
    }

    @Override
    public int getItemCount() {
        return this.storeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer; for example [storeA, storeB, null] gives two
        // store rows and then a spinner.
        if (storeList.get(position) == null)
            return loadingType;
        else
            return bodyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_manage_adapter_item, parent, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loader_item, parent, false));
            // Unknown types fall back to the store row layout.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_manage_adapter_item, parent, false));
        }
    }
    private int defaultImageHeight = 300;
    /**
     * Shared by all rows: reloaded from the saved value on every body bind, and set to 80% of the
     * row height by the layout callback.
     */
    private int imageHeight = 0;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetClientORDECStoreListRep store = storeList.get(position);
        if (holder instanceof BodyViewHolder) {
            // A positive saved height sizes the image directly with a 3:2 width; for example 200
            // gives an image 300 wide by 200 high.
            imageHeight = LocationManager.getInstance().getImageHeight(context);

            if (imageHeight > 0) {
                ((BodyViewHolder) holder).ordecManageAdapterItemImage.getLayoutParams().width = (int) (imageHeight * 1.5);
                ((BodyViewHolder) holder).ordecManageAdapterItemImage.getLayoutParams().height = imageHeight;
            } else if (imageHeight > 0) {
                ((BodyViewHolder)holder).ordecManageAdapterItemImage.getLayoutParams().height= imageHeight;
                ((BodyViewHolder)holder).ordecManageAdapterItemImage.getLayoutParams().width = (int) (imageHeight * 1.5);
            }
            else{
                // No stored height yet: derive it from the laid-out row and remember it
                ((BodyViewHolder) holder).ordecManageAdapterItemLinearlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs after the row's next layout pass and removes itself first, so each
                    // registration fires only once.
                    @Override
                    public void onGlobalLayout() {
                        ((BodyViewHolder) holder).ordecManageAdapterItemLinearlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // For example a row 250 px high gives an image 200 high and 300 wide.
                        imageHeight = (int) (((BodyViewHolder) holder).ordecManageAdapterItemLinearlayout.getHeight() * 0.8);
                        ((BodyViewHolder) holder).ordecManageAdapterItemImage.getLayoutParams().height = imageHeight;
                        ((BodyViewHolder) holder).ordecManageAdapterItemImage.getLayoutParams().width = (int) (imageHeight * 1.5);
                        // Saving the height lets later binds take the positive branch and skip the
                        // measuring listener.
                        LocationManager.getInstance().saveImageHeight(context, imageHeight);
                        // Rebinds every row so that rows bound before the height was known pick up
                        // the saved size.
                        notifyDataSetChanged();
                    }
                });
            }
            // Every text, tag and visibility is reset on each bind, since a recycled holder still
            // shows the previous store's values.
            if (Objects.nonNull(store)) {

                ((BodyViewHolder) holder).ordecManageAdapterItemImage.setImageResource(R.mipmap.default_ordec_image);
                // The placeholder is set first and only replaced when the path still has
                // characters after removing spaces; a null, empty or all-space path keeps the
                // placeholder.
                if ((!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getPath()).replace(" ", "")))) {
                    ImageLoader.loadImageCropped(context, store.getPath(), ((BodyViewHolder) holder).ordecManageAdapterItemImage, R.mipmap.default_ordec_image);
                }

                ((BodyViewHolder) holder).ordecManageAdapterItemCompany.setText(StringUtils.nullToEmpty(store.getCompanyName()) + "(" + StringUtils.nullToEmpty(store.getStoreName()) + ")");
                ((BodyViewHolder) holder).ordecManageAdapterItemScore.setText(StringUtils.nullToEmpty(store.getScoreQuantity()));

                ((BodyViewHolder) holder).ordecManageAdapterItemStore.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemAddr.setText("");

                // Distance text is cleared only when fine location permission is missing;
                // otherwise this method leaves whatever the view already shows.
                if(ContextCompat.checkSelfPermission((Activity)context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    ((BodyViewHolder) holder).ordecManageAdapterItemDistance.setText("");
                }
                ((BodyViewHolder) holder).ordecManageAdapterItemTag1.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemTag2.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemTag3.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemTag4.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemTag5.setText("");
                ((BodyViewHolder) holder).ordecManageAdapterItemTag1.setVisibility(View.GONE);
                ((BodyViewHolder) holder).ordecManageAdapterItemTag2.setVisibility(View.GONE);
                ((BodyViewHolder) holder).ordecManageAdapterItemTag3.setVisibility(View.GONE);
                ((BodyViewHolder) holder).ordecManageAdapterItemTag4.setVisibility(View.GONE);
                ((BodyViewHolder) holder).ordecManageAdapterItemTag5.setVisibility(View.GONE);
                ((BodyViewHolder) holder).ordecManageAdapterItemTag1.setText(context.getString(R.string.Ordec));
                ((BodyViewHolder) holder).ordecManageAdapterItemTag1.setVisibility(View.VISIBLE);

                ((BodyViewHolder) holder).ordecManageAdapterItemNotclicktip.setText(StringUtils.nullToEmpty(store.getNotClickTip()));
                // A null or empty tip hides the tip view entirely.
                if(TextUtils.isEmpty(StringUtils.nullToEmpty(store.getNotClickTip()))){
                    ((BodyViewHolder) holder).ordecManageAdapterItemNotclicktip.setVisibility(View.GONE);
                }else{
                    ((BodyViewHolder) holder).ordecManageAdapterItemNotclicktip.setVisibility(View.VISIBLE);
                }

                // Without a share URL the icon becomes INVISIBLE, keeping its space in the row,
                // rather than GONE.
                if((!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getoRDECUrl())))){
                    ((BodyViewHolder) holder).ordecManageAdapterItemShare.setVisibility(View.VISIBLE);
                }else{
                    ((BodyViewHolder) holder).ordecManageAdapterItemShare.setVisibility(View.INVISIBLE);
                }
                ((BodyViewHolder)holder).ordecManageAdapterItemShare.setTag(position);
                ((BodyViewHolder)holder).ordecManageAdapterItemShare.setOnClickListener(new View.OnClickListener() {
                    // Reads the row's position from the icon's tag, set at bind time, and looks
                    // the store up in the list again on each access.
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context, WXEntryActivity.class);
                        it.putExtra("url", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getoRDECUrl()));
                        // An empty share title falls back to company name, store name and the
                        // Browse_with_me string joined with no separator; for example "A" and "B"
                        // give "AB" followed by that string.
                        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getShareTitle()))) {
                            it.putExtra("title", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getShareTitle()));
                        }else {
                            it.putExtra("title", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getCompanyName()) + StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getStoreName()) + context.getString(R.string.Browse_with_me));
                        }
                        // An empty share content falls back to the store's address, which may
                        // itself be empty.
                        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getShareContent()))) {
                            it.putExtra("content", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getShareContent()));
                        }else {
                            it.putExtra("content", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getAddress()));
                        }

                        // All four extras are always present; null fields arrive as empty strings.
                        it.putExtra("imagePath", StringUtils.nullToEmpty(storeList.get((Integer) v.getTag()).getPath()));
                        context.startActivity(it);
                    }
                });

            }
        }

    }


    /**
     * Fields are left non-private so the generated binding class can assign them directly.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordec_manage_adapter_item_image)
        ImageView ordecManageAdapterItemImage;
        @BindView(R.id.ordec_manage_adapter_item_company)
        TextView ordecManageAdapterItemCompany;
        @BindView(R.id.ordec_manage_adapter_item_share)
        ImageView ordecManageAdapterItemShare;
        @BindView(R.id.ordec_manage_adapter_item_RatingBar)
        RatingBar ordecManageAdapterItemRatingBar;
        @BindView(R.id.ordec_manage_adapter_item_score)
        TextView ordecManageAdapterItemScore;
        @BindView(R.id.ordec_manage_adapter_item_store)
        TextView ordecManageAdapterItemStore;
        @BindView(R.id.ordec_manage_adapter_item_addr)
        TextView ordecManageAdapterItemAddr;
        @BindView(R.id.ordec_manage_adapter_item_tag1)
        TextView ordecManageAdapterItemTag1;
        @BindView(R.id.ordec_manage_adapter_item_tag2)
        TextView ordecManageAdapterItemTag2;
        @BindView(R.id.ordec_manage_adapter_item_tag3)
        TextView ordecManageAdapterItemTag3;
        @BindView(R.id.ordec_manage_adapter_item_tag4)
        TextView ordecManageAdapterItemTag4;
        @BindView(R.id.ordec_manage_adapter_item_tag5)
        TextView ordecManageAdapterItemTag5;
        @BindView(R.id.ordec_manage_adapter_item_notclicktip)
        TextView ordecManageAdapterItemNotclicktip;
        @BindView(R.id.ordec_manage_adapter_item_distance)
        TextView ordecManageAdapterItemDistance;
        @BindView(R.id.ordec_manage_adapter_item_linearlayout)
        LinearLayout ordecManageAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // Fills all fifteen view fields; it must run before anything reads them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no listener is set on the base adapter.
                    if (itemClickListener != null) {
                        // The view's tag is set to the value from getAdapterPosition() just before the callback, so
                        // listeners read it from the view.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }

    }

    /**
     * Footer row holding only a spinner; onBindViewHolder binds nothing for it.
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
