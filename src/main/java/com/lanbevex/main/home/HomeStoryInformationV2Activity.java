/*
 * Shows one story page. It finds the story ID from the launching intent, from saved state, or by
 * decoding a share ID on the server, then fetches the story and flattens it into typed rows that a
 * two-column staggered RecyclerView renders through HomeStoryInformationV2Adapter. Taps from the
 * adapter and the bottom bar go through itemClickListener, actionListener, rewardClickListener and
 * messageClickListener, which open other screens or send like, score, punch, favorite, follow and
 * campaign requests. Each request has an OkHttp callback field that parses JSON with Gson off the
 * main thread, then on the UI thread either shows an alert or updates storyInformation and
 * rebuilds or refreshes the rows. adapterItems and storyListByLbs are the same list objects the
 * adapter holds, so they are only changed in place, and initRecyclerView must run before any
 * rebuild because it creates the adapter.
 */
package com.lanbevex.main.home;

import com.lanbevex.R;

import listener.ActionListener;
import scroll.LoadMoreScrollListener;

import listener.ChangeListener;
import listener.HeaderListener;
import listener.ItemClickListener;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import account.LocationManager;

import app.api.AttentionCompanyApi;
import app.api.JoinCampaignApi;
import app.api.ShareDecodeApi;
import app.api.StoryFavoriteRecordApi;
import app.api.StoryLikeApi;
import app.api.StoryListByLbsRequest;
import app.api.StoryPunchApi;
import app.api.StoryScoreApi;
import app.base.SilentLocationUpdatesActivity;
import app.image.BooleanUtil;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.adapter.home.HomeStoryInformationV2Adapter;
import com.lanbevex.adapter.home.RewardCampaignAdapter;
import com.lanbevex.apiModel.AddStoryLikeRecordModel;
import com.lanbevex.apiModel.AddStoryScoreRecordModel;
import com.lanbevex.apiModel.AttentionCompanyModel;
import com.lanbevex.apiModel.JoinCampaignModel;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.StoryFavoriteModel;
import com.lanbevex.apiModel.StoryListByLBSModel;
import com.lanbevex.apiModel.home.AddStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.DeleteStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.StoryInformationV2Model;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dialog.ScoreAlertDialogFragment;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.campaign.DrawlotsCampaignActivity;
import com.lanbevex.main.campaign.ScratchCampaignActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemV2WithCompanyResultActivity;
import com.lanbevex.main.home.LotteryCampaignActivity;
import com.lanbevex.main.home.ScoreMessageSelectActivity;
import com.lanbevex.main.home.StoryScoreRecordListActivity;
import com.lanbevex.main.home.StoryScoreRecordMsgActivity;
import com.lanbevex.main.order.ORDManageAcrivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.shopredeem.ShopredeemWithCompanyResultActivity;
import com.lanbevex.main.store.StoreListActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.ScoreObject;
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.rep.home.CampaignListRep;
import com.lanbevex.object.rep.home.RewardCampaignListRep;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.storyapi.StoryInformationApi;

import okhttp3.Call;
import okhttp3.Response;

import util.DensityUtil;

/**
 * The methods onLocationChanged, onNetworkRestored, navigateTo, onDialogAction and
 * getActivityContext override methods declared by SilentLocationUpdatesActivity or its ancestors,
 * and this class supplies the page-specific behaviour for them. The inherited handler and
 * checkLiveStatus are used as they are by every response callback below.
 */
