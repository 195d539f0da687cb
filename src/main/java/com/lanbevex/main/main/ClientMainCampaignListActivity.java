/*
 * Shows the user a pull-to-refresh list of campaigns from the server and lets a logged-in user act
 * on one. On create it reads its launch options from the intent or saved state, tints the title
 * bar by reach source, sets up the RecyclerView and refresh header, sends a reach record with the
 * current location, and posts an automatic refresh 100 ms later. Each refresh clears campaignReps
 * and requests the list. campaignListCallback parses the JSON off the UI thread and fills the
 * shared list on the UI thread. Tapping a row either opens a screen for that campaign type or
 * calls the join API, whose callback updates the matching rows and shows any rewards in a dialog.
 */
package com.lanbevex.main.main;

import app.api.JoinMainCampaignApi;
import app.api.MainCampaignListApi;
import app.api.MainRewardReachApi;
import app.base.BaseActivity;
import callback.OnResponseCallback;
import app.model.DialogType;
import app.model.RequestType;
import listener.HeaderListener;
import account.LocationManager;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ClientMainCampaignListAdapter;
import com.lanbevex.apiModel.GetClientMainCampaignListModel;
import com.lanbevex.apiModel.JoinClientMainCampaignModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.campaign.DrawlotsCampaignActivity;
import com.lanbevex.main.campaign.ScratchCampaignActivity;
import com.lanbevex.main.home.LotteryCampaignActivity;
import com.lanbevex.object.GetClientMainCampaignListRep;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ClientMainCampaignListActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.client_maincampaign_list_page_share_btn)
    TextView clientMaincampaignListPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.client_maincampaign_list_page_recyclerview)
    RecyclerView clientMaincampaignListPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.client_maincampaign_list_page_PtrFrame)
    PtrClassicFrameLayout clientMaincampaignListPagePtrFrame;
    @BindView(R.id.client_maincampaign_list_page_title_layout)
    RelativeLayout clientMaincampaignListPageTitleLayout;
    /**
     * Given to the adapter when it is created. A refresh clears it, and the list callback appends
     * to it on the UI thread; each change is followed by notifyDataSetChanged so the rows stay in
     * step.
     */
    private List<GetClientMainCampaignListRep> campaignReps = new ArrayList<>();
    private ClientMainCampaignListAdapter adapter;
    private boolean isLoadingMore;
    private boolean isLoadMoreDone = false;
    /**
     * Index of the last tapped row, so navigateTo can retry the join for the same campaign; it
     * stays -1 until a row with a valid position is tapped.
     */
    private int selectedPosition = -1;
    /**
     * Defaults to "1" and is replaced only by a non-null ReachSource extra. It is sent with the
     * reach record, and the value "2" switches the title bar to the orange background scheme.
     */
    private String reachSource = "1";
    /**
     * Set from the launch intent or saved state; when true, like isGoMainPage, it makes the back
     * key open the main page.
     */
    private boolean isPush = false;

    /**
     * The adapter reports row taps here, and position -1 is ignored. Without a stored user account
     * only the login prompt is shown. Lottery, Scratch and Drawlots codes each open their own
     * screen with the id under FUN_Campaign_ID. General and every other code, including null, join
     * directly.
     */
    private HeaderListener itemClickListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) {
            if (position != -1) {
                // Stored before the login check, so it is updated even when the tap ends at the
                // login prompt.
                selectedPosition = position;
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.you_do_not_have_id_pleaseLogin));
                    return;
                }

                GetClientMainCampaignListRep rep = campaignReps.get(position);
                if ("General".equals(rep.getCampaignTypeCode())) {
                    joinCampaign(rep.getFUNCampaignID());
                } else if ("Lottery".equals(rep.getCampaignTypeCode())) {
                    Intent intent = new Intent(getContext(), LotteryCampaignActivity.class);
                    intent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                    startActivity(intent);
                } else if ("Scratch".equals(rep.getCampaignTypeCode())) {
                    Intent intent = new Intent(getContext(), ScratchCampaignActivity.class);
                    intent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                    startActivity(intent);
                } else if ("Drawlots".equals(rep.getCampaignTypeCode())) {
                    Intent intent = new Intent(getContext(), DrawlotsCampaignActivity.class);
                    intent.putExtra("FUN_Campaign_ID", rep.getFUNCampaignID());
                    startActivity(intent);
                } else {
                    joinCampaign(rep.getFUNCampaignID());
                }
            }
        }
    };
    /**
     * Read from the launch intent or saved state; decides, together with isPush, where the back
     * key leads.
     */
    private boolean isGoMainPage = false;
    private boolean isLoginPageInto = false;
    /**
     * OkHttp runs these methods on a background thread, so the body is read and parsed there and
     * all list and view work is posted to the UI thread. Transport failures and non-successful
     * HTTP codes send message 1 to the handler instead.
     */
    private Callback campaignListCallback = new Callback() {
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
            // If the body cannot be read, the model stays null and the user sees the "system busy"
            // alert, and the header's refreshComplete is called before returning.
            GetClientMainCampaignListModel listModel = null;
            try {
                Gson gson = new Gson();
                // The body is read once. A read failure or malformed JSON is caught and leaves
                // listModel null, which the UI step treats as a busy error.
                listModel = gson.fromJson(response.body().string(), GetClientMainCampaignListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final GetClientMainCampaignListModel capturedListModel = listModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicator is dismissed on every path of this step, before any
                    // result is checked.
                    dismissProgress();
                    if (capturedListModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.sysybusy), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        clientMaincampaignListPagePtrFrame.refreshComplete();
                        return;
                    }
                    // The result is handled only when checkLiveStatus returns true for this
                    // request type; otherwise nothing below runs.
                    if (checkLiveStatus(capturedListModel.getLiveStatus(), RequestType.GetClientMainCampaignList)) {
                        if (!TextUtils.isEmpty(capturedListModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, capturedListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            clientMaincampaignListPagePtrFrame.refreshComplete();
                        } else {
                            // The new items are appended, not swapped in. onRefreshBegin has
                            // already emptied the list, so if 3 old items were shown and 5 arrive,
                            // the list then holds 5.
                            campaignReps.addAll(capturedListModel.getGetClientMainCampaignListReps());
                            adapter.notifyDataSetChanged();
                            // An empty result hides the list and shows the no-data layout instead.
                            if (campaignReps.size() > 0) {
                                clientMaincampaignListPageRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            } else {
                                clientMaincampaignListPageRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            }
                            // Closes the pull-to-refresh header on the success path.
                            clientMaincampaignListPagePtrFrame.refreshComplete();
                        }
                    }
                }
            });
        }
    };
    /**
     * Follows the same thread pattern as the list callback: parse in the background, then handle
     * on the UI thread. This path never touches the refresh header.
     */
    private Callback joinCampaignCallback = new Callback() {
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
            JoinClientMainCampaignModel joinModel = null;
            try {
                Gson gson = new Gson();
                joinModel = gson.fromJson(response.body().string(), JoinClientMainCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final JoinClientMainCampaignModel joinResult = joinModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // An unreadable body or unparsable JSON shows the busy alert and changes no
                    // rows.
                    if (joinResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.sysybusy), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (checkLiveStatus(joinResult.getLiveStatus(), RequestType.JoinClientMainCampaign)) {
                        // A server error message is shown as is, and the rows are not updated.
                        if (!TextUtils.isEmpty(joinResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, joinResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // Update the enable state and state name of the joined campaigns in the list
                        if (joinResult.getJoinCampaignReps() != null) {
                            for (JoinCampaignRep rep : joinResult.getJoinCampaignReps()) {
                                // Each row is found with indexOf on a probe object built from the
                                // returned campaign id. Ids with no matching row (-1) are skipped.
                                int repPosition = campaignReps.indexOf(new GetClientMainCampaignListRep(rep.getfUNCampaignID()));
                                if (repPosition != -1) {
                                    campaignReps.get(repPosition).setEnable(rep.getEnable());
                                    campaignReps.get(repPosition).setStateName(rep.getStateName());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Builds one "name*quantity" line for each point, stamp or coupon whose id
                        // is set. For example, a point named Points with quantity 5 and a coupon
                        // named Gift with quantity 1 give "Points*5\nGift*1\n".
                        String messageContent = "";
                        if (joinResult.getJoinCampaignReps() != null) {
                            for (JoinCampaignRep rep : joinResult.getJoinCampaignReps()) {
                                StringUtils.nullToEmpty(rep.getfUNCampaignID());
                                StringUtils.nullToEmpty(rep.getStateName());
                                StringUtils.nullToEmpty(rep.getEnable());
                                if (!TextUtils.isEmpty(rep.getFUNCustomizePointID())) {
                                    messageContent = messageContent + rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
                                }
                                if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID())) {
                                    messageContent = messageContent + rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
                                }
                                if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID())) {
                                    messageContent = messageContent + rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
                                }
                            }
                        }
                        // The rewards dialog appears only when at least one reward line was built.
                        if (!TextUtils.isEmpty(messageContent)) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Campaign, messageContent, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };
    /**
     * The reach record's response is ignored; the request is sent only for its effect on the
     * server.
     */
    private OnResponseCallback silentResponseCallback = new OnResponseCallback() {
        @Override
        public void onSuccess(Response response) {
        }
    };


    /**
     * Sends only the reach record; the campaign list is fetched by the refresh handler. Both
     * coordinates are sent as empty strings when no location is known.
     */
    private void loadCampaignsWithLocation() {
        Location location = LocationManager.getInstance().getLocation();
        String longitude = "";
        String latitude = "";
        if (location != null) {
            // The doubles become text by concatenation; a latitude of 25.03, for example, becomes
            // "25.03".
            latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
            longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
        }
        MainRewardReachApi.addMainRewardReachRecord(getContext(), silentResponseCallback, longitude, latitude, reachSource);
    }

    private void loadMainCampaigns() {
        MainCampaignListApi.fetchMainCampaignList(getContext(), campaignListCallback);
    }

    /**
     * The progress indicator shown here is dismissed in joinCampaignCallback's UI step on every
     * parsed or unparsable response.
     */
    private void joinCampaign(String funCampaignId) {
        showProgress();
        JoinMainCampaignApi.joinMainCampaign(getContext(), joinCampaignCallback, funCampaignId);
    }

    /**
     * Called by the refresh handler after the list has been cleared.
     */
    private void reloadCampaigns() {
        loadMainCampaigns();
    }


    @Override
    public void onNetworkRestored() {
    }

    /**
     * Sends the request for the given type again. The join case reuses selectedPosition, so it
     * relies on a row having been tapped first.
     */
    @Override
    public void navigateTo(RequestType requestType) {

        switch (requestType) {
            case GetClientMainCampaignList:
                loadMainCampaigns();
                break;
            case JoinClientMainCampaign:
                joinCampaign(campaignReps.get(selectedPosition).getFUNCampaignID());
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_maincampaign_list);
        ButterKnife.bind(this);

        // A fresh launch reads options from the intent. A recreated activity reads the values
        // saved in onSaveInstanceState under the same keys, with "1" as the default source.
        if (savedInstanceState == null) {
            isGoMainPage = getIntent().getBooleanExtra("isGoMainPage", false);
            isLoginPageInto = getIntent().getBooleanExtra("isLoginPageInto", false);
            isPush = getIntent().getBooleanExtra("isPush", false);
            if (getIntent().getStringExtra("ReachSource") != null) {
                reachSource = getIntent().getStringExtra("ReachSource");
            }
        } else {
            isGoMainPage = savedInstanceState.getBoolean("isGoMainPage", false);
            isLoginPageInto = savedInstanceState.getBoolean("isLoginPageInto", false);
            isPush = savedInstanceState.getBoolean("isPush", false);
            reachSource = savedInstanceState.getString("ReachSource", "1");
        }
        // "2" sets orange text on an orange_textColor bar; any other source only colours the title
        // text.
        if ("2".equals(reachSource)) {
            commonTitleTextview.setTextColor(ColorResolver.getColorById(getContext(), R.color.orange));
            clientMaincampaignListPageTitleLayout.setBackgroundColor(ColorResolver.getColorById(getContext(), R.color.orange_textColor));
        } else {
            commonTitleTextview.setTextColor(ColorResolver.getColorById(getContext(), R.color.orange_textColor));
        }
        commonTitleTextview.setText(getString(R.string.couponoffer));
        noDataLayoutText.setText(getString(R.string.noCouponOfferNow));

        // The adapter must exist before the refresh handler can run, because onRefreshBegin calls
        // adapter.notifyDataSetChanged. No list request is sent here; the delayed autoRefresh
        // triggers the first one.
        initRecyclerView();
        initPtrFrame();
        loadCampaignsWithLocation();
    }

    private void initRecyclerView() {
        adapter = new ClientMainCampaignListAdapter(getContext(), campaignReps);
        adapter.setHeaderListener(itemClickListener);
        clientMaincampaignListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        clientMaincampaignListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        clientMaincampaignListPageRecyclerview.setAdapter(adapter);
        // No off-screen item views are cached, so every row that scrolls back into view is rebound
        // by the adapter.
        clientMaincampaignListPageRecyclerview.setItemViewCacheSize(0);
    }

    private void initPtrFrame() {
        clientMaincampaignListPagePtrFrame.setLastUpdateTimeRelateObject(this);
        clientMaincampaignListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is at its top, so dragging down
                // inside a scrolled list just scrolls.
                return RecyclerUtils.isScrolledToTop(clientMaincampaignListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isLoadingMore = false;
                isLoadMoreDone = false;
                // Cleared before the request so the callback's append yields only fresh items; the
                // adapter is notified right away so it never shows rows that were removed.
                campaignReps.clear();
                adapter.notifyDataSetChanged();
                reloadCampaigns();
            }
        });
        clientMaincampaignListPagePtrFrame.setResistance(1.7f);
        // The header must be pulled 1.2 times its height, and with pull-to-refresh off the refresh
        // starts on release. The header stays visible until a callback calls refreshComplete.
        clientMaincampaignListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        clientMaincampaignListPagePtrFrame.setDurationToClose(200);
        clientMaincampaignListPagePtrFrame.setDurationToCloseHeader(500);
        clientMaincampaignListPagePtrFrame.setPullToRefresh(false);
        clientMaincampaignListPagePtrFrame.setKeepHeaderWhenRefresh(true);

        // Posted so the refresh starts 100 ms after onCreate returns; autoRefresh calls
        // onRefreshBegin, which sends the first list request.
        clientMaincampaignListPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                clientMaincampaignListPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A launch flagged isGoMainPage or isPush opens the main page with isLoginPageInto set
            // to true before finishing; otherwise back just finishes.
            if (isGoMainPage || isPush) {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("isLoginPageInto", true);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns off the transition animation each time the activity resumes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back when the activity is recreated.
        outState.putBoolean("isGoMainPage", isGoMainPage);
        outState.putBoolean("isLoginPageInto", isLoginPageInto);
        outState.putBoolean("isPush", isPush);
        outState.putString("ReachSource", reachSource);
        super.onSaveInstanceState(outState);
    }
}
