/*
 * Shows one story in a two-column staggered list and lets the user score, punch, like, save,
 * follow the company, join campaigns, share, copy text and open shop or reservation screens. The
 * story id comes from the intent or, when it is absent, from decoding a share id. loadStoryInfo
 * fetches the story, storyInfoCallback parses it off the UI thread, and bindStoryInfo rebuilds the
 * items list that the adapter renders. Adapter row actions and five of the seven bottom-bar taps
 * go through actionListener, which checks login or permission before calling the request helpers.
 * Each request has its own OkHttp callback that validates the reply, updates flags on storyInfo
 * and usually reloads the story. When checkLiveStatus rejects a reply, navigateTo reissues the
 * request for that RequestType, using fields such as pendingScore and campaignPosition that are
 * kept for that purpose.
 */
package com.lanbevex.main.home;

import listener.ItemClickListener;

import app.image.StringUtils;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import account.LocationManager;

import app.api.JoinCampaignApi;
import app.api.ShareDecodeApi;
import app.api.StoryFavoriteRecordApi;
import app.api.StoryInformationRequest;
import app.api.StoryLikeApi;
import app.api.StoryListByLbsRequest;
import app.api.StoryPunchApi;
import app.api.StoryScoreApi;
import app.api.AttentionCompanyApi;

import app.base.SilentLocationUpdatesActivity;

import app.image.BooleanUtil;
import util.DensityUtil;
import app.image.DialogUtil;
import app.image.ToastUtil;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import listener.ActionListener;
import scroll.LoadMoreScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.HomeStoryInformationAdapter;
import com.lanbevex.apiModel.AddStoryLikeRecordModel;
import com.lanbevex.apiModel.AddStoryScoreRecordModel;
import com.lanbevex.apiModel.AttentionCompanyModel;
import com.lanbevex.apiModel.JoinCampaignModel;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.StoryFavoriteModel;
import com.lanbevex.apiModel.StoryInformationModel;
import com.lanbevex.apiModel.StoryListByLBSModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dialog.ScoreAlertDialogFragment;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.campaign.DrawlotsCampaignActivity;
import com.lanbevex.main.campaign.ScratchCampaignActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemWithCompanyResultActivity;
import com.lanbevex.main.reserve.AddReserveTimeActivity;
import com.lanbevex.main.shopredeem.ShopredeemWithCompanyResultActivity;
import com.lanbevex.main.store.StoreListActivity;
import com.lanbevex.object.CampaignListRep;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.ScoreObject;
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.wxapi.WXEntryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Extends SilentLocationUpdatesActivity and overrides its getContext, onLocationChanged,
 * onDialogAction, onNetworkRestored and navigateTo hooks. The handler used by every failure path
 * and checkLiveStatus are inherited rather than declared here.
 */
public class HomeStoryInformationActivity extends SilentLocationUpdatesActivity {
    /**
     * Id of the story to show. An empty value means the id must first be obtained from shareId
     * through decodeShare. It is set from the intent, the saved state, a new intent or the
     * share-decode reply.
     */
    private String funStoryId = "";
    /**
     * Share id passed by the launching intent. It is used only when funStoryId is empty at start
     * or after onNewIntent.
     */
    private String shareId = "";

    /**
     * True when launched with the isScheme extra. Together with fromPush, it makes back and the
     * NoData dialog open the home page instead of just finishing.
     */
    private boolean isScheme = false;

    /**
     * Last parsed story reply, null until the first successful parse. bindStoryInfo binds it into
     * the list. The like, punch, favorite, attention and campaign callbacks change its flags so
     * the adapter redraws before, or without, a reload.
     */
    private StoryInformationModel storyInfo = null;

