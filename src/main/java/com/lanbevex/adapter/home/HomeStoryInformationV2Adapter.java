/*
 * Feeds a two-column staggered grid from a list of typed row objects. getItemViewType maps each
 * object's Type, or a null entry, to an int id. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder makes the row full width unless it is a nearby story, then hands off to one
 * bind method per holder. Taps come back through ActionListener as an ActionType with the row
 * position read from the view tag, or through the item, change and header listeners of the base
 * adapter. The content row also drives a copy popup whose showing and placement state lives in
 * adapter fields.
 */
package com.lanbevex.adapter.home;

import app.image.ImageLoader;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.widget.ImageUtils;
import listener.ActionListener;
import transform.ImageOptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.home.StoryInformationV2Model;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.CampaignListRep;
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.widget.ComScoreTextBtn;
import com.lanbevex.widget.SelectAndLinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows of the story detail screen (second version): images, buttons, campaigns and rewards,
 * reserve/order/e-shop entries, title and content, ratings with their replies, blog links and
 * nearby stories. Every row but the nearby stories spans the two columns of the staggered grid.
 * The view tag of a clicked view holds the row position.
 */
public class HomeStoryInformationV2Adapter extends BaseRecyclerAdapter {
    /**
     * Holder events for the hosting screen; no callback is used yet.
     */
    public interface HolderEventListener {
    }

    /**
     * The context also serves as the Activity: setWindowAlpha casts it, and it starts the video
     * and picture screens.
     */
    private final Context context;
    /**
     * This is the caller's row list itself. A null entry marks the loading row, and the long-press
     * handler searches this list with indexOf.
     */
    private final List<HomeStoryInformationV2AdapterObject> items;
    private final List<StoryListByLBSRep> storyList;
    /**
     * A pixel width that becomes the height of the picture pager, which makes the pictures square.
     */
    private final int screenWidth;
    /**
     * Receives ActionType events. Every call site checks it for null, so clicks made before it is
     * set do nothing.
     */
    private ActionListener actionListener = null;
    private HolderEventListener eventListener = null;
    /**
     * Used only by the content long press. While it is null, the popup always drops over the text
     * and is never handed to the screen for centring.
     */
    private StaggeredGridLayoutManager layoutManager = null;
    // Width of a nearby story thumbnail (one column)
    private int thumbnailWidth = 300;

    /**
     * Row view type ids. They are final ints with constant initializers, so Java treats them as
     * constants and they can serve as case labels in onCreateViewHolder; each id must stay
     * distinct.
     */
    private final int loadingViewType = 0;
    private final int topButtonViewType = 1;
    private final int campaignViewType = 2;
    private final int rewardCampaignViewType = 3;
    private final int titleViewType = 4;
    private final int contantViewType = 5;
    private final int subTitleViewType = 6;
    private final int storyViewType = 7;
    private final int nearByViewType = 8;
    private final int messageBodyViewType = 9;
    private final int messageBottomViewType = 10;
    private final int imageViewType = 11;
    private final int reserveViewType = 12;
    private final int orderViewType = 13;
    private final int ordecViewType = 14;
    private final int spaceViewType = 15;
    private final int spaceLineViewType = 16;
    private final int blogTopViewType = 17;
    private final int blogBodyViewType = 18;
    private final int msgViewType = 19;
    private final int showMsgViewType = 20;

