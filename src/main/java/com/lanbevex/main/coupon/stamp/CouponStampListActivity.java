/*
 * Shows a paged list of stamp entries in a RecyclerView with pull-to-refresh, loading more when
 * the user scrolls to the end, and opens detail, search-result and store-list screens from it. A
 * refresh gesture resets the paging state and calls loadStampList, and scrolling to the end calls
 * loadMore, which appends a null placeholder row first. Responses arrive on OkHttp's background
 * thread, are parsed with Gson there, and are applied to stampList and the views inside
 * runOnUiThread. The loading, noMoreData and stampListGeneration fields keep overlapping or stale
 * page requests from changing the list. Red-dot counts are fetched on each onResume, stored in
 * LocationManager, and read again whenever the popup menu is built.
 */
package com.lanbevex.main.coupon.stamp;

import listener.FlagClickListener;
import listener.ItemClickListener;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.AccountStampListAdapter;
import com.lanbevex.apiModel.AccountStampListModel;
import com.lanbevex.apiModel.GetClientRedDotCountModel;
import com.lanbevex.apiModel.StampStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.AccountStampListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.widget.HomePopupWindowText;

import account.LocationManager;

import app.api.AccountStampListRequest;
import app.api.RedDotCountApi;
import app.api.StampStoreMapRequest;

import app.image.DialogUtil;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Holds the list state, the paging cursor and the lazily built popup menu; every network callback
 * below writes to these fields.
 */
public class CouponStampListActivity extends BaseActivity {

    @BindView(R.id.coupon_stamp_list_page_coupon_image)
    ImageView couponStampListPageCouponImage;
    @BindView(R.id.coupon_stamp_list_page_search_btn)
    EditText couponStampListPageSearchBtn;
    @BindView(R.id.coupon_stamp_list_page_scan_btn)
    ImageView couponStampListPageScanBtn;
    @BindView(R.id.coupon_stamp_list_page_recyclerview)
    RecyclerView couponStampListPageRecyclerview;
    @BindView(R.id.coupon_stamp_list_page_ptr_frame)
    PtrClassicFrameLayout couponStampListPagePtrFrame;
    // noData
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * Built once in setupRecyclerView around stampList itself, so every change to stampList has to
     * be followed by a notify call on this adapter.
     */
    private AccountStampListAdapter stampAdapter;
    /**
     * Shared with the adapter. A null entry at the end is the load-more placeholder added by
     * loadMore; firstPageCallback or finishStampListLoading removes it, so at most one null sits
     * at the tail.
     */
    private List<AccountStampListRep> stampList = new ArrayList<>();
    /**
     * Set to true when a scroll triggers loadMore, which blocks further triggers. A page that
     * brings items or a failed load sets it back to false, but an empty page leaves it true, so
     * scrolling stops asking for pages.
     */
    private boolean noMoreData;
    /**
     * Paging cursor: the id and create date of the last entry in stampList, sent with every page
     * request so the server can continue after it.
     */
    private String lastStampId = "";
    private String lastCreateDate = "";
    /**
     * Set by positionListener; selectedRep is what loadStampStoreMap reads, including when
     * navigateTo repeats that request.
     */
    private int selectedIndex = -1;
    private AccountStampListRep selectedRep = null;