    /**
     * Rows rendered by the adapter, in display order. The list is handed to the adapter in
     * setupRecyclerView and then changed in place, each change followed by a notify call.
     * Positions from row taps and actions index into this list.
     */
    private List<HomeStoryInformationV2AdapterObject> items = new ArrayList<>();

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.home_story_information_page_score_linearlayout)
    LinearLayout homeStoryInformationPageScoreLinearlayout;
    @BindView(R.id.home_story_information_page_punch_linearlayout)
    LinearLayout homeStoryInformationPagePunchLinearlayout;
    @BindView(R.id.home_story_information_page_like_linearlayout)
    LinearLayout homeStoryInformationPageLikeLinearlayout;
    @BindView(R.id.home_story_information_page_shop_linearlayout)
    LinearLayout homeStoryInformationPageShopLinearlayout;
    @BindView(R.id.home_story_information_page_eshop_linearlayout)
    LinearLayout homeStoryInformationPageEshopLinearlayout;


    @BindView(R.id.home_story_information_page_score_btn)
    TextView homeStoryInformationPageScoreBtn;
    @BindView(R.id.home_story_information_page_punch_btn)
    TextView homeStoryInformationPagePunchBtn;
    @BindView(R.id.home_story_information_page_like_btn)
    TextView homeStoryInformationPageLikeBtn;
    @BindView(R.id.home_story_information_page_shop_btn)
    TextView homeStoryInformationPageShopBtn;
    @BindView(R.id.home_story_information_page_eshop_btn)
    TextView homeStoryInformationPageEshopBtn;

    @BindView(R.id.home_story_information_page_share_btn)
    ImageView homeStoryInformationPageShareBtn;
    @BindView(R.id.home_story_information_page_reserve)
    ImageView homeStoryInformationPageReserve;

    @BindView(R.id.home_story_information_page_layout)
    LinearLayout homeStoryInformationPageLayout;

    @BindView(R.id.home_story_information_page_recyclerview)
    RecyclerView homeStoryInformationPageRecyclerview;
    private HomeStoryInformationAdapter adapter;

    /**
     * Set by joinCampaign and cleared on both paths of joinCampaignCallback. While it is true, a
     * Campaign action returns early, so one tap cannot send two join requests.
     */
    private boolean campaignJoining = false;
    /**
     * Comes from the launching intent or a new intent. When true, bindStoryInfo requests nearby
     * stories instead of only adding the NearBy header row.
     */
    private boolean isRunNearBy = false;
    /**
     * Set in punchStory and cleared at the start of both punchCallback paths. The punch bar tap
     * returns early while it is set.
     */
    private boolean punching = false; // 打卡
    /**
     * Set in likeStory and cleared at the start of both likeCallback paths, before the isFinishing
     * check.
     */
    private boolean liking = false; // 喜歡
    /**
     * Nearby stories gathered over all pages. They stay across story reloads, so bindStoryInfo can
     * re-add them without fetching again. The same list is passed to the adapter.
     */
    private List<StoryListByLBSRep> lbsStories = new ArrayList<>();
    private boolean lbsEnded;
    /**
     * Latest non-null fix delivered to onLocationChanged. punchStory refuses to run while it is
     * null.
     */
    private Location location = null;
    /**
     * Score most recently returned by the score dialog, kept so navigateTo can resubmit it for
     * AddStoryScoreRecord.
     */
    private ScoreObject pendingScore = null;

    /**
     * Paging cursor for loadLbsStories: the id and creation date of the last story in lbsStories.
     * Both are empty for the first page.
     */
    private String lastStoryId = "";
    private String lastCreateDate = "";

    /**
     * Index into items of the last tapped campaign row. It stays -1 until a campaign row is
     * tapped.
     */
    private int campaignPosition = -1;

    /**
     * Read from the isPush extra in onCreate and in onNewIntent. It works together with isScheme
     * for back navigation.
     */
    private boolean fromPush = false;

    /**
     * Handles plain taps on adapter rows. The row's index in items is read from the tapped view's
     * tag, and long clicks do nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            // The cast needs the adapter to have stored an Integer tag on the view. A value of -1
            // marks a row with no usable position, and the tap is ignored.
            int position = (int) v.getTag();
            if (position != -1) {
                HomeStoryInformationV2AdapterObject item = items.get(position);
                switch (item.getType()) {
                    // A nearby story row opens another instance of this screen for that story.
                    // Passing isRunNearBy false keeps the nested screen from fetching its own
                    // nearby list.
                    case Story:
                        if (item.getObject() instanceof StoryListByLBSRep) {
                            StoryListByLBSRep rep = (StoryListByLBSRep) item.getObject();
                            Intent intent = new Intent(getContext(), HomeStoryInformationActivity.class);
                            intent.putExtra("FUNStoryID", rep.getFUNStoryID());
                            intent.putExtra("isRunNearBy", false);
                            startActivity(intent);
                        }
                        break;
                    // The footer row under the score messages opens the full score record list for
                    // the current story. It does nothing before a story has been parsed.
                    case Message_Bottom:
                        if (storyInfo == null) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), StoryScoreRecordListActivity.class);
                        intent.putExtra("FUN_Story_ID", storyInfo.getFUNStoryID());
                        startActivity(intent);
                        break;
                }
            }
        }
    };
    /**
     * Central handler for row actions and bar buttons. position is the items index for row actions
     * and 0 for taps forwarded from onClick. Most write actions first require a stored user
     * account.
     */
    private ActionListener actionListener = new ActionListener() {
        @Override
        public void onAction(ActionType type, int position) {
            switch (type) {
                // Store, Shop and EShop open screens scoped to the story's company id. Shop and
                // EShop also pass the company name as the title.
                case Store:
                    Intent intent = new Intent(getContext(), StoreListActivity.class);
                    intent.putExtra("ORG_Company_ID", storyInfo.getORGCompanyID());
                    startActivity(intent);
                    break;
                case Shop:
                    Intent shopIntent = new Intent(getContext(), ShopredeemWithCompanyResultActivity.class);
                    shopIntent.putExtra("ORG_Company_ID", storyInfo.getORGCompanyID());
                    shopIntent.putExtra("title", storyInfo.getCompanyName());
                    startActivity(shopIntent);
                    break;
                case EShop:
                    Intent eshopIntent = new Intent(getContext(), EShopredeemWithCompanyResultActivity.class);
                    eshopIntent.putExtra("ORG_Company_ID", storyInfo.getORGCompanyID());
                    eshopIntent.putExtra("title", storyInfo.getCompanyName());
                    startActivity(eshopIntent);
                    break;
                case Copy:
                    if (storyInfo != null) {
                        // Copies the story text, or an empty string when the content is null or
                        // empty, and confirms with a toast.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", "" + (!TextUtils.isEmpty(StringUtils.nullToEmpty(storyInfo.getContent())) ? StringUtils.nullToEmpty(storyInfo.getContent()) : ""));
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showToast(getContext(), getString(R.string.story_copy));
                    }
                    break;
                case AttentionCompany:
                    // Following or unfollowing the company needs a stored account. Without one, a
                    // login prompt is shown and no request is sent.
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps));
                        return;
                    }
                    attentionCompany();
                    break;
                case Score:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_score));
                        return;
                    }
                    // The score dialog is looked up by tag so repeated taps do not stack a second
                    // dialog. The submitted score comes back through onDialogAction as a ScoreObject.
                    if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") == null) {
                        // The dialog gets an empty argument bundle. It is added without a
                        // container, and commitAllowingStateLoss lets the commit go through even
                        // after state has been saved.
                        Fragment alertDialogFragment = new ScoreAlertDialogFragment();
                        alertDialogFragment.setArguments(new Bundle());
                        if (((FragmentActivity) getContext()).getSupportFragmentManager() != null) {
                            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(alertDialogFragment, "ScoreAlertDialogFragment").commitAllowingStateLoss();
                        }
                    }

                    break;
                case Punch:
                    // Punching needs fine location permission and a login. punchStory also needs a
                    // fix already delivered to onLocationChanged.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showToast(getContext(), getString(R.string.permission_needed, getString(R.string.Location)));
                        return;
                    }
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_punch));
                        return;
                    }

                    punchStory();

                    break;
                case Like:
                    // Liking and favoriting both need a stored account. Only the like request sets
                    // a busy flag.
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_like));
                        return;
                    }

                    likeStory();

                    break;
                case Favorite:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_save));
                        return;
                    }

                    toggleFavorite();

                    break;
                case Campaign:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_campaign));
                        return;
                    }
                    if (campaignJoining) {
                        return;
                    }

                    // The tapped position is kept so navigateTo can find the same campaign again.
                    // A story reload between the tap and the retry can change what sits at that
                    // index.
                    campaignPosition = position;

                    // Reads the row at the tapped index. Rows that do not hold a CampaignListRep
                    // are ignored.
                    HomeStoryInformationV2AdapterObject item = items.get(position);
                    if (item.getObject() instanceof CampaignListRep) {
                        CampaignListRep rep = (CampaignListRep) item.getObject();
                        // The campaign type code picks the path. General, and any code not listed,
                        // joins directly through the API. Lottery, Scratch and Drawlots open their
                        // own screens with the story and campaign ids. For example, a row with
                        // code Scratch starts ScratchCampaignActivity and sends no join request
                        // from here.
                        if ("General".equals(rep.getCampaignTypeCode())) {
                            joinCampaign(rep.getFUNCampaignID());
                        } else if ("Lottery".equals(rep.getCampaignTypeCode())) {
                            Intent lotteryIntent = new Intent(getContext(), LotteryCampaignActivity.class);
                            lotteryIntent.putExtra("FUN_Story_ID", storyInfo.getFUNStoryID());
                            lotteryIntent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                            startActivity(lotteryIntent);
                        } else if ("Scratch".equals(rep.getCampaignTypeCode())) {
                            Intent lotteryIntent = new Intent(getContext(), ScratchCampaignActivity.class);
                            lotteryIntent.putExtra("FUN_Story_ID", storyInfo.getFUNStoryID());
                            lotteryIntent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                            startActivity(lotteryIntent);
                        } else if ("Drawlots".equals(rep.getCampaignTypeCode())) {
                            Intent lotteryIntent = new Intent(getContext(), DrawlotsCampaignActivity.class);
                            lotteryIntent.putExtra("FUN_Story_ID", storyInfo.getFUNStoryID());
                            lotteryIntent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                            startActivity(lotteryIntent);
                        } else {
                            joinCampaign(rep.getFUNCampaignID());
                        }
                    }

                    break;
                case POPCenter:
                    // Shows the adapter's popup centred over the page layout. The scroll listener
                    // makes the same call when the content row becomes the first visible row.
                    adapter.showPopupCentered(homeStoryInformationPageLayout);
                    break;
            }
        }
    };
    private HomeStoryInformationAdapter.HomeCallback adapterListener = new HomeStoryInformationAdapter.HomeCallback() {
    };

    /**
     * Two-column vertical staggered layout, created in setupRecyclerView. The scroll listener also
     * reads it to find the first visible row.
     */
    private StaggeredGridLayoutManager layoutManager = null;
    /**
     * Whether the first completely visible row was position 0 at the last scroll event. It is used
     * to refresh row 0 just once each time the list returns to the top.
     */
    private boolean atTop = true;
    private int spanCount = 2;
    /**
     * Width in pixels handed to the adapter as the image size, computed in setupRecyclerView from
     * the screen width.
     */
    private int itemWidth = 0;
    private int itemPadding = 0;

    /**
     * Handles the story fetch. Parsing runs on the OkHttp callback thread, and all UI work is
     * posted with runOnUiThread. The checks below stop at the first problem: a null model, a
     * live-status rejection, a server error message, then a missing story id.
     */
    private Callback storyInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure posts message 1 to the inherited handler. Every callback in this
            // class uses the same path for transport and HTTP errors.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            try {
                Gson gson = new Gson();
                // If reading or parsing throws, storyInfo keeps its previous value. Gson returns
                // null for an empty body, and the null check below catches that.
                storyInfo = gson.fromJson(response.body().string(), StoryInformationModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (storyInfo == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false result ends handling here. GetStoryInformation is the case in
                    // navigateTo that calls loadStoryInfo again.
                    if (!checkLiveStatus(storyInfo.getLiveStatus(), RequestType.GetStoryInformation)) {
                        return;
                    }

                    // A non-empty error message from the server is shown as is, and the list is
                    // not rebuilt.
                    if (!TextUtils.isEmpty(storyInfo.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, storyInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A response without a story id is treated as missing data. The NoData dialog
                    // type is what onDialogAction uses to leave the screen.
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(storyInfo.getFUNStoryID()))) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.NoData, getString(R.string.data_from_story_id_not_found), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Only a reply that passed every check rebuilds the list and the bottom bar.
                    bindStoryInfo();
                }
            });
        }
    };
    /**
     * Handles the share decode. On success, the decoded ID becomes funStoryId and the story is
     * loaded, so the chain runs from share id to story id to story.
     */
    private Callback shareDecodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            ShareDecodeModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), ShareDecodeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ShareDecodeModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Rejected decodes are retried through navigateTo's ShareDecode case, which
                    // calls decodeShare again with the same shareId.
                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.ShareDecode)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The decoded id is not checked here. If it is empty, loadStoryInfo returns
                    // without sending a request and the screen stays empty.
                    funStoryId = resultFinal.getID();

                    loadStoryInfo();
                }
            });
        }
    };
    /**
     * Score submission reply. On success the story is reloaded, so counts, the score icon and the
     * message rows come from the server.
     */
    private Callback addScoreCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            AddStoryScoreRecordModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AddStoryScoreRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddStoryScoreRecordModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.AddStoryScoreRecord)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // No local flag is changed for a score. The new score state arrives with the
                    // reloaded story.
                    loadStoryInfo();
                }
            });
        }
    };
    /**
     * Like reply. liking is cleared before the isFinishing check, so the flag is reset even when
     * the screen is closing.
     */
    private Callback likeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            liking = false;

            // A screen that is finishing gets no error message and no UI update.
            if (isFinishing()) {
                return;
            }

            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            liking = false;

            if (isFinishing()) {
                return;
            }

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            AddStoryLikeRecordModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AddStoryLikeRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddStoryLikeRecordModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.AddStoryLikeRecord)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Marks the story as liked right away when it was not. Inside this branch the
                    // flag is off, so the expression yields 1. A story already marked liked is
                    // left as is, and the reload that follows supplies the server's value.
                    if (!BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsLike()))) {
                        storyInfo.setIsLike(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsLike())) ? "0" : "1");
                    }
                    adapter.notifyDataSetChanged();

                    loadStoryInfo();
                }
            });
        }
    };
    /**
     * Favorite reply. Unlike the like and punch replies, there is no reload, so flipping the local
     * flag is the only update to the favorite state.
     */
    private Callback favoriteCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            StoryFavoriteModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), StoryFavoriteModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoryFavoriteModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.StoryFavoriteRecord)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Flips the flag: on becomes 0, and anything else, including null, becomes 1.
                    // toggleFavorite chose its request mode from the same flag, 2 when on and 1
                    // otherwise, so the two stay in step.
                    storyInfo.setIsFavorite(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsFavorite())) ? "0" : "1");
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * Join reply. campaignJoining is cleared on every path, including failure, so the next
     * Campaign tap is accepted.
     */
    private Callback joinCampaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            campaignJoining = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            campaignJoining = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            JoinCampaignModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), JoinCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final JoinCampaignModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.JoinCampaign)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Walks every reply row. The campaign id, state name and enable value end up
                    // taken from the last row, while msg gathers one line for each point, stamp or
                    // coupon reward. For example, a row with a point reward named Coin with
                    // quantity 3 and a coupon named Tea with quantity 1 gives msg "Coin*3",
                    // newline, "Tea*1", newline.
                    String funCampaignId = "";
                    String stateName = "";
                    String enable = "";
                    String msg = "";
                    if (resultFinal.getJoinCampaignReps() != null) {
                        for (JoinCampaignRep rep : resultFinal.getJoinCampaignReps()) {
                            funCampaignId = StringUtils.nullToEmpty(rep.getfUNCampaignID());
                            stateName = StringUtils.nullToEmpty(rep.getStateName());
                            enable = StringUtils.nullToEmpty(rep.getEnable());
                            if (!TextUtils.isEmpty(rep.getFUNCustomizePointID())) {
                                msg += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
                            }
                            if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID())) {
                                msg += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
                            }
                            if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID())) {
                                msg += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
                            }
                        }

                        if (!TextUtils.isEmpty(funCampaignId)) {
                            if (storyInfo != null && storyInfo.getCampaignListReps() != null && storyInfo.getCampaignListReps().size() > 0) {
                                // Finds the campaign with indexOf on a CampaignListRep built from
                                // the id alone, so a match depends on that class's equality. The
                                // matched entry gets the new state and enable values, and the list
                                // is redrawn without a reload.
                                int index = storyInfo.getCampaignListReps().indexOf(new CampaignListRep(funCampaignId));
                                if (index != -1) {
                                    storyInfo.getCampaignListReps().get(index).setEnable(enable);
                                    storyInfo.getCampaignListReps().get(index).setStateName(stateName);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // The reward dialog appears only when at least one reward line was collected.
                    // A join that grants nothing shows no dialog.
                    if (!TextUtils.isEmpty(msg)) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, msg, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };
    /**
     * Punch reply, parsed as a JoinCampaignModel. It is handled like the like reply: clear the
     * busy flag, mark the story punched locally, then reload.
     */
    private Callback punchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            punching = false;

            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            punching = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            JoinCampaignModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), JoinCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final JoinCampaignModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.StoryPunch)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Same pattern as likeCallback: sets the punch flag to 1 only when it was not
                    // set, before the reload replaces the model.
                    if (!BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsPunch()))) {
                        storyInfo.setIsPunch(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsPunch())) ? "0" : "1");
                    }
                    adapter.notifyDataSetChanged();

                    loadStoryInfo();
                }
            });
        }
    };

    /**
     * Follow-company reply. It flips the attention flag locally so the adapter redraws at once,
     * then reloads the story.
     */
    private Callback attentionCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            AttentionCompanyModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), AttentionCompanyModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AttentionCompanyModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.AttentionCompany)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // attentionCompany sent mode 2 when the flag was 1 and mode 1 otherwise. This
                    // line mirrors that by flipping the flag between 0 and 1.
                    storyInfo.setIsAttention(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsAttention())) ? "0" : "1");
                    adapter.notifyDataSetChanged();

                    loadStoryInfo();
                }
            });
        }
    };

    /**
     * True from the start of a nearby request until its reply is handled. loadLbsStories returns
     * early while it is set.
     */
    private boolean loadingLbs = false;
    /**
     * Nearby-stories reply. It appends one page of stories to both lbsStories and items and moves
     * the paging cursor forward.
     */
    private Callback lbsCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            loadingLbs = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // loadingLbs must be cleared on every exit path, otherwise loadLbsStories returns
            // early forever. navigateTo also clears it before retrying for the same reason.
            if (!response.isSuccessful()) {
                loadingLbs = false;
                handler.sendEmptyMessage(1);
                return;
            }

            StoryListByLBSModel result = null;

            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), StoryListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoryListByLBSModel resultFinal = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared on the UI thread before any checks, so a rejected or empty reply
                    // still lets the next request go out.
                    loadingLbs = false;

                    if (resultFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(resultFinal.getLiveStatus(), RequestType.GetStoryListByLBS)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    lbsEnded = false;
                    boolean hasNearBy = false;
                    // Scans for an existing NearBy header so that a second page does not add
                    // another one.
                    for (HomeStoryInformationV2AdapterObject item : items) {
                        if (item.getType() == HomeStoryInformationV2AdapterObject.Type.NearBy) {
                            hasNearBy = true;
                            break;
                        }
                    }
                    if (resultFinal.getStoryListByLBSReps() != null) {
                        // The header is added only when this page has stories. An empty first page
                        // leaves no header and no rows.
                        if (!hasNearBy && resultFinal.getStoryListByLBSReps().size() > 0) {
                            items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.NearBy, storyInfo));
                        }

                        // Each story goes into both lists. The adapter rows are built from items,
                        // and lbsStories is the cache that bindStoryInfo re-adds after a reload.
                        for (StoryListByLBSRep rep : resultFinal.getStoryListByLBSReps()) {
                            lbsStories.add(rep);
                            items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Story, rep));
                        }

                        // The cursor comes from the last story of all pages so far. For example,
                        // after two pages of 10, it holds the id and date of lbsStories index 19.
                        if (lbsStories.size() > 0) {
                            lastStoryId = lbsStories.get(lbsStories.size() - 1).getFUNStoryID();
                            lastCreateDate = lbsStories.get(lbsStories.size() - 1).getCreateDate();
                        }
                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Returns the activity itself. All helpers, dialogs and request calls in this class get their
     * Context from here.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keeps the last non-null fix. A null update leaves the previous location in place.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            this.location = location;
        }
    }

    /**
     * Handles bottom-bar and header taps. Score, punch, like, shop and eshop go through
     * actionListener with position 0, so they share its login and permission checks. Share and
     * reserve are handled here.
     */
    @OnClick({R.id.home_story_information_page_share_btn, R.id.home_story_information_page_score_linearlayout, R.id.home_story_information_page_punch_linearlayout, R.id.home_story_information_page_like_linearlayout, R.id.home_story_information_page_shop_linearlayout, R.id.home_story_information_page_eshop_linearlayout, R.id.home_story_information_page_reserve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_story_information_page_score_linearlayout:
                // A story already scored, with flag 1, shows a toast and does not open the score
                // dialog.
                if ("1".equals(storyInfo.getIsScore())) {
                    ToastUtil.showToast(getContext(), getString(R.string.alert_rescore));
                    return;
                }

                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Score, 0);
                }
                break;
            case R.id.home_story_information_page_punch_linearlayout:
                // Ignored while a punch request is in flight.
                if (punching) {
                    return;
                }

                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Punch, 0);
                }
                break;
            case R.id.home_story_information_page_like_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Like, 0);
                }
                break;
            case R.id.home_story_information_page_shop_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.Shop, 0);
                }
                break;
            case R.id.home_story_information_page_eshop_linearlayout:
                if (actionListener != null) {
                    actionListener.onAction(ActionListener.ActionType.EShop, 0);
                }
                break;
            case R.id.home_story_information_page_share_btn:
                // Sharing needs a parsed story and at least one appendix. The first appendix's
                // path is sent as the share image only when its type id is 1.
                if (storyInfo != null && storyInfo.getAppendixReps().size() > 0) {
                    Intent intent = new Intent(getContext(), WXEntryActivity.class);
                    intent.putExtra("url", storyInfo.getShareURL());
                    intent.putExtra("FUNStoryID", funStoryId);
                    intent.putExtra("title", StringUtils.nullToEmpty(storyInfo.getTitle()));
                    intent.putExtra("content", StringUtils.nullToEmpty(storyInfo.getContent()));
                    if ("1".equals(storyInfo.getAppendixReps().get(0).getSYSContentAppendixTypeID())) {
                        intent.putExtra("imagePath", "" + StringUtils.nullToEmpty(storyInfo.getAppendixReps().get(0).getPath()));
                    }

                    startActivity(intent);
                }
                break;
            case R.id.home_story_information_page_reserve:
                // Reserving needs a stored account. It then opens the reservation screen for the
                // story's company, with page set to storyInfo.
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.need_logged_mps_reserve));
                    return;
                }
                Intent reserveIntent = new Intent(getContext(), AddReserveTimeActivity.class);
                reserveIntent.putExtra("ORG_Company_ID", storyInfo.getORGCompanyID());
                reserveIntent.putExtra("page", "storyInfo");
                startActivity(reserveIntent);
                break;
        }
    }

    /**
     * A fresh start reads the ids and flags from the intent. A recreation reads them from the
     * state saved in onSaveInstanceState, where isRunNearBy is not stored and so stays false.
     * Either way the story is fetched again, or the share id is decoded when no story id is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_story_information_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUNStoryID") != null) {
                funStoryId = getIntent().getStringExtra("FUNStoryID");
            }
            if (getIntent().getStringExtra("ShareID") != null) {
                shareId = getIntent().getStringExtra("ShareID");
            }
            isRunNearBy = getIntent().getBooleanExtra("isRunNearBy", false);
            isScheme = getIntent().getBooleanExtra("isScheme", false);
        } else {
            funStoryId = savedInstanceState.getString("FUNStoryID", "");
            shareId = savedInstanceState.getString("ShareID", "");
            // The restored model is not bound here. Items stay empty until the fetch below returns
            // and storyInfoCallback calls bindStoryInfo.
            storyInfo = savedInstanceState.getParcelable("StoryInformationModel");
            isScheme = savedInstanceState.getBoolean("isScheme", false);
        }
        // fromPush is read from the intent even on recreation, because getIntent still returns the
        // launching intent.
        fromPush = getIntent().getBooleanExtra("isPush", false);

        // The adapter must exist before any request is sent, because the callbacks call adapter
        // methods when their replies arrive.
        setupRecyclerView();

        if (TextUtils.isEmpty(funStoryId)) {
            decodeShare();
        } else {
            loadStoryInfo();
        }

        // Default icons are set here. bindStoryInfo swaps in the done variants based on the
        // story's flags.
        homeStoryInformationPageShareBtn.setImageResource(R.drawable.ic_share);
        homeStoryInformationPageScoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_comment, 0, 0);
        homeStoryInformationPagePunchBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_place, 0, 0);
        homeStoryInformationPageLikeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like, 0, 0);
        homeStoryInformationPageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.story_info_shop_btn, 0, 0);
        homeStoryInformationPageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.story_info_eshop_btn, 0, 0);
    }

    /**
     * Back from a push or scheme launch opens the home page, clearing the activities above it,
     * with no transition animation. Otherwise the screen just finishes. The method returns false
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!fromPush && !isScheme) {
                finish();
                return false;
            }

            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    /**
     * Builds the adapter and layout once. itemWidth is half the screen width minus padding on both
     * sides. For example, if dpToPx(5) gives 15, a 1080 px wide screen gives 1080/2 - 15*2 = 510.
     */
    private void setupRecyclerView() {
        itemPadding = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = displayMetrics.widthPixels / spanCount - itemPadding * 2;

        // The adapter receives both lists, so later changes to items or lbsStories only need a
        // notify call to show.
        adapter = new HomeStoryInformationAdapter(getContext(), items, lbsStories);
        adapter.setItemClickListener(itemClickListener);
        adapter.setActionListener(actionListener);
        adapter.setHomeCallback(adapterListener);
        adapter.setImageSize(itemWidth);

        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout from moving items between spans on its own.
        // invalidateSpanAssignments in the scroll listener makes it reassign spans whenever the
        // scroll state changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        homeStoryInformationPageRecyclerview.setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        homeStoryInformationPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeStoryInformationPageRecyclerview.setAdapter(adapter);

        // No off-screen view cache is kept, so rows scrolled back in are bound again rather than
        // reused as they were.
        homeStoryInformationPageRecyclerview.setItemViewCacheSize(0);
        homeStoryInformationPageRecyclerview.setNestedScrollingEnabled(false);
        homeStoryInformationPageRecyclerview.setHasFixedSize(false);

        homeStoryInformationPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list skips the popup and top-of-list handling.
                if (items.size() > 0) {
                    // Matches the content row by type alone through
                    // HomeStoryInformationV2AdapterObject equality; scrolling before a story is
                    // bound finds nothing and returns.
                    int targetItemIndex = items.indexOf(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant));
                    if (targetItemIndex == -1) {
                        return;
                    }

                    // findFirstCompletelyVisibleItemPositions fills one entry per span. Only the
                    // first span's entry is compared with the content row and with 0.
                    int[] firstPositions = layoutManager.findFirstCompletelyVisibleItemPositions(new int[spanCount]);
                    int firstPos = firstPositions[0];

                    // show the content popup only while the content row is the first visible item
                    if (targetItemIndex == firstPos) {
                        adapter.showPopupCentered(homeStoryInformationPageLayout);
                    } else {
                        adapter.dismissPopup();
                    }

                    // Refreshes row 0 once when the list returns to the top, and records leaving
                    // the top otherwise.
                    if (firstPos == 0 && !atTop) {
                        atTop = true;
                        adapter.notifyItemChanged(0);
                    } else if (firstPos != 0) {
                        atTop = false;
                    }
                }
            }

            // Adds nothing to the base listener. Nearby pages are requested from bindStoryInfo and
            // navigateTo.
            @Override
            public void onLoadMore() {
                super.onLoadMore();
            }
        });
    }

    /**
     * Rebuilds items from storyInfo in display order and refreshes the bottom bar. For example, 2
     * campaigns and 3 score records give Image at 0, TopBotton at 1, Campaign at 2 and 3, Title at
     * 4, Contant at 5, Message_Top at 6, Message_Body at 7 to 9 and Message_Bottom at 10, then
     * NearBy at 11 and stories from 12.
     */
    private void bindStoryInfo() {
        if (storyInfo == null) {
            return;
        }

        // Clearing first makes every reload replace the whole list. Indexes such as
        // campaignPosition are only valid for the build they were taken from.
        items.clear();
        // The image row is placed first, so it is row 0, which the scroll listener refreshes on
        // returning to the top.
        items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Image, storyInfo));
        items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.TopBotton, storyInfo));
        // A response with no campaign list adds no campaign rows.
        if (storyInfo.getCampaignListReps() != null) {
            for (CampaignListRep rep : storyInfo.getCampaignListReps()) {
                items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Campaign, rep));
            }
        }
        items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Title, storyInfo));
        // The scroll listener looks for this Contant row to decide when to show the content popup.
        items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Contant, storyInfo));

        // The message block, made of header, rows and footer, appears only when there is at least
        // one score record.
        if (storyInfo.getStoryScoreRecordByInfoListReps() != null && storyInfo.getStoryScoreRecordByInfoListReps().size() > 0) {
            items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Top, null));
            for (StoryScoreRecordByInfoListRep rep : storyInfo.getStoryScoreRecordByInfoListReps()) {
                items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Body, rep));
            }
            items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Bottom, storyInfo));
        }

        // Flag value 1 picks the done icon for score, punch and like.
        homeStoryInformationPageScoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInfo.getIsScore()) ? R.drawable.ic_comment_done : R.drawable.ic_comment, 0, 0);
        homeStoryInformationPagePunchBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInfo.getIsPunch()) ? R.drawable.ic_place_done : R.drawable.ic_place, 0, 0);
        homeStoryInformationPageLikeBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInfo.getIsLike()) ? R.drawable.ic_like_done : R.drawable.ic_like, 0, 0);
        homeStoryInformationPageShopBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInfo.getIsShop()) ? R.drawable.story_info_shop_btn_v1 : R.drawable.story_info_shop_btn_v1, 0, 0);
        homeStoryInformationPageEshopBtn.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(storyInfo.getIsEShop()) ? R.drawable.story_info_eshop_btn_v1 : R.drawable.story_info_eshop_btn_v1, 0, 0);

        homeStoryInformationPageScoreLinearlayout.setVisibility(View.VISIBLE);
        homeStoryInformationPagePunchLinearlayout.setVisibility(View.VISIBLE);
        homeStoryInformationPageLikeLinearlayout.setVisibility(View.VISIBLE);
        // The shop and eshop buttons are shown only when their flag is 1. Score, punch and like
        // are shown for every bound story.
        homeStoryInformationPageShopLinearlayout.setVisibility("1".equals(storyInfo.getIsShop()) ? View.VISIBLE : View.GONE);
        homeStoryInformationPageEshopLinearlayout.setVisibility("1".equals(storyInfo.getIsEShop()) ? View.VISIBLE : View.GONE);

        // Counts arrive as strings. A null count shows as empty parentheses.
        homeStoryInformationPageScoreBtn.setText(getString(R.string.comment) + "(" + StringUtils.nullToEmpty(storyInfo.getScoreCounts()) + ")");
        homeStoryInformationPagePunchBtn.setText(getString(R.string.punch_in) + "(" + StringUtils.nullToEmpty(storyInfo.getPunchCounts()) + ")");
        homeStoryInformationPageLikeBtn.setText(getString(R.string.like) + "(" + StringUtils.nullToEmpty(storyInfo.getLikeCounts()) + ")");

        // The first bind with nearby enabled fetches page one, and lbsCallback adds the header and
        // rows and notifies the adapter. Otherwise, the header and any cached nearby stories are
        // appended now. With isRunNearBy false, the header is added with no stories after it.
        if (isRunNearBy && lbsStories.size() == 0) {
            loadLbsStories();
        } else {
            items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.NearBy, storyInfo));
            for (StoryListByLBSRep rep : lbsStories) {
                items.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Story, rep));
            }

            adapter.notifyDataSetChanged();
        }


        // The reserve icon is shown only for a story whose reserve flag is 1.
        if ("1".equals(storyInfo.getIsReserve())) {
            homeStoryInformationPageReserve.setVisibility(View.VISIBLE);
        } else {
            homeStoryInformationPageReserve.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the dialog's score and message for the current story. The score is turned into a
     * string by concatenation. Nothing is sent before a story is parsed.
     */
    private void submitScore(ScoreObject result) {
        if (storyInfo == null) {
            return;
        }

        StoryScoreApi.addStoryScore(getContext(), addScoreCallback, storyInfo.getFUNStoryID(), "" + result.getScore(), result.getMsg());
    }

    private void likeStory() {
        if (storyInfo == null) {
            return;
        }

        // Set before the request goes out. likeCallback clears it on every path.
        liking = true;

        StoryLikeApi.addStoryLike(getContext(), likeCallback, storyInfo.getFUNStoryID());
    }

    /**
     * Sends mode 2 when the company is already followed (flag 1) and mode 1 otherwise, together
     * with the story's company id.
     */
    private void attentionCompany() {
        AttentionCompanyApi.sendAttentionCompany(getContext(), attentionCallback, "1".equals(storyInfo.getIsAttention()) ? "2" : "1", storyInfo.getORGCompanyID());
    }

    /**
     * Does nothing without a story id. The reply goes to storyInfoCallback.
     */
    private void loadStoryInfo() {
        if (TextUtils.isEmpty(funStoryId)) {
            return;
        }

        StoryInformationRequest.fetchStoryInformation(getContext(), storyInfoCallback, funStoryId);
    }

    /**
     * Runs only when nearby is enabled and no request is in flight. The request uses the last
     * location held by LocationManager, not the location field, plus the paging cursor.
     */
    private void loadLbsStories() {
        if (!isRunNearBy) {
            return;
        }

        if (loadingLbs) {
            return;
        }

        loadingLbs = true;
        if (LocationManager.getInstance().getLastLocation() != null) {
            StoryListByLbsRequest.fetchStoryListByLbs(getContext(), lbsCallback, lastStoryId, lastCreateDate, "" + LocationManager.getInstance().getLastLocation().getLongitude(), "" + LocationManager.getInstance().getLastLocation().getLatitude());
        }
    }

    /**
     * Marks a join as in flight and sends the story, campaign and company ids. The reply goes to
     * joinCampaignCallback.
     */
    private void joinCampaign(String funCampaignId) {
        campaignJoining = true;
        JoinCampaignApi.joinCampaign(getContext(), joinCampaignCallback, storyInfo.getFUNStoryID(), funCampaignId, storyInfo.getORGCompanyID(), storyInfo.getFUNStoryID());
    }

    /**
     * Decodes shareId. shareDecodeCallback stores the resulting story id and loads the story.
     */
    private void decodeShare() {
        ShareDecodeApi.decodeShare(getContext(), shareDecodeCallback, shareId);
    }

    /**
     * Sends mode 2 when the favorite flag is on and mode 1 otherwise. favoriteCallback flips the
     * local flag to match.
     */
    private void toggleFavorite() {
        if (storyInfo == null) {
            return;
        }

        StoryFavoriteRecordApi.fetchStoryFavoriteRecord(getContext(), favoriteCallback, BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyInfo.getIsFavorite())) ? "2" : "1", storyInfo.getFUNStoryID());
    }

    /**
     * Needs a fix from onLocationChanged. Without one, it shows a toast and leaves punching unset,
     * so a later tap can try again.
     */
    private void punchStory() {
        if (location == null) {
            ToastUtil.showToast(getContext(), getString(R.string.alert_get_location_failed));
            return;
        }

        punching = true;

        String funCompanyId = storyInfo.getORGCompanyID();
        // Coordinates are turned into decimal strings by concatenation before being sent.
        String longitude = "" + location.getLongitude();
        String latitude = "" + location.getLatitude();

        StoryPunchApi.submitStoryPunch(getContext(), punchCallback, storyInfo.getFUNStoryID(), funCompanyId, longitude, latitude);
    }

    /**
     * ScoreObject events come from the score dialog; each one is stored for a retry and then
     * submitted. A CommonAlertDialogObject of type NoData leaves the screen the same way the back
     * key does.
     */
    @Override
    public void onDialogAction(Object event) {
        super.onDialogAction(event);

        if (event instanceof ScoreObject) {
            ScoreObject result = (ScoreObject) event;
            pendingScore = result;
            submitScore(result);
        } else if (event instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject result = (CommonAlertDialogObject) event;
            switch (result.getCommonActionTypeEnum()) {
                case NoData:
                    if (!fromPush && !isScheme) {
                        finish();
                        return;
                    }

                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reloads only when no story has been parsed yet. A screen that already shows a story is left
     * as it is.
     */
    @Override
    public void onNetworkRestored() {
        if (storyInfo == null) { // 一開始前景資料失敗
            loadStoryInfo();
        }
    }

    /**
     * Reissues the request for the given RequestType; these are the same types the callbacks pass
     * to checkLiveStatus. Each case reruns its helper with the current state, so the retry uses
     * the present storyInfo, pendingScore, campaignPosition and location.
     */
    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case GetStoryInformation:
                loadStoryInfo();
                break;
            case AddStoryScoreRecord:
                submitScore(pendingScore);
                break;
            case AddStoryLikeRecord:
                likeStory();
                break;
            case StoryFavoriteRecord:
                toggleFavorite();
                break;
            case JoinCampaign:
                // Looks the campaign up again by the stored position. If the list was rebuilt in
                // the meantime, this index points at whatever row now sits at that place.
                HomeStoryInformationV2AdapterObject item = items.get(campaignPosition);
                if (item.getObject() instanceof CampaignListRep) {
                    CampaignListRep rep = (CampaignListRep) item.getObject();
                    joinCampaign(rep.getFUNCampaignID());
                }
                break;
            case AttentionCompany:
                attentionCompany();
                break;
            case StoryPunch:
                punchStory();
                break;
            case GetStoryListByLBS:
                // Resetting here makes the retry independent of whether the earlier reply cleared
                // the flag.
                loadingLbs = false;
                loadLbsStories();
                break;
            case ShareDecode:
                decodeShare();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent replaces the ids only when the extras are present. An intent with only a
        // share id clears the story id so the share is decoded; one with neither reloads the
        // current story. Old items stay visible until the reload rebuilds them.
        if (intent.getStringExtra("FUNStoryID") != null) {
            funStoryId = intent.getStringExtra("FUNStoryID");
        }
        if (intent.getStringExtra("ShareID") != null) {
            shareId = intent.getStringExtra("ShareID");
            if (intent.getStringExtra("FUNStoryID") == null) {
                funStoryId = "";
            }
        }
        // isRunNearBy and fromPush are overwritten from the new intent and default to false.
        // isScheme keeps its value from creation.
        isRunNearBy = intent.getBooleanExtra("isRunNearBy", false);
        fromPush = intent.getBooleanExtra("isPush", false);

        if (TextUtils.isEmpty(funStoryId)) {
            decodeShare();
            return;
        } else {
            loadStoryInfo();
        }
    }

    /**
     * Redraws the rows on return, for example from a nested screen, and moves focus to the score
     * button.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
            homeStoryInformationPageScoreBtn.setFocusable(true);
            homeStoryInformationPageScoreBtn.requestFocus();
        }
    }

    /**
     * Saves the ids, the parsed story and isScheme. putParcelable requires storyInfo to be
     * Parcelable, and a null model is saved as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("FUNStoryID", funStoryId);
        outState.putString("ShareID", shareId);
        outState.putParcelable("StoryInformationModel", storyInfo);
        outState.putBoolean("isScheme", isScheme);
        super.onSaveInstanceState(outState);
    }
}