public class HomeStoryInformationV2Activity
        extends SilentLocationUpdatesActivity
{
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.home_storyinformationv2_page_shop_btn)
    TextView homeStoryInformationv2PageShopBtn;
    @BindView(R.id.home_storyinformationv2_page_eshop_btn)
    TextView homeStoryInformationv2PageEshopBtn;
    @BindView(R.id.home_storyinformationv2_page_eshop_linearlayout)
    LinearLayout homeStoryInformationv2PageEshopLinearlayout;
    @BindView(R.id.home_storyinformationv2_page_score_linearlayout)
    LinearLayout homeStoryInformationv2PageScoreLinearlayout;
    @BindView(R.id.home_storyinformationv2_page_punch_linearlayout)
    LinearLayout homeStoryInformationv2PagePunchLinearlayout;
    @BindView(R.id.home_storyinformationv2_page_like_linearlayout)
    LinearLayout homeStoryInformationv2PageLikeLinearlayout;
    @BindView(R.id.home_storyinformationv2_page_share_btn)
    ImageView homeStoryInformationv2PageShareBtn;
    @BindView(R.id.home_storyinformationv2_page_score_btn)
    TextView homeStoryInformationv2PageScoreBtn;
    @BindView(R.id.home_storyinformationv2_page_punch_btn)
    TextView homeStoryInformationv2PagePunchBtn;
    @BindView(R.id.home_storyinformationv2_page_like_btn)
    TextView homeStoryInformationv2PageLikeBtn;
    @BindView(R.id.home_storyinformationv2_page_recyclerview)
    RecyclerView homeStoryInformationv2PageRecyclerview;
    @BindView(R.id.home_storyinformationv2_page_shop_linearlayout)
    LinearLayout homeStoryInformationv2PageShopLinearlayout;
    @BindView(R.id.com_storyinfoimage_item_pageText)
    TextView comStoryInfoImageItemPageText;
    @BindView(R.id.com_storyinfoimage_item_page_layout)
    RelativeLayout comStoryInfoImageItemPageLayout;
    @BindView(R.id.com_storyinfoimage_item_pager)
    ViewPager comStoryInfoImageItemPager;
    /**
     * Besides being bound here, this heart is set directly by favoriteCallback after a favorite
     * toggle succeeds. The list rows are refreshed separately through the adapter.
     */
    @BindView(R.id.com_storyinfoimage_item_favorite_btn)
    ImageView comStoryInfoImageItemFavoriteBtn;
    @BindView(R.id.com_storyinfoimage_relative_layout)
    RelativeLayout comStoryInfoImageRelativeLayout;
    @BindView(R.id.home_storyinformationv2_page_layout)
    LinearLayout homeStoryInformationv2PageLayout;
    /**
     * This overlay holds the reward-campaign list. rewardClickListener makes it visible when it is
     * called with a negative position, and the cancel image in onViewClicked hides it again with
     * GONE.
     */
    @BindView(R.id.home_storyinformationv2_page_rewardcampaign_layout)
    LinearLayout homeStoryInformationv2PageRewardcampaignLayout;
    @BindView(R.id.home_storyinformationv2_page_rewardcampaign_cancel_img)
    ImageView homeStoryInformationv2PageRewardcampaignCancelImg;
    @BindView(R.id.home_storyinformationv2_page_rewardcampaign_recyclerview)
    RecyclerView homeStoryInformationv2PageRewardcampaignRecyclerview;
    private boolean nearByLoading;
    private RewardCampaignAdapter rewardCampaignAdapter;
    /**
     * Both IDs start as empty strings rather than null, so the TextUtils.isEmpty checks need no
     * null checks. An empty storyId after onCreate or onNewIntent sends shareId to decodeShare,
     * and shareDecodeCallback later stores the decoded story ID here before loading the story.
     */
    private String storyId = "", shareId = "";
    //是否由scheme直接開啟本頁
    private boolean isScheme = false;

    private HomeStoryInformationV2Adapter storyInfoAdapter;
    /**
     * This stays null until the first story response is parsed or a saved copy is restored in
     * onCreate, and many handlers return early while it is null. Each successful load replaces the
     * object. The like, punch, favorite and follow callbacks change its flags in place before the
     * rows are refreshed.
     */
    private StoryInformationV2Model storyInformation = null;
    /**
     * The same list instance is handed to the adapter in initRecyclerView, so it is only cleared
     * and refilled, never reassigned. The integer tags and positions the listeners receive are
     * indexes into this list, and they stay valid only until the next buildAdapterItems call
     * rebuilds it.
     */
    private List<HomeStoryInformationV2AdapterObject> adapterItems = new ArrayList<>();

    /**
     * These flags guard requests in flight. isJoiningCampaign blocks campaign taps until
     * joinCampaignCallback answers, isLoadingStoryInfo makes loadStoryInformation skip while a
     * load is pending, and isPunching makes the punch button ignore taps until punchCallback
     * answers. isRunNearBy comes from the intent and decides whether nearby stories are fetched at
     * all.
     */
    private boolean isJoiningCampaign = false;
    private boolean isLoadingStoryInfo = false;
    private boolean isRunNearBy = false;
    private boolean isPunching = false;
    private boolean isLiking = false;
    /**
     * Holds the nearby stories gathered across every page that nearByCallback receives, and the
     * adapter holds this same list. Its last element supplies lastStoryId and lastCreateDate, the
     * paging cursor for the next nearby request. buildAdapterItems re-adds these stories after
     * each rebuild.
     */
    private List<StoryListByLBSRep> storyListByLbs = new ArrayList<>();
    //位置資訊
    private Location currentLocation = null;
    //新增評分
    private ScoreObject pendingScoreObject = null;
    //附近商家最後一筆的ID和CreateDate
    private String lastStoryId = "", lastCreateDate = "";
    //listView選取的index
    private int selectedIndex = -1;
    /**
     * isPush is read from the intent in onCreate and onNewIntent. Together with isScheme it
     * decides whether leaving the page goes to the home screen. isLoadingNearBy prevents
     * overlapping nearby requests; it is cleared on every path of nearByCallback and by navigateTo
     * before a retry.
     */
    private boolean isPush = false, isLoadingNearBy = false;
    /**
     * This is the backing list of rewardCampaignAdapter. It is refilled from storyInformation each
     * time the overlay opens, so the overlay shows the reward campaigns of the story loaded at
     * that moment.
     */
    private List<RewardCampaignListRep> rewardCampaignItems = new ArrayList<>();

    //評分訊息點 擊事件
    private ItemClickListener itemClickListener = new ItemClickListener() {
        // A long press is ignored when no user account is stored. The view tag must hold an
        // Integer adapter position. The row's object decides whether a score record or a reply to
        // one is passed to ScoreMessageSelectActivity, and other row types do nothing. The "page"
        // extra names this activity for the opened screen.
        @Override
        public void onItemLongClick(View view) {
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) return;
            int position = (int) view.getTag();
            // A tag of -1 marks a view with no row to act on, so it is skipped before adapterItems
            // is indexed.
            if (position > -1) {
                HomeStoryInformationV2AdapterObject adapterObject = adapterItems.get(position);
                if (adapterObject.getObject() instanceof StoryScoreRecordByInfoListRep) {
                    StoryScoreRecordByInfoListRep item = (StoryScoreRecordByInfoListRep) adapterObject.getObject();
                    Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                    intent.putExtra("StoryScoreRecordByInfoListRep", item);
                    intent.putExtra("page", "HomeStoryInformationV2Activity");
                    startActivity(intent);
                } else if (adapterObject.getObject() instanceof StoryScoreRecordMsgRep) {
                    StoryScoreRecordMsgRep item = (StoryScoreRecordMsgRep) adapterObject.getObject();
                    Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                    intent.putExtra("StoryScoreRecordMsgRep", item);
                    intent.putExtra("page", "HomeStoryInformationV2Activity");
                    startActivity(intent);
                }
            }
        }

        // Dispatches a tap by the type of the tagged row. Rows for the company sections, blog
        // entries and the comment footer need storyInformation, so those cases return early while
        // it is still null.
        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                HomeStoryInformationV2AdapterObject adapterObject = adapterItems.get(position);
                switch (adapterObject.getType()) {
                    // A nearby story opens a new instance of this activity for that story, with
                    // isRunNearBy set to false so the nested page does not fetch its own nearby
                    // list.
                    case Story:
                        if (adapterObject.getObject() instanceof StoryListByLBSRep) {
                            StoryListByLBSRep storyListByLBSRep = (StoryListByLBSRep) adapterObject.getObject();
                            Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                            intent.putExtra("FUNStoryID", storyListByLBSRep.getFUNStoryID());
                            intent.putExtra("isRunNearBy", false);
                            startActivity(intent);
                        }
                        break;
                    // Ordec rows reuse the EShop action of actionListener, the same path as the
                    // bottom-bar e-shop button.
                    case Ordec:
                        if (storyInformation == null) return;
                        if (actionListener != null) {
                            actionListener.onAction(ActionListener.ActionType.EShop, 0);
                        }
                        break;
                    case Order:
                        if (storyInformation == null) return;
                        Intent intent = new Intent(getActivityContext(), ORDManageAcrivity.class);
                        intent.putExtra("SearchText", storyInformation.getCompanyName());
                        startActivity(intent);
                        break;
                    // Reserve and Order rows both pass the company name as SearchText to their
                    // management screens. Only the reserve screen also gets isRunFinish set to
                    // true.
                    case Reserve:
                        if (storyInformation == null) return;
                        Intent reserveIntent = new Intent(getActivityContext(), ReserveManageAcrivity.class);
                        reserveIntent.putExtra("SearchText", storyInformation.getCompanyName());
                        reserveIntent.putExtra("isRunFinish", true);
                        startActivity(reserveIntent);
                        break;
                    // The cast is unchecked because buildAdapterItems only puts BlogListRep
                    // objects into Blog_Body rows. The blog link opens in WebViewActivity, titled
                    // with the company name.
                    case Blog_Body:
                        if (storyInformation == null) return;
                        BlogListRep data = (BlogListRep) adapterObject.getObject();
                        Intent blogIntent = new Intent(getActivityContext(), WebViewActivity.class);
                        blogIntent.putExtra("url", data.getURL());
                        blogIntent.putExtra("title", storyInformation.getCompanyName());
                        startActivity(blogIntent);
                        break;
                    case Message_Bottom:
                        if (storyInformation == null) return;
                        //開啟完整評分留言
                        Intent storyScoreRecordIntent = new Intent(getActivityContext(), StoryScoreRecordListActivity.class);
                        storyScoreRecordIntent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                        startActivity(storyScoreRecordIntent);
                        break;
                    // Expanding replies marks the record and then rebuilds every row. For a record
                    // with three replies, the collapsed rows are Message_Body, one MSG and
                    // ShowMSG. After setShowAllMsg(true), the rebuild emits Message_Body and three
                    // MSG rows, and the ShowMSG row is gone.
                    case ShowMSG:
                        if (adapterObject.getObject() instanceof StoryScoreRecordByInfoListRep) {
                            StoryScoreRecordByInfoListRep scoreRecord = (StoryScoreRecordByInfoListRep) adapterObject.getObject();
                            scoreRecord.setShowAllMsg(true);
                            //展開全部訊息
                            buildAdapterItems();
                        }
                        break;
                }
            }
        }
    };
    //主功能鍵click事件
    private ActionListener actionListener = new ActionListener() {
        // This is the single dispatch for the page's main actions. The adapter calls it, and
        // onViewClicked calls it with position 0. position only matters for Campaign, where it is
        // an index into adapterItems.
        @Override
        public void onAction(ActionType type, int position) {
            switch (type) {
                // Store, EShop and Shop pass the company ID to their list screens, and the two
                // shop screens also get the company name as title. They read storyInformation
                // without a null check, so a story must have loaded first.
                case Store:
                    Intent storeIntent = new Intent(getActivityContext(), StoreListActivity.class);
                    storeIntent.putExtra("ORG_Company_ID", storyInformation.getORGCompanyID());
                    startActivity(storeIntent);
                    break;
                case Copy:
                    if (storyInformation != null) {
                        //複製內文
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The inner check falls back to an empty string when the content is null
                        // or empty, so the clip always gets non-null text. The label passed to
                        // newPlainText is empty.
                        ClipData clip = ClipData.newPlainText("", "" + (!TextUtils.isEmpty(StringUtils.nullToEmpty(storyInformation.getContent())) ? StringUtils.nullToEmpty(storyInformation.getContent()) : ""));
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showToast(getActivityContext(), getString(R.string.content_copy));
                    }
                    break;
                // Scoring requires a stored account. The ScoreAlertDialogFragment is added only
                // when no fragment with that tag is attached, so repeated taps cannot stack
                // dialogs. commitAllowingStateLoss lets the transaction commit even after the
                // state has been saved. A ScoreObject that reaches onDialogAction is then sent by
                // addScoreRecord.
                case Score:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_score_message));
                        return;
                    }
                    if (((FragmentActivity) getActivityContext()).getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") == null) {
                        ScoreAlertDialogFragment fragment = new ScoreAlertDialogFragment();
                        Bundle bundle = new Bundle();
                        fragment.setArguments(bundle);
                        if (((FragmentActivity) getActivityContext()).getSupportFragmentManager() != null) {
                            ((FragmentActivity) getActivityContext()).getSupportFragmentManager().beginTransaction()
                                    .add(fragment, "ScoreAlertDialogFragment")
                                    .commitAllowingStateLoss();
                        }
                    }
                    break;
                case EShop:
                    Intent eShopIntent = new Intent(getActivityContext(), EShopredeemV2WithCompanyResultActivity.class);
                    eShopIntent.putExtra("ORG_Company_ID", storyInformation.getORGCompanyID());
                    eShopIntent.putExtra("title",storyInformation.getCompanyName() );
                    startActivity(eShopIntent);
                    break;
                case Shop:
                    Intent shopRedeemIntent = new Intent(getActivityContext(), ShopredeemWithCompanyResultActivity.class);
                    shopRedeemIntent.putExtra("ORG_Company_ID", storyInformation.getORGCompanyID());
                    shopRedeemIntent.putExtra("title",storyInformation.getCompanyName());
                    startActivity(shopRedeemIntent);
                    break;
                // The location permission is checked before the login, so without the permission
                // only a toast appears, with no login prompt. With both in place, punchStory still
                // needs a received location before any request is sent.
                case Punch:
                    //檢查是否有定位權限
                    if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.check_permission_message, getString(R.string.permission_location)));
                        break;
                    }
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_punch_message));
                        return;
                    }
                    punchStory();
                    break;
                // Joining requires a stored account and no join already pending. The tapped index
                // is kept in selectedIndex so navigateTo can resend the same join. The campaign
                // type code picks the screen: Lottery, Scratch and Drawlots open their own
                // activities with the story and campaign IDs, while General and any unknown code
                // join directly through joinCampaign.
                case Campaign:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_campaign_message));
                        return;
                    }
                    if (isJoiningCampaign) return;
                    selectedIndex = position;
                    HomeStoryInformationV2AdapterObject adapterObject = adapterItems.get(position);
                    if (adapterObject.getObject() instanceof CampaignListRep) {
                        CampaignListRep item = (CampaignListRep) adapterObject.getObject();
                        if ("General".equals(item.getCampaignTypeCode())) {
                            //一般活動
                            joinCampaign(item.getFUNCampaignID());
                        } else if ("Lottery".equals(item.getCampaignTypeCode())) {
                            //抽獎活動
                            Intent intent = new Intent(getActivityContext(), LotteryCampaignActivity.class);
                            intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                            intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                            startActivity(intent);
                        } else if ("Scratch".equals(item.getCampaignTypeCode())) {
                            //刮刮卡活動
                            Intent intent = new Intent(getActivityContext(), ScratchCampaignActivity.class);
                            intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                            intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                            startActivity(intent);
                        } else if ("Drawlots".equals(item.getCampaignTypeCode())) {
                            //搖轉籤活動
                            Intent intent = new Intent(getActivityContext(), DrawlotsCampaignActivity.class);
                            intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                            intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                            startActivity(intent);
                        } else {
                            //一般活動
                            joinCampaign(item.getFUNCampaignID());
                        }
                    }
                    break;
                case Like:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_like_message));
                        return;
                    }
                    likeStory();
                    break;
                case Favorite:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_favorite_message));
                        return;
                    }
                    //最愛資料
                    favoriteStory();
                    break;
                case AttentionCompany:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_attentionstatus_message));
                        return;
                    }
                    //加入關注
                    attentionCompany();
                    break;
                // Shows the adapter's popup centred on the page layout. The scroll listener makes
                // the same call when the content row is first in the left column.
                case POPCenter:
                    storyInfoAdapter.showPopupCentered(homeStoryInformationv2PageLayout);
                    break;
            }
        }
    };
    //item click事件
    private HomeStoryInformationV2Adapter.HolderEventListener adapterListener = new HomeStoryInformationV2Adapter.HolderEventListener() {

    };
    /**
     * Receives taps from the reward-campaign row in the main list and from rewardCampaignAdapter.
     * A non-negative position indexes storyInformation's reward-campaign list, not adapterItems,
     * and starts that campaign by its type code in the same way as the Campaign action. A negative
     * position opens the overlay that lists all reward campaigns.
     */
    private HeaderListener rewardClickListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) {
            if (position > -1) {
                if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_campaign_message));
                    return;
                }
                if (isJoiningCampaign) return;
                selectedIndex = position;
                RewardCampaignListRep item = storyInformation.getRewardCampaignListReps().get(position);
                if ("General".equals(item.getCampaignTypeCode())) {
                    //一般活動
                    joinCampaign(item.getFUNCampaignID());
                } else if ("Lottery".equals(item.getCampaignTypeCode())) {
                    //抽獎活動
                    Intent intent = new Intent(getActivityContext(), LotteryCampaignActivity.class);
                    intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                    intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                    startActivity(intent);
                } else if ("Scratch".equals(item.getCampaignTypeCode())) {
                    //刮刮卡活動
                    Intent intent = new Intent(getActivityContext(), ScratchCampaignActivity.class);
                    intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                    intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                    startActivity(intent);
                } else if ("Drawlots".equals(item.getCampaignTypeCode())) {
                    //搖轉籤活動
                    Intent intent = new Intent(getActivityContext(), DrawlotsCampaignActivity.class);
                    intent.putExtra("FUN_Story_ID", storyInformation.getFUNStoryID());
                    intent.putExtra("FUN_Campaign_ID", item.getFUNCampaignID());
                    startActivity(intent);
                } else {
                    //一般活動
                    joinCampaign(item.getFUNCampaignID());
                }
            } else {
                // Clearing first stops repeated openings from duplicating entries in the list
                // shared with rewardCampaignAdapter.
                rewardCampaignItems.clear();
                rewardCampaignItems.addAll(storyInformation.getRewardCampaignListReps());

                // The overlay adapter and its RecyclerView are set up only on the first opening.
                // Later openings reuse them and only notify, because the shared list was just
                // refilled.
                if (rewardCampaignAdapter == null) {
                    rewardCampaignAdapter = new RewardCampaignAdapter(getActivityContext(), rewardCampaignItems, storyInformation);
                    if (null != rewardClickListener) {
                        rewardCampaignAdapter.setHeaderListener(rewardClickListener);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setLayoutManager(layoutManager);
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setItemAnimator(new DefaultItemAnimator());
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setAdapter(rewardCampaignAdapter);
                    //用於優化RecyclerView的性能- 設置RecyclerView緩存項的最大數量
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setItemViewCacheSize(0);
                    //設置RecyclerView是否支持嵌套滾動,false=不支持 ; true=支持
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setNestedScrollingEnabled(false);
                    /* 優化RecyclerView的性能 - 告訴RecyclerView其尺寸是固定的,LayoutManager就不需要請求適配器的大小
                    注意:一些RecyclerView會顯示新的字符時,變更檢視大小,設false
                       其他RecyclerView是固定尺寸,設true
                    * */
                    homeStoryInformationv2PageRewardcampaignRecyclerview.setHasFixedSize(true);
                } else {
                    rewardCampaignAdapter.notifyDataSetChanged();
                }
                // Runs on every opening, whether the adapter is new or reused, so the overlay rows
                // are always laid out with full width turned off.
                rewardCampaignAdapter.setFullWidth(false);

                //顯示獎勵數據類別
                homeStoryInformationv2PageRewardcampaignLayout.setVisibility(View.VISIBLE);
                //防止穿透或回落
                homeStoryInformationv2PageRewardcampaignLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        }
    };
    //訊息點 擊事件
    private ChangeListener messageClickListener = new ChangeListener() {
        // Replying to a comment requires a stored account. The row's object decides whether a
        // score record or a single reply is passed to StoryScoreRecordMsgActivity with Action
        // "Add". Updated replies come back through onNewIntent when an intent carrying one of the
        // score-record models reaches this activity.
        @Override
        public void onChange(int position) {
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.login_alert_story_information_message));
                return;
            }
            HomeStoryInformationV2AdapterObject adapterObject = adapterItems.get(position);
            if (adapterObject.getObject() instanceof StoryScoreRecordByInfoListRep) {
                StoryScoreRecordByInfoListRep item = (StoryScoreRecordByInfoListRep) adapterObject.getObject();
                Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                intent.putExtra("StoryScoreRecordByInfoListRep", item);
                intent.putExtra("page", "HomeStoryInformationV2Activity");
                intent.putExtra("Action", "Add");
                startActivity(intent);
            } else if (adapterObject.getObject() instanceof StoryScoreRecordMsgRep) {
                StoryScoreRecordMsgRep item = (StoryScoreRecordMsgRep) adapterObject.getObject();
                Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                intent.putExtra("StoryScoreRecordMsgRep", item);
                intent.putExtra("page", "HomeStoryInformationV2Activity");
                intent.putExtra("Action", "Add");
                startActivity(intent);
            }
        }
    };

    /**
     * 瀑布流
     * */
    private StaggeredGridLayoutManager staggeredLayoutManager = null;
    private boolean firstLoad = true;
    /**
     * Sets the number of columns in the staggered grid. It also divides the screen width in
     * initRecyclerView, and the int[2] passed to findFirstCompletelyVisibleItemPositions in the
     * scroll listener is sized to match it.
     */
    private int spanCount = 2;
    /**
     * cardWidth is the pixel width given to thumbnails. It is set in initRecyclerView along with
     * screenWidth and horizontalPadding.
     */
    private int cardWidth = 0,horizontalPadding = 0,screenWidth = 0;

    /**
     * Builds the adapter, wires all four listeners to it and installs a vertical two-column
     * StaggeredGridLayoutManager. onCreate calls it before any load, because buildAdapterItems and
     * the callbacks use storyInfoAdapter without a null check. The gap strategy 0 set below is
     * StaggeredGridLayoutManager.GAP_HANDLING_NONE, so items are not moved between spans to fill
     * gaps. For example, a 1080-pixel screen with 15 pixels of padding gives 1080 / 2 - 15 * 2 =
     * 510 pixels per card.
     */
    private void initRecyclerView(){
        // 1. 處理卡片之間的 Padding
        horizontalPadding = DensityUtil.dpToPx(getActivityContext(), 5);
        // 2. 取得手機螢幕的寬度 (DisplayMetrics)
        DisplayMetrics metrics = new DisplayMetrics();
        // 3. 透過 WindowManager 來取得螢幕大小
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 4. 螢幕寬度 / spanCount 為每一格所佔有的寬度
        //    ex: 1280 / 2 = 640，640 是每一格所佔有的寬度
        // 5. horizontalPadding * 2 是因為每一張 Item 都有左右的 Padding
        cardWidth = metrics.widthPixels / spanCount - horizontalPadding * 2;
        // 6. 記錄螢幕寬度
        screenWidth = metrics.widthPixels;

        // The adapter gets the shared adapterItems and storyListByLbs lists and the full screen
        // width in pixels. The per-column cardWidth is passed afterwards through
        // setThumbnailWidth.
        storyInfoAdapter = new HomeStoryInformationV2Adapter(getActivityContext(),adapterItems,storyListByLbs,metrics.widthPixels);
        //評分訊息點 擊事件
        storyInfoAdapter.setItemClickListener(itemClickListener);
        //訊息點 擊事件
        storyInfoAdapter.setChangeListener(messageClickListener);
        //獎勵類別click事件
        storyInfoAdapter.setHeaderListener(rewardClickListener);
        //控制按鈕click事件
        storyInfoAdapter.setActionListener(actionListener);
        //item click事件
        storyInfoAdapter.setEventListener(adapterListener);
        //設定圖片的 ImageView 寬度
        storyInfoAdapter.setThumbnailWidth(cardWidth);

        //建立瀑布流物件 - 第一筆參數 : 要顯示幾欄
        //第二筆參數 : StaggeredGridLayoutManager.VERTICAL -> 垂直 ; StaggeredGridLayoutManager.HORIZONTAL -> 水平
        staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.VERTICAL);

        /*設置 StaggeredGridLayoutManager 裡 holder 會不會交換位置
        GAP_HANDLING_NONE -> holder 間可能會穿插著空格
        GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS -> 非全幅的 holder 會自動移動來補位空格*/
        ((StaggeredGridLayoutManager) staggeredLayoutManager).setGapStrategy(0);

        // 為 RecyclerView 設置 LayoutManager 樣式
        homeStoryInformationv2PageRecyclerview.setLayoutManager(staggeredLayoutManager);
        //RecyclerView的Layout管理
        storyInfoAdapter.setLayoutManager(staggeredLayoutManager);
        homeStoryInformationv2PageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //初始化adapter
        homeStoryInformationv2PageRecyclerview.setAdapter(storyInfoAdapter);
        //用於優化RecyclerView的性能- 設置RecyclerView緩存項的最大數量
        homeStoryInformationv2PageRecyclerview.setItemViewCacheSize(0);
        //設置RecyclerView是否支持嵌套滾動,false=不支持 ; true=支持
        homeStoryInformationv2PageRecyclerview.setNestedScrollingEnabled(true);
        /* 優化RecyclerView的性能 - 告訴RecyclerView其尺寸是固定的,LayoutManager就不需要請求適配器的大小
         注意:一些RecyclerView會顯示新的字符時,變更檢視大小,設false
           其他RecyclerView是固定尺寸,設true
        * */
        homeStoryInformationv2PageRecyclerview.setHasFixedSize(true);
        //滾動事件
        homeStoryInformationv2PageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes span assignments whenever the scroll state changes, so rows whose
                // heights changed are laid out again across the two columns instead of keeping old
                // positions.
                staggeredLayoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(adapterItems.size() > 0) {
                    // The probe object carries only the Contant type. indexOf compares it with
                    // each row using HomeStoryInformationV2AdapterObject.equals, so the content
                    // row is found only as far as that equals matches on type. With no match, the
                    // popup is left as it is.
                    int line = adapterItems.indexOf(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant));
                    if(line != -1) {
                        //內文位於第一格
                        if (line == staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(new int[2])[0]) {
                            // findFirstCompletelyVisibleItemPositions fills one entry per span and
                            // rejects an array shorter than the span count, so the int[2] must
                            // grow if spanCount grows. Only the first column's entry is compared:
                            // while the content row is the first fully visible item there, the
                            // popup is centred, and otherwise it is anchored below.
                            storyInfoAdapter.showPopupCentered(homeStoryInformationv2PageLayout);
                        }
                        else {
                            storyInfoAdapter.showPopupBelowAnchor();
                        }
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
            }
        });
    }
    //列表資料集合
    private void buildAdapterItems() {
        // Rebuilds every row from storyInformation in a fixed order: image, top buttons, reward
        // campaigns or a spacer, campaigns, the reserve, order and e-shop sections, title,
        // content, comments, blog entries and finally nearby stories. It also refreshes the
        // bottom-bar icons, counts and visibility, so it is the place that brings the bar in line
        // with the current flags. It does nothing until a story has loaded.
        if (storyInformation == null) return;

        // The list is cleared in place because the adapter holds this same list. The rebuilt rows
        // appear only after the notifyDataSetChanged at the end.
        adapterItems.clear();
        //圖片
        adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Image, storyInformation));
        //上方按鈕
        adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.TopBotton, storyInformation));

        // The reward-campaign and campaign lists are read without null checks, so the parsed story
        // must carry both lists, even if they are empty. A story with no reward campaigns gets a
        // plain Space row in that slot.
        if (storyInformation.getRewardCampaignListReps().size() > 0) {
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.RewardCampaign, storyInformation));
        } else {
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
        }

        //功能活動
        for (CampaignListRep item : storyInformation.getCampaignListReps()) {
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Campaign, item));
        }
        if (storyInformation.getCampaignListReps().size() > 0) {
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
        }
        // Each service section ends with SpaceLine when another service section follows it, and
        // with Space when it is the last. For example, IsReserve "1", IsOrd "0" and IsOrdec "1"
        // give Reserve, SpaceLine, Ordec, Space. Any flag other than "1", including null, counts
        // as off, because "1".equals never matches null.
        if ("1".equals(StringUtils.nullToEmpty(storyInformation.getIsReserve()))) {
            //預約管理
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Reserve, storyInformation));
            if ("1".equals(StringUtils.nullToEmpty(storyInformation.getIsOrd()))
                    || "1".equals(StringUtils.nullToEmpty(storyInformation.getIsOrdec()))) {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.SpaceLine, storyInformation));
            } else {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
            }
        }
        if ("1".equals(StringUtils.nullToEmpty(storyInformation.getIsOrd()))) {
            //訂單管理
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Order, storyInformation));
            if ("1".equals(StringUtils.nullToEmpty(storyInformation.getIsOrdec()))) {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.SpaceLine, storyInformation));
            } else {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
            }
        }
        if ("1".equals(StringUtils.nullToEmpty(storyInformation.getIsOrdec()))) {
            //ESHOP
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Ordec, storyInformation));
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
        }
        //標題
        adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Title, storyInformation));
        //內文
        adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant, storyInformation));
        //相關評論
        if (storyInformation.getStoryScoreRecordByInfoListReps() != null && storyInformation.getStoryScoreRecordByInfoListReps().size() > 0) {
            // The comment header row carries no object, so the adapter has to draw it from the
            // type alone.
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Top, null));

            for (StoryScoreRecordByInfoListRep record : storyInformation.getStoryScoreRecordByInfoListReps()) {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Body, record));
                if (record.isShowAllMsg()) {
                    if (record.getStoryScoreRecordMsgReps().size() > 0) {
                        for (StoryScoreRecordMsgRep msg : record.getStoryScoreRecordMsgReps()) {
                            // Each reply is stamped with the ID of the score record it belongs to,
                            // so a screen opened from a reply row receives that parent ID with it.
                            // The collapsed branch stamps only the first reply, which is the only
                            // one it shows.
                            msg.setFUN_StoryScoreRecord_ID(record.getFUNStoryScoreRecordID());
                            //留言訊息
                            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.MSG, msg));
                        }
                    }
                } else {
                    // A collapsed record shows only its first reply, plus a ShowMSG row when it
                    // has more than one. So 0 replies add nothing, 1 reply adds MSG, and 3 replies
                    // add MSG and ShowMSG. The reply lists are read without a null check, so each
                    // record must carry a list.
                    if (record.getStoryScoreRecordMsgReps().size() > 0) {
                        record.getStoryScoreRecordMsgReps().get(0).setFUN_StoryScoreRecord_ID(record.getFUNStoryScoreRecordID());
                        //留言訊息
                        adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.MSG, record.getStoryScoreRecordMsgReps().get(0)));

                        if (record.getStoryScoreRecordMsgReps().size() > 1) {
                            //展開全部訊息
                            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.ShowMSG, record));
                        }
                    }
                }
            }
            // The footer row lets onItemClick open the full score list for this story. It is added
            // only when at least one comment exists.
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Bottom, storyInformation));
        }
        // The blog header row carries the blog title string instead of the story. Each entry row
        // carries its BlogListRep, which onItemClick casts back.
        if (storyInformation.getBlogListReps() != null && storyInformation.getBlogListReps().size() > 0) {
            //blog訊息頭部
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Blog_Top, storyInformation.getBlogTitle()));
            for (BlogListRep record : storyInformation.getBlogListReps()) {
                //blog訊息
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Blog_Body, record));
            }
            adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Space, storyInformation));
        }
        // The score, punch and like icons turn red when their flag is exactly "1" and grey
        // otherwise, replacing the grey defaults set in onCreate.
        homeStoryInformationv2PageScoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInformation.getIsScore()) ? R.drawable.ic_75_story_score_red : R.drawable.ic_75_story_score_grey, 0, 0);
        homeStoryInformationv2PagePunchBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInformation.getIsPunch()) ? R.drawable.ic_75_story_punch_red : R.drawable.ic_75_story_punch_grey, 0, 0);
        homeStoryInformationv2PageLikeBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInformation.getIsLike()) ? R.drawable.ic_75_story_heart_red : R.drawable.ic_75_story_heart_grey, 0, 0);
        homeStoryInformationv2PageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInformation.getIsShop()) ? R.drawable.ic_75_shop_red : R.drawable.ic_75_shop_red, 0, 0);
        homeStoryInformationv2PageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInformation.getIsEShop()) ? R.drawable.ic_75_eshop : R.drawable.ic_75_eshop, 0, 0);

        homeStoryInformationv2PageScoreLinearlayout.setVisibility(View.VISIBLE);
        homeStoryInformationv2PagePunchLinearlayout.setVisibility(View.VISIBLE);
        homeStoryInformationv2PageLikeLinearlayout.setVisibility(View.VISIBLE);
        // The shop and e-shop buttons are shown only when their flags are "1". Score, punch and
        // like are always shown once a story has loaded.
        homeStoryInformationv2PageShopLinearlayout.setVisibility("1".equals(storyInformation.getIsShop()) ? View.VISIBLE : View.GONE);
        homeStoryInformationv2PageEshopLinearlayout.setVisibility("1".equals(storyInformation.getIsEShop()) ? View.VISIBLE : View.GONE);

        // Each count is appended in parentheses after its label. A null count becomes an empty
        // string, so a story with no like count shows the like label followed by "()", while one
        // with 12 likes shows "(12)".
        homeStoryInformationv2PageScoreBtn.setText(getString(R.string.story_information_score_message) + "(" + StringUtils.nullToEmpty(storyInformation.getScoreCounts()) + ")");
        homeStoryInformationv2PagePunchBtn.setText(getString(R.string.story_information_punch_message) + "(" + StringUtils.nullToEmpty(storyInformation.getPunchCounts()) + ")");
        homeStoryInformationv2PageLikeBtn.setText(getString(R.string.story_information_like_message) + "(" + StringUtils.nullToEmpty(storyInformation.getLikeCounts()) + ")");

        // When nearby stories are wanted and none are cached yet, this starts the request and
        // refreshes the adapter with the rows built so far. nearByCallback appends the NearBy
        // header and the Story rows and refreshes the list itself.
        if (isRunNearBy && storyListByLbs.size() == 0) {
            //查詢附近商家文章
            loadNearByStories();
            storyInfoAdapter.notifyDataSetChanged();
        } else {
            // A rebuild that happens after nearby stories were fetched restores them from
            // storyListByLbs without a new request, because clear() removed their rows. The NearBy
            // header is added only when at least one story is cached. With isRunNearBy false and
            // nothing cached, only the refresh runs.
            if (storyListByLbs.size() > 0) {
                //附近商家文章
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.NearBy, storyInformation));
            }
            for (StoryListByLBSRep item : storyListByLbs) {
                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Story, item));
            }
            storyInfoAdapter.notifyDataSetChanged();
        }
    }
    //按讚
    private void likeStory() {
        // Does nothing until a story has loaded. isLiking is cleared by likeCallback on every
        // path, and navigateTo calls this method again for a retry.
        if (storyInformation == null) return;
        isLiking = true;
        StoryLikeApi.addStoryLike(getActivityContext(), likeCallback, storyInformation.getFUNStoryID());
    }
    //新增評分資料
    private void addScoreRecord(ScoreObject pendingScoreObject) {
        // The score is turned into a string with "" + so the API receives text. Callers must pass
        // a non-null ScoreObject. onDialogAction stores it in pendingScoreObject first, so a retry
        // through navigateTo resends the same score and message.
        if (storyInformation == null) return;
        StoryScoreApi.addStoryScore(getActivityContext(), addScoreCallback, storyInformation.getFUNStoryID(), "" + pendingScoreObject.getScore(), pendingScoreObject.getMsg());
    }
    //加入關注
    private void attentionCompany() {
        //新增一筆關注資料
        AttentionCompanyApi.sendAttentionCompany(getActivityContext(), attentionCallback, ("1".equals(storyInformation.getIsAttention()) ? "2" : "1"), storyInformation.getORGCompanyID());
    }
    //GetStoryInformationV2
    private void loadStoryInformation() {
        // An empty storyId means the share ID has not been decoded yet, so nothing is sent. Only
        // one load runs at a time: storyInfoCallback clears the flag on failure and on response,
        // and a call made while a load is pending is dropped, not queued.
        if (TextUtils.isEmpty(storyId)) return;
        if (isLoadingStoryInfo) return;
        isLoadingStoryInfo = true;
        StoryInformationApi.send(getActivityContext(), storyInfoCallback, storyId);
    }
    //附近商家文章
    private void loadNearByStories() {
        // Nearby stories are fetched only for pages opened with isRunNearBy, and never twice at
        // once. The location comes from the LocationManager singleton, not from currentLocation.
        // lastStoryId and lastCreateDate start empty, so the first request asks for the first page
        // and later ones continue after the last cached story.
        if (!isRunNearBy) return;

        if (isLoadingNearBy) return;
        // The flag is set only when a request is sent, so with no location a later call can try
        // again.
        //獲取User位置
        if (LocationManager.getInstance().getLocation() != null) {
            isLoadingNearBy = true;
            StoryListByLbsRequest.fetchStoryListByLbs(getActivityContext(),
                    nearByCallback,
                    lastStoryId,
                    lastCreateDate,
                    "" + LocationManager.getInstance().getLocation().getLongitude(),
                    "" + LocationManager.getInstance().getLocation().getLatitude());
        }
    }
    //參加活動
    private void joinCampaign(String fUNCampaignID) {
        // The flag is set before sending, so further campaign taps are ignored until
        // joinCampaignCallback clears it on failure or response. storyInformation must be loaded,
        // because its story and company IDs are read without a check.
        isJoiningCampaign = true;
        JoinCampaignApi.joinCampaign(getActivityContext(),
                joinCampaignCallback,
                storyInformation.getFUNStoryID(), fUNCampaignID,
                storyInformation.getORGCompanyID(),
                storyInformation.getFUNStoryID());
    }
    //decode QR_Code/ShareId
    private void decodeShare() {
        // Sends whatever shareId holds, including an empty string when neither extra was given.
        // shareDecodeCallback turns the answer into storyId.
        ShareDecodeApi.decodeShare(getActivityContext(), shareDecodeCallback, shareId);
    }
    //文章加入最愛
    private void favoriteStory() {
        // Sends "2" when isFlagOn reports the story as a favorite now, and "1" otherwise.
        // favoriteCallback flips the local flag only after the server accepts, so the icon does
        // not change for a failed request.
        if (storyInformation == null) return;
        StoryFavoriteRecordApi.fetchStoryFavoriteRecord(getActivityContext(), favoriteCallback, BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsFavorite())) ? "2" : "1", storyInformation.getFUNStoryID());
    }

    private void punchStory() {
        // Punching needs a fix from onLocationChanged. Until one has arrived, only a message is
        // shown.
        if (currentLocation == null) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.get_location_message));
            return;
        }
        // The flag is set only after the location check, so a missing location never leaves the
        // punch button blocked. Coordinates come from currentLocation, not from LocationManager,
        // and are sent as decimal strings built with "" +, such as "121.5" for the longitude.
        isPunching = true;
        String fUNStoryID = storyInformation.getFUNStoryID();
        String orgCompanyId = storyInformation.getORGCompanyID();
        String longitude = "" + currentLocation.getLongitude();
        String latitude = "" + currentLocation.getLatitude();
        StoryPunchApi.submitStoryPunch(getActivityContext(), punchCallback, fUNStoryID, orgCompanyId, longitude, latitude);
    }

    /**
     * Reloads after the network returns only when no story has been loaded or restored yet. A page
     * that already shows data keeps it.
     */
    @Override
    public void onNetworkRestored() {
        //如果storyInformation == null，則呼叫API載入資料
        if (storyInformation == null) {
            loadStoryInformation();
        }
    }

    /**
     * Resends the request named by requestType by calling the same method that first sent it, so a
     * retry goes through the same guards and callbacks. The RequestType values match the ones each
     * callback passes to checkLiveStatus.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case AddStoryLikeRecord:
                likeStory();
                break;
            case AddStoryScoreRecord:
                //重新呼叫新增評分資料API
                addScoreRecord(pendingScoreObject);
                break;
            case AttentionCompany:
                //加入關注
                attentionCompany();
                break;
            case GetStoryInformationV2:
                //重新呼叫載入資料API
                loadStoryInformation();
                break;
            case GetStoryListByLBS:
                // The flag is cleared first so that loadNearByStories does not reject the retry as
                // already in progress.
                isLoadingNearBy = false;
                //查詢附近商家文章
                loadNearByStories();
                break;
            case JoinCampaign:
                //重新參加活動API
                HomeStoryInformationV2AdapterObject adapterObject = adapterItems.get(selectedIndex);
                if (adapterObject.getObject() instanceof CampaignListRep) {
                    CampaignListRep item = (CampaignListRep) adapterObject.getObject();
                    joinCampaign(item.getFUNCampaignID());
                }
                break;
            case StoryFavoriteRecord:
                //文章加入最愛
                favoriteStory();
                break;
            case ShareDecode:
                decodeShare();
                break;
            case StoryPunch:
                punchStory();
                break;
        }
    }

    /**
     * A ScoreObject is kept in pendingScoreObject before it is sent, so a retry can resend it. Of
     * the alert-dialog results, only NoData is acted on here.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof ScoreObject) {
            ScoreObject item = (ScoreObject) object;
            //記錄評分
            pendingScoreObject = item;
            /*進行評分，呼叫API Start*/
            addScoreRecord(item);
        } else if (object instanceof CommonAlertDialogObject) {
            //商業邏輯錯誤警告Dialog相關事件
            CommonAlertDialogObject item = (CommonAlertDialogObject) object;

            switch (item.getCommonActionTypeEnum()) {
                case NoData:
                    // Pages opened from a push or a scheme leave to MainPageActivity on the home
                    // tab. SINGLE_TOP with CLEAR_TOP reuses a running instance of it and removes
                    // the activities above it, and overridePendingTransition(0, 0) drops the
                    // transition animation. Other pages just finish and show the screen that
                    // opened them.
                    if (isPush || isScheme) {
                        //回到Home
                        Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
                        intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, 0);
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        // Returns this activity itself. The Score action casts the result to FragmentActivity to
        // reach the support fragment manager.
        return this;
    }
    //記錄目前位置
    @Override
    public void onLocationChanged(Location location) {
        // A null location is ignored, so currentLocation keeps the last location received.
        // punchStory reads it.
        if (location != null) {
            currentLocation = location;
        }
    }

    /**
     * ButterKnife binding must follow setContentView and come before initRecyclerView, which uses
     * the bound RecyclerView. With an empty storyId the share ID is decoded first; otherwise the
     * story loads directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_story_informationv2);
        ButterKnife.bind(this);

        // A fresh start reads the launch extras, and a restart after recreation reads the values
        // saved by onSaveInstanceState. isRunNearBy is not saved, so after recreation it keeps its
        // default of false and no nearby stories are fetched.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUNStoryID") != null) {
                storyId = getIntent().getStringExtra("FUNStoryID");
            }
            if (getIntent().getStringExtra("ShareID") != null) {
                shareId = getIntent().getStringExtra("ShareID");
            }
            isRunNearBy = getIntent().getBooleanExtra("isRunNearBy", false);
            isScheme = getIntent().getBooleanExtra("isScheme", false);
        } else {
            storyId = savedInstanceState.getString("FUNStoryID", "");
            shareId = savedInstanceState.getString("ShareID", "");
            // A restored story is not rendered here. When storyId is set, the load started below
            // replaces it; until that answer arrives, it only lets null checks such as the one in
            // onNetworkRestored treat the page as loaded.
            storyInformation = savedInstanceState.getParcelable("StoryInformationV2Model");
            isScheme = savedInstanceState.getBoolean("isScheme", false);
        }
        // isPush is read from getIntent on every create, so it also survives recreation, because
        // the activity keeps its launching intent.
        isPush = getIntent().getBooleanExtra("isPush", false);
        //初始化recycleView
        initRecyclerView();

        if (TextUtils.isEmpty(storyId)) {
            //decode QR_Code/ShareId
            decodeShare();
        } else {
            //GetStoryInformationV2
            loadStoryInformation();
        }

        // These placeholder icons show before the story answers. buildAdapterItems later replaces
        // the score, punch and like icons with the red or grey versions from the loaded flags.
        homeStoryInformationv2PageShareBtn.setImageResource(R.drawable.ic_75_share_white);
        homeStoryInformationv2PageScoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_75_story_score_grey, 0, 0);
        homeStoryInformationv2PagePunchBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_75_story_punch_grey, 0, 0);
        homeStoryInformationv2PageLikeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_75_story_heart_grey, 0, 0);
        homeStoryInformationv2PageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_75_shop, 0, 0);
        homeStoryInformationv2PageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_75_eshop, 0, 0);
    }

    /**
     * Back uses the same exit as the NoData dialog: home for push or scheme launches, finish
     * otherwise. The method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isPush || isScheme) {
                    //回到Home
                    Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
                    intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    finish();
                }
                break;
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result models are checked in a fixed order, and only the first one present is
        // applied: edited reply, added reply, deleted reply, then edited score record. Each merge
        // matches fresh records to shown ones by score-record ID, replaces the shown record's
        // reply list in place and rebuilds the rows. With no story loaded, the intent is treated
        // as a request to open a story instead.
        if (storyInformation != null
                && intent.getParcelableExtra("EditStoryScoreRecordMsgModel") != null) {
            EditStoryScoreRecordMsgModel result = intent.getParcelableExtra("EditStoryScoreRecordMsgModel");
            // Each fresh record is matched against the shown records, and the inner loop stops at
            // the first ID match. Fresh records with no shown counterpart are ignored. A shown
            // record's getFUNStoryScoreRecordID must not be null, because equals is called on it.
            for (StoryScoreRecordListRep freshRecord : result.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordByInfoListRep shownRecord : storyInformation.getStoryScoreRecordByInfoListReps()) {
                    if (shownRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())) {
                        shownRecord.getStoryScoreRecordMsgReps().clear();
                        shownRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }

            buildAdapterItems();
        } else if (storyInformation != null
                && intent.getParcelableExtra("AddStoryScoreRecordMsgModel") != null) {
            AddStoryScoreRecordMsgModel result = intent.getParcelableExtra("AddStoryScoreRecordMsgModel");
            for (StoryScoreRecordListRep freshRecord : result.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordByInfoListRep shownRecord : storyInformation.getStoryScoreRecordByInfoListReps()) {
                    if (shownRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())) {
                        shownRecord.getStoryScoreRecordMsgReps().clear();
                        shownRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            buildAdapterItems();
        } else if (storyInformation != null
                && intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel") != null) {
            DeleteStoryScoreRecordMsgModel result = intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel");
            for (StoryScoreRecordListRep freshRecord : result.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordByInfoListRep shownRecord : storyInformation.getStoryScoreRecordByInfoListReps()) {
                    if (shownRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())) {
                        shownRecord.getStoryScoreRecordMsgReps().clear();
                        shownRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            buildAdapterItems();
        } else if (storyInformation != null
                && intent.getParcelableExtra("EditStoryScoreRecordModel") != null) {
            EditStoryScoreRecordModel result = intent.getParcelableExtra("EditStoryScoreRecordModel");
            for (StoryScoreRecordListRep freshRecord : result.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordByInfoListRep shownRecord : storyInformation.getStoryScoreRecordByInfoListReps()) {
                    if (shownRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())) {
                        // Unlike the three reply cases, an edited score record also takes the new
                        // message text and score before its reply list is replaced.
                        shownRecord.setMessage(freshRecord.getMessage());
                        shownRecord.setScore(freshRecord.getScore());
                        shownRecord.getStoryScoreRecordMsgReps().clear();
                        shownRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            buildAdapterItems();
        } else {
            // An intent without FUNStoryID or ShareID leaves the current IDs in place, so it
            // reloads the current story. isRunNearBy and isPush are overwritten from this intent
            // and default to false, while isScheme keeps its value from onCreate.
            if (intent.getStringExtra("FUNStoryID") != null) {
                storyId = intent.getStringExtra("FUNStoryID");
            }
            if (intent.getStringExtra("ShareID") != null) {
                shareId = intent.getStringExtra("ShareID");
            }
            isRunNearBy = intent.getBooleanExtra("isRunNearBy", false);
            isPush = intent.getBooleanExtra("isPush", false);
            if (TextUtils.isEmpty(storyId)) {
                //decode QR_Code/ShareId
                decodeShare();
            } else {
                //GetStoryInformationV2
                loadStoryInformation();
            }
        }

        // Applies after any branch above. Because loadStoryInformation drops calls while a load is
        // pending, a refresh right after the else branch has started a load adds no second
        // request.
        if (intent.getBooleanExtra("isRefresh", false)) {
            //重新整理頁面
            loadStoryInformation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows when the page returns to the foreground and moves focus to the score
        // button. The null check skips both steps if the adapter has not been created.
        if (null != storyInfoAdapter) {
            storyInfoAdapter.notifyDataSetChanged();
            homeStoryInformationv2PageScoreBtn.setFocusable(true);
            homeStoryInformationv2PageScoreBtn.requestFocus();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the two IDs, the loaded story and isScheme, which are the values onCreate
        // restores. isRunNearBy and isPush are not saved.
        outState.putString("FUNStoryID", storyId);
        outState.putString("ShareID", shareId);
        outState.putParcelable("StoryInformationV2Model", storyInformation);
        outState.putBoolean("isScheme", isScheme);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.home_storyinformationv2_page_share_btn, R.id.home_storyinformationv2_page_score_linearlayout, R.id.home_storyinformationv2_page_punch_linearlayout, R.id.home_storyinformationv2_page_like_linearlayout, R.id.home_storyinformationv2_page_eshop_linearlayout, R.id.home_storyinformationv2_page_shop_linearlayout, R.id.home_storyinformationv2_page_rewardcampaign_cancel_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_storyinformationv2_page_share_btn:
                // Sharing needs a loaded story with at least one appendix. The first appendix
                // picks the image: type "1" sends its path, type "3" sends its YouTube thumbnail
                // path, and any other type sends no imagePath extra.
                if (this.storyInformation != null && storyInformation.getAppendixReps().size() > 0) {
                    //分享頁面
                    Intent intent = new Intent(getActivityContext(), WXEntryActivity.class);
                    intent.putExtra("url", storyInformation.getShareURL());
                    intent.putExtra("FUNStoryID", storyId);
                    intent.putExtra("title", StringUtils.nullToEmpty(storyInformation.getTitle()));
                    intent.putExtra("content", StringUtils.nullToEmpty(storyInformation.getContent()));
                    if ("1".equals(storyInformation.getAppendixReps().get(0).getSYSContentAppendixTypeID())) {
                        intent.putExtra("imagePath", StringUtils.nullToEmpty(storyInformation.getAppendixReps().get(0).getPath()));
                    } else if ("3".equals(storyInformation.getAppendixReps().get(0).getSYSContentAppendixTypeID())) {
                        intent.putExtra("imagePath", StringUtils.nullToEmpty(storyInformation.getAppendixReps().get(0).getYouTubePicPath()));
                    }
                    startActivity(intent);
                }
                break;
            case R.id.home_storyinformationv2_page_score_linearlayout:
                // A story already scored ("1") only gets a toast. Otherwise the Score action runs
                // its login check and opens the score dialog. storyInformation is read here
                // without a null check.
                if ("1".equals(storyInformation.getIsScore())) {
                    //這篇文已評論過了
                    ToastUtil.showToast(getActivityContext(), getString(R.string.had_score_alert_message));
                } else {
                    if (actionListener != null) {
                        actionListener.onAction(ActionListener.ActionType.Score, 0);
                    }
                }
                break;
            case R.id.home_storyinformationv2_page_punch_linearlayout:
                // Taps during a pending punch are ignored. The flag is set in punchStory and
                // cleared by punchCallback.
                if (isPunching) {
                    return;
                }
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Punch, 0);
                }
                break;
            case R.id.home_storyinformationv2_page_like_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Like, 0);
                }
                break;
            case R.id.home_storyinformationv2_page_shop_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Shop, 0);
                }
                break;
            case R.id.home_storyinformationv2_page_eshop_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.EShop, 0);
                }
                break;

            case R.id.home_storyinformationv2_page_rewardcampaign_cancel_img:
                //關閉獎勵活動列表
                homeStoryInformationv2PageRewardcampaignLayout.setVisibility(View.GONE);
                break;
        }
    }

    //图片
    private androidx.viewpager.widget.PagerAdapter imagePagerAdapter = null;
    //多圖
    private ArrayList<AppendixRep> appendixList = new ArrayList<>();

    /**
     * Every callback below follows the same pattern. OkHttp calls onFailure and onResponse on a
     * background thread, so the body is read and parsed there and all UI work is posted with
     * runOnUiThread. Failures and responses outside 200-299 send empty message 1 to the inherited
     * handler. A body that cannot be read or parsed leaves the result null, and the generic
     * server-response alert is shown.
     */
    private okhttp3.Callback shareDecodeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                ShareDecodeModel shareDecodeModel = null;
                try {
                    // response.body().string() reads the whole body and can be consumed only once,
                    // so the parsed model is the only copy. Gson returns null for an empty body,
                    // which is handled the same way as a parse failure.
                    shareDecodeModel = new Gson().fromJson(response.body().string(), ShareDecodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final ShareDecodeModel finalResult = shareDecodeModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkLiveStatus returns false, the callback stops. ShareDecode
                            // is the RequestType that navigateTo resends through decodeShare.
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.ShareDecode)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                // Only a response without an error message goes on to store the
                                // decoded ID and load that story.
                                return;
                            }

                            //storyId
                            storyId = finalResult.getID();
                            //GetStoryInformationV2
                            loadStoryInformation();
                        }
                    }
                });
            }
        }
    };
    /**
     * A score accepted by the server is not merged locally. Instead the whole story is reloaded,
     * so the score flag, count and comment list come from the server. pendingScoreObject stays set
     * for a later retry.
     */
    private okhttp3.Callback addScoreCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                AddStoryScoreRecordModel addStoryScoreRecordModel = null;
                try {
                    addStoryScoreRecordModel = new Gson().fromJson(response.body().string(), AddStoryScoreRecordModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddStoryScoreRecordModel finalResult = addStoryScoreRecordModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AddStoryScoreRecord)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //重新讀取文章資料
                            loadStoryInformation();
                        }
                    }
                });
            }
        }
    };
    private okhttp3.Callback likeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The flag is cleared before the isFinishing check, so it is reset even when the page
            // is closing and the rest is skipped.
            isLiking = false;
            if (HomeStoryInformationV2Activity.this.isFinishing()) return;

            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            isLiking = false;
            if (HomeStoryInformationV2Activity.this.isFinishing()) return;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                AddStoryLikeRecordModel addStoryLikeRecordModel = null;
                try {
                    addStoryLikeRecordModel = new Gson().fromJson(response.body().string(), AddStoryLikeRecordModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddStoryLikeRecordModel finalResult = addStoryLikeRecordModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AddStoryLikeRecord)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //設定按讚狀態
                            if (!BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsLike()))) {
                                storyInformation.setIsLike(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsLike())) ? "0" : "1");
                            }
                            // The local like flag shows at once. Then the story is reloaded, and
                            // buildAdapterItems applies the server's flag and like count.
                            storyInfoAdapter.notifyDataSetChanged();
                            //重新讀取文章資料
                            loadStoryInformation();
                        }
                    }
                });
            }
        }
    };
    /**
     * Favorites are applied only locally: the flag flips and the heart is redrawn, with no reload,
     * so the story keeps its other data until the next load.
     */
    private okhttp3.Callback favoriteCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                StoryFavoriteModel storyFavoriteModel = null;
                try {
                    storyFavoriteModel = new Gson().fromJson(response.body().string(), StoryFavoriteModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final StoryFavoriteModel finalResult = storyFavoriteModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.StoryFavoriteRecord)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //切換最愛狀態並更新愛心按鈕
                            storyInformation.setIsFavorite(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsFavorite())) ? "0" : "1");

                            // The heart reads the flag that was just flipped: "1" gives the filled
                            // drawable, and anything else gives the white one.
                            comStoryInfoImageItemFavoriteBtn.setImageResource("1".equals(storyInformation.getIsFavorite()) ?
                                    R.drawable.ic_66_heart_ff6e51 : R.drawable.ic_66_heart_white);

                            storyInfoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    };
    private okhttp3.Callback joinCampaignCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The flag is cleared on failure and at the start of onResponse, before parsing, so a
            // bad or unparsable answer never leaves campaign taps blocked.
            handler.sendEmptyMessage(1);
            isJoiningCampaign = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            isJoiningCampaign = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                JoinCampaignModel joinCampaignModel = null;
                try {
                    joinCampaignModel = new Gson().fromJson(response.body().string(), JoinCampaignModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final JoinCampaignModel finalResult = joinCampaignModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.JoinCampaign)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //更新活動狀態
                            String fUNCampaignID = "";
                            String stateName = "";
                            String enable = "";
                            String dialogMsg = "";
                            // Rewards from every returned entry are joined into one dialog text,
                            // one line each, written as name*quantity; a point reward named Points
                            // with quantity 5 gives "Points*5". The campaign ID, state name and
                            // enable flag are overwritten on each pass, so the last entry's values
                            // are the ones applied.
                            if (finalResult.getJoinCampaignReps() != null) {
                                for (JoinCampaignRep item : finalResult.getJoinCampaignReps()) {
                                    fUNCampaignID = StringUtils.nullToEmpty(item.getfUNCampaignID());
                                    stateName = StringUtils.nullToEmpty(item.getStateName());
                                    enable = StringUtils.nullToEmpty(item.getEnable());
                                    if(!TextUtils.isEmpty(item.getFUNCustomizePointID())) {
                                        dialogMsg += item.getCustomizePointName() + "*" + item.getPointQuantity() + "\n";
                                    }
                                    if(!TextUtils.isEmpty(item.getFUNCustomizeStampID())) {
                                        dialogMsg += item.getCustomizeStampName() + "*" + item.getStampQuantity() + "\n";
                                    }
                                    if(!TextUtils.isEmpty(item.getFUNCustomizeCouponID())) {
                                        dialogMsg += item.getCustomizeCouponName() + "*" + item.getCouponQuantity() + "\n";
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(fUNCampaignID)) {
                                if (storyInformation != null
                                        && storyInformation.getRewardCampaignListReps() != null
                                        && storyInformation.getRewardCampaignListReps().size() > 0) {
                                    // The probe RewardCampaignListRep carries only the campaign
                                    // ID, and indexOf finds the shown campaign through that
                                    // class's equals. The match receives the new enable flag and
                                    // state name, and both adapters are refreshed.
                                    int index = storyInformation.getRewardCampaignListReps().indexOf(new RewardCampaignListRep(fUNCampaignID));
                                    if (index != -1) {
                                        storyInformation.getRewardCampaignListReps().get(index).setEnable(enable);
                                        storyInformation.getRewardCampaignListReps().get(index).setStateName(stateName);

                                        storyInfoAdapter.notifyDataSetChanged();
                                        if (rewardCampaignAdapter != null) {
                                            rewardCampaignAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                            // The reward dialog appears only when at least one entry carried a
                            // point, stamp or coupon ID.
                            if (!TextUtils.isEmpty(dialogMsg)) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Campaign, dialogMsg,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            }
        }
    };
    /**
     * The punch answer is parsed as a JoinCampaignModel, and only its live status and error
     * message are read here. isPunching is cleared on failure and on response.
     */
    private okhttp3.Callback punchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isPunching = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            isPunching = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                JoinCampaignModel joinCampaignModel = null;
                try {
                    joinCampaignModel = new Gson().fromJson(response.body().string(), JoinCampaignModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final JoinCampaignModel finalResult = joinCampaignModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.StoryPunch)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //設定打卡狀態
                            if (!BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsPunch()))) {
                                storyInformation.setIsPunch(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsPunch())) ? "0" : "1");
                            }

                            // The local punch flag shows first, then the story reloads so the
                            // server's flag and punch count replace it.
                            storyInfoAdapter.notifyDataSetChanged();

                            //重新讀取文章資料
                            loadStoryInformation();
                        }
                    }
                });
            }
        }
    };
    /**
     * attentionCompany sends "2" when isAttention is "1" and "1" otherwise. After a successful
     * answer, the local flag is flipped and the story is reloaded to get the server's values.
     */
    private okhttp3.Callback attentionCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                AttentionCompanyModel attentionCompanyModel = null;
                try {
                    attentionCompanyModel = new Gson().fromJson(response.body().string(), AttentionCompanyModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AttentionCompanyModel finalResult = attentionCompanyModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AttentionCompany)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            //切換關注狀態
                            storyInformation.setIsAttention(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInformation.getIsAttention())) ? "0" : "1");

                            storyInfoAdapter.notifyDataSetChanged();

                            //重新讀取文章資料
                            loadStoryInformation();
                        }
                    }
                });
            }
        }
    };
    /**
     * The parsed model is written straight into storyInformation on the background thread. If
     * reading or parsing throws, the field keeps its earlier value, so the null alert appears only
     * when nothing had loaded before; otherwise the earlier story is checked and rebuilt again.
     */
    private okhttp3.Callback storyInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isLoadingStoryInfo = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            isLoadingStoryInfo = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                try {
                    storyInformation = new Gson().fromJson(response.body().string(), StoryInformationV2Model.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (storyInformation == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            //判斷LiveStatus，是否為執行作業
                            if (!checkLiveStatus(storyInformation.getLiveStatus(), RequestType.GetStoryInformationV2)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(storyInformation.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, storyInformation.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            // A response without an error but with an empty story ID is treated as
                            // a missing story. The NoData dialog leads to onDialogAction, which
                            // closes the page.
                            if (TextUtils.isEmpty(StringUtils.nullToEmpty(storyInformation.getFUNStoryID()))) {
                                //查無此文章
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.NoData,
                                        getString(R.string.no_such_story_message),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                //建立Adapter Items
                                buildAdapterItems();
                            }
                        }
                    }
                });
            }
        }
    };
    /**
     * Every path clears isLoadingNearBy: failures and responses outside 200-299 clear it at once,
     * and parsed or unparsable answers clear it on the UI thread. So a finished request never
     * blocks the next one.
     */
    private okhttp3.Callback nearByCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isLoadingNearBy = false;
            //GetStoryListByLBS
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isLoadingNearBy = false;
                handler.sendEmptyMessage(1);
            } else {
                StoryListByLBSModel storyListByLBSModel = null;
                try {
                    storyListByLBSModel = new Gson().fromJson(response.body().string(), StoryListByLBSModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final StoryListByLBSModel finalResult = storyListByLBSModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isLoadingNearBy = false;

                        if (finalResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.server_response_null_message),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            //判斷LiveStatus，是否為執行作業
                            if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetStoryListByLBS)) {
                                return;
                            }

                            //回傳錯誤訊息
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            nearByLoading = false;
                            boolean isContantExists = false;

                            // The NearBy header is added only if no such row exists yet, so later
                            // pages append their stories under the existing header.
                            for (HomeStoryInformationV2AdapterObject item : adapterItems) {
                                if (item.getType() == HomeStoryInformationV2AdapterObject.Type.NearBy) {
                                    isContantExists = true;
                                    break;
                                }
                            }

                            if (finalResult.getStoryListByLBSReps() != null && !isContantExists && finalResult.getStoryListByLBSReps().size() > 0) {
                                //附近商家文章
                                adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.NearBy, storyInformation));
                            }
                            // Stories are appended both to storyListByLbs, which survives
                            // rebuilds, and to adapterItems, which shows them now.
                            if (finalResult.getStoryListByLBSReps() != null) {
                                for (StoryListByLBSRep item : finalResult.getStoryListByLBSReps()) {
                                    storyListByLbs.add(item);

                                    adapterItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Story, item));
                                }
                            }

                            // The last cached story becomes the paging cursor: after a first page
                            // of 10 stories, the 10th story's ID and CreateDate are sent with the
                            // next request. An empty answer keeps the previous cursor.
                            if (storyListByLbs.size() > 0) {
                                //記錄最後一筆的ID
                                lastStoryId = storyListByLbs.get(storyListByLbs.size() - 1).getFUNStoryID();
                                //記錄最後一筆的CreateDate
                                lastCreateDate = storyListByLbs.get(storyListByLbs.size() - 1).getCreateDate();
                            }
                            storyInfoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    };

}
