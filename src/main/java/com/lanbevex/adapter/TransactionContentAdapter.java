/*
 * Feeds a RecyclerView a list of TransactionContentAdapterObject entries that mixes four row
 * kinds: transaction detail rows, story cards, a nearby-stories header, and a progress row for
 * null entries. getItemViewType picks an int type for each position, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then dispatches on the holder's class
 * and casts the entry's payload to the class that row kind expects. The list is kept by reference,
 * so the caller's later edits are what the adapter reads. Holders report clicks through the
 * inherited itemClickListener, with the position stored in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.ImageLoader2;
import app.image.StringUtils;
import app.widget.ImageUtils;

import transform.ImageOptions;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.TransactionContentAdapterObject;
import com.lanbevex.object.TransactionContentRep;

import java.util.List;

public class TransactionContentAdapter extends BaseRecyclerAdapter {
    /**
     * These are final fields with constant initializers, so they are compile-time constants and
     * can serve as case labels in onCreateViewHolder. Their values are 1 to 4, each distinct.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeStory = viewTypeBody + 1;
    private final int viewTypeNearBy = viewTypeBody + 2;
    private final int viewTypeLoading = viewTypeBody + 3;
    private Context context;
    private List<TransactionContentAdapterObject> items;
    /**
     * Pixel size used for story images, both inside ImageOptions and as the fixed width for the
     * loader. It is 300 until setImageSize changes it.
     */
    private int imageSize = 300;

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row, so it is checked before getType is called. For
        // example, a list of a Story entry followed by null yields types 2 and 4.
        if (items.get(position) == null)
            return viewTypeLoading;

        // Any type other than Story or NearBy falls through to a transaction body row.
        switch (items.get(position).getType()) {
            case Story:
                return viewTypeStory;
            case NearBy:
                return viewTypeNearBy;
            default:
                return viewTypeBody;
        }
    }

    /**
     * 어댑터 생성자
     */
    public TransactionContentAdapter(Context context, List<TransactionContentAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 아이템 개수를 알려줍니다.
     *
     * @return 아이템 개수
     */
    @Override
    public int getItemCount() {
        // The count includes null loading entries, since each one occupies a row.
        return items.size();
    }

    /**
     * 리스트에서 position 에 해당하는 데이터를 홀더의 뷰들에 바인딩 해줍니다.
     *
     * @param viewHolder 뷰 홀더
     * @param position   position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // data is null for a loading row. No branch below matches LoadingViewHolder, so it is
        // never dereferenced in that case.
        final TransactionContentAdapterObject data = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            // Assumes the RecyclerView uses StaggeredGridLayoutManager; with any other manager
            // this cast throws ClassCastException. Full span stretches the transaction row across
            // every column, while story cards take a single column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

            // Body rows require a TransactionContentRep payload; any other class throws
            // ClassCastException here.
            TransactionContentRep rep = (TransactionContentRep) data.getObject();
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            holder.transactionContentAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));
            // The cash line is the my_record_cash label followed directly by the value, with no
            // separator added.
            holder.transactionContentAdapterItemCash.setText(context.getString(R.string.my_record_cash) + StringUtils.nullToEmpty(rep.getCash()));
            holder.transactionContentAdapterItemStore.setText(StringUtils.nullToEmpty(rep.getStoreName()));
            holder.transactionContentAdapterItemPointname.setText(StringUtils.nullToEmpty(rep.getName()));

            // The span covers the quantity's whole length, and a RelativeSizeSpan of 1f leaves the
            // text at its normal size.
            SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(rep.getQuantity()));
            spannableString.setSpan(new RelativeSizeSpan(1f), 0, StringUtils.nullToEmpty(rep.getQuantity()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.transactionContentAdapterItemPoint.setText(spannableString);

            holder.transactionContentAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
        } else if (viewHolder instanceof StoryViewHolder) {
            // Story rows require a StoryListByLBSRep payload.
            StoryListByLBSRep story = (StoryListByLBSRep) data.getObject();
            StoryViewHolder holder = (StoryViewHolder) viewHolder;
            holder.comStoryInfoStoryItemTitle.setText(StringUtils.nullToEmpty(story.getTitle()));
            holder.comStoryInfoStoryItemContent.setText(StringUtils.nullToEmpty(story.getContent()));

            // Holders are recycled, so the image is reset to the loading placeholder before any
            // request. Without this, a story with no path would keep the previous row's picture.
            holder.comStoryInfoStoryItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // A load starts only for a non-empty path. It uses imageSize both in the options and
            // as the fixed width, and the radius is the 5dp value passed through
            // ImageUtils.dpToPx.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getPath()))) {
                int radiusPixel = ImageUtils.dpToPx(context, 5.0f);
                ImageOptions options = new ImageOptions(radiusPixel, imageSize);
                options.setFlags(false, false, true, true);
                ImageLoader.loadImageFixedWidth(context, StringUtils.nullToEmpty(story.getPath()), holder.comStoryInfoStoryItemImage, R.drawable.image_placeholder_loading, options, imageSize);
            }
            // Unlike the other fields, this one skips nullToEmpty; TextView.setText shows a null
            // value as empty text.
            holder.comStoryInfoStoryItemCompany.setText(story.getCompanyName());

            // This is the same recycling reset, using the error placeholder, which stays visible
            // when companyPath is empty.
            holder.comStoryInfoStoryItemPersonImage.setImageResource(R.drawable.image_placeholder_error);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(story.getCompanyPath()))) {
                new ImageLoader2().showImage(context, story.getCompanyPath(), holder.comStoryInfoStoryItemPersonImage, R.drawable.image_placeholder_error);
            }
            // "1".equals is null-safe, so a null flag hides the reach block. The reach text is set
            // either way.
            if ("1".equals(story.getIsShowReach()))
                holder.comStoryInfoStoryItemReachLinearlayout.setVisibility(LinearLayout.VISIBLE);
            else
                holder.comStoryInfoStoryItemReachLinearlayout.setVisibility(LinearLayout.GONE);
            holder.comStoryInfoStoryItemReach.setText(story.getReach());

            holder.comStoryInfoStoryItemLinearlayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.colorWhite));
        } else if (viewHolder instanceof NearByViewHolder) {
            // Same StaggeredGridLayoutManager precondition as body rows; the header spans every
            // column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

            NearByViewHolder holder = (NearByViewHolder) viewHolder;
            holder.comStoryInfoNearbyStorylistItemLinearlayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.colorWhite));
            // The title comes from a string resource, and the entry's payload is not read for this
            // row kind.
            holder.comStoryInfoNearbyStorylistItemText.setText(context.getString(R.string.transaction_nearby_story_title));
            // clearFocus runs before focusability is turned off, so a recycled holder drops any
            // focus it still holds.
            holder.comStoryInfoNearbyStorylistItemText.clearFocus();
            holder.comStoryInfoNearbyStorylistItemText.setFocusable(false);
            holder.comStoryInfoNearbyStorylistItemText.setFocusableInTouchMode(false);
            // The inner list is hidden on every bind, so this row shows only its title.
            holder.comStoryInfoNearbyStorylistItemRecyclerview.setVisibility(RecyclerView.GONE);
        }
    }

    /**
     * 뷰홀더를 생성해줍니다.
     *
     * @param parent   부모 뷰
     * @param viewType 뷰 타입
     * @return 뷰 홀더
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The keys must match the values returned by getItemViewType; an unknown type falls back
        // to a body row.
        switch (viewType) {
            case viewTypeBody:
                // With attachToRoot false, parent supplies only the layout params. RecyclerView
                // adds the view itself, and attaching it here would give the view a second parent.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_content_adapter_body_item, parent, false));
            case viewTypeStory:
                return new StoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_content_adapter_story_item, parent, false));
            case viewTypeNearBy:
                return new NearByViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_content_adapter_near_by_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_content_adapter_body_item, parent, false));
        }
    }

    /**
     * 거래 내용 아이템 뷰홀더
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private because
         * TransactionContentAdapter$BodyViewHolder_ViewBinding assigns them directly when
         * ButterKnife.bind runs; making them private would stop that class from writing them.
         */
        @BindView(R.id.transaction_content_adapter_item_company)
        TextView transactionContentAdapterItemCompany;
        @BindView(R.id.transaction_content_adapter_item_cash)
        TextView transactionContentAdapterItemCash;
        @BindView(R.id.transaction_content_adapter_item_store)
        TextView transactionContentAdapterItemStore;
        @BindView(R.id.transaction_content_adapter_item_point)
        TextView transactionContentAdapterItemPoint;
        @BindView(R.id.transaction_content_adapter_item_actionkind)
        TextView transactionContentAdapterItemActionkind;
        @BindView(R.id.transaction_content_adapter_item_date)
        TextView transactionContentAdapterItemDate;
        @BindView(R.id.transaction_content_adapter_item_pointname)
        TextView transactionContentAdapterItemPointname;

        /**
         * BodyViewHolder 생성자
         *
         * @param itemView 아이템 뷰
         */
        BodyViewHolder(View itemView) {
            super(itemView);
            // Throws IllegalStateException if the inflated layout lacks any of the seven bound
            // ids.
            ButterKnife.bind(this, itemView);

            // On click the view is tagged with getAdapterPosition() before the shared listener is called, so the
            // listener reads its data from the tag; nothing is sent when no listener is set.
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
     * 스토리 아이템 뷰 홀더
     * 스토리의 comStoryInfoStoryItemTitle , comStoryInfoStoryItemContent , comStoryInfoStoryItemImage, comStoryInfoStoryItemPersonImage, comStoryInfoStoryItemCompany , comStoryInfoStoryItemLinearlayout 를 컨트롤 합니다.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_story_item_title)
        TextView comStoryInfoStoryItemTitle;
        @BindView(R.id.com_story_info_story_item_content)
        TextView comStoryInfoStoryItemContent;
        @BindView(R.id.com_story_info_story_item_image)
        ImageView comStoryInfoStoryItemImage;

        @BindView(R.id.com_story_info_story_item_company)
        TextView comStoryInfoStoryItemCompany;
        @BindView(R.id.com_story_info_story_item_person_image)
        ImageView comStoryInfoStoryItemPersonImage;

        @BindView(R.id.com_story_info_story_item_reach)
        TextView comStoryInfoStoryItemReach;
        @BindView(R.id.com_story_info_story_item_reach_linearlayout)
        LinearLayout comStoryInfoStoryItemReachLinearlayout;
        @BindView(R.id.com_story_info_story_item_linearlayout)
        LinearLayout comStoryInfoStoryItemLinearlayout;

        StoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Same click path as body rows. getAdapterPosition() returns RecyclerView.NO_POSITION
            // (-1) when the item has been removed and layout has not yet run, so a listener
            // reading the tag can receive -1.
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
     * 주변 스토리 아이템 뷰 홀더
     * comStoryInfoNearbyStorylistItemText , comStoryInfoNearbyStorylistItemRecyclerview 를 컨트롤 합니다.
     */
    public class NearByViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_nearby_storylist_item_text)
        TextView comStoryInfoNearbyStorylistItemText;
        @BindView(R.id.com_story_info_nearby_storylist_item_recyclerview)
        RecyclerView comStoryInfoNearbyStorylistItemRecyclerview;
        @BindView(R.id.com_story_info_nearby_storylist_item_linearlayout)
        LinearLayout comStoryInfoNearbyStorylistItemLinearlayout;

        NearByViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Header rows report clicks to the same listener as story and body rows, so the
            // listener has to use the tagged position to tell which kind of entry was clicked.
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
     * 로딩 아이템 뷰 홀더
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * No click listener is attached, so loading rows never report clicks.
         */
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * LoadingViewHolder 생성자
         *
         * @param itemView 아이템 뷰
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Only rows bound after this call use the new size; rows already on screen keep the old size
     * until they are rebound.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }
}
