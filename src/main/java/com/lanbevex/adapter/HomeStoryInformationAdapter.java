/*
 * Drives a RecyclerView under a StaggeredGridLayoutManager that shows one story's detail page as
 * typed rows. getItemViewType maps each HomeStoryInformationV2AdapterObject in items, or a null
 * loading entry, to a view type; onCreateViewHolder inflates that layout into an inner holder, and
 * onBindViewHolder picks a bind method by holder class. Row clicks reach the inherited
 * itemClickListener with the adapter position in the view's tag, while buttons report an
 * ActionListener.ActionType and the row position to actionListener. One lazily built copy
 * PopupWindow is shared by the content long press, showPopupCentered and showDropDownPopup through
 * two flags. The context must be an Activity.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.ImageLoader2;
import transform.ImageOptions;
import app.image.StringUtils;
import app.image.ToastUtil;
import listener.ActionListener;
import listener.ItemClickListener;
import app.base.BaseActivity;
import app.widget.ImageUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.StoryInformationModel;
import com.lanbevex.main.home.HomeStoryInformationActivity;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.CampaignListRep;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.widget.ComScoreTextBtn;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeStoryInformationAdapter extends BaseRecyclerAdapter {
    /**
     * Rows of the page, kept by reference from the constructor, so the caller's list is the one
     * indexed here; a null entry stands for a loading row, and getItemCount counts it.
     */
    private List<HomeStoryInformationV2AdapterObject> items;
    /**
     * Data of the nearby story list; StoryListByLBSAdapter gets the same list, and
     * storyItemClickListener indexes it with the position read from the clicked view's tag.
     */
    private List<StoryListByLBSRep> storyList;
    /**
     * Used to inflate views, load images and start activities; setWindowAlpha casts it to Activity
     * and video pages cast it to BaseActivity, so any other Context fails with ClassCastException
     * at those points.
     */
    private Context context;

    /**
     * Dispatches by holder class; the holder classes are unrelated, so at most one branch matches.
     * LoadingViewHolder has no branch, so loading rows are never bound and their null item is
     * never dereferenced.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HomeStoryInformationV2AdapterObject item = items.get(position);
        if (holder instanceof TopButtonViewHolder) {
            bindTopButtonViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof CampaignViewHolder) {
            bindCampaignViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof TitleViewHolder) {
            bindTitleViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof ContantViewHolder) {
            bindContantViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof SubTitleViewHolder) {
            bindSubTitleViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof StoryViewHolder) {
            bindStoryViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof NearByViewHolder) {
            bindNearByViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof MessageTopViewHolder) {
            bindMessageTopViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof MessageBodyViewHolder) {
            bindMessageBodyViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof MessageBottomViewHolder) {
            bindMessageBottomViewHolder(holder, item, position);
            return;
        }
        if (holder instanceof ImageViewHolder) {
            bindImageViewHolder(holder, item, position);
            return;
        }

    }

    /**
     * Every layout is inflated with attachToRoot false, because RecyclerView adds the item view to
     * the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            // The loading view type is returned for null items and shows the loading spinner row.
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_item, parent, false));
            case topButtonViewType:
                return new TopButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_top_button_item, parent, false));
            case campaignViewType:
                return new CampaignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_campaign_item, parent, false));
            case titleViewType:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_title_item, parent, false));
            case contantViewType:
                return new ContantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_contant_item, parent, false));
            case subTitleViewType:
                return new SubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_subtitle_item, parent, false));
            case storyViewType:
                return new StoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_story_item, parent, false));
            case nearByViewType:
                return new NearByViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_nearby_storylist_item, parent, false));
            case messageTopViewType:
                return new MessageTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_message_top_item, parent, false));
            case messageBodyViewType:
                return new MessageBodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_message_body_item, parent, false));
            case messageBottomViewType:
                return new MessageBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_message_bottom_item, parent, false));
            case imageViewType:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_image_item, parent, false));
            // getItemViewType only returns the constants above, so this fallback is reached only
            // by an unexpected viewType value, which then shows a title row.
            default:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_story_info_title_item, parent, false));
        }
    }

    /**
     * Message top rows carry no data; binding only makes the row span every column. The cast
     * assumes a StaggeredGridLayoutManager and throws ClassCastException under any other layout
     * manager.
     */
    private void bindMessageTopViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
    }

    /**
     * Subtitle rows are only stretched across all columns here; the adapter writes none of their
     * views.
     */
    private void bindSubTitleViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
    }

    /**
     * Fills one rating message row. The item's object is cast to StoryScoreRecordByInfoListRep
     * without a type check, so a Message_Body row must carry that class.
     */
    private void bindMessageBodyViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        StoryScoreRecordByInfoListRep storyScoreRecordByInfoListRep = (StoryScoreRecordByInfoListRep) item.getObject();
        ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemImage.setImageResource(R.drawable.default_profile);
        // The avatar was reset to the default profile image just above, so a recycled holder never
        // keeps the previous user's photo when this one has no URL.
        if (!TextUtils.isEmpty(storyScoreRecordByInfoListRep.getPhotoURL())) {
            ImageLoader.loadImageCropped(context, storyScoreRecordByInfoListRep.getPhotoURL(), ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemImage, R.drawable.default_profile);
        }
        // A missing or non-numeric score makes parseFloat throw; the exception is swallowed and
        // the rating bar keeps whatever rating it had, possibly from an earlier row on this
        // recycled holder.
        try {
            // Worked values: 3.2 falls in (3, 4) and becomes 3.5; 4.0 matches no range because the
            // bounds are strict and stays 4.0; 0.6 and 5.3 lie outside every range and pass
            // through unchanged.
            float score = Float.parseFloat(StringUtils.nullToEmpty(storyScoreRecordByInfoListRep.getScore()));
            // Any fractional score between two whole stars is shown as a half star
            if (score > 4 & score < 5) {
                score = (float) 4.5;
            } else if (score < 4 & score > 3) {
                score = (float) 3.5;
            } else if (score < 3 & score > 2) {
                score = (float) 2.5;
            } else if (score < 2 & score > 1) {
                score = (float) 1.5;
            }
            ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemRatingBar.setRating(score);
        } catch (Exception e) {

        }
        ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemUsername.setText(StringUtils.nullToEmpty(storyScoreRecordByInfoListRep.getUserName()));
        ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemCreatedate.setText(StringUtils.nullToEmpty(storyScoreRecordByInfoListRep.getCreateDate()));
        ((MessageBodyViewHolder) holder).comStoryInfoMessageBodyItemContent.setText(StringUtils.nullToEmpty(storyScoreRecordByInfoListRep.getMessage()));
    }

    /**
     * 內文
     */
    public class ContantViewHolder extends RecyclerView.ViewHolder {
        /**
         * Content text of the story; bindContantViewHolder adds links to it and a long-press
         * handler for the copy popup.
         */
        @BindView(R.id.com_story_info_contant_item_title_text)
        SelectAndLinkTextView comStoryInfoContantItemTitleText;
        @BindView(R.id.com_story_info_contant_item_linearlayout)
        LinearLayout comStoryInfoContantItemLinearlayout;


        ContantViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for subtitle rows; only its span is changed at bind time.
     */
    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_subtitle_item_title_text)
        TextView comStoryInfoSubtitleItemTitleText;
        @BindView(R.id.com_story_info_subtitle_item_linearlayout)
        LinearLayout comStoryInfoSubtitleItemLinearlayout;


        SubTitleViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for title rows; onCreateViewHolder also returns it for unknown view types.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_title_item_title_text)
        TextView comStoryInfoTitleItemTitleText;
        @BindView(R.id.com_story_info_title_item_linearlayout)
        LinearLayout comStoryInfoTitleItemLinearlayout;


        TitleViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for the nearby stories row, which bindNearByViewHolder fills with a fixed label and a
     * hidden nested list.
     */
    public class NearByViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_nearby_storylist_item_text)
        TextView comStoryInfoNearbyStorylistItemText;
        @BindView(R.id.com_story_info_nearby_storylist_item_recyclerview)
        RecyclerView comStoryInfoNearbyStorylistItemRecyclerview;

        NearByViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            // On a click, the view's tag is set to the holder's getAdapterPosition() value before the item listener
            // runs. The listener reads the position back from that tag.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(NearByViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for a story card. It is the only data row whose bind method does not call
     * setFullSpan, so cards fill single grid columns side by side.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_story_item_image)
        ImageView comStoryInfoStoryItemImage;
        @BindView(R.id.com_story_info_story_item_title)
        TextView comStoryInfoStoryItemTitle;
        @BindView(R.id.home_storylist_adapter_item_fbimage)
        ImageView homeStorylistAdapterItemFbimage;

        @BindView(R.id.com_story_info_story_item_content)
        TextView comStoryInfoStoryItemContent;
        @BindView(R.id.com_story_info_story_item_person_image)
        ImageView comStoryInfoStoryItemPersonImage;
        @BindView(R.id.com_story_info_story_item_company)
        TextView comStoryInfoStoryItemCompany;
        @BindView(R.id.com_story_info_story_item_reach)
        TextView comStoryInfoStoryItemReach;
        @BindView(R.id.com_story_info_story_item_reach_linearlayout)
        LinearLayout comStoryInfoStoryItemReachLinearlayout;

        StoryViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The position is written at click time rather than at bind time, so it follows later
            // inserts and removals; getAdapterPosition returns -1 while the row has no adapter
            // position, and the listener receives that value unchanged.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(StoryViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the appendix pager row; a tap on the row itself goes to itemClickListener, while
     * the favorite icon gets its own listener in bindImageViewHolder.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_image_item_pager)
        ViewPager comStoryInfoImageItemPager;
        @BindView(R.id.com_story_info_image_item_page_text)
        TextView comStoryInfoImageItemPageText;
        @BindView(R.id.com_story_info_image_item_favorite_btn)
        ImageView comStoryInfoImageItemFavoriteBtn;

        ImageViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(ImageViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the message header row; it has no bound views.
     */
    public class MessageTopViewHolder extends RecyclerView.ViewHolder {


        MessageTopViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for one rating message: avatar, user name, date, star rating and text.
     */
    public class MessageBodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_message_body_item_image)
        CircularImageView comStoryInfoMessageBodyItemImage;
        @BindView(R.id.com_story_info_message_body_item_usernam)
        TextView comStoryInfoMessageBodyItemUsername;
        @BindView(R.id.com_story_info_message_body_item_createdate)
        TextView comStoryInfoMessageBodyItemCreatedate;
        @BindView(R.id.com_story_info_message_body_item_ratingBar)
        RatingBar comStoryInfoMessageBodyItemRatingBar;
        @BindView(R.id.com_story_info_message_body_item_content)
        TextView comStoryInfoMessageBodyItemContent;

        MessageBodyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for the row under the messages; its tip is filled from the score count, and a tap on
     * the row goes to itemClickListener with the position tag.
     */
    public class MessageBottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_message_bottom_item_tip)
        TextView comStoryInfoMessageBottomItemTip;

        MessageBottomViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(MessageBottomViewHolder.this.getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the action bar with store, score, punch, like and attention controls;
     * bindTopButtonViewHolder tags each clickable part with the row position.
     */
    public class TopButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_top_button_item_storename)
        TextView comStoryInfoTopButtonItemStorename;
        @BindView(R.id.com_story_info_top_button_item_store_btn)
        TextView comStoryInfoTopButtonItemStoreBtn;
        @BindView(R.id.com_story_info_top_button_item_score_textbtn)
        ComScoreTextBtn comStoryInfoTopButtonItemScoreTextbtn;
        @BindView(R.id.com_story_info_top_button_item_score_btn)
        TextView comStoryInfoTopButtonItemScoreBtn;
        @BindView(R.id.com_story_info_top_button_item_scores)
        TextView comStoryInfoTopButtonItemScores;
        @BindView(R.id.com_story_info_top_button_item_score_linearlayout)
        LinearLayout comStoryInfoTopButtonItemScoreLinearlayout;
        @BindView(R.id.com_story_info_top_button_item_punch_btn)
        TextView comStoryInfoTopButtonItemPunchBtn;
        @BindView(R.id.com_story_info_top_button_item_punchs)
        TextView comStoryInfoTopButtonItemPunchs;
        @BindView(R.id.com_story_info_top_button_item_punch_linearlayout)
        LinearLayout comStoryInfoTopButtonItemPunchLinearlayout;
        @BindView(R.id.com_story_info_top_button_item_like_btn)
        TextView comStoryInfoTopButtonItemLikeBtn;
        @BindView(R.id.com_story_info_top_button_item_likes)
        TextView comStoryInfoTopButtonItemLikes;
        @BindView(R.id.com_story_info_top_button_item_like_linearlayout)
        LinearLayout comStoryInfoTopButtonItemLikeLinearlayout;
        @BindView(R.id.com_story_info_top_button_item_attention_company_btn)
        TextView comStoryInfoTopButtonItemAttentionCompanyBtn;
        @BindView(R.id.com_story_info_top_button_item_attentions)
        TextView comStoryInfoTopButtonItemAttentions;
        @BindView(R.id.com_story_info_top_button_item_attention_company_linearlayout)
        LinearLayout comStoryInfoTopButtonItemAttentionCompanyLinearlayout;
        @BindView(R.id.com_story_info_top_button_item_linearlayout)
        LinearLayout comStoryInfoTopButtonItemLinearlayout;


        TopButtonViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for a campaign row with its title and join button.
     */
    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_story_info_campaign_item_title_text)
        TextView comStoryInfoCampaignItemTitleText;
        @BindView(R.id.com_story_info_campaign_item_join_btn)
        TextView comStoryInfoCampaignItemJoinBtn;
        @BindView(R.id.com_story_info_campaign_item_linearlayout)
        LinearLayout comStoryInfoCampaignItemLinearlayout;


        CampaignViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Holder for the loading spinner row shown for null items; onBindViewHolder never binds it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;


        LoadingViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    private HomeCallback homeCallback = null;

    /**
     * Re-shows the copy popup in the middle of the screen, acting only when both flags are true;
     * the POPCenter branch of the content long press and showDropDownPopup are the places that set
     * them so. It flips isPopupCentered to false, so the next re-show must come from
     * showDropDownPopup, and the two methods alternate.
     */
    public void showPopupCentered(View v) {
        if (isPopupShowing && isPopupCentered) {
            // Dismissing runs the dismiss listener, which restores full alpha and clears
            // isPopupShowing, so both are set again after the popup is shown.
            popupWindow.dismiss();
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
            isPopupShowing = true;
            isPopupCentered = false;
        }
    }

    /**
     * Passed to StoryListByLBSAdapter by initStoryListAdapter. A tap opens
     * HomeStoryInformationActivity for the tapped nearby story with isRunNearBy false; for
     * example, a tag of 2 sends storyList.get(2).getFUNStoryID() as FUNStoryID.
     */
    private ItemClickListener storyItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            // The clicked view's tag must hold the position as an Integer; a null tag fails on
            // unboxing.
            int position = ((Integer) v.getTag());
            // -1 (no adapter position) is ignored, so a tap during a layout change opens nothing.
            if (position != -1) {
                Intent intent = new Intent(context, HomeStoryInformationActivity.class);
                intent.putExtra("FUNStoryID", storyList.get(position).getFUNStoryID());
                intent.putExtra("isRunNearBy", false);
                context.startActivity(intent);
            }
        }
    };

    /**
     * Receives button actions as an ActionType plus an int; every call site checks for null, so
     * without a listener those buttons do nothing.
     */
    private ActionListener actionListener = null;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Copy button inside the popup; set by createPopupWindow.
     */
    private TextView copyTextView;
    /**
     * Null until the first dismissPopup call, which builds it instead of dismissing; the content
     * long press calls dismissPopup before showing it, so the popup exists when first shown.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the copy popup without showing it. Its size is a font dimension in pixels times the
     * display density, raised by a further factor of 1.7 on 160 dpi screens; for example, a
     * font_normal of 20 px at density 2.0 gives a width of 40, and a 20 px value at density 1.0
     * and 160 dpi gives 34.
     */
    private void createPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without a parent, so the popup size comes from the width and height computed
        // below rather than from the layout's root.
        View contentView = inflater.inflate(R.layout.copy_popup_window, null);

        copyTextView = contentView.findViewById(R.id.textview_copy);

        int width = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_normal) * context.getResources().getDisplayMetrics().density);
        int height = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_big) * context.getResources().getDisplayMetrics().density);
        if(context.getResources().getDisplayMetrics().densityDpi == 160){
            width = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_normal) * 1.7 * context.getResources().getDisplayMetrics().density);
            height = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_big) * 1.7 * context.getResources().getDisplayMetrics().density);
        }


        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup takes input focus and can be closed with back or a tap outside;
        // each path runs the dismiss listener below.
        popupWindow.setFocusable(true);
        // Every dismissal restores the window to full opacity and clears isPopupShowing;
        // isPopupCentered is left as it was.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                isPopupShowing = false;
            }
        });

        copyTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The adapter does no copying itself; it only reports Copy with a fixed 0 and then
                // closes the popup.
                if (actionListener != null) actionListener.onAction(ActionListener.ActionType.Copy, 0);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Dims or restores the whole activity window behind the popup: 0.5 while it shows and 1.0 once
     * it is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * True from a show until the dismiss listener runs; both re-show methods act only while it is
     * true.
     */
    private boolean isPopupShowing = false;
    /**
     * Chooses which re-show method acts: showPopupCentered needs true and showDropDownPopup needs
     * false.
     */
    private boolean isPopupCentered = false;
    /**
     * Content text view from the latest content bind, used by showDropDownPopup as the drop-down
     * anchor; its tag holds that row's position.
     */
    private TextView anchorTextView = null;

    /**
     * Fills the story content row with linked text and hooks the long press that opens the copy
     * popup; nothing happens unless the row's object is a StoryInformationModel.
     */
    private void bindContantViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        if (item.getObject() instanceof StoryInformationModel) {
            StoryInformationModel storyInformationModel = (StoryInformationModel) item.getObject();
            ((ContantViewHolder) holder).comStoryInfoContantItemTitleText.setText(StringUtils.nullToEmpty(storyInformationModel.getContent()));
            String urlRegex = "joyo://\\S*";
            String tagRegex = "#\\S*";

            Pattern urlPattern = Pattern.compile(urlRegex);
            Pattern tagPattern = Pattern.compile(tagRegex);
            // The mask pass runs first because Linkify's mask form removes existing URL spans
            // before adding its own; if it ran after the tag pass, it would erase the tag links.
            Linkify.addLinks(((ContantViewHolder) holder).comStoryInfoContantItemTitleText, Linkify.ALL);
            // Each '#' run up to whitespace becomes a link: the transform drops the leading '#'
            // and Linkify prefixes the scheme '#:', so '#coffee' in the text links to '#:coffee'.
            Linkify.addLinks(((ContantViewHolder) holder).comStoryInfoContantItemTitleText, tagPattern, "#:", new Linkify.MatchFilter() {

                // Accepting every match links a lone '#' too, whose URL becomes just '#:'.
                @Override
                public boolean acceptMatch(CharSequence charSequence, int i, int i1) {
                    return true;
                }
            }, new Linkify.TransformFilter() {
                @Override
                public String transformUrl(Matcher matcher, String s) {
                    return s.substring(1);
                }
            }); //加入自訂tag規則
            // Each bind of a content row overwrites the anchor, so the popup follows the most
            // recently bound content row.
            anchorTextView = ((ContantViewHolder) holder).comStoryInfoContantItemTitleText;
            anchorTextView.setTag(position);
            ((ContantViewHolder) holder).comStoryInfoContantItemTitleText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Relies on HomeStoryInformationV2AdapterObject equality matching by type alone,
                    // so this finds the first Contant row. A result of -1 means no content row is
                    // present, and no popup is shown.
                    int index = items.indexOf(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant));
                    // Only acts when a content row exists; the layout manager must have been set
                    // through setLayoutManager first, or the next call throws
                    // NullPointerException.
                    if (index != -1) {
                        // StaggeredGridLayoutManager fills one entry per span and rejects an array
                        // shorter than its span count, so this assumes at most two columns; entry
                        // 0 is the first completely visible row of the first span, or -1 when
                        // there is none.
                        int[] viewIndex = layoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);
                        int firstVisibleItemPosition = viewIndex[0];
                        // Closes an open popup or, on first use, builds it, so popupWindow is
                        // never null at the showAsDropDown call below.
                        dismissPopup();
                        // When the content row is the top fully visible row, showing the popup is
                        // left to actionListener through POPCenter; without a listener no popup
                        // appears and the flags are not set.
                        if (index == firstVisibleItemPosition) {
                            if (actionListener != null) {
                                isPopupShowing = true;
                                isPopupCentered = true;
                                actionListener.onAction(ActionListener.ActionType.POPCenter, 0);
                            }
                        } else {
                            isPopupShowing = true;
                            isPopupCentered = false;
                            // A y offset of minus the anchor's height lifts the popup to the
                            // anchor's top edge; with a 300 px tall text view, the popup is drawn
                            // 300 px higher than a plain drop-down, over the text itself.
                            popupWindow.showAsDropDown(v, 0, -v.getHeight());
                            setWindowAlpha(0.5f);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the text view's own
                    // long-press handling can still run.
                    return false;
                }
            });
        }
    }

    /**
     * Re-shows the popup as a drop-down over anchorTextView, acting only when isPopupShowing is
     * true and isPopupCentered is false. It sets isPopupCentered to true, so the next re-show must
     * be showPopupCentered.
     */
    public void showDropDownPopup() {
        if (isPopupShowing && !isPopupCentered) {
            popupWindow.dismiss();
            // popupWindow is non-null here, so dismissPopup only dismisses again, which does
            // nothing on a popup that is already closed.
            dismissPopup();
            // anchorTextView is set by every content bind, and the flags can only become true
            // after a content long press, so it is non-null here.
            popupWindow.showAsDropDown(anchorTextView, 0, -anchorTextView.getHeight());
            setWindowAlpha(0.5f);
            isPopupShowing = true;
            isPopupCentered = true;
        }
    }

    /**
     * Serves two roles: closes the popup if it exists, and otherwise creates it without showing
     * it.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();

        } else {
            createPopupWindow();
        }
    }

    /**
     * View type ids returned by getItemViewType and matched by onCreateViewHolder. They are final
     * with constant initializers, which lets them serve as case labels, and they must stay
     * distinct; 0 marks the loading row.
     */
    private final int loadingViewType = 0;
    private final int topButtonViewType = 1;
    private final int campaignViewType = 2;
    private final int titleViewType = 3;
    private final int contantViewType = 4;
    private final int subTitleViewType = 5;
    private final int storyViewType = 6;
    private final int nearByViewType = 7;
    private final int messageTopViewType = 8;
    private final int messageBodyViewType = 9;
    private final int messageBottomViewType = 10;
    private final int imageViewType = 11;

    public void setHomeCallback(HomeCallback homeCallback) {
        this.homeCallback = homeCallback;
    }

    /**
     * Null entries map to the loading type; any type not listed below falls to the default and
     * gets the title layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return loadingViewType;
        }
        switch (items.get(position).getType()) {
            case TopBotton:
                return topButtonViewType;
            case Campaign:
                return campaignViewType;
            case Contant:
                return contantViewType;
            case SubTitle:
                return subTitleViewType;
            case Story:
                return storyViewType;
            case NearBy:
                return nearByViewType;
            case Message_Top:
                return messageTopViewType;
            case Message_Body:
                return messageBodyViewType;
            case Message_Bottom:
                return messageBottomViewType;
            case Image:
                return imageViewType;

            default:
                return titleViewType;
        }
    }

    /**
     * Keeps both lists by reference and creates the nearby story adapter once. Field initializers
     * have already run when initStoryListAdapter is called, so storyItemClickListener is set by
     * then.
     */
    public HomeStoryInformationAdapter(final Context context, List<HomeStoryInformationV2AdapterObject> items, List<StoryListByLBSRep> storyList) {
        this.context = context;
        this.items = items;
        this.storyList = storyList;
        initStoryListAdapter();
    }

    /**
     * Declares no methods.
     */
    public interface HomeCallback {

    }

    /**
     * Builds the appendix pager for the story on every bind: a new PagerAdapter over a copy of the
     * appendix list, a page counter and the favorite icon. getAppendixReps must not return null,
     * since ArrayList.addAll throws NullPointerException on a null collection.
     */
    private void bindImageViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        if (item.getObject() instanceof StoryInformationModel) {
            StoryInformationModel storyInformationModel = (StoryInformationModel) item.getObject();
            // The copy is captured by the pager, the image click handler and the page listener, so
            // all three see the same list for this bind.
            final ArrayList<AppendixRep> appendixList = new ArrayList<>();
            appendixList.addAll(storyInformationModel.getAppendixReps());
            // The counter shows only when there is at least one appendix; with none it is hidden,
            // so the '1/0' text set further down is never visible.
            if (appendixList.size() > 0) {
                ((ImageViewHolder) holder).comStoryInfoImageItemPageText.setVisibility(View.VISIBLE);
            } else {
                ((ImageViewHolder) holder).comStoryInfoImageItemPageText.setVisibility(View.GONE);
            }

            ((ImageViewHolder) holder).comStoryInfoImageItemPager.setAdapter(new PagerAdapter() {

                // instantiateItem returns the page view itself as the key, so a plain identity
                // check matches a key to its view.
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                // Removes the view that instantiateItem added; the key is that view.
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getCount() {
                    return appendixList.size();
                }

                // Inflates one page and configures it by appendix type id: '1' loads an image that
                // opens the detail screen, '3' embeds a video player, and '2' or any other value
                // keeps the placeholder image. The web parts start hidden so that pages of other
                // types never show them.
                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    final AppendixRep rep = appendixList.get(position);
                    context.getApplicationContext();
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent; the page gets MATCH_PARENT size when it is added
                    // to the container below.
                    View view = layoutInflater.inflate(R.layout.view_default_pager_image_item, null);
                    ImageView imageView = view.findViewById(R.id.iv);
                    WebView webView = view.findViewById(R.id.video_webview);
                    LinearLayout linearLayout = view.findViewById(R.id.webview_linearlayout);
                    webView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.story_pager_placeholder);
                    // Comparing from the literal side keeps a null type id from throwing; it just
                    // matches no branch.
                    if ("1".equals(rep.getSYSContentAppendixTypeID())) {
                        if (!TextUtils.isEmpty(rep.getPath())) {
                            ImageLoader.loadImageCropped(context, rep.getPath(), imageView, R.drawable.default_image);
                        }
                        imageView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
                                    // Looks the image up by an AppendixRep built from the path
                                    // alone, so the index depends on AppendixRep's equals; -1
                                    // opens nothing.
                                    int picIndex = appendixList.indexOf(new AppendixRep(rep.getPath()));
                                    if (picIndex != -1) {
                                        Intent intent = new Intent(context, CommonImageDetailActivity.class);
                                        // The whole copied list and the found index travel
                                        // together to CommonImageDetailActivity.
                                        intent.putExtra("AppendixRep", appendixList);
                                        intent.putExtra("index", picIndex);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else if ("2".equals(rep.getSYSContentAppendixTypeID())) {

                    } else if ("3".equals(rep.getSYSContentAppendixTypeID())) {
                        // Video pages swap the image for the WebView and its linear layout.
                        imageView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        webView.getSettings().setBlockNetworkImage(false);
                        // JavaScript and DOM storage are enabled for the embedded player page
                        // loaded below.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        DisplayMetrics dm = new DisplayMetrics();
                        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // Uri.encode percent-escapes the video ID, so characters such as '/', '?'
                        // or '&' stay inside the embed path. The iframe height is popup_width in
                        // pixels times 0.46 as a double; for example, 600 px gives the attribute
                        // value 276.0.
                        String video = "<div class=\"video-container\">\n" +
                                "    <iframe src=\"https://www.youtube.com/embed/" + Uri.encode(StringUtils.nullToEmpty(rep.getVideoID())) + "\" frameborder=\"0\" width=\"100%\" height=\"" + (context.getResources().getDimensionPixelOffset(R.dimen.popup_width) * 0.46) + "\" allowfullscreen ></iframe>\n" +
                                "</div>";
                        webView.setWebChromeClient(new WebChromeClient() {

                        });
                        // Having a WebViewClient keeps navigation inside this WebView;
                        // shouldInterceptRequest only defers to the default, so every request
                        // loads normally.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                                return super.shouldInterceptRequest(view, request);
                            }
                        });
                        webView.loadData(video, "text/html", "utf-8");
                        // Tapping the layout opens YoutubePlayerActivity with the raw, unencoded
                        // video ID.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, YoutubePlayerActivity.class);
                                intent.putExtra("VideoID", rep.getVideoID());
                                context.startActivity(intent);
                            }
                        });
                    }
                    // The added view is also the key returned to ViewPager, matching
                    // isViewFromObject and destroyItem.
                    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return view;
                }
            });
            ((ImageViewHolder) holder).comStoryInfoImageItemPager.setOffscreenPageLimit(4);
            ((ImageViewHolder) holder).comStoryInfoImageItemPageText.setText("1/" + appendixList.size());
            ((ImageViewHolder) holder).comStoryInfoImageItemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public void onPageScrollStateChanged(int arg0) {
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                // Turns the zero-based page index into a one-based counter; selecting index 2 of 5
                // shows '3/5'.
                public void onPageSelected(int selectedPosition) {
                    if (appendixList.size() > 0) {
                        ((ImageViewHolder) holder).comStoryInfoImageItemPageText.setText((selectedPosition + 1) + "/" + appendixList.size());
                    }
                }

            });
            // Scrolls to pendingScrollPosition only when it is a valid page index; otherwise it is
            // reset to -1. With three appendices, a value of 2 opens the third page, while 5 is
            // discarded.
            if (pendingScrollPosition != -1 && pendingScrollPosition < appendixList.size()) {
                ((ImageViewHolder) holder).comStoryInfoImageItemPager.setCurrentItem(pendingScrollPosition, true);
            } else {
                pendingScrollPosition = -1;
            }
            ((ImageViewHolder) holder).comStoryInfoImageItemFavoriteBtn.setTag(position);
            ((ImageViewHolder) holder).comStoryInfoImageItemFavoriteBtn.setImageResource("1".equals(storyInformationModel.getIsFavorite()) ? R.drawable.slidingmenu_ico_storemanagement : R.drawable.story_info_favorite);
            ((ImageViewHolder) holder).comStoryInfoImageItemFavoriteBtn.setOnClickListener(new View.OnClickListener() {

                // The tag holds the row position set at bind time, and it goes to actionListener
                // with Favorite; the icon set above is the filled one when IsFavorite is '1'.
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAction(ActionListener.ActionType.Favorite, ((Integer) v.getTag()));
                    }
                }
            });
        }
    }

    /**
     * Shows the tip under the messages by formatting the score count into a string resource; a
     * null count becomes an empty argument.
     */
    private void bindMessageBottomViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        if (item.getObject() instanceof StoryInformationModel) {
            StoryInformationModel storyInformationModel = (StoryInformationModel) item.getObject();
            ((MessageBottomViewHolder) holder).comStoryInfoMessageBottomItemTip.setText(context.getResources().getString(R.string.com_story_info_message_bottom_item_tip,
                    StringUtils.nullToEmpty(storyInformationModel.getScoreCounts())));
        }
    }

    /**
     * Creates the nearby story adapter once and gives it storyItemClickListener; a later call
     * finds it set and does nothing.
     */
    private void initStoryListAdapter() {
        if (storyListAdapter == null) {
            storyListAdapter = new StoryListByLBSAdapter(context, storyList);
            storyListAdapter.setItemClickListener(storyItemClickListener);
        }
    }

    /**
     * Declared without an initializer, so field initialization does not overwrite the instance
     * created during construction.
     */
    private StoryListByLBSAdapter storyListAdapter;

    /**
     * Fills a story card from a StoryListByLBSRep, which is cast without a type check. Both images
     * are reset to defaults first, so a recycled card never shows the previous story's pictures.
     */
    private void bindStoryViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        final StoryListByLBSRep rep = (StoryListByLBSRep) item.getObject();
        ((StoryViewHolder) holder).comStoryInfoStoryItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
        ((StoryViewHolder) holder).comStoryInfoStoryItemContent.setText(StringUtils.nullToEmpty(rep.getContent()));
        ((StoryViewHolder) holder).comStoryInfoStoryItemImage.setImageResource(R.drawable.default_image);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
            // Corner radius of 5 dp converted to pixels, applied with the corner flags below, at
            // imageSize.
            ImageOptions fullImage = new ImageOptions(ImageUtils.dpToPx(context, 5.0f), imageSize);
            fullImage.setCorners(false, false, true, true);
            // Without a stored width, the image is loaded at a fixed width of imageSize; with one,
            // the stored width and height strings are passed to loadImageWithAspectRatio.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getWidth()))) {
                ImageLoader.loadImageFixedWidth(context, StringUtils.nullToEmpty(rep.getPath()), ((StoryViewHolder) holder).comStoryInfoStoryItemImage, R.drawable.default_image, fullImage, imageSize);
            } else {
                ImageLoader.loadImageWithAspectRatio(context, StringUtils.nullToEmpty(rep.getPath()), ((StoryViewHolder) holder).comStoryInfoStoryItemImage, R.drawable.default_image, fullImage, imageSize, rep.getWidth(), rep.getHeight());
            }
        }
        ((StoryViewHolder) holder).comStoryInfoStoryItemCompany.setText(rep.getCompanyName());
        ((StoryViewHolder) holder).comStoryInfoStoryItemPersonImage.setImageResource(R.drawable.default_profile);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCompanyPath()))) {
            // A new ImageLoader2 is made for each bind to load the company picture.
            ImageLoader2 imageLoader = new ImageLoader2();
            imageLoader.showImage(context, rep.getCompanyPath(), ((StoryViewHolder) holder).comStoryInfoStoryItemPersonImage, R.drawable.default_profile);
        }
        // The reach block shows only when IsShowReach is '1'; null or any other value hides it.
        if ("1".equals(rep.getIsShowReach())) {
            ((StoryViewHolder) holder).comStoryInfoStoryItemReachLinearlayout.setVisibility(View.VISIBLE);
        } else {
            ((StoryViewHolder) holder).comStoryInfoStoryItemReachLinearlayout.setVisibility(View.GONE);
        }

        ((StoryViewHolder) holder).comStoryInfoStoryItemReach.setText(rep.getReach());
    }

    /**
     * Fills the nearby section header: a fixed string, a label that cannot take focus, and the
     * nested list, which is hidden on every bind.
     */
    private void bindNearByViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemText.setText(context.getString(R.string.home_story_information_nearby_item_text));
        ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemText.clearFocus();
        ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemText.setFocusable(false);
        ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemText.setFocusableInTouchMode(false);
        ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemRecyclerview.setVisibility(View.GONE);
    }

    /**
     * Writes the title only for a StoryInformationModel object; for anything else, a recycled
     * holder keeps its earlier text.
     */
    private void bindTitleViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        if (item.getObject() instanceof StoryInformationModel) {
            StoryInformationModel storyInformationModel = (StoryInformationModel) item.getObject();
            ((TitleViewHolder) holder).comStoryInfoTitleItemTitleText.setText(StringUtils.nullToEmpty(storyInformationModel.getTitle()));
        }
    }

    /**
     * Shows a campaign title and join button; the button text is the state name either way, but
     * only an Enable of '1' makes the button active.
     */
    private void bindCampaignViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        if (item.getObject() instanceof CampaignListRep) {
            CampaignListRep campaignListRep = (CampaignListRep) item.getObject();
            ((CampaignViewHolder) holder).comStoryInfoCampaignItemTitleText.setText(StringUtils.nullToEmpty(campaignListRep.getTitle()));
            // setOnClickListener makes a view clickable on its own, so the disabled branch's
            // setClickable(false) is what stops a listener left from an earlier bind of this
            // recycled holder from firing.
            if ("1".equals(campaignListRep.getEnable())) {
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setText(campaignListRep.getStateName());
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setClickable(true);
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setTag(position);
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onAction(ActionListener.ActionType.Campaign, (Integer) v.getTag());
                        }
                    }
                });
            } else {
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setText(campaignListRep.getStateName());
                ((CampaignViewHolder) holder).comStoryInfoCampaignItemJoinBtn.setClickable(false);
            }
        }
    }

    /**
     * Fills the action bar from a StoryInformationModel, which is cast without a type check. Each
     * clickable part is tagged with the row position, which its listener forwards with the
     * matching ActionType. Counts show in parentheses, so '12' becomes '(12)' and a null count
     * becomes '()'.
     */
    private void bindTopButtonViewHolder(final RecyclerView.ViewHolder holder, final HomeStoryInformationV2AdapterObject item, final int position) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        lp.setFullSpan(true);
        final StoryInformationModel storyInformationModel = (StoryInformationModel) item.getObject();
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemStoreBtn.setTag(position);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemPunchLinearlayout.setTag(position);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreLinearlayout.setTag(position);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreTextbtn.setTag(position);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemLikeLinearlayout.setTag(position);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemAttentionCompanyLinearlayout.setTag(position);
        // Same half-star rounding as the message rows, applied to ScoreQuantity; a value that does
        // not parse leaves the rating bar as it was.
        try {
            float score = Float.parseFloat(StringUtils.nullToEmpty(storyInformationModel.getScoreQuantity()));
            // Any fractional score between two whole stars is shown as a half star
            if (score > 4 & score < 5) {
                score = (float) 4.5;
            } else if (score < 4 & score > 3) {
                score = (float) 3.5;
            } else if (score > 2 & score < 3) {
                score = (float) 2.5;
            } else if (score < 2 & score > 1) {
                score = (float) 1.5;
            }
            ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreTextbtn.getRatingBar().setRating(score);
        } catch (Exception e) {

        }
        // A RelativeSizeSpan of 1 keeps the company name at normal size, while the score value
        // below gets a span of 2, which doubles its text size. Both spans cover the whole string,
        // using the nullToEmpty length, so a null value gives an empty span range.
        SpannableString styleText = new SpannableString(StringUtils.nullToEmpty(storyInformationModel.getCompanyName()));
        styleText.setSpan(new RelativeSizeSpan(1), 0, StringUtils.nullToEmpty(storyInformationModel.getCompanyName()).length(), 33);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemStorename.setText(styleText);
        styleText = new SpannableString(StringUtils.nullToEmpty(storyInformationModel.getScoreQuantity()));
        styleText.setSpan(new RelativeSizeSpan(2), 0, StringUtils.nullToEmpty(storyInformationModel.getScoreQuantity()).length(), 33);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreTextbtn.getValue().setText(styleText);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(storyInformationModel.getIsScore()) ? R.drawable.story_info_score_green : R.drawable.story_info_score, 0, 0, 0);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemPunchBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(storyInformationModel.getIsPunch()) ? R.drawable.story_info_punch_green : R.drawable.story_info_punch, 0, 0, 0);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemLikeBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(storyInformationModel.getIsLike()) ? R.drawable.story_info_like_green : R.drawable.story_info_like, 0, 0, 0);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemAttentionCompanyBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(storyInformationModel.getIsAttention()) ? R.drawable.book_shelf_green : R.drawable.icon_apn_bookshelf, 0, 0, 0);
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScores.setText("(" + StringUtils.nullToEmpty(storyInformationModel.getScoreCounts()) + ")");
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemPunchs.setText("(" + StringUtils.nullToEmpty(storyInformationModel.getPunchCounts()) + ")");
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemLikes.setText("(" + StringUtils.nullToEmpty(storyInformationModel.getLikeCounts()) + ")");
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemAttentions.setText("(" + StringUtils.nullToEmpty(storyInformationModel.getAttentionCounts()) + ")");

        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemStoreBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Store, ((Integer) v.getTag()));
                }
            }
        });
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemPunchLinearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Punch, ((Integer) v.getTag()));
                }
            }
        });
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreLinearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A story that is already scored ('1') gets an error toast instead of the Score
                // action, and the score text button below behaves the same way. The check reads
                // the model captured at bind time, so it sees updates made to that same object.
                if ("1".equals(storyInformationModel.getIsScore())) {
                    ToastUtil.showToast(context, context.getString(R.string.error_message_score));
                } else {
                    if (actionListener != null) {
                        actionListener.onAction(ActionListener.ActionType.Score, ((Integer) v.getTag()));
                    }
                }

            }
        });
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemScoreTextbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("1".equals(storyInformationModel.getIsScore())) {
                    ToastUtil.showToast(context, context.getString(R.string.error_message_score));
                } else {
                    if (actionListener != null) {
                        actionListener.onAction(ActionListener.ActionType.Score, ((Integer) v.getTag()));
                    }
                }

            }
        });
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemLikeLinearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Like and attention clicks send their ActionType with the row position and have
                // no already-done check.
                if (actionListener != null)
                    actionListener.onAction(ActionListener.ActionType.Like, ((Integer) v.getTag()));
            }
        });
        ((TopButtonViewHolder) holder).comStoryInfoTopButtonItemAttentionCompanyLinearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (actionListener != null)
                    actionListener.onAction(ActionListener.ActionType.AttentionCompany, ((Integer) v.getTag()));
            }
        });
    }

    /**
     * Counts loading (null) rows as well.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Set from outside through setLayoutManager; only the content long press reads it.
     */
    private StaggeredGridLayoutManager layoutManager = null;

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    /**
     * -1 means there is no page to jump to; bindImageViewHolder checks it against the current
     * appendix count.
     */
    private int pendingScrollPosition=-1;

    /**
     * Size handed to ImageOptions and the story image loaders; setImageSize affects cards bound
     * afterwards, not ones already on screen.
     */
    private int imageSize = 300;

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }
}
