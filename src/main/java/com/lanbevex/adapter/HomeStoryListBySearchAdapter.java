/*
 * Feeds a RecyclerView with story cards taken from a search result list, and shows a spinner row
 * wherever the list holds null. getItemViewType picks the row kind from whether the entry is null,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a card's text, main
 * image, company logo, five badges and reach label. For every non-null story not yet read, it also
 * starts a background thread that flags the story as read and stores a reach record for it. Both
 * holders use the adapter's itemClickListener, and the tapped row is passed through the view tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader2;
import app.image.StringUtils;
import transform.ImageOptions;
import app.widget.ImageUtils;

import account.LocationManager;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.object.StoryListRep;

import java.util.List;

public class HomeStoryListBySearchAdapter extends BaseRecyclerAdapter {
    /**
     * The two row kinds. Both are constant variables, which is what lets them serve as case labels
     * in onCreateViewHolder's switch.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    /**
     * Handed unchanged to ImageOptions and to every main-image loader call.
     */
    private int imageMode;
    private Context context;
    /**
     * The caller's list, kept as is and not copied here. A null element stands for the loading
     * row, and later changes by the caller show up in the count and the binds.
     */
    private List<StoryListRep> stories;

    public HomeStoryListBySearchAdapter(Context context, List<StoryListRep> stories,int imageMode) {
        this.context = context;
        this.stories = stories;
        this.imageMode = imageMode;
    }

    /**
     * Only passes on to the base class, and clears nothing of its own.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Holds the views of one story card. Taps and long presses put getAdapterPosition() into the view's tag before
     * calling the listener, so the listener reads the row from the tag.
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


        /**
         * The ButterKnife bind fills the annotated fields before the listeners are attached. The
         * listeners read itemClickListener when they run, not when they are created, so a listener
         * set later is still used.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HomeStoryListBySearchAdapter.this.itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item
                        // is being removed, so a listener reading the tag may get -1.
                        v.setTag(getAdapterPosition());
                        HomeStoryListBySearchAdapter.this.itemClickListener.onItemClick(v);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (HomeStoryListBySearchAdapter.this.itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        HomeStoryListBySearchAdapter.this.itemClickListener.onItemLongClick(v);
                        // Returning true consumes the long press. With no listener, false reports
                        // the press as unhandled.
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too. For example, 20 stories followed by one null
        // give 21 rows.
        return stories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only thing that makes a row the loading kind.
        if (stories.get(position) == null) {
            return viewTypeLoading;
        } else {
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // story is final because the thread below captures it. It is null for a loading row.
        final StoryListRep story = stories.get(position);
        // A new thread is started on every bind, so the read-marking and the database write stay
        // off the thread that binds views.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Only an unread, non-null story gets a record. Flagging it read means later binds
                // of the same object skip this block.
                if (story != null && !story.isRead()) {
                    try {
                        story.setRead(true);
                        LogReachRecordModel logReachRecordModel = new LogReachRecordModel();
                        logReachRecordModel.setType("1");
                        // The record is keyed by the story's ID and has type "1".
                        logReachRecordModel.setLogReachRecordID(story.getFUNStoryID());
                        // Coordinates are stored only when a location is available, and they are
                        // turned into strings by appending "". With no location, the record is
                        // stored without latitude and longitude.
                        if (LocationManager.getInstance().getLocation() != null) {
                            logReachRecordModel.setUserLat(LocationManager.getInstance().getLocation().getLatitude() + "");
                            logReachRecordModel.setUserLon(LocationManager.getInstance().getLocation().getLongitude() + "");
                        }
                        logReachRecordModel.setCreateDate(LocationManager.getInstance().getCurrentDate());
                        // Any exception here, or while building the record, is caught and dropped,
                        // so a failed write has no effect on the binding.
                        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, logReachRecordModel);

                    } catch (Exception e) {

                    }
                }
            }
        });
        thread.start();
        // A body holder is filled from story, which is non-null because getItemViewType gave this
        // row the body type. For a loading holder, the item's layout params are set to full span,
        // which assumes the RecyclerView uses a StaggeredGridLayoutManager. Any other layout
        // manager makes that cast throw ClassCastException.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Title and content each go through nullToEmpty and then truncate with a limit of 30.
            bodyViewHolder.homeStorylistAdapterItemTitle.setText(StringUtils.truncate(StringUtils.nullToEmpty(story.getTitle()), 30));
            bodyViewHolder.homeStorylistAdapterItemContent.setText(StringUtils.truncate(StringUtils.nullToEmpty(story.getContent()), 30));
            // The play overlay is shown only when the appendix type ID is exactly "3", and it is
            // hidden for any other value or for null.
            if ("3".equals(story.getSYSContentAppendixTypeID())) {
                bodyViewHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }

            // 設定圖片
            bodyViewHolder.homeStorylistAdapterItemFbimage.setTag(R.id.app_image_setting_position,position);
            // The placeholder goes in first, so a recycled holder does not keep the previous
            // story's picture when this story has no path.
            bodyViewHolder.homeStorylistAdapterItemFbimage.setImageResource(R.drawable.bg_empty);
            // With a non-empty path, one of four loader calls runs, chosen by whether a local path
            // exists and whether a width is known. For example, a local path with width "" calls
            // showLocalImageFixedWidth. The same story with width "640" calls showLocalImageRatio
            // and passes width and height along.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getPath()))) {
                ImageLoader2 imageLoader = new ImageLoader2();
                // The first argument is 5 dp turned into pixels for the current screen density.
                ImageOptions options = new ImageOptions(
                        ImageUtils.dpToPx(context, 5.0F),
                        imageMode);
                // Only the last two of the four corner flags are true.
                options.setCornerFlags(false, false, true, true);
                // 有本地圖檔的情況
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getLocalPath()))) {
                    // 尚未取得圖片尺寸的情況
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(story.getWidth()))) {
                        imageLoader.showLocalImageFixedWidth(context, StringUtils.nullToEmpty(story.getPath()), StringUtils.nullToEmpty(story.getLocalPath()), bodyViewHolder.homeStorylistAdapterItemFbimage, R.drawable.bg_empty_loading, options, imageMode);
                    }  else {
                        // 已取得圖片尺寸的情況
                        imageLoader.showLocalImageRatio(context, StringUtils.nullToEmpty(story.getPath()), StringUtils.nullToEmpty(story.getLocalPath()), bodyViewHolder.homeStorylistAdapterItemFbimage, R.drawable.bg_empty_loading, options, imageMode
                                , story.getWidth(), story.getHeight());
                    }
                } else {
                    // 尚未取得圖片尺寸的情況
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(story.getWidth()))) {
                        // No local file and no width yet, so only the remote path and the
                        // fixed-width call are used.
                        imageLoader.showImageFixedWidth(context, StringUtils.nullToEmpty(story.getPath()), bodyViewHolder.homeStorylistAdapterItemFbimage, R.drawable.bg_empty_loading, options, imageMode);
                    }else{
                        // 已取得圖片尺寸的情況
                        imageLoader.showImageRatio(context, StringUtils.nullToEmpty(story.getPath()), bodyViewHolder.homeStorylistAdapterItemFbimage, R.drawable.bg_empty_loading, options, imageMode
                                , story.getWidth(), story.getHeight());
                    }
                }
            }

            // All five badges start hidden. Each one then ends visible exactly when its level
            // string is non-empty, and TextUtils.isEmpty counts both null and "" as empty. For
            // example, likeLevel "2" shows the like badge, and a null likeLevel leaves it hidden.
            bodyViewHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.GONE);
            bodyViewHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.GONE);
            bodyViewHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.GONE);
            bodyViewHolder.homeStorylistAdapterItemHotImage.setVisibility(View.GONE);
            bodyViewHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(story.getLikeLevel()) && bodyViewHolder.homeStorylistAdapterItemLikeImage.getVisibility() == View.GONE) {
                bodyViewHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getLikeLevel()) && bodyViewHolder.homeStorylistAdapterItemLikeImage.getVisibility() == View.VISIBLE) {
                bodyViewHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(story.getFavoriteLevel()) && bodyViewHolder.homeStorylistAdapterItemFavoriteImage.getVisibility() == View.GONE) {
                bodyViewHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getFavoriteLevel()) && bodyViewHolder.homeStorylistAdapterItemFavoriteImage.getVisibility() == View.VISIBLE) {
                bodyViewHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.GONE);
            }
            // The punch level controls the location image.
            if (!TextUtils.isEmpty(story.getPunchLevel()) && bodyViewHolder.homeStorylistAdapterItemLocationImage.getVisibility() == View.GONE) {
                bodyViewHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getPunchLevel()) && bodyViewHolder.homeStorylistAdapterItemLocationImage.getVisibility() == View.VISIBLE) {
                bodyViewHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.GONE);
            }
            // The score level controls the hot image.
            if (!TextUtils.isEmpty(story.getScoreLevel()) && bodyViewHolder.homeStorylistAdapterItemHotImage.getVisibility() == View.GONE) {
                bodyViewHolder.homeStorylistAdapterItemHotImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getScoreLevel()) && bodyViewHolder.homeStorylistAdapterItemHotImage.getVisibility() == View.VISIBLE) {
                bodyViewHolder.homeStorylistAdapterItemHotImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(story.getAttentionLevel()) && bodyViewHolder.homeStorylistAdapterItemAttentionImage.getVisibility() == View.GONE) {
                bodyViewHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getAttentionLevel()) && bodyViewHolder.homeStorylistAdapterItemAttentionImage.getVisibility() == View.VISIBLE) {
                bodyViewHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.GONE);
            }

            // Like the story image, the company logo's view is reset to its default here, so a
            // recycled holder does not keep its old logo when the path is empty.
            bodyViewHolder.homeStorylistAdapterItemCompany.setText(story.getCompanyName());
            // Stores the row position under a keyed tag on the logo view, apart from the unkeyed
            // tag that the click handlers set on the item root.
            bodyViewHolder.homeStorylistAdapterItemPersonFbimage.setTag(R.id.app_image_setting_position, position);
            // The default logo is shown first, so an empty company path ends with the default and
            // not with a logo left over from a recycled card.
            bodyViewHolder.homeStorylistAdapterItemPersonFbimage.setImageResource(R.drawable.ic_company_default);
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getCompanyPath()))) {
                ImageLoader2 imageLoader = new ImageLoader2();
                // A non-empty local company path selects showImageLocal, which gets both paths.
                // Otherwise only the remote path goes to showImage.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getLocalCompanyPath()))) {
                    imageLoader.showImageLocal(context, story.getCompanyPath(), story.getLocalCompanyPath(), bodyViewHolder.homeStorylistAdapterItemPersonFbimage, R.drawable.ic_company_default);
                } else {
                    imageLoader.showImage(context, story.getCompanyPath(), bodyViewHolder.homeStorylistAdapterItemPersonFbimage, R.drawable.ic_company_default);
                }
            }
            // "1".equals also copes with null, which hides the label.
            if("1".equals(story.getIsShowReach())) {
                bodyViewHolder.homeStorylistAdapterItemReach.setVisibility(View.VISIBLE);
            }else{
                bodyViewHolder.homeStorylistAdapterItemReach.setVisibility(View.GONE);
            }
            // The reach text is set even when the label is hidden, so it is already up to date if
            // a later bind shows it.
            bodyViewHolder.homeStorylistAdapterItemReach.setText(story.getReach());

        } else if (holder instanceof LoadingViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    /**
     * With an empty payload list the full bind runs. A non-empty list skips it and leaves the
     * partial update to the base class's three-argument method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls back to the body layout.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_home_storylist_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_inflate_loading_recycleradapter_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_home_storylist_adapter_item, parent, false));
        }
    }


    /**
     * The spinner row. It gets no click listeners, and the bind only stretches it across all
     * columns.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