    /**
     * Guards loadStampList so only one page request is in flight. It is cleared on the UI thread
     * after a parsed response, on the network thread for failed or non-success responses, and by
     * onRefreshBegin and navigateTo.
     */
    private boolean loading = false;
    /**
     * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
     */
    private volatile int stampListGeneration = 0;
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the row position as an Integer tag; -1 means no row, and nothing
            // is opened in that case.
            int position = (Integer) view.getTag();
            if (position != -1) {
                Intent intentToStampInformation = new Intent(getActivityContext(), CouponStampInformationActivity.class);
                // Passes the entry itself as an extra, so AccountStampListRep must be Serializable
                // or Parcelable for this to compile.
                intentToStampInformation.putExtra("AccountStampListRep", stampList.get(position));
                startActivity(intentToStampInformation);
            }
        }
    };
    private FlagClickListener positionListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {

            //數字 是adapter 回傳的position，記錄當下點擊用
            selectedIndex = position;
            // A valid position selects that entry and requests its store map at once; the result
            // opens CommonStoreListActivity through stampStoreCallback.
            if (selectedIndex != -1) {
                selectedRep = stampList.get(selectedIndex);
                loadStampStoreMap();
            }
        }
    };


    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown, because loadStampList appends after the current
        // cursor instead of replacing the list.
        if (stampList.size() == 0) {
            reload();
        }
    }

    @Override
    public void onBadgeRefresh() {
        super.onBadgeRefresh();
        loadRedDotCount();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Issues again the request named by requestType; other values are ignored.
        switch (requestType) {
            case AccountStampList:
                // Cleared first, or the loading guard in loadStampList could drop the repeated
                // request while an earlier one still counts as running.
                loading = false;
                loadStampList();
                break;
            case GetClientRedDotCount:
                loadRedDotCount();
                break;
            case GetStampStoreMap:
                loadStampStoreMap();
                break;
        }

    }


    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_stamp_list);
        ButterKnife.bind(this);

        // The empty-state layout is shared, so its text is set here to this screen's message.
        noDataLayoutText.setText(R.string.none_coupon);

        setupRecyclerView();
        setupRefreshFrame();

        // Handles the keyboard's search action: non-empty text opens
        // CouponStampListSearchResultActivity with the text as "SearchText".
        couponStampListPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(couponStampListPageSearchBtn.getText().toString())) {
                        Intent toResult = new Intent(getActivityContext(), CouponStampListSearchResultActivity.class);
                        toResult.putExtra("SearchText", couponStampListPageSearchBtn.getText().toString());
                        startActivity(toResult);
                    }
                    // The search action is consumed even when the text is empty, which does
                    // nothing.
                    return true;
                }

                return false;
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back goes to MainPageActivity on its coupon tab instead of the previous screen.
            // SINGLE_TOP plus CLEAR_TOP reuse an existing MainPageActivity and drop the activities
            // above it.
            case KeyEvent.KEYCODE_BACK:

                Intent intentKeyBack = new Intent(getActivityContext(), MainPageActivity.class);
                intentKeyBack.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
                intentKeyBack.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentKeyBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intentKeyBack);
                finish();

                // Called after finish so this screen closes with no animation.
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        // Refreshes the red dots each time the screen comes back, for example after the news or
        // reserve screens.
        loadRedDotCount();
        super.onResume();
    }

    @OnClick({R.id.coupon_stamp_list_page_coupon_image, R.id.coupon_stamp_list_page_scan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.couponStampListPageCouponImage:
                finish();
                break;
            case R.id.couponStampListPageScanBtn:
                // The first press builds the popup. Later presses dismiss the existing popup, and
                // the next line shows it again.
                togglePopupMenu();
                // Shifts the drop-down left by half the screen width minus the button width, e.g.
                // a 1080 px screen and a 100 px button give an x offset of -(540 - 100) = -440.
                popupMenu.showAsDropDown(view,
                        -(getResources().getDisplayMetrics().widthPixels / 2 - (view.getMeasuredWidth())), 0);
                // Dims the window while the popup is up; the popup's dismiss listener sets it back
                // to 1f.
                setWindowAlpha(0.95f);
                break;
        }
    }


    /**
     * Appends a null placeholder row so the adapter can show a loading row, then asks for the page
     * after the current cursor.
     */
    public void loadMore() {
        stampList.add(null);
        stampAdapter.notifyItemInserted(stampList.size() - 1);
        reload();
    }

    /**
     * Handles the answer to every stamp-list page request, with or without placeholder.
     * loadStampList only passes calls through when no refresh has happened since the request was
     * sent.
     */
    private Callback firstPageCallback = new Callback() {
        @Override
        public void onResponse(Call call, final Response response) {
            // Not-success status: clears loading on the network thread and removes the placeholder
            // on the UI thread, which also sets noMoreData back to false so scrolling can retry.
            if (!response.isSuccessful()) {
                loading = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishStampListLoading();
                    }
                });
                return;
            }
            // The body is read and parsed on the network thread; an IO or JSON error leaves model
            // null, which is reported below as a parse alert.
            AccountStampListModel model = null;
            try {
                Gson gson = new Gson();
                model = gson.fromJson(response.body().string(), AccountStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AccountStampListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before any early return below, so a later refresh or load-more is
                    // never blocked by this request.
                    loading = false;

                    if (finalModel == null) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert
                                , getString(R.string.alert_json_parse)
                                , CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.AccountStampList))
                        return;

                    // Server error message
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert
                                , finalModel.getErrorMsg()
                                , CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Removes the placeholder before appending. After the removal the new size
                    // equals the removed row's old index, which is why notifyItemRemoved gets
                    // stampList.size().
                    if (stampList.size() - 1 >= 0) {
                        if (stampList.get(stampList.size() - 1) == null) {
                            stampList.remove(stampList.size() - 1);
                            stampAdapter.notifyItemRemoved(stampList.size());
                        }
                    }

                    for (AccountStampListRep stampListRep : finalModel.getAccountStampListReps()) {
                        stampList.add(stampListRep);
                    }

                    // Moves the cursor to the new last entry, e.g. after a page that leaves 20
                    // entries the 20th entry's id and create date are sent next time. An empty
                    // list keeps the old cursor.
                    if (stampList.size() > 0) {
                        lastStampId = stampList.get(stampList.size() - 1).getFUNUserStampMapID();
                        lastCreateDate = stampList.get(stampList.size() - 1).getCreateDate();
                    }
                    stampAdapter.notifyDataSetChanged();

                    // Only a non-empty page reopens load-more; an empty page leaves noMoreData
                    // true, which ends paging.
                    if (finalModel.getAccountStampListReps().size() > 0)
                        noMoreData = false;

                    // Shows the empty-state layout instead of the list when nothing has been
                    // loaded, for example after a refresh that returns no entries.
                    if (stampList.size() == 0) {
                        couponStampListPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        couponStampListPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    // Ends the pull-to-refresh animation; this is harmless when the request came
                    // from load-more.
                    couponStampListPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onFailure(Call call, IOException e) {
            loading = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishStampListLoading();
                }
            });
        }
    };

    /**
     * Common exit for failed loads: drops the trailing placeholder, allows load-more again, and
     * closes the refresh header. It touches views and the adapter, so it must run on the UI
     * thread.
     */
    private void finishStampListLoading() {
        if (stampList.size() - 1 >= 0 && stampList.get(stampList.size() - 1) == null) {
            stampList.remove(stampList.size() - 1);
            stampAdapter.notifyItemRemoved(stampList.size());
        }
        noMoreData = false;
        couponStampListPagePtrFrame.refreshComplete();
    }
    /**
     * Updates the red dots in the popup menu and the stored counts. Failures and server errors
     * change nothing and show no dialog.
     */
    private Callback redDotCallback = new Callback() {
        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            GetClientRedDotCountModel model = null;
            try {
                Gson gson = new Gson();
                model = gson.fromJson(response.body().string(), GetClientRedDotCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetClientRedDotCountModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null)
                        return;

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetClientRedDotCount))
                        return;

                    // Server error message
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        return;
                    }

                    int news = 0;
                    int coupon = 0;
                    int reserve = 0;

                    // Each count that is missing or not a number stays 0, which hides its dot.
                    try {
                        news = Integer.valueOf(finalModel.getNewsCount());
                    } catch (Exception e) {
                    }

                    // menuNews is null until the popup has been built once; createPopupMenu reads
                    // the stored count instead.
                    if (menuNews != null) {
                        if (news > 0) {
                            menuNews.getDoc().setVisibility(View.VISIBLE);
                        } else {
                            menuNews.getDoc().setVisibility(View.INVISIBLE);
                        }
                    }


                    try {
                        // The coupon count has no dot on this screen; it is only stored in
                        // LocationManager.
                        coupon = Integer.valueOf(finalModel.getCouponCount());
                    } catch (Exception e) {
                    }


                    try {
                        reserve = Integer.valueOf(finalModel.getReserveCount());
                    } catch (Exception e) {
                    }

                    if (menuReserve != null) {
                        if (reserve > 0) {
                            menuReserve.getDoc().setVisibility(View.VISIBLE);
                        } else {
                            menuReserve.getDoc().setVisibility(View.INVISIBLE);
                        }
                    }


                    // Stored so createPopupMenu can set the dots when the popup is first built,
                    // before any new count arrives.
                    LocationManager.getInstance().setNewsCount(news);
                    LocationManager.getInstance().setCouponCount(coupon);
                    LocationManager.getInstance().setReserveCount(reserve);

                }
            });
        }

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Opens the store list for the selected entry's stamp. The progress shown by loadStampStoreMap
     * is dismissed here on success; non-success and failure return before any dismissProgress
     * call.
     */
    private Callback stampStoreCallback = new Callback() {
        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            StampStoreModel model = null;
            try {
                Gson gson = new Gson();
                model = gson.fromJson(response.body().string(), StampStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            dismissProgress();
            // When the activity is finishing, nothing is posted to the UI thread, so no dialog or
            // new screen starts.
            if (isFinishing())
                return;

            final StampStoreModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert
                                , getString(R.string.alert_json_parse)
                                , CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetStampStoreMap))
                        return;

                    // Server error message
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert
                                , finalModel.getErrorMsg()
                                , CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // An empty store list opens nothing and shows no message.
                    if (finalModel.getStampStoreReps().size() > 0) {
                        Intent intent = new Intent(getActivityContext(), CommonStoreListActivity.class);
                        // Copied into an ArrayList because putParcelableArrayListExtra takes only
                        // an ArrayList.
                        ArrayList storeList = new ArrayList<>();
                        storeList.addAll(finalModel.getStampStoreReps());
                        intent.putParcelableArrayListExtra("StampStoreReps", storeList);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Sends one page request after the current cursor. The loading flag drops calls while one is
     * in flight, and the captured generation lets a refresh make the answer void.
     */
    private void loadStampList() {
        if (loading)
            return;
        loading = true;
        // Captured now so the wrapper can compare it with the field when the answer arrives.
        // onRefreshBegin raises the field, so answers to older requests are dropped.
        final int generation = stampListGeneration;
        AccountStampListRequest.fetchAccountStampList(getActivityContext()
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (generation == stampListGeneration) firstPageCallback.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A dropped answer is closed so its body does not keep the connection
                        // open.
                        if (generation == stampListGeneration) firstPageCallback.onResponse(call, response);
                        else response.close();
                    }
                }
                , "1"
                , lastStampId
                , lastCreateDate
                , "");
    }

    private void loadRedDotCount() {
        RedDotCountApi.fetchRedDotCount(getActivityContext(), redDotCallback);
    }

    private void loadStampStoreMap() {
        showProgress();
        // Requires selectedRep to be set; positionListener sets it before the first call.
        StampStoreMapRequest.fetchStampStoreMap(getActivityContext(), stampStoreCallback, selectedRep.getFUNCustomizeStampID());
    }

    private void reload() {
        loadStampList();
    }


    private void setupRecyclerView() {
        stampAdapter = new AccountStampListAdapter(getActivityContext(), stampList);
        stampAdapter.setItemClickListener(itemClickListener);
        stampAdapter.setOnFlagClickListener(positionListener);
        couponStampListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        couponStampListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponStampListPageRecyclerview.setAdapter(stampAdapter);
        // Keeps no off-screen view cache, so a row scrolled back into view is bound again from
        // current stampList data.
        couponStampListPageRecyclerview.setItemViewCacheSize(0);
        couponStampListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Only the first trigger after a page loads calls loadMore; noMoreData stays true
                // until the answer arrives.
                if (!noMoreData) {

                    noMoreData = true;
                    loadMore();
                }
            }
        });
    }

    private void setupRefreshFrame() {
        couponStampListPagePtrFrame.setLastUpdateTimeRelateObject(this);
        couponStampListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top, so pulling
                // down inside the list still scrolls it.
                return RecyclerUtils.isScrolledToTop(couponStampListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets all paging state before reloading. The generation is raised first so the
                // answer to any pending request is dropped; the cursor goes back to the values it
                // starts with, and the list is cleared, so the reload is built like the first
                // request.
                noMoreData = false;
                // Clearing loading lets the refresh go through even while an older page request is
                // still pending; the answer to that request is ignored.
                stampListGeneration++;
                loading = false;
                lastStampId = "";
                lastCreateDate = "";
                stampList.clear();
                stampAdapter.notifyDataSetChanged();
                reload();
            }
        });

        couponStampListPagePtrFrame.setResistance(1.7f);
        couponStampListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponStampListPagePtrFrame.setDurationToClose(200);
        couponStampListPagePtrFrame.setDurationToCloseHeader(500);
        // False means the refresh starts when the pull is released, not as soon as the pull passes
        // the threshold.
        couponStampListPagePtrFrame.setPullToRefresh(false);
        couponStampListPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }


    // 首頁功能圖示點擊監聽
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intentToMenu = null;

            // Each menu item opens its screen. Scan, personal QR code and member card first
            // require a stored user account and show a login prompt instead when there is none.
            switch (v.getId()) {
                case R.id.home_popup_menu_scan:

                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.no_login_hint));
                        return;
                    }

                    intentToMenu = new Intent(getActivityContext(), ScanActivity.class);
                    break;
                case R.id.home_popup_menu_person_qr_code:

                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.no_login_hint));
                        return;
                    }

                    intentToMenu = new Intent(getActivityContext(), PersonQRCodeV2Activity.class);
                    break;
                case R.id.home_popup_menu_news:
                    intentToMenu = new Intent(getActivityContext(), NewsActivity.class);
                    break;
                case R.id.home_popup_menu_story_push:
                    intentToMenu = new Intent(getActivityContext(), StoryPushRecordActivity.class);
                    break;
                case R.id.home_popup_menu_member_card:

                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.no_login_hint));
                        return;
                    }

                    intentToMenu = new Intent(getActivityContext(), MemberLevelCardList.class);
                    break;
                case R.id.home_popup_menu_reserve:
                    intentToMenu = new Intent(getActivityContext(), ReserveManageAcrivity.class);
                    break;

            }

            if (intentToMenu != null) {
                startActivity(intentToMenu);
            }

            // The popup is dismissed after every item, including after a login prompt would have
            // returned above; that early return leaves it open.
            popupMenu.dismiss();
        }
    };

    /**
     * The popup is built once and then reused; an existing popup is only dismissed here, and
     * onViewClicked shows it again.
     */
    private void togglePopupMenu() {
        if (popupMenu != null) {
            popupMenu.dismiss();
        } else {
            createPopupMenu();
        }
    }

    /**
     * Menu rows are null until createPopupMenu runs; redDotCallback checks for that before setting
     * dots.
     */
    private HomePopupWindowText menuScan;
    private HomePopupWindowText menuQrCode;
    private HomePopupWindowText menuNews;
    private HomePopupWindowText menuStoryPush;
    private HomePopupWindowText menuMemberCard;
    private HomePopupWindowText menuReserve;
    private PopupWindow popupMenu;

    private void createPopupMenu() {
        View popupRoot = LayoutInflater.from(getActivityContext()).inflate(R.layout.activity_home_popup_menu, null);

        menuScan = popupRoot.findViewById(R.id.home_popup_menu_scan);
        menuQrCode = popupRoot.findViewById(R.id.home_popup_menu_person_qr_code);
        menuNews = popupRoot.findViewById(R.id.home_popup_menu_news);
        menuStoryPush = popupRoot.findViewById(R.id.home_popup_menu_story_push);
        menuMemberCard = popupRoot.findViewById(R.id.home_popup_menu_member_card);
        menuReserve = popupRoot.findViewById(R.id.home_popup_menu_reserve);

        menuScan.getTextView().setText(getString(R.string.home_popup_scan_function_text));
        menuScan.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_scan, 0, 0, 0);
        menuQrCode.getTextView().setText(getString(R.string.person_qr_code));
        menuQrCode.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_qrcode, 0, 0, 0);
        menuNews.getTextView().setText(getString(R.string.news));
        menuNews.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_news, 0, 0, 0);
        menuStoryPush.getTextView().setText(getString(R.string.story_push_record));
        menuStoryPush.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_push, 0, 0, 0);
        menuMemberCard.getTextView().setText(getString(R.string.member_level_card_list));
        menuMemberCard.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_card, 0, 0, 0);
        menuReserve.getTextView().setText(getString(R.string.official_reserve_record));
        menuReserve.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reserve, 0, 0, 0);

        menuScan.setOnClickListener(menuClickListener);
        menuQrCode.setOnClickListener(menuClickListener);
        menuNews.setOnClickListener(menuClickListener);
        menuStoryPush.setOnClickListener(menuClickListener);
        menuMemberCard.setOnClickListener(menuClickListener);
        menuReserve.setOnClickListener(menuClickListener);

        // Half the screen width minus a margin on each side, e.g. 1080 px with a 20 px margin
        // gives 540 - 40 = 500 px.
        int width = getResources().getDisplayMetrics().widthPixels / 2 - getResources().getDimensionPixelOffset(R.dimen.home_popup_menu_margin) * 2;
        // A fixed share of the screen height, e.g. a 2000 px screen gives 2000 * 0.38 / 5 * 6 =
        // 912 px.
        int height = (int) ((getResources().getDisplayMetrics().heightPixels * 0.38 / 5) * (6));

        popupMenu = new PopupWindow(popupRoot, width, height);
        // With a background set and focusable true, touches outside the popup and the back key
        // dismiss it, which also runs the dismiss listener that undims the window.
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        // 設置popupWindow可取得焦點
        popupMenu.setFocusable(true);
        popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隱藏時恢復1f
                setWindowAlpha(1f);
            }
        });

        // Dots start from the counts last stored by redDotCallback, which may be from an earlier
        // screen or still 0.
        if (LocationManager.getInstance().getNewsCount() > 0) {
            menuNews.getDoc().setVisibility(View.VISIBLE);
        } else {
            menuNews.getDoc().setVisibility(View.INVISIBLE);
        }

        if (menuReserve != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                menuReserve.getDoc().setVisibility(View.VISIBLE);
            } else {
                menuReserve.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Changes the whole activity window's alpha; 0.95f dims it while the popup is shown and 1f
     * sets it back.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = value;
        this.getWindow().setAttributes(lp);
    }

}
