/*
 * Feeds a list of StoryListRep entries to a RecyclerView, turning each non-null entry into a story
 * card and each null entry into a full-width loading row. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the card. A card
 * gets its title and content text, a main picture and a company avatar chosen by which paths and
 * sizes are present, five badge icons and a reach count. Each bind also starts a background thread
 * that writes a reach record for the story to the local database. The list is held by reference,
 * so its contents belong to the caller.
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
import com.lanbevex.object.StoryListRep;

import java.util.List;

public class HomeStoryListAdapter extends BaseRecyclerAdapter {
    /**
     * This is the same list object the caller passed in, not a copy. Adding or removing entries
     * changes getItemCount, and the caller must notify the adapter of such changes. A null entry
     * stands for the loading row.
     */
    private List<StoryListRep> storyList;
    /**
     * View type codes. Because they are final constants, they can serve as the case labels in
     * onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;

    /**
     * 圖片顯示方式
     */
    private int imageMode;

    /**
     * Only stores its arguments. imageMode is later handed to ImageOptions and to every main-image
     * loader call in onBindViewHolder.
     */
    public HomeStoryListAdapter(Context context, List<StoryListRep> storyList, int imageMode) {
        this.context = context;
        this.storyList = storyList;
        this.imageMode = imageMode;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return this.storyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields loadingViewType (2), and any other entry yields bodyViewType (1).
        return storyList.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The story is null for a loading row. The thread below checks for that, but the card
        // branch expects a non-null story.
        final StoryListRep story = storyList.get(position);


        // Records the reach of the story in the local database once, off the UI thread
        Thread thread = new Thread(new Runnable() {
            public void run() {
                // A new thread starts on every bind, including each rebind while scrolling, and
                // only the isRead flag stops repeats. The flag is set before the record is built,
                // so if anything below throws, the exception is swallowed and the story is not
                // tried again.
                if (story != null && !story.isRead()) {
                    try {
                        story.setRead(true);
                        LogReachRecordModel record = new LogReachRecordModel();
                        record.setType("1");
                        record.setLogReachRecordID(story.getFUNStoryID());
                        // Without a known location, latitude and longitude stay unset. The string
                        // concatenation turns each double into text, so 25.03 becomes "25.03".
                        if (LocationManager.getInstance().getLocation() != null) {
                            record.setUserLat("" + LocationManager.getInstance().getLocation().getLatitude());
                            record.setUserLon("" + LocationManager.getInstance().getLocation().getLongitude());
                        }
                        record.setCreateDate(LocationManager.getInstance().getCurrentDateTime());
                        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, record);
                    } catch (Exception e) {
                    }
                }
            }
        });
        thread.start();

        if (holder instanceof BodyViewHolder) {
            final BodyViewHolder bodyHolder = (BodyViewHolder) holder;


            // nullToEmpty keeps a missing title or content from reaching truncate as null. The
            // same length of 30 is passed for both texts.
            bodyHolder.homeStorylistAdapterItemTitle.setText(StringUtils.truncate(StringUtils.nullToEmpty(story.getTitle()), 30));
            bodyHolder.homeStorylistAdapterItemContent.setText(StringUtils.truncate(StringUtils.nullToEmpty(story.getContent()), 30));

            // Stores the row position under the tag_key_position key, so code holding only this
            // image view can read which row it belongs to.
            bodyHolder.homeStorylistAdapterItemFbimage.setTag(R.string.tag_key_position, position);

            // Only appendix type "3" shows the play overlay. Any other value, null included, hides
            // it, which also resets a recycled row.
            if ("3".equals(story.getSYSContentAppendixTypeID())) {
                bodyHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.homeStorylistAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }

            // With no path, the image call is skipped and the view is cleared, so a recycled view
            // does not keep the previous story's picture.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getPath()))) {
                ImageLoader2 imageLoader = new ImageLoader2();
                // A new loader and options object are built on every bind. The first option is 5
                // dp converted to pixels by ImageUtils.dpToPx.
                ImageOptions options = new ImageOptions(
                        ImageUtils.dpToPx(context, 5.0F),
                        imageMode);
                options.setCorners(false, false, true, true);

                // Four loaders are chosen by two tests. A non-empty local path selects the local
                // variants, and an empty width selects the fixed-width variants over the ratio
                // ones that take width and height. For example, a path of "a.jpg" with no local
                // path and a width of "" goes to showImageFixedWidth.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getLocalPath()))) {
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(story.getWidth()))) {
                        imageLoader.showLocalImageFixedWidth(
                                context,
                                StringUtils.nullToEmpty(story.getPath()),
                                StringUtils.nullToEmpty(story.getLocalPath()),
                                bodyHolder.homeStorylistAdapterItemFbimage,
                                R.drawable.default_long_bg,
                                options,
                                imageMode);
                    } else {
                        imageLoader.showLocalImageRatio(
                                context,
                                StringUtils.nullToEmpty(story.getPath()),
                                StringUtils.nullToEmpty(story.getLocalPath()),
                                bodyHolder.homeStorylistAdapterItemFbimage,
                                R.drawable.default_long_bg,
                                options,
                                imageMode,
                                story.getWidth(),
                                story.getHeight());
                    }
                } else {
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(story.getWidth()))) {
                        imageLoader.showImageFixedWidth(
                                context,
                                StringUtils.nullToEmpty(story.getPath()),
                                bodyHolder.homeStorylistAdapterItemFbimage,
                                R.drawable.default_long_bg,
                                options,
                                imageMode);
                    } else {
                        imageLoader.showImageRatio(
                                context,
                                StringUtils.nullToEmpty(story.getPath()),
                                bodyHolder.homeStorylistAdapterItemFbimage,
                                R.drawable.default_long_bg,
                                options,
                                imageMode,
                                story.getWidth(),
                                story.getHeight());
                    }
                }
            } else {
                bodyHolder.homeStorylistAdapterItemFbimage.setImageDrawable(null);
            }


            // All five badges are hidden first. After the checks below, each badge is visible
            // exactly when its level string is non-empty, so a recycled row never keeps a badge
            // from the previous story.
            bodyHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.GONE);

            bodyHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.GONE);

            bodyHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.GONE);

            bodyHolder.homeStorylistAdapterItemHotImage.setVisibility(View.GONE);

            bodyHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.GONE);

            // TextUtils.isEmpty treats null and "" alike, so a missing like level leaves the like
            // badge hidden.
            if (!TextUtils.isEmpty(story.getLikeLevel())
                    && bodyHolder.homeStorylistAdapterItemLikeImage.getVisibility() == View.GONE) {
                bodyHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getLikeLevel())
                    && bodyHolder.homeStorylistAdapterItemLikeImage.getVisibility() == View.VISIBLE) {
                bodyHolder.homeStorylistAdapterItemLikeImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(story.getFavoriteLevel())
                    && bodyHolder.homeStorylistAdapterItemFavoriteImage.getVisibility() == View.GONE) {
                bodyHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getFavoriteLevel())
                    && bodyHolder.homeStorylistAdapterItemFavoriteImage.getVisibility() == View.VISIBLE) {
                bodyHolder.homeStorylistAdapterItemFavoriteImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(story.getPunchLevel())
                    && bodyHolder.homeStorylistAdapterItemLocationImage.getVisibility() == View.GONE) {
                bodyHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getPunchLevel())
                    && bodyHolder.homeStorylistAdapterItemLocationImage.getVisibility() == View.VISIBLE) {
                bodyHolder.homeStorylistAdapterItemLocationImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(story.getScoreLevel())
                    && bodyHolder.homeStorylistAdapterItemHotImage.getVisibility() == View.GONE) {
                bodyHolder.homeStorylistAdapterItemHotImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getScoreLevel())
                    && bodyHolder.homeStorylistAdapterItemHotImage.getVisibility() == View.VISIBLE) {
                bodyHolder.homeStorylistAdapterItemHotImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(story.getAttentionLevel())
                    && bodyHolder.homeStorylistAdapterItemAttentionImage.getVisibility() == View.GONE) {
                bodyHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(story.getAttentionLevel())
                    && bodyHolder.homeStorylistAdapterItemAttentionImage.getVisibility() == View.VISIBLE) {
                bodyHolder.homeStorylistAdapterItemAttentionImage.setVisibility(View.GONE);
            }


            // The company name goes in as it is, and a null name shows as empty text in the
            // TextView.
            bodyHolder.homeStorylistAdapterItemCompany.setText(story.getCompanyName());
            bodyHolder.homeStorylistAdapterItemPersonFbimage.setTag(R.string.tag_key_position, position);

            // The company avatar follows the same rule of preferring the local path and clearing
            // the view when the path is empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getCompanyPath()))) {
                ImageLoader2 imageLoader = new ImageLoader2();
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getLocalCompanyPath()))) {
                    // The local variant gets the raw paths rather than their nullToEmpty forms.
                    // The outer check has already ensured that the remote path is non-empty.
                    imageLoader.showImageLocal(context, story.getCompanyPath(), story.getLocalCompanyPath(), bodyHolder.homeStorylistAdapterItemPersonFbimage, R.drawable.default_image_fill_personal);
                } else {
                    imageLoader.showImage(context, story.getCompanyPath(), bodyHolder.homeStorylistAdapterItemPersonFbimage, R.drawable.default_image_fill_personal);
                }
            } else {
                bodyHolder.homeStorylistAdapterItemPersonFbimage.setImageDrawable(null);
            }

            // The reach view is visible only when isShowReach is exactly "1". The reach text is
            // set either way, so a hidden view still holds the current value.
            if ("1".equals(story.getIsShowReach())) {
                bodyHolder.homeStorylistAdapterItemReach.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.homeStorylistAdapterItemReach.setVisibility(View.GONE);
            }
            bodyHolder.homeStorylistAdapterItemReach.setText(story.getReach());
        } else if (holder instanceof LoadingViewHolder) {
            // This cast needs the RecyclerView to use a StaggeredGridLayoutManager and throws with
            // other layout params. Full span stretches the loading row across all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    /**
     * Runs the full bind only when no payloads are given. With payloads, only the base
     * implementation runs, so partial updates skip the card filling and the reach thread.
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
        RecyclerView.ViewHolder holder;
        // Any unknown view type falls back to the card layout, the same as bodyViewType. Layouts
        // are inflated with attachToRoot set to false, because RecyclerView attaches rows itself.
        switch (viewType) {
            case bodyViewType:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_storylist, parent, false));
                break;
            case loadingViewType:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_storylist_loading, parent, false));
                break;
            default:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_storylist, parent, false));
        }
        return holder;
    }

    /**
     * This is a non-static inner class, so its listeners read the adapter's itemClickListener at
     * click time. A listener set after the holder is created still takes effect.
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
         * ButterKnife.bind fills the annotated fields, and it must run before onBindViewHolder
         * touches them.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Before the click is passed on, the view's tag is replaced with the value of getAdapterPosition().
            // This overwrites any earlier tag on the root view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is
                    // being removed or before layout, and that value is passed on as the tag.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Consumes the long press only when a listener exists. Returning false reports
                    // the long press as unhandled.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemLongClick(view);
                        return true;
                    }
                    return false;
                }
            });


        }

    }

    /**
     * Holds only the spinner for the loading row. The adapter changes nothing on it beyond the
     * full-span layout flag.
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
