/*
 * Supplies a RecyclerView with rows for a list of stories: real stories become content rows and
 * null entries become full-width loading rows. getItemViewType picks the row kind from whether the
 * entry is null, onCreateViewHolder inflates the matching layout, and the two onBindViewHolder
 * methods fill text, visibility flags and images from the story. Each bind also starts a
 * background thread that, for a story not yet marked read, marks it and stores a reach record with
 * the last known location and the current time. The story list is shared with the caller by
 * reference, so changes to it show up in getItemCount and in later binds.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader2;
import app.image.StringUtils;

import transform.ImageOptions;

import app.widget.ImageUtils;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.object.GetStoryListByCompanyIDRep;

import java.util.List;

public class HomeStoryListByCompanyAdapter extends BaseRecyclerAdapter {
    /**
     * Used for image loading and for the reach-record write; layouts are inflated from the
     * parent's context instead.
     */
    private Context context;
    /**
     * The same list object the caller passed in. A null entry stands for a loading row, so
     * [storyA, storyB, null] shows two stories followed by a spinner.
     */
    private List<GetStoryListByCompanyIDRep> storyList;
    /**
     * These two constants are also the view-type ids returned by getItemViewType and matched in
     * the switch of onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    /**
     * Size value passed both to ImageOptions and to the image loader calls; it stays 300 until
     * setImageSize changes it.
     */
    private int imageSize = 300;

    public HomeStoryListByCompanyAdapter(Context context, List<GetStoryListByCompanyIDRep> storyList) {
        this.context = context;
        this.storyList = storyList;
    }

    /**
     * Only rows bound after this call use the new size, because imageSize is read at bind time.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }


    @Override
    public int getItemCount() {
        // Counts loading placeholders too, since null entries are part of the list.
        return storyList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // For example, with [storyA, null], position 0 gives bodyViewType (1) and position 1 gives
        // loadingViewType (2).
        GetStoryListByCompanyIDRep story = storyList.get(position);
        if (story == null) {
            return loadingViewType;
        } else return bodyViewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read once into a final local, so the thread works on this story even if the
        // row is rebound before the thread runs.
        final GetStoryListByCompanyIDRep item = storyList.get(position);
        // Records a reach log for the story once, off the UI thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The read flag is kept on the story object, so only the first bind of a story
                // writes a record. Null entries, which are loading rows, are skipped.
                if (item != null && !item.isRead()) {
                    try {
                        item.setRead(true);
                        LogReachRecordModel model = new LogReachRecordModel();
                        // Every record written by this adapter has type "1" and uses the story id
                        // as its record id.
                        model.setType("1");
                        model.setLogReachRecordID(item.getFUNStoryID());
                        // Latitude and longitude stay unset when no location is known; when one is
                        // known they are stored as strings by appending "".
                        if (LocationManager.getInstance().getLastLocation() != null) {
                            model.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                            model.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                        }
                        model.setCreateDate(LocationManager.getInstance().getNowDate());
                        // Any exception from the location lookup or the write is dropped here. The
                        // story stays marked read because setRead ran before the write.
                        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                    } catch (Exception e) {

                    }
                }
            }
        }).start();
        // Only content rows get data; a null item never reaches this branch because null entries
        // get the loading view type.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder itemHolder = (BodyViewHolder) holder;
            itemHolder.homeStorylistAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
            itemHolder.homeStorylistAdapterItemContent.setText(StringUtils.nullToEmpty(item.getContent()));
            // Putting the constant first makes equals return false for a null type id, so the play
            // overlay is hidden then; only type "3" shows it.
            if ("3".equals(item.getSYSContentAppendixTypeID())) {
                itemHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                itemHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            // The tag records which position this image was bound for.
            itemHolder.homeStorylistAdapterItemFbimage.setTag(position);
            // Resetting to the default drawable first means a recycled row does not keep the
            // previous story's picture when this story has no path.
            itemHolder.homeStorylistAdapterItemFbimage.setImageResource(R.drawable.da_toastlogo);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                ImageOptions mImageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5.0f), imageSize);
                mImageOptions.configure(false, false, true, true);
                ImageLoader2 mImageLoader = new ImageLoader2();
                // A missing or empty width selects fixed-width loading at imageSize; otherwise the
                // story's width and height strings go to ratio-based loading. For example, a width
                // of "" with imageSize 300 calls showImageFixedWidth with 300.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(item.getWidth()))) {
                    mImageLoader.showImageFixedWidth(context, StringUtils.nullToEmpty(item.getPath()),
                            itemHolder.homeStorylistAdapterItemFbimage, R.drawable.please_wait_screen, mImageOptions, imageSize);

                } else {
                    mImageLoader.showImageRatio(context, StringUtils.nullToEmpty(item.getPath()), itemHolder.homeStorylistAdapterItemFbimage
                            , R.drawable.please_wait_screen, mImageOptions, imageSize, item.getWidth(), item.getHeight());

                }
            }
            // The company name and logo fill the author area, and the logo stays default_profile
            // when the company path is empty.
            itemHolder.homeStorylistAdapterItemCompany.setText(item.getCompanyName());
            itemHolder.homeStorylistAdapterItemPersonFbimage.setTag(position);
            // Same reset as for the story image, so a recycled row does not keep the previous
            // logo.
            itemHolder.homeStorylistAdapterItemPersonFbimage.setImageResource(R.drawable.default_profile);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getCompanyPath()))) {
                ImageLoader2 mImageLoader = new ImageLoader2();
                mImageLoader.showImage(context, item.getCompanyPath(), itemHolder.homeStorylistAdapterItemPersonFbimage,
                        R.drawable.default_profile);
            }
            // The reach text is always set, but it is visible only when the flag is exactly "1".
            if (("1".equals(item.getIsShowReach()))) {
                itemHolder.homeStorylistAdapterItemReach.setVisibility(View.VISIBLE);
            } else {
                itemHolder.homeStorylistAdapterItemReach.setVisibility(View.GONE);
            }
            itemHolder.homeStorylistAdapterItemReach.setText(item.getReach());
        } else if (holder instanceof LoadingViewHolder) {
            // The loading row spans the full width of the grid
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Requires a StaggeredGridLayoutManager, since the layout params are cast to its type.
            lp.setFullSpan(true);

        }
    }

    /**
     * With no payloads this runs the full bind above. With payloads it repeats the same steps,
     * except that the image views are not reset to their default drawables.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // The superclass handling runs before either branch.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final GetStoryListByCompanyIDRep item = storyList.get(position);
            // Records a reach log for the story once, off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Same one-time reach logging as the full bind; whichever bind runs first for
                    // a story writes the record.
                    if (item != null && !item.isRead()) {
                        try {
                            item.setRead(true);
                            LogReachRecordModel model = new LogReachRecordModel();
                            model.setType("1");
                            model.setLogReachRecordID(item.getFUNStoryID());
                            if (LocationManager.getInstance().getLastLocation() != null) {
                                model.setUserLat(LocationManager.getInstance().getLastLocation().getLatitude() + "");
                                model.setUserLon(LocationManager.getInstance().getLastLocation().getLongitude() + "");
                            }
                            model.setCreateDate(LocationManager.getInstance().getNowDate());
                            LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, model);
                        } catch (Exception e) {

                        }
                    }
                }
            }).start();
            if (holder instanceof BodyViewHolder) {
                BodyViewHolder itemHolder = (BodyViewHolder) holder;
                itemHolder.homeStorylistAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
                itemHolder.homeStorylistAdapterItemContent.setText(StringUtils.nullToEmpty(item.getContent()));
                if ("3".equals(item.getSYSContentAppendixTypeID())) {
                    itemHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }
                // Unlike the full bind, no default drawable is set here, so the drawable already
                // on the view is kept rather than reset.
                itemHolder.homeStorylistAdapterItemFbimage.setTag(position);
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                    ImageOptions mImageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5.0f), imageSize);
                    mImageOptions.configure(false, false, true, true);
                    ImageLoader2 mImageLoader = new ImageLoader2();
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(item.getWidth()))) {
                        mImageLoader.showImageFixedWidth(context, StringUtils.nullToEmpty(item.getPath()),
                                itemHolder.homeStorylistAdapterItemFbimage, R.drawable.please_wait_screen, mImageOptions, imageSize);

                    } else {
                        mImageLoader.showImageRatio(context, StringUtils.nullToEmpty(item.getPath()), itemHolder.homeStorylistAdapterItemFbimage
                                , R.drawable.please_wait_screen, mImageOptions, imageSize, item.getWidth(), item.getHeight());
                    }
                }
                itemHolder.homeStorylistAdapterItemCompany.setText(item.getCompanyName());
                itemHolder.homeStorylistAdapterItemPersonFbimage.setTag(position);
                // With an empty company path the logo keeps whatever drawable it already had,
                // because this path has no reset.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getCompanyPath()))) {
                    ImageLoader2 mImageLoader = new ImageLoader2();
                    mImageLoader.showImage(context, item.getCompanyPath(), itemHolder.homeStorylistAdapterItemPersonFbimage,
                            R.drawable.default_profile);
                }
                if (("1".equals(item.getIsShowReach()))) {
                    itemHolder.homeStorylistAdapterItemReach.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.homeStorylistAdapterItemReach.setVisibility(View.GONE);
                }
                itemHolder.homeStorylistAdapterItemReach.setText(item.getReach());
            } else if (holder instanceof LoadingViewHolder) {
                // The loading row spans the full width of the grid
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Sets the same full-span flag as the full bind, so a partial refresh keeps the
                // spinner row across all columns.
                lp.setFullSpan(true);

            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to a content row, so any value other than 2 inflates the
        // story layout.
        switch (viewType) {
            case bodyViewType:
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_storylist_adapter_item, parent, false));

            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.loading_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_storylist_adapter_item, parent, false));
        }

    }

    /**
     * Holds the views of one story row; ButterKnife.bind fills the annotated fields from the
     * inflated layout when the holder is built.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_storylist_adapter_item_fbimage)
        ImageView homeStorylistAdapterItemFbimage;
        @BindView(R.id.home_storylist_adapter_item_youtube_play_layout)
        LinearLayout homeStorylistAdapterItemYoutubePlayLayout;
        @BindView(R.id.home_storylist_adapter_item_like_image)
        ImageView homeStorylistAdapterItemLikeImage;
        @BindView(R.id.home_storylist_adapter_item_favorite_image)
        ImageView homeStorylistAdapterItemFavoriteImage;
        @BindView(R.id.home_storylist_adapter_item_location_image)
        ImageView homeStorylistAdapterItemLocationImage;
        @BindView(R.id.home_storylist_adapter_item_hot_image)
        ImageView homeStorylistAdapterItemHotImage;
        @BindView(R.id.home_storylist_adapter_item_attention_image)
        ImageView homeStorylistAdapterItemAttentionImage;
        @BindView(R.id.home_storylist_adapter_item_title)
        TextView homeStorylistAdapterItemTitle;
        @BindView(R.id.home_storylist_adapter_item_content)
        TextView homeStorylistAdapterItemContent;
        @BindView(R.id.home_storylist_adapter_item_person_fbimage)
        ImageView homeStorylistAdapterItemPersonFbimage;
        @BindView(R.id.home_storylist_adapter_item_company)
        TextView homeStorylistAdapterItemCompany;
        @BindView(R.id.home_storylist_adapter_item_reach)
        TextView homeStorylistAdapterItemReach;
        @BindView(R.id.home_storylist_adapter_item_layout)
        LinearLayout homeStorylistAdapterItemLayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener is created per holder, and the position is read at click time, so it is
            // current even after items move.
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click only reaches the listener when one is set; the view's tag
                            // is overwritten with the value from getAdapterPosition() before the callback.
                            if (itemClickListener != null) {
                                view.setTag(getAdapterPosition());
                                itemClickListener.onItemClick(view);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Holder for the spinner row; binding only widens it to full span.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * No click listener is set, so loading rows do not report clicks.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