    /**
     * storyList and screenWidth are fixed here. The listeners and the layout manager come later
     * through setters, and every use of them checks for null.
     */
    public HomeStoryInformationV2Adapter(Context context, List<HomeStoryInformationV2AdapterObject> items, List<StoryListByLBSRep> storyList, int screenWidth) {
        this.context = context;
        this.items = items;
        this.storyList = storyList;
        this.screenWidth = screenWidth;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setEventListener(HolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Applies to nearby story images bound after this call; cards already shown keep their old
     * width until they are bound again.
     */
    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    /**
     * This must be the grid's own manager, because the long-press code asks it which row is the
     * first one visible.
     */
    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row
        if (items.get(position) == null) {
            return loadingViewType;
        }
        // An unlisted Type falls to default and gets the title layout, so a new Type needs a case
        // both here and in onCreateViewHolder.
        switch (items.get(position).getType()) {
            case TopBotton:
                return topButtonViewType;
            case Campaign:
                return campaignViewType;
            case RewardCampaign:
                return rewardCampaignViewType;
            case Contant:
                return contantViewType;
            case SubTitle:
                return subTitleViewType;
            case Story:
                return storyViewType;
            case NearBy:
                return nearByViewType;
            case Message_Body:
                return messageBodyViewType;
            case Message_Bottom:
                return messageBottomViewType;
            case Image:
                return imageViewType;
            case Reserve:
                return reserveViewType;
            case Order:
                return orderViewType;
            case Ordec:
                return ordecViewType;
            case Space:
                return spaceViewType;
            case SpaceLine:
                return spaceLineViewType;
            case Blog_Top:
                return blogTopViewType;
            case Blog_Body:
                return blogBodyViewType;
            case MSG:
                return msgViewType;
            case ShowMSG:
                return showMsgViewType;
            default:
                // Title and Message_Top are title rows
                return titleViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any id without a case, titleViewType included, inflates the title layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(inflater.inflate(R.layout.view_loading_item, parent, false));
            case topButtonViewType:
                return new TopButtonViewHolder(inflater.inflate(R.layout.com_story_info_top_button_item, parent, false));
            case campaignViewType:
                return new CampaignViewHolder(inflater.inflate(R.layout.com_story_info_campaign_item, parent, false));
            case rewardCampaignViewType:
                return new RewardcampaignViewHolder(inflater.inflate(R.layout.com_story_info_rewardcampaign_item, parent, false));
            case contantViewType:
                return new ContantViewHolder(inflater.inflate(R.layout.com_story_info_contant_item, parent, false));
            case subTitleViewType:
                return new SubTitleViewHolder(inflater.inflate(R.layout.com_story_info_subtitle_item, parent, false));
            case storyViewType:
                return new StoryViewHolder(inflater.inflate(R.layout.com_story_info_story_item, parent, false));
            case nearByViewType:
                return new NearByViewHolder(inflater.inflate(R.layout.com_story_info_nearby_storylist_item, parent, false));
            case messageBodyViewType:
                return new MessageBodyViewHolder(inflater.inflate(R.layout.com_story_info_message_body_item, parent, false));
            case messageBottomViewType:
                return new MessageBottomViewHolder(inflater.inflate(R.layout.com_story_info_message_bottom_item, parent, false));
            case imageViewType:
                return new ImageViewHolder(inflater.inflate(R.layout.com_story_info_image_item, parent, false));
            case reserveViewType:
                return new ReserveViewHolder(inflater.inflate(R.layout.com_story_info_reserve_item, parent, false));
            case orderViewType:
                return new OrderViewHolder(inflater.inflate(R.layout.com_story_info_order_item, parent, false));
            case ordecViewType:
                return new OrdecViewHolder(inflater.inflate(R.layout.com_story_info_ordec_item, parent, false));
            case spaceViewType:
                return new SpaceViewHolder(inflater.inflate(R.layout.space_adapter_item, parent, false));
            case spaceLineViewType:
                return new SpaceLineViewHolder(inflater.inflate(R.layout.space_line_adapter_item, parent, false));
            case blogTopViewType:
                return new BlogTopViewHolder(inflater.inflate(R.layout.com_story_info_blog_top_item, parent, false));
            case blogBodyViewType:
                return new BlogBodyViewHolder(inflater.inflate(R.layout.com_story_info_blog_body_item, parent, false));
            case msgViewType:
                return new MSGViewHolder(inflater.inflate(R.layout.score_msg_item, parent, false));
            case showMsgViewType:
                return new ShowMSGViewHolder(inflater.inflate(R.layout.score_showmsg_item, parent, false));
            default:
                return new TitleViewHolder(inflater.inflate(R.layout.com_story_info_title_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeStoryInformationV2AdapterObject item = items.get(position);
        // Nearby stories share the two columns; every other row spans both
        if (!(holder instanceof StoryViewHolder) && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
        // The span is set before this return, so even the loading row spans both columns.
        if (item == null) return;

        // Dispatch goes by holder class, not by the item's Type, so each branch must cope with the
        // object its row wraps; several binds below cast without checking.
        if (holder instanceof TopButtonViewHolder) {
            bindTopButton((TopButtonViewHolder) holder, item, position);
        } else if (holder instanceof CampaignViewHolder) {
            bindCampaign((CampaignViewHolder) holder, item, position);
        } else if (holder instanceof RewardcampaignViewHolder) {
            bindRewardCampaign((RewardcampaignViewHolder) holder, item);
        } else if (holder instanceof TitleViewHolder) {
            // Title and Message_Top rows share this holder, but only a StoryInformationV2Model
            // sets the text; any other object leaves the title untouched.
            if (item.getObject() instanceof StoryInformationV2Model) {
                ((TitleViewHolder) holder).comStoryInfoTitleItemTitleText.setText(StringUtils.nullToEmpty(((StoryInformationV2Model) item.getObject()).getTitle()));
            }
        } else if (holder instanceof ContantViewHolder) {
            bindContant((ContantViewHolder) holder, item, position);
        } else if (holder instanceof StoryViewHolder) {
            bindStory((StoryViewHolder) holder, item);
        } else if (holder instanceof NearByViewHolder) {
            ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemText.setText(context.getString(R.string.home_story_information_nearby_item_text));
            ((NearByViewHolder) holder).comStoryInfoNearbyStorylistItemRecyclerview.setVisibility(View.GONE);
        } else if (holder instanceof MessageBodyViewHolder) {
            bindMessageBody((MessageBodyViewHolder) holder, item, position);
        } else if (holder instanceof MessageBottomViewHolder) {
            // The tip is formatted with the score count string, and null shows as empty.
            if (item.getObject() instanceof StoryInformationV2Model) {
                ((MessageBottomViewHolder) holder).comStoryInfoMessageBottomItemTip.setText(context.getString(R.string.com_story_info_message_bottom_item_tip,
                        StringUtils.nullToEmpty(((StoryInformationV2Model) item.getObject()).getScoreCounts())));
            }
        } else if (holder instanceof ImageViewHolder) {
            bindImage((ImageViewHolder) holder, item, position);
        } else if (holder instanceof ReserveViewHolder) {
            // Reserve, order and ordec rows differ only in their views and title string, so one
            // bindEntry serves all three.
            bindEntry(((ReserveViewHolder) holder).comStoryInfoReserveItemImage, ((ReserveViewHolder) holder).comStoryInfoReserveItemTitle, item, R.string.home_story_information_reserve);
        } else if (holder instanceof OrderViewHolder) {
            bindEntry(((OrderViewHolder) holder).comStoryInfoOrderItemImage, ((OrderViewHolder) holder).comStoryInfoOrderItemTitle, item, R.string.home_story_information_order);
        } else if (holder instanceof OrdecViewHolder) {
            bindEntry(((OrdecViewHolder) holder).comStoryInfoOrdecItemImage, ((OrdecViewHolder) holder).comStoryInfoOrdecItemTitle, item, R.string.home_story_information_ordec);
        } else if (holder instanceof BlogTopViewHolder) {
            // Any non-null object becomes the heading through its toString.
            if (item.getObject() != null) {
                ((BlogTopViewHolder) holder).comStoryInfoBlogTopItemTitle.setText(StringUtils.nullToEmpty(item.getObject().toString()));
            }
        } else if (holder instanceof BlogBodyViewHolder) {
            // Cast without a type check, so a Blog_Body row must wrap a BlogListRep.
            BlogListRep blogListRep = (BlogListRep) item.getObject();
            ((BlogBodyViewHolder) holder).comStoryInfoBlogBodyItemTitle.setText(StringUtils.nullToEmpty(blogListRep.getTitle()));
            ((BlogBodyViewHolder) holder).comStoryInfoBlogBodyItemUrl.setText(StringUtils.nullToEmpty(blogListRep.getURL()));
        } else if (holder instanceof MSGViewHolder) {
            bindMsg((MSGViewHolder) holder, item, position);
        } else if (holder instanceof ShowMSGViewHolder) {
            // For example, a record holding 4 replies shows 3 as the number still hidden.
            if (item.getObject() instanceof StoryScoreRecordByInfoListRep) {
                StoryScoreRecordByInfoListRep record = (StoryScoreRecordByInfoListRep) item.getObject();
                // The first reply is already shown, so the rest are counted
                ((ShowMSGViewHolder) holder).scoreShowmsgItemText.setText(context.getString(R.string.story_score_record_list_show_more_arg1,
                        (record.getStoryScoreRecordMsgReps().size() - 1) + ""));
            }
        }
    }

    /**
     * Builds the summary row. Each tappable view is tagged with the position so its listener can
     * pass it on. The score is shown as a large number and as stars, each button turns green when
     * its flag is "1", and each count is printed in parentheses.
     */
    private void bindTopButton(TopButtonViewHolder h, HomeStoryInformationV2AdapterObject item, int position) {
        final StoryInformationV2Model info = (StoryInformationV2Model) item.getObject();
        h.comStoryInfoTopButtonItemStoreBtn.setTag(position);
        h.comStoryInfoTopButtonItemPunchLinearlayout.setTag(position);
        h.comStoryInfoTopButtonItemScoreLinearlayout.setTag(position);
        h.comStoryInfoTopButtonItemScoreTextbtn.setTag(position);
        h.comStoryInfoTopButtonItemLikeLinearlayout.setTag(position);
        h.comStoryInfoTopButtonItemAttentionCompanyLinearlayout.setTag(position);
        // Parsing fails on an empty or non-numeric score; the exception is swallowed and the stars
        // keep whatever the holder showed before.
        try {
            h.comStoryInfoTopButtonItemScoreTextbtn.getRatingBar().setRating(halfStar(Float.parseFloat(StringUtils.nullToEmpty(info.getScoreQuantity()))));
        } catch (Exception e) {

        }
        h.comStoryInfoTopButtonItemStorename.setText(StringUtils.nullToEmpty(info.getCompanyName()));
        // RelativeSizeSpan(2) draws the whole score at twice the view's text size; for example,
        // "4.3" shows at 28sp on a 14sp view.
        SpannableString scoreText = new SpannableString(StringUtils.nullToEmpty(info.getScoreQuantity()));
        scoreText.setSpan(new RelativeSizeSpan(2), 0, scoreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        h.comStoryInfoTopButtonItemScoreTextbtn.getValue().setText(scoreText);
        // Any flag other than "1", null included, shows the plain icon, because "1".equals(null)
        // is false.
        h.comStoryInfoTopButtonItemScoreBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(info.getIsScore()) ? R.drawable.story_info_score_green : R.drawable.story_info_score, 0, 0, 0);
        h.comStoryInfoTopButtonItemPunchBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(info.getIsPunch()) ? R.drawable.story_info_punch_green : R.drawable.story_info_punch, 0, 0, 0);
        h.comStoryInfoTopButtonItemLikeBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(info.getIsLike()) ? R.drawable.story_info_like_green : R.drawable.story_info_like, 0, 0, 0);
        h.comStoryInfoTopButtonItemAttentionCompanyBtn.setCompoundDrawablesWithIntrinsicBounds("1".equals(info.getIsAttention()) ? R.drawable.book_shelf_green : R.drawable.icon_apn_bookshelf, 0, 0, 0);
        // Counts are strings shown as given, so a null count gives "()".
        h.comStoryInfoTopButtonItemScores.setText("(" + StringUtils.nullToEmpty(info.getScoreCounts()) + ")");
        h.comStoryInfoTopButtonItemPunchs.setText("(" + StringUtils.nullToEmpty(info.getPunchCounts()) + ")");
        h.comStoryInfoTopButtonItemLikes.setText("(" + StringUtils.nullToEmpty(info.getLikeCounts()) + ")");
        h.comStoryInfoTopButtonItemAttentions.setText("(" + StringUtils.nullToEmpty(info.getAttentionCounts()) + ")");

        h.comStoryInfoTopButtonItemStoreBtn.setOnClickListener(actionClick(ActionListener.ActionType.Store));
        h.comStoryInfoTopButtonItemPunchLinearlayout.setOnClickListener(actionClick(ActionListener.ActionType.Punch));
        h.comStoryInfoTopButtonItemLikeLinearlayout.setOnClickListener(actionClick(ActionListener.ActionType.Like));
        h.comStoryInfoTopButtonItemAttentionCompanyLinearlayout.setOnClickListener(actionClick(ActionListener.ActionType.AttentionCompany));
        // One listener serves both score views. info is captured at bind time, so the
        // already-scored check uses the flag from the last bind.
        View.OnClickListener scoreClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A story can be scored once
                if ("1".equals(info.getIsScore())) {
                    ToastUtil.showToast(context, context.getString(R.string.error_message_score));
                } else if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Score, (Integer) v.getTag());
                }
            }
        };
        h.comStoryInfoTopButtonItemScoreLinearlayout.setOnClickListener(scoreClick);
        h.comStoryInfoTopButtonItemScoreTextbtn.setOnClickListener(scoreClick);
    }

    /**
     * Builds a listener that reports type together with the position stored in the clicked view's
     * tag. That tag must be an Integer set during binding, or the cast fails.
     */
    private View.OnClickListener actionClick(final ActionListener.ActionType type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onAction(type, (Integer) v.getTag());
            }
        };
    }

    /**
     * Builds a campaign row. The join button's text is the state name, and its click is wired only
     * for enabled campaigns.
     */
    private void bindCampaign(CampaignViewHolder h, HomeStoryInformationV2AdapterObject item, int position) {
        if (!(item.getObject() instanceof CampaignListRep)) return;
        CampaignListRep campaign = (CampaignListRep) item.getObject();
        h.comStoryInfoCampaignItemTitleText.setText(StringUtils.nullToEmpty(campaign.getTitle()));
        h.comStoryInfoCampaignItemJoinBtn.setText(campaign.getStateName());
        // Only an enabled campaign can be joined
        if ("1".equals(campaign.getEnable())) {
            h.comStoryInfoCampaignItemJoinBtn.setClickable(true);
            h.comStoryInfoCampaignItemJoinBtn.setTag(position);
            h.comStoryInfoCampaignItemJoinBtn.setOnClickListener(actionClick(ActionListener.ActionType.Campaign));
        } else {
            // Holders are recycled, so the old listener is cleared here. setOnClickListener makes
            // a view clickable again, which is why setClickable(false) must come after it.
            h.comStoryInfoCampaignItemJoinBtn.setOnClickListener(null);
            h.comStoryInfoCampaignItemJoinBtn.setClickable(false);
        }
    }

    /**
     * Builds a fresh horizontal RewardCampaignAdapter on every bind from the story's reward list,
     * and passes on the header listener when one is set.
     */
    private void bindRewardCampaign(RewardcampaignViewHolder h, HomeStoryInformationV2AdapterObject item) {
        if (!(item.getObject() instanceof StoryInformationV2Model)) return;
        StoryInformationV2Model info = (StoryInformationV2Model) item.getObject();
        RewardCampaignAdapter rewardAdapter = new RewardCampaignAdapter(context, info.getRewardCampaignListReps(), info);
        if (headerListener != null) rewardAdapter.setHeaderListener(headerListener);
        h.comStoryInfoRewardcampaignItemRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        h.comStoryInfoRewardcampaignItemRecyclerview.setAdapter(rewardAdapter);
    }

    /**
     * Builds the content row. It links addresses and numbers, then #tags, and records the text
     * view as the popup anchor. On a long press it either asks the screen to centre the popup or
     * drops the popup over the text.
     */
    private void bindContant(ContantViewHolder h, HomeStoryInformationV2AdapterObject item, final int position) {
        if (!(item.getObject() instanceof StoryInformationV2Model)) return;
        StoryInformationV2Model info = (StoryInformationV2Model) item.getObject();
        h.comStoryInfoContantItemTitleText.setText(StringUtils.nullToEmpty(info.getContent()));
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses into
        // links.
        Linkify.addLinks(h.comStoryInfoContantItemTitleText, Linkify.ALL);
        // #tags link to the "#:" scheme without their '#'
        Linkify.addLinks(h.comStoryInfoContantItemTitleText, Pattern.compile("#\\S*"), "#:", null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String url) {
                // Drops the leading '#'; for example, "#coffee" becomes "coffee", so the link
                // reads "#:coffee".
                return url.substring(1);
            }
        });
        // Only the last bound content view is kept, and showPopupBelowAnchor reopens the popup
        // against it.
        anchorTextView = h.comStoryInfoContantItemTitleText;
        anchorTextView.setTag(position);
        h.comStoryInfoContantItemTitleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Finds the content row by equality with a new Contant object, which relies on
                // HomeStoryInformationV2AdapterObject.equals treating them as equal; -1 means the
                // row is gone and the press is ignored.
                int index = items.indexOf(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant));
                if (index == -1) return false;
                // Closes any open popup, or creates it on the first press; without this call
                // popupWindow would still be null below.
                dismissPopup();
                // Content at the top of the screen: the screen centres the popup
                if (layoutManager != null && index == layoutManager.findFirstVisibleItemPositions(new int[2])[0]) {
                    if (actionListener != null) {
                        isPopupShowing = true;
                        isPopupCentered = true;
                        // Hands placement to the screen with position 0; the flags record a
                        // showing, centred popup.
                        actionListener.onAction(ActionListener.ActionType.POPCenter, 0);
                    }
                } else {
                    isPopupShowing = true;
                    isPopupCentered = false;
                    // A y offset of minus the view height puts the popup's top at the text's top,
                    // so it covers the text instead of hanging below it.
                    popupWindow.showAsDropDown(v, 0, -v.getHeight());
                    setWindowAlpha(0.5f);
                }
                // Returning false leaves the long press unconsumed, so the text view still runs
                // its own long-click handling.
                return false;
            }
        });
    }

    /**
     * Builds a nearby story card. The cast is unchecked, so a Story row must wrap a
     * StoryListByLBSRep. The image options take a 5dp value in pixels and the thumbnail width.
     */
    private void bindStory(StoryViewHolder h, HomeStoryInformationV2AdapterObject item) {
        StoryListByLBSRep rep = (StoryListByLBSRep) item.getObject();
        h.comStoryInfoStoryItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
        h.comStoryInfoStoryItemContent.setText(StringUtils.nullToEmpty(rep.getContent()));
        // The default image goes in first, so a card with no path, or one still loading, never
        // shows a recycled picture.
        h.comStoryInfoStoryItemImage.setImageResource(R.drawable.default_image);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
            ImageOptions options = new ImageOptions(ImageUtils.dpToPx(context, 5.0f), thumbnailWidth);
            options.setCorners(false, false, true, true);
            // With no reported width, the image is sized from thumbnailWidth alone; with one, the
            // reported width and height set the proportions.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getWidth()))) {
                ImageLoader.loadImageFixedWidth(context, rep.getPath(), h.comStoryInfoStoryItemImage, R.drawable.default_image, options, thumbnailWidth);
            } else {
                ImageLoader.loadImageWithAspectRatio(context, rep.getPath(), h.comStoryInfoStoryItemImage, R.drawable.default_image, options, thumbnailWidth, rep.getWidth(), rep.getHeight());
            }
        }
        // Appendix type "3" is a video
        h.comStoryInfoStoryItemYoutubePlayLayout.setVisibility("3".equals(rep.getSYSContentAppendixTypeID()) ? View.VISIBLE : View.GONE);
        h.comStoryInfoStoryItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));
        // The profile image is reset to the default before loading, so a recycled card never shows
        // another company's picture.
        h.comStoryInfoStoryItemPersonImage.setImageResource(R.drawable.default_profile);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getCompanyPath()))) {
            ImageLoader.loadImageCropped(context, rep.getCompanyPath(), h.comStoryInfoStoryItemPersonImage, R.drawable.default_profile);
        }
        // The reach line shows only when IsShowReach is "1", though its text is set either way.
        h.comStoryInfoStoryItemReachLinearlayout.setVisibility("1".equals(rep.getIsShowReach()) ? View.VISIBLE : View.GONE);
        h.comStoryInfoStoryItemReach.setText(StringUtils.nullToEmpty(rep.getReach()));
    }

    /**
     * Builds a rating row. The cast is unchecked, so a Message_Body row must wrap a
     * StoryScoreRecordByInfoListRep. The photo, half-star score, name, date and message are shown,
     * then the tap and reply actions are wired.
     */
    private void bindMessageBody(MessageBodyViewHolder h, HomeStoryInformationV2AdapterObject item, int position) {
        StoryScoreRecordByInfoListRep record = (StoryScoreRecordByInfoListRep) item.getObject();
        h.comStoryInfoMessageBodyItemImage.setImageResource(R.drawable.default_profile);
        if (!TextUtils.isEmpty(record.getPhotoURL())) {
            ImageLoader.loadImageCropped(context, record.getPhotoURL(), h.comStoryInfoMessageBodyItemImage, R.drawable.default_profile);
        }
        // As in the summary row, an empty or non-numeric score leaves the bar as it was.
        try {
            h.comStoryInfoMessageBodyItemRatingBar.setRating(halfStar(Float.parseFloat(StringUtils.nullToEmpty(record.getScore()))));
        } catch (Exception e) {

        }
        h.comStoryInfoMessageBodyItemUsername.setText(StringUtils.nullToEmpty(record.getUserName()));
        h.comStoryInfoMessageBodyItemCreatedate.setText(StringUtils.nullToEmpty(record.getCreateDate()));
        h.comStoryInfoMessageBodyItemContent.setText(StringUtils.nullToEmpty(record.getMessage()));
        bindMessageActions(h.comStoryInfoMessageBodyItemLayout, h.comStoryInfoMessageBodyItemReport, position);
    }

    /**
     * Builds a reply row. It is skipped unless the object is a StoryScoreRecordMsgRep, and it
     * follows the same steps as a rating row but without stars.
     */
    private void bindMsg(MSGViewHolder h, HomeStoryInformationV2AdapterObject item, int position) {
        if (!(item.getObject() instanceof StoryScoreRecordMsgRep)) return;
        StoryScoreRecordMsgRep record = (StoryScoreRecordMsgRep) item.getObject();
        h.scoreMsgItemImage.setImageResource(R.drawable.default_profile);
        if (!TextUtils.isEmpty(record.getImage())) {
            ImageLoader.loadImageCropped(context, record.getImage(), h.scoreMsgItemImage, R.drawable.default_profile);
        }
        h.scoreMsgItemUsername.setText(StringUtils.nullToEmpty(record.getName()));
        h.scoreMsgItemCreatedate.setText(StringUtils.nullToEmpty(record.getCreateDate()));
        h.scoreMsgItemContent.setText(StringUtils.nullToEmpty(record.getMessage()));
        bindMessageActions(h.scoreMsgItemLinearlayout, h.scoreMsgItemReport, position);
    }

    /**
     * A tap on a rating or reply opens its actions (onItemLongClick); "reply" writes a new reply
     * (changeListener).
     */
    private void bindMessageActions(View layout, View report, int position) {
        // The tag is set at bind time, and both listeners below read the position from it.
        layout.setTag(position);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemLongClick(v);
            }
        });
        report.setVisibility(View.VISIBLE);
        report.setTag(position);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeListener gets the row position as an Integer, not the view.
                if (changeListener != null) changeListener.onChange((Integer) v.getTag());
            }
        });
    }

    /**
     * Resets the icon to the company default, loads the story's company logo when it has one, and
     * sets the title from titleRes.
     */
    private void bindEntry(ImageView image, TextView title, HomeStoryInformationV2AdapterObject item, int titleRes) {
        image.setImageResource(R.drawable.ic_company_default);
        if (item.getObject() instanceof StoryInformationV2Model) {
            StoryInformationV2Model info = (StoryInformationV2Model) item.getObject();
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(info.getCompanyLogoPath()))) {
                ImageLoader.loadImageCropped(context, info.getCompanyLogoPath(), image, R.drawable.ic_company_default);
            }
        }
        title.setText(context.getString(titleRes));
    }

    private void bindImage(final ImageViewHolder h, HomeStoryInformationV2AdapterObject item, int position) {
        if (!(item.getObject() instanceof StoryInformationV2Model)) return;
        StoryInformationV2Model info = (StoryInformationV2Model) item.getObject();
        // A copy of the story's appendix list, final so the pager adapter and its listeners can
        // read it; a null list gives zero pages.
        final ArrayList<AppendixRep> appendixList = new ArrayList<>();
        if (info.getAppendixReps() != null) appendixList.addAll(info.getAppendixReps());

        // The pictures are as high as the screen is wide
        ViewGroup.LayoutParams pagerParams = h.comStoryInfoImageItemPager.getLayoutParams();
        // For example, a screen 1080 px wide gives a pager 1080 px high.
        pagerParams.height = screenWidth;
        h.comStoryInfoImageItemPager.setLayoutParams(pagerParams);
        h.comStoryInfoImageItemPageLayout.setVisibility(appendixList.size() > 0 ? View.VISIBLE : View.GONE);
        h.comStoryInfoImageItemPageText.setVisibility(appendixList.size() > 0 ? View.VISIBLE : View.GONE);

        // A new PagerAdapter is built on every bind. Each page is a plain ImageView created in
        // instantiateItem and returned as its own key, which is why isViewFromObject compares by
        // identity and destroyItem removes that same view.
        h.comStoryInfoImageItemPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return appendixList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final AppendixRep rep = appendixList.get(position);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.default_image);
                // Type "3" pages keep the default image and open the player with the video id.
                // Type "1" pages load the picture and open the detail screen. Any other type shows
                // the default image and ignores taps.
                if ("3".equals(rep.getSYSContentAppendixTypeID())) {
                    // A video opens the player
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, YoutubePlayerActivity.class);
                            intent.putExtra("VideoID", rep.getVideoID());
                            context.startActivity(intent);
                        }
                    });
                } else if ("1".equals(rep.getSYSContentAppendixTypeID())) {
                    if (!TextUtils.isEmpty(rep.getPath())) {
                        ImageLoader.loadImageCropped(context, rep.getPath(), imageView, R.drawable.default_image);
                    }
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finds the picture by building an AppendixRep from its path, so the
                            // match rests on AppendixRep.equals; with -1 the detail screen does
                            // not open. The whole list goes along as a Serializable extra, so the
                            // detail screen can page through it.
                            int picIndex = appendixList.indexOf(new AppendixRep(rep.getPath()));
                            if (picIndex != -1) {
                                Intent intent = new Intent(context, CommonImageDetailActivity.class);
                                intent.putExtra("AppendixRep", appendixList);
                                intent.putExtra("index", picIndex);
                                context.startActivity(intent);
                            }
                        }
                    });
                }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }
        });
        // Keeps up to four pages on each side of the current one alive, so nearby pictures are not
        // rebuilt while swiping.
        h.comStoryInfoImageItemPager.setOffscreenPageLimit(4);
        // The counter starts at page 1 of n, for example "1/3"; with no pictures it is hidden
        // above.
        h.comStoryInfoImageItemPageText.setText("1/" + appendixList.size());
        h.comStoryInfoImageItemPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                // Page indexes start at 0, so selecting index 2 of 3 pages shows "3/3".
                h.comStoryInfoImageItemPageText.setText((selected + 1) + "/" + appendixList.size());
            }
        });

        h.comStoryInfoImageItemFavoriteBtn.setTag(position);
        // The heart is filled when IsFavorite is "1"; any other value shows the white heart.
        h.comStoryInfoImageItemFavoriteBtn.setImageResource("1".equals(info.getIsFavorite()) ? R.drawable.ic_66_heart_ff6e51 : R.drawable.ic_66_heart_white);
        h.comStoryInfoImageItemFavoriteBtn.setOnClickListener(actionClick(ActionListener.ActionType.Favorite));
    }

    /**
     * Any fraction between two whole stars shows as half a star (4.2 and 4.8 both as 4.5).
     */
    private static float halfStar(float score) {
        // Only scores strictly between 1 and 5 that have a fraction are raised; for example, 1.3
        // gives 1.5, while 0.7 and 5.0 come back unchanged.
        if (score > 1 && score < 5 && score != (int) score) {
            return (int) score + 0.5f;
        }
        return score;
    }

    // ---- copy popup of the content row ----
    private PopupWindow popupWindow;
    /**
     * True while the copy popup is open; the dismiss listener clears it.
     */
    private boolean isPopupShowing = false;
    /**
     * Decides which of the two showPopup methods acts next: showPopupCentered runs only while this
     * is true and clears it, and showPopupBelowAnchor runs only while it is false and sets it.
     */
    private boolean isPopupCentered = false;
    private TextView anchorTextView = null;

    /**
     * Inflates the copy popup. Its size is two font dimensions multiplied by the screen density;
     * for example, 14 px at density 3 gives 42 px. Tapping Copy sends ActionType.Copy with 0 and
     * closes the popup.
     */
    private void createPopupWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window, null);
        TextView copyTextView = contentView.findViewById(R.id.textview_copy);
        int width = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_normal) * context.getResources().getDisplayMetrics().density);
        int height = (int) (context.getResources().getDimensionPixelOffset(R.dimen.font_big) * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(contentView, width, height);
        // A background drawable together with focusable lets a touch outside the popup, or Back,
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close, whatever caused it, restores full window brightness and clears the
                // showing flag.
                setWindowAlpha(1.0f);
                isPopupShowing = false;
            }
        });
        copyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onAction(ActionListener.ActionType.Copy, 0);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Closes the popup; the first call creates it.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            createPopupWindow();
        }
    }

    /**
     * Dims or restores the whole activity window: 0.5 while the popup shows and 1.0 after it
     * closes. The context must be an Activity or the cast fails.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Moves a showing popup to the middle of the screen (the content row scrolled to the top).
     */
    public void showPopupCentered(View v) {
        if (isPopupShowing && isPopupCentered) {
            popupWindow.dismiss();
            // Shown again at the centre of the window that holds v, with no offset.
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
            isPopupShowing = true;
            isPopupCentered = false;
        }
    }

    /**
     * Moves a showing popup back over the content text.
     */
    public void showPopupBelowAnchor() {
        if (isPopupShowing && !isPopupCentered && anchorTextView != null) {
            popupWindow.dismiss();
            popupWindow.showAsDropDown(anchorTextView, 0, -anchorTextView.getHeight());
            setWindowAlpha(0.5f);
            isPopupShowing = true;
            isPopupCentered = true;
        }
    }

    // ---- holders ----
    private View.OnClickListener itemClick(final RecyclerView.ViewHolder holder) {
        // Reads the position when the row is tapped, not at bind time, so rows that moved since
        // binding still report their current place; this overwrites the view's tag.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    v.setTag(holder.getAdapterPosition());
                    itemClickListener.onItemClick(v);
                }
            }
        };
    }

    /**
     * Holder for null entries, which getItemViewType turns into the loading row; nothing is bound
     * into it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the summary row; bindTopButton fills them and sets the tags its click handlers
     * read.
     */
    public class TopButtonViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoTopButtonItemStorename;
        TextView comStoryInfoTopButtonItemStoreBtn;
        ComScoreTextBtn comStoryInfoTopButtonItemScoreTextbtn;
        TextView comStoryInfoTopButtonItemScoreBtn;
        TextView comStoryInfoTopButtonItemScores;
        LinearLayout comStoryInfoTopButtonItemScoreLinearlayout;
        TextView comStoryInfoTopButtonItemPunchBtn;
        TextView comStoryInfoTopButtonItemPunchs;
        LinearLayout comStoryInfoTopButtonItemPunchLinearlayout;
        TextView comStoryInfoTopButtonItemLikeBtn;
        TextView comStoryInfoTopButtonItemLikes;
        LinearLayout comStoryInfoTopButtonItemLikeLinearlayout;
        TextView comStoryInfoTopButtonItemAttentionCompanyBtn;
        TextView comStoryInfoTopButtonItemAttentions;
        LinearLayout comStoryInfoTopButtonItemAttentionCompanyLinearlayout;
        LinearLayout comStoryInfoTopButtonItemLinearlayout;

        TopButtonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoCampaignItemTitleText;
        TextView comStoryInfoCampaignItemJoinBtn;
        LinearLayout comStoryInfoCampaignItemLinearlayout;

        CampaignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class RewardcampaignViewHolder extends RecyclerView.ViewHolder {
        RecyclerView comStoryInfoRewardcampaignItemRecyclerview;

        RewardcampaignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoTitleItemTitleText;
        LinearLayout comStoryInfoTitleItemLinearlayout;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ContantViewHolder extends RecyclerView.ViewHolder {
        SelectAndLinkTextView comStoryInfoContantItemTitleText;
        LinearLayout comStoryInfoContantItemLinearlayout;

        ContantViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoSubtitleItemTitleText;
        LinearLayout comStoryInfoSubtitleItemLinearlayout;

        SubTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The nearby story card, the only holder left at single-column width; a tap anywhere on the
     * card goes to the item click listener.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        ImageView comStoryInfoStoryItemImage;
        LinearLayout comStoryInfoStoryItemYoutubePlayLayout;
        TextView comStoryInfoStoryItemTitle;
        TextView comStoryInfoStoryItemContent;
        ImageView comStoryInfoStoryItemPersonImage;
        TextView comStoryInfoStoryItemCompany;
        TextView comStoryInfoStoryItemReach;
        LinearLayout comStoryInfoStoryItemReachLinearlayout;
        LinearLayout comStoryInfoStoryItemLinearlayout;

        StoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    /**
     * A heading plus an inner list that onBindViewHolder always hides.
     */
    public class NearByViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoNearbyStorylistItemText;
        RecyclerView comStoryInfoNearbyStorylistItemRecyclerview;

        NearByViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rating views; bindMessageBody wires the layout for actions and the report view for replies.
     */
    public class MessageBodyViewHolder extends RecyclerView.ViewHolder {
        CircularImageView comStoryInfoMessageBodyItemImage;
        TextView comStoryInfoMessageBodyItemUsername;
        TextView comStoryInfoMessageBodyItemCreatedate;
        RatingBar comStoryInfoMessageBodyItemRatingBar;
        TextView comStoryInfoMessageBodyItemContent;
        TextView comStoryInfoMessageBodyItemReport;
        LinearLayout comStoryInfoMessageBodyItemLayout;

        MessageBodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A tap anywhere on the tip row goes to the item click listener with its current position.
     */
    public class MessageBottomViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoMessageBottomItemTip;

        MessageBottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    /**
     * Picture pager, page counter and favorite button of the image row.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ViewPager comStoryInfoImageItemPager;
        TextView comStoryInfoImageItemPageText;
        ImageView comStoryInfoImageItemFavoriteBtn;
        RelativeLayout comStoryInfoImageItemPageLayout;

        ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A tap anywhere on the reserve entry goes to onItemClick with its current position.
     */
    public class ReserveViewHolder extends RecyclerView.ViewHolder {
        ImageView comStoryInfoReserveItemImage;
        TextView comStoryInfoReserveItemTitle;

        ReserveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    /**
     * A tap anywhere on the order entry goes to onItemClick with its current position.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        ImageView comStoryInfoOrderItemImage;
        TextView comStoryInfoOrderItemTitle;

        OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    /**
     * A tap anywhere on the ordec entry goes to onItemClick with its current position.
     */
    public class OrdecViewHolder extends RecyclerView.ViewHolder {
        ImageView comStoryInfoOrdecItemImage;
        TextView comStoryInfoOrdecItemTitle;

        OrdecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout spaceAdapterItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SpaceLineViewHolder extends RecyclerView.ViewHolder {
        LinearLayout spaceLineAdapterItemLayout;

        SpaceLineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BlogTopViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoBlogTopItemTitle;

        BlogTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A tap anywhere on a blog link row goes to onItemClick with its current position.
     */
    public class BlogBodyViewHolder extends RecyclerView.ViewHolder {
        TextView comStoryInfoBlogBodyItemTitle;
        TextView comStoryInfoBlogBodyItemUrl;

        BlogBodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }

    /**
     * Reply views; bindMsg wires the layout for actions and the report view for replies.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {
        CircularImageView scoreMsgItemImage;
        TextView scoreMsgItemUsername;
        TextView scoreMsgItemCreatedate;
        TextView scoreMsgItemContent;
        TextView scoreMsgItemReport;
        LinearLayout scoreMsgItemLinearlayout;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A tap on the "show more" row goes to onItemClick with its current position.
     */
    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {
        TextView scoreShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemClick(this));
        }
    }
}
