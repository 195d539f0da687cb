/*
 * Shows a list of store records in a RecyclerView, with a progress row for each null entry and a
 * store row (image, name, phone, address) for every other entry. getItemViewType picks the row
 * type from the entry, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills store rows from whichever of the three store record types the entry is.
 * The image width follows the row height, which is measured once from a bound store row and then
 * cached for all later binds. Clicks go to the base class's item click listener, with the position
 * carried in the clicked view's tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.object.CouponStoreRep;
import com.lanbevex.object.PointStoreRep;
import com.lanbevex.object.StampStoreRep;
import com.lanbevex.object.common.CommonObject;

import java.util.List;

public class StoreListDialogFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Passed to the image loader when a store image is fetched.
     */
    private Context context;

    /**
     * Row type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    /**
     * Held by reference, not copied, so the caller's later changes to the list show up here; a
     * null entry stands for a loading row.
     */
    private List<CommonObject> items;
    private int defaultWidth = 300;

    /**
     * Row height in pixels used to size store images; 0 means no row has been measured yet.
     */
    private int cachedItemHeight = 0;

    public StoreListDialogFragmentAdapter(Context context, List<CommonObject> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is what marks the loading row, so callers add null to show progress.
        if (items.get(position) == null) {
            return loadingViewType;
        }
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // May be null for loading rows; it is only used behind instanceof checks, which are false
        // for null.
        CommonObject item = items.get(position);
        if (holder instanceof StoreListDialogFragmentAdapter.BodyViewHolder) {
            // Image width is 1.5 times the row height, e.g. a cached height of 80 px gives a 120
            // px wide image.
            if (cachedItemHeight > 0) {
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage.getLayoutParams().width = (int) (cachedItemHeight * 1.5);
            } else {
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemLinearlayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the row has been laid out, when getHeight returns the real
                        // height; read during binding it could still be 0.
                        cachedItemHeight = ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemLinearlayout.getHeight();
                        ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage.getLayoutParams().width = (int) (cachedItemHeight * 1.5);
                    }
                });
            }
            // The three record types are handled the same way; a record of any other type leaves
            // the row's views as they were.
            if (item instanceof CouponStoreRep) {
                CouponStoreRep rep = (CouponStoreRep) item;
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                // Spaces are stripped before the empty check, so a null or blank path such as "  "
                // skips loading and keeps the placeholder.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()).replace(" ", ""))) {
                    ImageLoader.loadImageCropped(context, rep.getPath(), ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
                }
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getStoreName()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemPhone.setText(StringUtils.nullToEmpty(rep.getTelPhone()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddress()));
            } else if (item instanceof StampStoreRep) {
                StampStoreRep rep = (StampStoreRep) item;
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()).replace(" ", ""))) {
                    ImageLoader.loadImageCropped(context, rep.getPath(), ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
                }
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getStoreName()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemPhone.setText(StringUtils.nullToEmpty(rep.getTelPhone()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddress()));
            } else if (item instanceof PointStoreRep) {
                PointStoreRep rep = (PointStoreRep) item;
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()).replace(" ", ""))) {
                    ImageLoader.loadImageCropped(context, rep.getPath(), ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
                }
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getStoreName()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemPhone.setText(StringUtils.nullToEmpty(rep.getTelPhone()));
                ((BodyViewHolder) holder).storeListDialogFragmentAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddress()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls back to a store row.
        switch (viewType) {
            case bodyViewType:
                return new StoreListDialogFragmentAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_dialog_fragment_adapter_item, parent, false));

            case loadingViewType:
                return new StoreListDialogFragmentAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));

            default:
                return new StoreListDialogFragmentAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_dialog_fragment_adapter_item, parent, false));
        }
    }

    /**
     * Store row holder; its fields are filled by ButterKnife from the row layout ids.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_list_dialog_fragment_adapter_item_image)
        ImageView storeListDialogFragmentAdapterItemImage;

        @BindView(R.id.store_list_dialog_fragment_adapter_item_title)
        TextView storeListDialogFragmentAdapterItemTitle;

        @BindView(R.id.store_list_dialog_fragment_adapter_item_phone)
        TextView storeListDialogFragmentAdapterItemPhone;

        @BindView(R.id.store_list_dialog_fragment_adapter_item_addr)
        TextView storeListDialogFragmentAdapterItemAddr;

        @BindView(R.id.store_list_dialog_fragment_adapter_item_linearlayout)
        LinearLayout storeListDialogFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // Must run before any bound field is read; it fills the annotated view fields.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener is inherited from BaseRecyclerAdapter; with none set,
                    // clicks are ignored.
                    if (itemClickListener != null) {
                        // The view is tagged with getAdapterPosition() before the listener runs, so the listener
                        // reads the tag to know which item was clicked.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Holder for loading rows; onBindViewHolder puts no data into it, so its progress bar shows as
     * inflated.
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
