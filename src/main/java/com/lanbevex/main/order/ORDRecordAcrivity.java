/*
 * Shows the signed-in client's order records as a paged list with pull-to-refresh, and loads
 * further pages when the user scrolls to the end. From the list the user can cancel an order, open
 * its details, open its pay URL, or send a message. Each page request passes lastOrdInfoId as a
 * cursor, and loadRecordsCallback appends the returned rows on the UI thread. records,
 * lastOrdInfoId, isRequesting, isLoadingMore and pageGeneration are shared between the UI thread
 * and OkHttp callback threads. A refresh and a successful cancel each bump pageGeneration, empty
 * the list and reset the cursor before reloading, so answers to earlier requests are dropped.
 */
package com.lanbevex.main.order;

import listener.HeaderListener;
import listener.ItemClickListener;
import listener.ItemLongClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.order.AddClientOrdMsgApi;
import app.net.order.CancelOrdInfoApi;
import app.net.order.ClientOrderInfoListApi;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import scroll.LoadMoreScrollListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.GetClientORDInfoListAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.ord.AddClientORDMsgModel;
import com.lanbevex.apiModel.ord.CancelORDInfoModel;
import com.lanbevex.apiModel.ord.GetClientORDInfoListModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ord.GetClientORDInfoListRep;
import com.lanbevex.object.rep.ord.ORDMenuJsonDataRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ORDRecordAcrivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.ord_record_page_recyclerview)
    RecyclerView ordRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ord_record_page_linearlayout)
    LinearLayout ordRecordPageLinearlayout;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;

    // 紀錄列表
    private List<GetClientORDInfoListRep> records = new ArrayList<>();
    // 最後訂單id
    private String lastOrdInfoId = "";
    // 選擇訂單id
    private String selectedOrdInfoId = "";
    // 訂單狀態id
    private String ordStatusId = "";
    // message 內容
    private String pendingMessage = "";

    /**
     * Built over the records list itself, so every change to records must be followed by a notify
     * call on this adapter.
     */
    private GetClientORDInfoListAdapter recordAdapter;

    /**
     * Set by loadRecords and cleared by a failure, a non-success response, or a current-generation
     * answer on the UI thread. A refresh also clears it so that it cannot block the new first-page
     * request.
     */
    private boolean isRequesting = false; //確定是否有正在請求
    // 是否在加載
    private boolean isLoadingMore;
    /**
     * Bumped by every pull-to-refresh and every reload after a cancelled order, so the answer to
     * a page asked for before it is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    // 是否已跳轉至 LINE 付款,回到頁面時重整
    private boolean isLineJump = false;

    // 前一頁
    private String page = "";

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Maps a RequestType back to the method that sends that request; these are the same types the
     * callbacks pass to checkLiveStatus.
     */
    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case GetClientORDInfoList:
                loadRecords();
                break;
            case CancelORDInfo:
                cancelOrder();
                break;
            case AddClientORDMsg:
                sendAddMessage();
                break;
        }
    }

    /**
     * The CancelORD dialog is opened by the header or menu listener after it has stored
     * selectedOrdInfoId, so confirming it cancels that order.
     */
    @Override
    public void onDialogAction(Object result) {
        super.onDialogAction(result);

        if (result instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) result;

            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case CancelORD:
                    cancelOrder();

                    break;
            }
        }
    }

    /**
     * pendingMessage is filled from the "Message" extra in onNewIntent, and selectedOrdInfoId is
     * whatever was last chosen from the list.
     */
    private void sendAddMessage() {
        // Does nothing when no message is pending. The success callback empties pendingMessage, so the
        // same message is not sent twice.
        if (TextUtils.isEmpty(pendingMessage)) {
            return;
        }

        showProgress();
        AddClientOrdMsgApi.send(getContext(), addMessageCallback, selectedOrdInfoId, pendingMessage);
    }

    /**
     * Cancels the order in selectedOrdInfoId; the progress shown here is dismissed in
     * cancelOrderCallback.
     */
    private void cancelOrder() {
        showProgress();
        CancelOrdInfoApi.send(getContext(), cancelOrderCallback, selectedOrdInfoId);
    }

    /**
     * 取得訂單紀錄
     */
    private void loadRecords() {
        // Only one page request is allowed at a time; a call made while one is outstanding returns
        // at once.
        if (isRequesting) return;
        isRequesting = true;

        // An OkHttp call cancelled here fails with the message "Canceled", which
        // loadRecordsCallback does not report.
        OkHttp3Util.cancelCallWithTag("GetClientORDInfoList");
        // Snapshot of the generation. The wrapper forwards the result only if no refresh or
        // cancel-reload has happened since this request was sent.
        final int generation = pageGeneration;
        ClientOrderInfoListApi.requestClientOrderInfoList(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    loadRecordsCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    loadRecordsCallback.onResponse(call, response);
                } else {
                    // The stale body is never read, so it is closed here to release the
                    // connection.
                    response.close();
                }
            }
        }, lastOrdInfoId);
    }

    /**
     * The single entry point used for the first load, refresh, paging and reload after a cancel.
     */
    private void reloadRecords() {
        loadRecords();
    }

    /**
     * Runs only when a user account exists (see onCreate). It wires the adapter and listeners and
     * then requests the first page.
     */
    private void initViews() {
        // 列表
        recordAdapter = new GetClientORDInfoListAdapter(getContext(), records);
        // 設置列表 item 事件監聽
        recordAdapter.setItemClickListener(itemClickListener);
        // 設置取消按鈕監聽
        recordAdapter.setHeaderListener(cancelClickListener);
        // 設置列表 item 事件監聽
        recordAdapter.setItemLongClickListener(menuClickListener);
        ordRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ordRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordRecordPageRecyclerview.setAdapter(recordAdapter);
        // A cache size of zero keeps no off-screen holders, so rows are rebound each time they
        // scroll back into view.
        ordRecordPageRecyclerview.setItemViewCacheSize(0);
        // isLoadingMore allows only one loading row and one paging request at a time. It stays
        // true until stopLoadingMore runs or a page with rows arrives. For example, if a page
        // comes back with 0 rows, it stays true and later scrolls ask for nothing more until a
        // refresh.
        ordRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadMoreRecords();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The generation is bumped first, so an answer to an older page arriving after
                // this point is dropped. The flags are then cleared so the new request is not
                // blocked by the old one.
                pageGeneration++;
                isLoadingMore = false;
                isRequesting = false;
                lastOrdInfoId = "";
                records.clear();
                recordAdapter.notifyDataSetChanged();
                reloadRecords();
            }
        });
        reloadRecords();
    }

    // 列表 item 點擊事件
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        // The position is read from the clicked view's tag; -1 means no valid row and nothing
        // opens.
        @Override
        public void onItemClick(View view) {
            // 宣告 ListItem
            GetClientORDInfoListRep tempRecord;
            // 取得點選位置
            int position = (int) view.getTag();
            // 判斷點選位置
            if (position != -1) {
                tempRecord = records.get(position);
            } else {
                return;
            }
            Intent intent = new Intent(getContext(), ViewORDInfoActivity.class);
            intent.putExtra("ORG_Store_ID", tempRecord.getORGStoreID());
            intent.putExtra("ORD_Info_ID", tempRecord.getORDInfoID());
            startActivity(intent);
        }
    };

    // 列表 Header 點擊事件
    private int cancelPosition = -1;
    /**
     * position indexes records directly. The actual cancel happens only after the dialog is
     * confirmed, through onDialogAction.
     */
    private HeaderListener cancelClickListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) {
            cancelPosition = position;

            GetClientORDInfoListRep tempRecord = records.get(cancelPosition);
            selectedOrdInfoId = tempRecord.getORDInfoID();

            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelORD, getString(R.string.cancel_order), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));

        }
    };

    // list listener
    private ItemLongClickListener menuClickListener = new ItemLongClickListener() {
        // Chooses the action from the status id string of the menu item: "0004" asks to confirm a
        // cancel, "1009" opens the message screen, and "1012" opens the order's pay URL. Any other
        // status does nothing.
        @Override
        public void onItemLongClick(Object result) {
            if (result instanceof ORDMenuJsonDataRep) {
                ORDMenuJsonDataRep rep = (ORDMenuJsonDataRep) result;
                selectedOrdInfoId = rep.getoRDInfoID();
                ordStatusId = rep.getORDStatusID();

                if ("0004".equals(ordStatusId)) {

                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelORD, getString(R.string.cancel_order), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));

                } else if ("1009".equals(rep.getORDStatusID())) {
                    Intent intent = new Intent(getApplicationContext(), ORDInfoMessageActivity.class);
                    intent.putExtra("ORDStatusID", ordStatusId);
                    intent.putExtra("page", "ORDRecordAcrivity");
                    intent.putExtra("isPush", false);
                    startActivity(intent);
                } else if ("1012".equals(rep.getORDStatusID())) {
                    // 判斷取得訂單位置
                    int position = records.indexOf(new GetClientORDInfoListRep(selectedOrdInfoId));

                    if (position != -1) {
                        if (!TextUtils.isEmpty(records.get(position).getAppPayUrl()) && NetworkUtil.isLineInstalled(getContext()) && records.get(position).getAppPayUrl().indexOf("line://") == 0) {
                            isLineJump = true;

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(records.get(position).getAppPayUrl()));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), NewebPayWebViewActivity.class);
                            intent.putExtra("page", "ORDRecordAcrivity");
                            intent.putExtra("url", records.get(position).getWebPayUrl());
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    };

    // load Record Callback
    private okhttp3.Callback loadRecordsCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isRequesting = false;
            // Cancelled calls and closed sockets come from this screen's own cancelCallWithTag and
            // are not reported. Any other failure posts message 1 to the base handler.
            if (!("Canceled".equals(e.getMessage())) && !("Socket closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(1);
            }

            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read on the callback thread and compared again on the UI thread, because a refresh
            // can run between the two.
            final int generation = pageGeneration;
            // This non-success branch runs on the OkHttp callback thread and calls
            // refreshLayout.finishRefresh() through runOnUiThread.
            if (!response.isSuccessful()) {
                isRequesting = false;

                handler.sendEmptyMessage(1);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        stopLoadingMore();
                    }
                });
                return;
            }

            GetClientORDInfoListModel result = null;

            try {
                // The body is read and parsed off the UI thread. A read or parse error leaves
                // result null, which shows the server-error dialog.
                result = new Gson().fromJson(response.body().string(), GetClientORDInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getContext() == null) return;
            GetClientORDInfoListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh or a reload after a cancelled order since this answer was
                    // read has emptied the list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    isRequesting = false;

                    refreshLayout.finishRefresh();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    // When checkLiveStatus returns false, the method stops here; isRequesting and
                    // the refresh indicator were already reset above.
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetClientORDInfoList))
                        return;

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                    } else {
                        // Removes the trailing null loading row before appending. With 10 records
                        // plus the null row, size is 11: index 10 is removed, size becomes 10, and
                        // notifyItemRemoved(10) names the removed index.
                        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
                            records.remove(records.size() - 1);
                            recordAdapter.notifyItemRemoved(records.size());
                        }
                        for (GetClientORDInfoListRep rep : finalResult.getGetClientORDInfoListReps()) {
                            records.add(rep);
                        }
                        // The cursor moves to the last loaded order id, so the next scroll-to-end
                        // asks for rows after it.
                        if (records.size() > 0)
                            lastOrdInfoId = records.get(records.size() - 1).getORDInfoID();
                        recordAdapter.notifyDataSetChanged();

                        // Paging is re-enabled only when this page had rows; an empty page leaves
                        // isLoadingMore set.
                        if (finalResult.getGetClientORDInfoListReps().size() > 0)
                            isLoadingMore = false;
                        // Swaps between the list and the no-data layout depending on whether any
                        // record is loaded.
                        if (records.size() == 0) {
                            ordRecordPageRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            ordRecordPageRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                    }
                }
            });
        }
    };

    // cancel order Callback
    private okhttp3.Callback cancelOrderCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isRequesting = false;

            handler.sendEmptyMessage(1);

            if (getContext() == null) return;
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

                handler.sendEmptyMessage(1);
                return;
            }

            CancelORDInfoModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), CancelORDInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getContext() == null) return;
            CancelORDInfoModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    isRequesting = false;

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.CancelORDInfo))
                        return;

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // A successful cancel resets the list like a refresh does. The generation
                        // is bumped first so a page answer still in flight cannot append to the
                        // emptied list.
                        pageGeneration++;
                        lastOrdInfoId = "";
                        records.clear();
                        recordAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(getContext(), getString(R.string.cancel_success));
                        // 重整
                        reloadRecords();
                    }
                }
            });
        }
    };

    // add message Callback
    private okhttp3.Callback addMessageCallback = new okhttp3.Callback() {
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

            AddClientORDMsgModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), AddClientORDMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            AddClientORDMsgModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.AddClientORDMsg))
                        return;


                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {

                        ToastUtil.showToast(getContext(), getString(R.string.order_sucess));

                        pendingMessage = "";

                        // 重整
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    };

    /**
     * Returns the activity itself, so the null checks on getContext() in the callbacks see a
     * non-null value.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * page comes from the launching intent, or from the saved state after recreation. With no
     * stored user account, the refresh layout is hidden and initViews never runs, so no records
     * are requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderrecord);
        ButterKnife.bind(this);


        // ActivityEvent
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
        } else {
            page = savedInstanceState.getString("page", "");
        }


        commonNoLoginLayoutSent.setText(getString(R.string.Register));
        commonNoLoginLayoutText.setText((getString(R.string.no_login_Text)));
        noDataLayoutText.setText(getString(R.string.no_orderrecord_text));
        commonTitleTextview.setText(getString(R.string.or_record));

        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            initViews();
        }
    }

    /**
     * Back reopens ORDManageAcrivity, or the main page on its My tab when page is "My". CLEAR_TOP
     * with SINGLE_TOP reuses an existing instance of that screen. The method returns false for
     * every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), ORDManageAcrivity.class);
            if("My".equals(page)){
                intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.My.name());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        }

        return false;
    }

    /**
     * The isCancelSuccess and isRefresh extras each trigger a refresh. ORDStatusID and Message are
     * kept only when present, so an earlier value stays otherwise, and a "1009" status sends the
     * stored message.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("isCancelSuccess", false)) {
            refreshLayout.autoRefresh();
        }

        if (intent.getBooleanExtra("isRefresh", false)) {
            refreshLayout.autoRefresh();
        }

        if(intent.getStringExtra("ORDStatusID")!=null)
            ordStatusId  = intent.getStringExtra("ORDStatusID");
        if(intent.getStringExtra("Message")!=null)
            pendingMessage = intent.getStringExtra("Message");
        if ("1009".equals(ordStatusId)) {
            sendAddMessage();
        }
    }

    /**
     * Once isLineJump has been set by opening the app pay URL, resuming the screen triggers a
     * refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isLineJump) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Bound through the generated view binding to the button shown when no user is signed in.
     */
    @OnClick(R.id.common_no_login_layout_sent)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * Ends a page request that failed: drops the loading row and clears isLoadingMore, so the
     * next scroll to the end asks for the page again.
     */
    private void stopLoadingMore() {
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            recordAdapter.notifyItemRemoved(records.size());
        }
        isLoadingMore = false;
    }

    /**
     * Appends a null entry as the loading row; the page callback or stopLoadingMore removes it
     * again.
     */
    public void loadMoreRecords() {
        records.add(null);
        recordAdapter.notifyItemInserted(records.size() - 1);

        reloadRecords();
    }
}
