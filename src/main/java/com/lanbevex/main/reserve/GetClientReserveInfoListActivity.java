/*
 * Shows the signed-in user's reservations as a paged list with pull-to-refresh and
 * scroll-to-load-more. It lets the user cancel a reservation after a confirmation dialog or open a
 * reservation's message screen. requestReserveList sends the cursor lastReserveId; getListCallback
 * appends the returned page to reserveInfos, and rebuildAdapterObjects flattens that list into the
 * typed rows of adapterObjects, which the adapter reads directly. Cancelling runs in a fixed
 * order: a header or menu click sets currentReserveId and shows a CancelReserve dialog,
 * onDialogAction calls cancelReserve, and a successful reply clears everything and reloads the
 * first page. The isRequesting and isLoadingMore flags are shared by every reload path and keep at
 * most one list request and one loading row active at a time.
 */
package com.lanbevex.main.reserve;

import listener.HeaderListener;
import listener.ItemClickListener;
import listener.ItemLongClickListener;

import scroll.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import app.base.BaseActivity;

import app.image.DialogUtil;
import app.image.ToastUtil;

import reserve.api.CancelReserveApi;
import reserve.api.GetClientReserveInfoListApi;
import reserve.api.UpdateAllReserveAlertApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.lanbevex.adapter.GetClientReserveInfoListAdapter;
import com.lanbevex.apiModel.reserve.CancelReserveInfoModel;
import com.lanbevex.apiModel.reserve.GetClientReserveInfoListModel;
import com.lanbevex.apiModel.reserve.UpdateAllReserveAlertModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.reserve.ReserveMenuJsonDataRep;
import com.lanbevex.object.reserve.GetClientReserveInfoListAdapterObject;
import com.lanbevex.object.reserve.GetClientReserveInfoListRep;
import com.lanbevex.object.reserve.ReserveMsgRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GetClientReserveInfoListActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.get_client_reserve_info_list_page_share_btn)
    TextView getClientReserveInfoListPageShareBtn;
    @BindView(R.id.get_client_reserve_info_list_page_recyclerview)
    RecyclerView getClientReserveInfoListPageRecyclerview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Blocks onLoadMore from adding a second loading row while a page is pending. It is cleared
     * only when a page brings at least one item, on refresh, or by stopLoadingMore.
     */
    private boolean isLoadingMore;
    private GetClientReserveInfoListAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initViews, so every change made here must
     * be followed by a notify call. Entries are typed rows, and a null entry is the temporary
     * loading row added by loadNextPage.
     */
    private List<GetClientReserveInfoListAdapterObject> adapterObjects = new ArrayList<>();
    /**
     * Holds the reservations in server order; rows in adapterObjects are rebuilt from it. Header
     * click indexes point into this list, not into adapterObjects.
     */
    private List<GetClientReserveInfoListRep> reserveInfos = new ArrayList<>();
    /**
     * Paging cursor sent with each list request: an empty string asks for the first page, and
     * afterwards it holds the ID of the last loaded reservation. Every full reload resets it to
     * "".
     */
    private String lastReserveId = "";
    /**
     * The reservation chosen for cancellation. It is set by the header or menu listener before the
     * dialog opens and read by cancelReserve after the user confirms.
     */
    private String currentReserveId = "";
    private String statusCode = "";
    /**
     * Decides where the back key leads, and is kept across recreation through onSaveInstanceState.
     */
    private String pageSource = "";
    /**
     * Set by requestReserveList and cleared by every list callback outcome. The refresh paths also
     * force it to false so a reload is never blocked by an older request.
     */
    private boolean isRequesting = false;
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the row position in adapterObjects as the view tag; a negative
            // tag means no row and is ignored.
            int index = (Integer) view.getTag();

            if (index >= 0) {
                GetClientReserveInfoListAdapterObject adapterObject = adapterObjects.get(index);
                switch (adapterObject.getType()) {
                    case Body:
                        if (adapterObject.getObject() instanceof GetClientReserveInfoListRep) {
                            GetClientReserveInfoListRep getClientReserveInfoListRep = (GetClientReserveInfoListRep) adapterObject.getObject
                                    ();
                            // The message screen opens only when the server marks the reservation
                            // with "1"; for any other value the click does nothing.
                            if ("1".equals(getClientReserveInfoListRep.getIsCanReserveMsg())) {
                                Intent intent = new Intent(getContext(), ReserveInfoMessageSelectActivity.class);
                                intent.putExtra("RES_ReserveInfo_ID", getClientReserveInfoListRep.getRESReserveInfoID());
                                startActivity(intent);
                            }
                        }
                        break;
                    case MSG:
                        if (adapterObject.getObject() instanceof ReserveMsgRep) {
                            ReserveMsgRep reserveMsgRep = (ReserveMsgRep) adapterObject.getObject();
                            // MSG rows carry the owning reservation's ID and flag, copied onto
                            // them by rebuildAdapterObjects, so they open the same screen as their
                            // reservation.
                            if ("1".equals(reserveMsgRep.getIsCanReserveMsg())) {
                                Intent intent = new Intent(getContext(), ReserveInfoMessageSelectActivity.class);
                                intent.putExtra("RES_ReserveInfo_ID", reserveMsgRep.getrESReserveInfoID());
                                startActivity(intent);
                            }
                        }
                        break;
                    case ShowMSG:
                        if (adapterObject.getObject() instanceof GetClientReserveInfoListRep) {
                            ((GetClientReserveInfoListRep) (adapterObject.getObject())).setShowAllReserveMsg(true);
                            rebuildAdapterObjects();
                        }
                        break;
                    case Space:
                        break;
                }
            }
        }
    };
    private int selectedIndex = -1;
    private HeaderListener reserveCancelListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int index) {
            // Here the index refers to reserveInfos, and selectedIndex keeps it after the dialog
            // opens.
            selectedIndex = index;

            GetClientReserveInfoListRep cancelReserveInfoRep = reserveInfos.get(selectedIndex);
            currentReserveId = cancelReserveInfoRep.getRESReserveInfoID();
            // A reserveType of "1" picks the cancel-reservation wording, and any other value picks
            // the cancel-status wording. Both dialogs carry DialogType.CancelReserve, so
            // confirming either one ends in cancelReserve with currentReserveId.
            if ("1".equals(cancelReserveInfoRep.getReserveType())) {
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelReserve, getString(R.string.want_to_cancel_reserve_object),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                        .CANCEL));
            } else {
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelReserve, getString(R.string.want_to_cancel_status_object),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                        .CANCEL));
            }
        }
    };
    private ItemLongClickListener menuListener = new ItemLongClickListener() {
        @Override
        public void onItemLongClick(Object object) {
            if (object instanceof ReserveMenuJsonDataRep) {
                ReserveMenuJsonDataRep reserveMenuJsonDataRep = (ReserveMenuJsonDataRep) object;
                currentReserveId = reserveMenuJsonDataRep.getRES_ReserveInfo_ID();
                // Only two status codes react: "1012" opens the message screen and "0007" asks to
                // cancel. Any other code still updates currentReserveId and statusCode but does
                // nothing else.
                statusCode = reserveMenuJsonDataRep.getStatusCode();

                if ("1012".equals(statusCode)) {
                    Intent intent = new Intent(getContext(), ReserveInfoMessageSelectActivity.class);
                    intent.putExtra("RES_ReserveInfo_ID", currentReserveId);
                    startActivity(intent);
                } else if ("0007".equals(statusCode)) {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelReserve, getString(R.string.want_to_cancel_reserve_object),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                            .CANCEL));
                }
            }
        }
    };
    private final int loadingCode = 0;
    /**
     * Countdown ticker: each loadingCode message updates the wait times and then reposts itself
     * one second later. Once started, it keeps running even while the list is empty.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case loadingCode:

                    // Count down every reservation's wait time by one second
                    if (reserveInfos.size() > 0) {
                        for (GetClientReserveInfoListRep getClientReserveInfoListRep : reserveInfos) {
                            try {
                                // For example, "5" becomes "4", and "0" becomes -1, which is
                                // clamped back to 0, so a finished wait stays at zero. A value
                                // that is not a number throws, is caught, and leaves that
                                // reservation unchanged.
                                int newTime = Integer.valueOf(getClientReserveInfoListRep.getWaitSecondTime()) - 1;
                                if (newTime == -1) {
                                    newTime = 0;
                                }
                                getClientReserveInfoListRep.setWaitSecondTime("" + newTime);
                            } catch (Exception ex) {

                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Reposting happens outside the size check, so the tick continues while the
                    // list is empty and resumes counting when data arrives.
                    handler.sendEmptyMessageDelayed(loadingCode, 1000);

                    break;
            }
        }
    };
    private okhttp3.Callback getListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on OkHttp's worker thread, so only the flag is set here. The stopLoadingMore
            // work, which touches views, is posted to the UI thread.
            isRequesting = false;
            GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
            if (getContext() == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success HTTP status releases the request guard and signals the base handler with 1
            // without parsing the body.
            if (!response.isSuccessful()) {
                isRequesting = false;
                GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }
            GetClientReserveInfoListModel getClientReserveInfoListModel = null;
            try {
                // The body is read once and parsed into the model. An IO or JSON failure only
                // prints the trace and leaves the model null, which the UI runnable reports with
                // the generic error dialog.
                getClientReserveInfoListModel = new Gson().fromJson(response.body().string(), GetClientReserveInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getContext() == null) {
                return;
            }
            GetClientReserveInfoListModel finalGetClientReserveInfoListModel = getClientReserveInfoListModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The guard is released on the UI thread before any early return below, so the
                    // error, live-status and success paths all reopen requestReserveList.
                    isRequesting = false;
                    if (finalGetClientReserveInfoListModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_wording),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                                .NULL));
                        stopLoadingMore();
                        return;
                    }
                    // When checkLiveStatus returns false the list is left unchanged. The request
                    // type is passed so navigateTo can re-issue the same call.
                    if (!checkLiveStatus(finalGetClientReserveInfoListModel.getLiveStatus(), RequestType.GetClientReserveInfoList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalGetClientReserveInfoListModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalGetClientReserveInfoListModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                                .NULL));
                        stopLoadingMore();
                        return;
                    }
                    // If reserveInfos ends with a null entry, it is dropped before the page is
                    // appended. The notify position is the size after removal, which is the
                    // removed row's old index.
                    if (reserveInfos.size() - 1 >= 0 && reserveInfos.get(reserveInfos.size() - 1) == null) {
                        reserveInfos.remove(reserveInfos.size() - 1);
                        adapter.notifyItemRemoved(reserveInfos.size());
                    }
                    for (GetClientReserveInfoListRep getClientReserveInfoListRep : finalGetClientReserveInfoListModel
                            .getGetClientReserveInfoListReps()) {
                        // The new page is appended, not substituted, so pages build up until a
                        // reload clears reserveInfos.
                        reserveInfos.add(getClientReserveInfoListRep);
                    }

                    if (reserveInfos.size() > 0) {
                        // The cursor advances to the last reservation now held; the next
                        // loadNextPage asks for the items after it.
                        lastReserveId = reserveInfos.get(reserveInfos.size() - 1).getRESReserveInfoID();
                    }
                    // The rebuild clears adapterObjects, which also removes the null loading row
                    // added by loadNextPage.
                    rebuildAdapterObjects();
                    // An empty page leaves isLoadingMore true, so scrolling stops asking for more
                    // pages until a refresh, a network restore or stopLoadingMore clears it. For
                    // example, after 20 items and then an empty page, no third request is sent
                    // from scrolling.
                    if (finalGetClientReserveInfoListModel.getGetClientReserveInfoListReps().size() > 0) {
                        isLoadingMore = false;
                    }

                    // Switches between the list and the no-data layout based on the total count,
                    // not the size of the latest page.
                    if (reserveInfos.size() == 0) {
                        getClientReserveInfoListPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        getClientReserveInfoListPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    refreshLayout.finishRefresh();
                }
            });

        }
    };
    private okhttp3.Callback cancelReserveCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears the guard, so a list reload is not blocked, and then closes the progress
            // dialog opened by cancelReserve on the UI thread.
            isRequesting = false;
            GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
            if (getContext() == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    refreshLayout.finishRefresh();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequesting = false;
                GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
                refreshLayout.finishRefresh();
                return;
            }
            CancelReserveInfoModel cancelReserveInfoModel = null;
            try {
                cancelReserveInfoModel = new Gson().fromJson(response.body().string(), CancelReserveInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getContext() == null) {
                return;
            }
            CancelReserveInfoModel finalCancelReserveInfoModel = cancelReserveInfoModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // The progress dialog closes before any outcome is checked, so every branch
                    // below leaves it dismissed.
                    isRequesting = false;
                    if (finalCancelReserveInfoModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_wording),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                                .NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalCancelReserveInfoModel.getLiveStatus(), RequestType.CancelReserveInfo)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalCancelReserveInfoModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalCancelReserveInfoModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType
                                .NULL));
                        return;
                    }

                    // After a successful cancel, all pages are dropped and the first page is
                    // fetched again. The cursor is reset first so the request starts from the
                    // beginning, and the earlier isRequesting = false lets refreshList through.
                    lastReserveId = "";
                    reserveInfos.clear();
                    adapterObjects.clear();
                    adapter.notifyDataSetChanged();
                    ToastUtil.showToast(getContext(), getString(R.string.cancel_reserve_success_object));
                    // The toast is shown first, then the reload runs and its own callback refills
                    // the list.
                    refreshList();
                }
            });

        }
    };
    private okhttp3.Callback updateAlertCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Unlike the other two callbacks, this one does not touch isRequesting, because the
            // alert update never sets that flag.
            GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
            if (getContext() == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    refreshLayout.finishRefresh();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                GetClientReserveInfoListActivity.super.handler.sendEmptyMessage(1);
                refreshLayout.finishRefresh();
                return;
            }
            UpdateAllReserveAlertModel updateAllReserveAlertModel = null;
            try {
                updateAllReserveAlertModel = new Gson().fromJson(response.body().string(), UpdateAllReserveAlertModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getContext() == null) {
                return;
            }
            UpdateAllReserveAlertModel finalUpdateAllReserveAlertModel = updateAllReserveAlertModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A successful reply changes nothing on screen. Only checkLiveStatus can act
                    // here, and it may later re-issue the call through navigateTo.
                    if (finalUpdateAllReserveAlertModel == null) {
                        return;
                    }
                    if (!checkLiveStatus(finalUpdateAllReserveAlertModel.getLiveStatus(), RequestType.UpdateAllReserveAlert)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalUpdateAllReserveAlertModel.getErrorMsg())) {
                        return;
                    }

                }
            });

        }
    };

    @Override
    public void onNetworkRestored() {
        // Reloads only for a signed-in user. When the user signed in after onCreate skipped
        // initViews, the views are built first, because the notifyDataSetChanged below needs a
        // non-null adapter.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            if (adapter == null) {
                refreshLayout.setVisibility(View.VISIBLE);
                initViews();
            }
            // Resets both guards and the cursor, so the reload starts at the first page even if a
            // request was cut off when the network dropped.
            isLoadingMore = false;
            isRequesting = false;
            lastReserveId = "";
            reserveInfos.clear();
            adapterObjects.clear();
            adapter.notifyDataSetChanged();
            refreshList();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_client_reserve_info_list_0613);
        ButterKnife.bind(this);

        // On first launch pageSource comes from the optional "page" extra and otherwise stays "".
        // After recreation it comes from the saved bundle, with "" as the default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("page") != null) {
                pageSource = getIntent().getStringExtra("page");
            }
        } else {
            pageSource = savedInstanceState.getString("page", "");
        }

        commonTitleTextview.setText(getString(R.string.common_my_reserve));
        commonNoLoginLayoutSent.setText(getString(R.string.common_login_text));
        commonNoLoginLayoutText.setText(getString(R.string.common_no_reserve_text));
        noDataLayoutText.setText(getString(R.string.no_reserve_data_wording));

        // Without a stored user account the list layout is hidden and initViews is skipped, so
        // adapter stays null until onNetworkRestored or onNewIntent finds an account.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            initViews();
        }
    }

    @OnClick(R.id.common_no_login_layout_sent)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }

    private void cancelReserve() {
        // The progress dialog shown here is dismissed by cancelReserveCallback on failure and on
        // every parsed outcome.
        showProgress();
        CancelReserveApi.cancelReserve(getContext(), cancelReserveCallback, currentReserveId);
    }

    private void requestReserveList() {
        // Drops the call while a list request is in flight. A loading row already added by
        // loadNextPage stays in place until that request's callback removes it.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        GetClientReserveInfoListApi.getClientReserveInfoList(getContext(), getListCallback, lastReserveId);
    }

    private void requestUpdateAllReserveAlert() {
        // Sent on every resume and not protected by isRequesting, so overlapping alert updates are
        // possible.
        UpdateAllReserveAlertApi.updateAllReserveAlert(getContext(), updateAlertCallback);
    }

    private void refreshList() {
        requestReserveList();
    }

    private void initViews() {
        // The adapter receives adapterObjects itself, which is why the callbacks notify it after
        // each change to that list. initViews must run before any path that calls adapter methods.
        adapter = new GetClientReserveInfoListAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderListener(reserveCancelListener);
        adapter.setItemLongClickListener(menuListener);
        getClientReserveInfoListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        getClientReserveInfoListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        getClientReserveInfoListPageRecyclerview.setAdapter(adapter);
        // With no off-screen view cache, a row coming back into view is always rebound from
        // adapterObjects and shows the current countdown values.
        getClientReserveInfoListPageRecyclerview.setItemViewCacheSize(0);
        getClientReserveInfoListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // The flag lets only one load-more request through until the page arrives or the
                // load is stopped.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadNextPage();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets both flags and the cursor and empties both lists, so the
                // next request fetches the first page from scratch.
                isLoadingMore = false;
                isRequesting = false;
                lastReserveId = "";
                reserveInfos.clear();
                adapterObjects.clear();
                adapter.notifyDataSetChanged();
                refreshList();
            }
        });
    }

    /**
     * Ends a list request that brought no usable page: removes the null placeholder row, clears
     * isLoadingMore and closes the refresh header, so the next scroll asks for the page again.
     */
    private void stopLoadingMore() {
        // For example, with 6 rows and a null last row, index 5 is removed and notifyItemRemoved
        // receives the new size, 5, which is that row's old position.
        if (adapterObjects.size() - 1 >= 0 && adapterObjects.get(adapterObjects.size() - 1) == null) {
            adapterObjects.remove(adapterObjects.size() - 1);
            adapter.notifyItemRemoved(adapterObjects.size());
        }
        isLoadingMore = false;
        refreshLayout.finishRefresh();
    }

    public void loadNextPage() {
        // Adds the null loading row and tells the adapter about its position, then asks for the
        // page after lastReserveId. On success the rebuild removes this row; on failure
        // stopLoadingMore does.
        adapterObjects.add(null);
        adapter.notifyItemInserted(adapterObjects.size() - 1);
        refreshList();
    }

    private void rebuildAdapterObjects() {
        int oldSize = adapterObjects.size();
        // The old rows are reported as removed before the list is cleared, and the full rebuild is
        // followed by notifyDataSetChanged.
        adapter.notifyItemRangeRemoved(0, oldSize);
        adapterObjects.clear();
        for (GetClientReserveInfoListRep getClientReserveInfoListRep : reserveInfos) {
            adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.Body,
                    getClientReserveInfoListRep));
            // Rows per reservation, for example with three messages. Expanded: Body, Space, three
            // MSG rows, Space, for six rows. Collapsed: Body, Space, the first MSG, ShowMSG,
            // Space, for five rows. With no messages: Body, Space, for two rows.
            if (getClientReserveInfoListRep.isShowAllReserveMsg()) {
                if (getClientReserveInfoListRep.getReserveMsgReps().size() > 0) {
                    adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.Space,
                            getClientReserveInfoListRep));
                    for (ReserveMsgRep reserveMsgRep : getClientReserveInfoListRep.getReserveMsgReps()) {
                        // Copies the owning reservation's ID and message flag onto each message,
                        // so a MSG click can open the right reservation without searching
                        // reserveInfos.
                        reserveMsgRep.setrESReserveInfoID(getClientReserveInfoListRep.getRESReserveInfoID());
                        reserveMsgRep.setIsCanReserveMsg(getClientReserveInfoListRep.getIsCanReserveMsg());
                        adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.MSG,
                                reserveMsgRep));
                    }
                }
            } else {
                if (getClientReserveInfoListRep.getReserveMsgReps().size() > 0) {
                    adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.Space,
                            getClientReserveInfoListRep));
                    getClientReserveInfoListRep.getReserveMsgReps().get(0).setrESReserveInfoID(getClientReserveInfoListRep
                            .getRESReserveInfoID());
                    getClientReserveInfoListRep.getReserveMsgReps().get(0).setIsCanReserveMsg(getClientReserveInfoListRep
                            .getIsCanReserveMsg());
                    adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.MSG,
                            getClientReserveInfoListRep.getReserveMsgReps().get(0)));
                    // The show-more row appears only when there is more than one message; with
                    // exactly one, the collapsed and expanded layouts show the same message.
                    if (getClientReserveInfoListRep.getReserveMsgReps().size() > 1) {
                        adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.ShowMSG,
                                getClientReserveInfoListRep));
                    }
                }
            }
            adapterObjects.add(new GetClientReserveInfoListAdapterObject(GetClientReserveInfoListAdapterObject.Type.Space,
                    getClientReserveInfoListRep));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When both extras are present, only that reservation's messages are replaced and the rows
        // rebuilt from memory, with no request. If no loaded reservation has the ID, nothing
        // changes.
        if (intent.getStringExtra("RES_ReserveInfo_ID") != null && intent.getParcelableArrayListExtra("ReserveMsgReps")
                != null) {
            ArrayList<ReserveMsgRep> reserveMsgReps = intent.getParcelableArrayListExtra("ReserveMsgReps");

            for (GetClientReserveInfoListRep reserveInfoListRep : reserveInfos) {
                if (intent.getStringExtra("RES_ReserveInfo_ID").equals(reserveInfoListRep.getRESReserveInfoID())) {
                    reserveInfoListRep.getReserveMsgReps().clear();
                    reserveInfoListRep.getReserveMsgReps().addAll(reserveMsgReps);

                    rebuildAdapterObjects();

                    break;
                }
            }
        } else {
            // Any other new intent forces a full reload. When no views exist yet it continues only
            // for a signed-in user, building the views first so the adapter is available.
            if (adapter == null) {
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    return;
                }
                refreshLayout.setVisibility(View.VISIBLE);
                initViews();
            }
            lastReserveId = "";
            reserveInfos.clear();
            adapterObjects.clear();
            adapter.notifyDataSetChanged();
            refreshList();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leads to ReserveManageAcrivity, or to the My tab of MainPageActivity when the
        // screen was opened with page "My". SINGLE_TOP together with CLEAR_TOP reuses an existing
        // instance of the target and clears the activities above it. Both branches return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(getContext(), ReserveManageAcrivity.class);

            if ("My".equals(pageSource)) {
                intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.My.name());
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // Passing 0 for both animations makes the switch without a transition.
            overridePendingTransition(0, 0);
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so the alert update is
        // sent each time the screen comes back.
        requestUpdateAllReserveAlert();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("page", pageSource);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            // Only the CancelReserve action type reacts; other dialogs, such as the Alert dialogs
            // shown by the callbacks, have no case here.
            switch (dialogObject.getCommonActionTypeEnum()) {
                case CancelReserve:
                    cancelReserve();
                    break;
            }
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Re-issues the request named by the RequestType. The list request still uses the current
        // lastReserveId, so it asks for the same page again, and the cancel request uses the same
        // currentReserveId.
        switch (requestType) {
            case GetClientReserveInfoList:
                requestReserveList();
                break;
            case CancelReserveInfo:
                cancelReserve();
                break;
            case UpdateAllReserveAlert:
                requestUpdateAllReserveAlert();
                break;
        }
    }
}
