/*
 * Feeds a RecyclerView with favorite stories from a list in which a null entry stands for a
 * loading row. getItemViewType maps null entries to the progress-bar layout and all other entries
 * to the story row. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * story rows with title, date, a play layout, a scaled picture and a company icon. The list is
 * kept as given, not copied, so later changes to it show up on the next count or bind. Row clicks
 * reach the itemClickListener field declared on BaseRecyclerAdapter, with the row position put in
 * the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import transform.ImageOptions;
import app.image.StringUtils;
import app.widget.ImageUtils;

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

import com.lanbevex.object.GetStoryFavoriteListRep;

import java.util.List;

public class MyFavoriteAdapter extends BaseRecyclerAdapter {
    /**
     * Story row. ButterKnife.bind in the constructor fills the annotated fields through
     * MyFavoriteAdapter$BodyViewHolder_ViewBinding, so field names and ids here must match that
     * class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_favorite_fragment_adapter_item_company_image)
        ImageView myFavoriteFragmentAdapterItemCompanyImage;
        @BindView(R.id.my_favorite_fragment_adapter_item_title)
        TextView myFavoriteFragmentAdapterItemTitle;
        @BindView(R.id.my_favorite_fragment_adapter_item_time)
        TextView myFavoriteFragmentAdapterItemTime;
        @BindView(R.id.my_favorite_fragment_adapter_item_image)
        ImageView myFavoriteFragmentAdapterItemImage;
        @BindView(R.id.my_favorite_fragment_adapter_item_imagelinearlayout)
        LinearLayout myFavoriteFragmentAdapterItemImagelinearlayout;
        @BindView(R.id.com_story_info_story_item_youtube_play_layout)
        LinearLayout comStoryInfoStoryItemYoutubePlayLayout;
        @BindView(R.id.my_favorite_fragment_adapter_item_linearlayout)
        LinearLayout myFavoriteFragmentAdapterItemLinearlayout;

        /**
         * Clicks are forwarded only while itemClickListener is set. The view's tag is replaced
         * with getAdapterPosition() before the callback runs, so the listener must read the tag during that call.
         */
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is
                        // clicked while it is being removed, so the tag the listener reads may be
                        // -1.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for null list entries. Only its progress bar is bound, and onBindViewHolder
     * sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on. They must
     * stay constant variables to be valid case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;
    private List<GetStoryFavoriteListRep> items;
    /**
     * Width in pixels for the story picture. The height is derived as half of it during bind. The
     * value is 300 until setImageWidth is called.
     */
    private int imageWidth = 300;

    public MyFavoriteAdapter(Context context, List<GetStoryFavoriteListRep> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old size until they are
     * bound again.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders count too, because they are null entries in the same list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row. For example, the list [story, story, null] yields view
        // types 1, 1, 2.
        if (items.get(position) == null) {
            return loadingViewType;
        } else return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row, item is null. That does no harm because only the BodyViewHolder
        // branch reads it.
        final GetStoryFavoriteListRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // The placeholder is set first so that a recycled view does not keep showing the
            // previous story's picture while the new one loads.
            bodyViewHolder.myFavoriteFragmentAdapterItemImage.setImageResource(R.drawable.sizetexture);
            bodyViewHolder.myFavoriteFragmentAdapterItemImage.getLayoutParams().width = imageWidth;
            // The height is half the width. For example, 300 gives 150, and 301 gives 150.5, which
            // the int cast truncates to 150.
            bodyViewHolder.myFavoriteFragmentAdapterItemImage.getLayoutParams().height = (int) (imageWidth * 0.5);
            bodyViewHolder.myFavoriteFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
            bodyViewHolder.myFavoriteFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(item.getCreateDate()));
            // Only appendix type "3" shows the play layout. The else branch has to reset it to
            // GONE because a recycled row may still be VISIBLE from an earlier item.
            if ("3".equals(item.getSYSContentAppendixTypeID())) {
                bodyViewHolder.comStoryInfoStoryItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.comStoryInfoStoryItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            bodyViewHolder.myFavoriteFragmentAdapterItemImage.setImageResource(R.drawable.sizetexture);
            // With no picture path, the row keeps the placeholder set above.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPicPath()))) {
                // Because of toLowerCase, the ".gif" test ignores case, so "A.GIF" also takes the
                // cropped-loader branch.
                if (StringUtils.nullToEmpty(item.getPicPath().toLowerCase()).contains(".gif")) {
                    ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(item.getPicPath()), bodyViewHolder.myFavoriteFragmentAdapterItemImage, R.drawable.circle_bg);
                } else {
                    // All other pictures are loaded with ImageOptions built from 5 dp converted to
                    // pixels for the device density and from the current imageWidth.
                    ImageOptions imageOptions = new ImageOptions(ImageUtils.dpToPx(context, 5.0F),imageWidth);
                    imageOptions.setCornerFlags(false, false, false, false);
                    ImageLoader.loadImageWithListener(context, StringUtils.nullToEmpty(item.getPicPath()),
                            bodyViewHolder.myFavoriteFragmentAdapterItemImage, R.drawable.sizetexture, imageOptions);
                }
            }
            // Every bound row resets the company icon to its placeholder first. The icon is
            // replaced only when a company path is present.
            bodyViewHolder.myFavoriteFragmentAdapterItemCompanyImage.setImageResource(R.drawable.square);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getCompanyPath()))) {
                ImageLoader.loadImageAnimated(context, StringUtils.nullToEmpty(item.getCompanyPath()),
                        bodyViewHolder.myFavoriteFragmentAdapterItemCompanyImage, R.drawable.square);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than the two constants falls back to the story row, so a holder is
        // always returned.
        switch (viewType) {
            case bodyViewType:
                viewHolder = new BodyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.my_favorite_fragment_adapter_item, parent, false));
                break;
            case loadingViewType:
                viewHolder = new LoadingViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.progressbar_view, parent, false));
                break;
            default:
                viewHolder = new BodyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.my_favorite_fragment_adapter_item, parent, false));
                break;
        }
        return viewHolder;
    }
}
