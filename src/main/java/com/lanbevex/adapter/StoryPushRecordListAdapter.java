/*
 * Shows a list of story push records in a RecyclerView, where a null entry in the list stands for
 * a loading row. getItemViewType picks the row kind from the entry, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only body rows with the title, start time,
 * picture and company logo. Body row clicks go to the listener inherited from BaseRecyclerAdapter,
 * with the row's adapter position stored in the clicked view's tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.ImageUtils;

import transform.ImageOptions;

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

import com.lanbevex.object.StoryPushRecordListRep;

import java.util.List;

public class StoryPushRecordListAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * The caller's list is kept as given, not copied, so the caller must notify the adapter of any
     * change to it, including adding or removing the null loading entry.
     */
    private List<StoryPushRecordListRep> items;

    /**
     * Both view types are compile-time constants, which lets onCreateViewHolder use them as switch
     * case labels.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    /**
     * Picture width in pixels, applied to the picture's layout params on every bind; the height is
     * half of it.
     */
    private int imageWidth = 300;

    public StoryPushRecordListAdapter(Context context, List<StoryPushRecordListRep> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A new width only affects rows bound after this call.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entries.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row at the end of the list
        if( items.get(position) == null){
            return viewTypeLoading;
        }else{
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For a loading row this entry is null, and it is only read inside the body branch.
        StoryPushRecordListRep storyPushRecordListRep = items.get(position);

        // Every view is set on each bind because recycled rows keep the state of their previous
        // record. With the default width of 300 the picture is sized to 300 by 150 pixels.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).storyPushRecordListAdapterItemTitle.setText(StringUtils.nullToEmpty(storyPushRecordListRep.getTitle()));
            ((BodyViewHolder) holder).storyPushRecordListAdapterItemTime.setText(StringUtils.nullToEmpty(storyPushRecordListRep.getShowStartDateTime()));
            ((BodyViewHolder) holder).storyPushRecordListAdapterItemCompanyImage.setImageResource(R.drawable.image_placeholder_loading);

            // The overlay is shown only when the appendix type ID equals "3", and it is set to
            // GONE in every other case so a recycled row does not keep it.
            if("3".equals(storyPushRecordListRep.getPicSYSContentAppendixTypeID())){
                ((BodyViewHolder) holder).comStoryInfoStoryItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            }else{
                ((BodyViewHolder) holder).comStoryInfoStoryItemYoutubePlayLayout.setVisibility(View.GONE);
            }

            ((BodyViewHolder) holder).storyPushRecordListAdapterItemFbimage.getLayoutParams().width = imageWidth;
            ((BodyViewHolder) holder).storyPushRecordListAdapterItemFbimage.getLayoutParams().height = (int) (imageWidth * 0.5);

            // With an empty path no load starts, so the placeholder is set instead to clear the
            // image a recycled row kept from its previous record.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storyPushRecordListRep.getPicPath()))) {
                // The path is lowercased first, so ".GIF" matches as well as ".gif".
                if (StringUtils.nullToEmpty(storyPushRecordListRep.getPicPath().toLowerCase()).contains(".gif")) {
                    // GIF pictures are loaded without the ImageOptions used for the other
                    // pictures.
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(storyPushRecordListRep.getPicPath()), ((BodyViewHolder) holder).storyPushRecordListAdapterItemFbimage, R.drawable.story_pager_placeholder);
                } else {
                    // The options take 5 dp converted to pixels for the current screen density,
                    // along with the same width used for the picture's layout params.
                    ImageOptions options = new ImageOptions(ImageUtils.dpToPx(context, 5.0F), this.imageWidth);
                    options.setCorners(false, false, false, false);

                    ImageLoader.loadImageWithListener(context, StringUtils.nullToEmpty(storyPushRecordListRep.getPicPath()), ((BodyViewHolder) holder).storyPushRecordListAdapterItemFbimage, R.drawable.story_pager_placeholder, options);
                }
            } else {
                ((BodyViewHolder) holder).storyPushRecordListAdapterItemFbimage.setImageResource(R.drawable.story_pager_placeholder);
            }

            ((BodyViewHolder) holder).storyPushRecordListAdapterItemCompanyImage.setImageResource(R.drawable.image_placeholder_error);

            // If the company path is empty, no load starts and the error placeholder set just
            // above stays in place.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storyPushRecordListRep.getCompanyPath()))) {
                ImageLoader.loadImageAnimated(context, StringUtils.nullToEmpty(storyPushRecordListRep.getCompanyPath()), ((BodyViewHolder) holder).storyPushRecordListAdapterItemCompanyImage, R.drawable.image_placeholder_error);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls back to a body row.
        switch (viewType) {

            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.story_push_record_list_adapter_body_item, parent, false));

            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.recycler_loading_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.story_push_record_list_adapter_body_item, parent, false));
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            // Binding here fills progressBar once per inflated view; later binds reuse it.
            ButterKnife.bind(this, v);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.story_push_record_list_adapter_item_companyImage)
        ImageView storyPushRecordListAdapterItemCompanyImage;
        @BindView(R.id.story_push_record_list_adapter_item_title)
        TextView storyPushRecordListAdapterItemTitle;
        @BindView(R.id.story_push_record_list_adapter_item_time)
        TextView storyPushRecordListAdapterItemTime;
        @BindView(R.id.story_push_record_list_adapter_item_fbimage)
        ImageView storyPushRecordListAdapterItemFbimage;
        @BindView(R.id.story_push_record_list_adapter_item_fbimagelayout)
        LinearLayout storyPushRecordListAdapterItemFbimagelayout;
        @BindView(R.id.com_story_info_story_item_youtube_play_layout)
        LinearLayout comStoryInfoStoryItemYoutubePlayLayout;
        @BindView(R.id.story_push_record_list_adapter_item_linearlayout)
        LinearLayout storyPushRecordListAdapterItemLinearlayout;

        /**
         * The click listener is attached once per inflated view and then reused across all the
         * records that the row shows.
         */
        BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the click is ignored.
                    if(itemClickListener!=null){
                        // The position is read when the click happens, so it stays correct after
                        // items move. It is RecyclerView.NO_POSITION (-1) if the row is no longer
                        // in the adapter.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
