/*
 * Shows a paged list of ORDEC records with pull-to-refresh and load-on-scroll, and runs the action
 * picked from a record's menu. List pages go from requestList into listCallback, which appends
 * each page to records and keeps the last record's id in lastRecordId for the next request. While
 * a page is being fetched, a null entry at the end of records acts as the loading footer. A menu
 * action either opens another screen, sends a status change or cart re-add at once, or waits for
 * onNewIntent and then sends the message, bank account or store number request. The status,
 * message, bank account and store number callbacks show a toast on success and start a refresh.
 * Each refresh bumps pageGeneration, so answers to pages asked for earlier are dropped.
 */
package com.lanbevex.main.ordec;

import listener.ItemClickListener;
import listener.ItemLongClickListener;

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

import api.order.ReAddEcShopCartApi;
import api.order2.AddClientOrderMessageApi;
import api.order2.ChangeOrderInfoStatusApi;
import api.order2.GetClientOrdecInfoList;
import api.order2.SetBankAccount;
import api.order2.SetStoreNo;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ordec.GetClientORDECInfoListAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.eshopredeem.ReAddECShopCartModel;
import com.lanbevex.apiModel.ordec.AddClientORDECMsgModel;
import com.lanbevex.apiModel.ordec.ChangeORDECInfoStatusModel;
import com.lanbevex.apiModel.ordec.GetClientORDECInfoListModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoBackAccountModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoStoreNoModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoListRep;
import com.lanbevex.object.rep.ordec.MenuRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import scroll.LoadMoreScrollListener;

/**
 * showProgress, dismissProgress, checkLiveStatus and the handler used by every callback come from
 * BaseActivity or above; navigateTo and getActivityContext are hooks this class fills in.
 */
public class ORDECRecordActivity extends BaseActivity {

    //region ========================== Variable ==========================
    private List<GetClientORDECInfoListRep> records = new ArrayList<>();
    /**
     * Once a footer is added this stays set until a page with items, a failed list request, a
     * refresh, or the status change or re-add callback clears it. An empty page leaves it set, so
     * onLoadMore adds no footer and sends no request until the next refresh.
     */
    private boolean loadingMore;
    /**
     * Id of the last record held, sent with each list request; a refresh resets it to empty along
     * with the list, so the next request starts over.
     */
    private String lastRecordId = "";
    private GetClientORDECInfoListAdapter adapter;

    /**
     * Id of the record whose menu was last used; every action request sends this id, so
     * menuClickListener must set it before onNewIntent or navigateTo sends one.
     */
    private String selectedOrdecInfoId = "";
    /**
     * Code chosen from the menu; onNewIntent may overwrite it from the returned intent, and clears
     * it once it has sent the matching request.
     */
    private String actionCode = "";
    /**
     * Text taken from onNewIntent's Message extra and sent by the message, bank account and store
     * number requests; nothing clears it after sending, so a later request without a new Message
     * reuses it.
     */
    private String message = "";
    /**
     * Screen that opened this one, read from the intent or from saved state; when it is "My", the
     * back key goes to the main page instead of the manage screen.
     */
    private String page = "";
    //endregion

    //region ========================== Controller ==========================
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.ordec_record_page_linearlayout)
    LinearLayout ordecRecordPageLinearlayout;

    /**
     * Hidden when no user account is stored; its refresh listener drives every full reload of the
     * list.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ordec_record_page_recyclerview)
    RecyclerView ordecRecordPageRecyclerview;

    /**
     * Opens the login screen through onViewClicked.
     */
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;

    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;

    /**
     * Shown instead of the list when a successful answer leaves records empty.
     */
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    //endregion

    //region ========================== ItemClickListener ==========================
    private ItemClickListener itemClickListener = new ItemClickListener() {
        // Long clicks on a whole item do nothing; the adapter passes menu choices to
        // menuClickListener instead.
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The position is read from the view's tag, which must hold an Integer or the cast
            // throws; -1 is skipped so no detail screen opens.
            int position = (int) view.getTag();
            if (position != -1) {
                GetClientORDECInfoListRep item = records.get(position);
                // The detail screen gets the store id and the record id as extras.
                Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Store_ID", item.getORGStoreID());
                intent.putExtra("ORD_ECInfo_ID", item.getORDECInfoID());
                startActivity(intent);
            }
        }
    };

    /**
     * Runs the action a MenuRep names; objects of any other type are ignored.
     */
    private ItemLongClickListener menuClickListener = new ItemLongClickListener() {
        @Override
        public void onItemLongClick(Object object) {
            if (object instanceof MenuRep) {
                MenuRep menu = (MenuRep) object;
                // The id and code are saved first, because the message flows send their request
                // later from onNewIntent, and requestChangeStatus and requestReAddCart read both
                // fields.
                selectedOrdecInfoId = menu.getoRDECInfoID();
                actionCode = menu.getActionCode();
                // 0026, 0027 and 0030 open the message screen with the same extras. Nothing is
                // sent here; the request goes out from onNewIntent the next time an intent reaches
                // this activity, using this saved code or one carried in by the intent.
                if ("0026".equals(menu.getActionCode())) {
                    Intent intent = new Intent(getApplicationContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("page", "ORDECRecordActivity");
                    intent.putExtra("isPush", false);
                    startActivity(intent);
                } else if ("0027".equals(menu.getActionCode())) {
                    Intent intent = new Intent(getApplicationContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("page", "ORDECRecordActivity");
                    intent.putExtra("isPush", false);
                    startActivity(intent);
                } else if ("0030".equals(menu.getActionCode())) {
                    Intent intent = new Intent(getActivityContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("page", "ORDECRecordActivity");
                    intent.putExtra("isPush", false);
                    startActivity(intent);
                } else if ("0034".equals(menu.getActionCode())) {
                    // The record is found with indexOf on a rep built from the saved id, so
                    // whether it matches depends on that class's equals; -1 opens nothing.
                    int position = records.indexOf(new GetClientORDECInfoListRep(selectedOrdecInfoId));
                    if (position != -1) {
                        if (!TextUtils.isEmpty(records.get(position).getAppPayUrl()) && NetworkUtil.isLineInstalled(getActivityContext()) && records.get(position).getAppPayUrl().indexOf("line://") == 0) {
                            // Set before leaving for LINE so onResume refreshes the list on
                            // return.
                            returnedFromLinePay = true;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(records.get(position).getAppPayUrl()));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivityContext(), NewebPayWebViewActivity.class);
                            intent.putExtra("page", "ORDECRecordActivity");
                            intent.putExtra("url", records.get(position).getWebPayUrl());
                            startActivity(intent);
                        }
                    }
                } else if ("0037".equals(menu.getActionCode())) {
                    // 0037 sends the re-add-to-cart request; its callback opens the cart screen.
                    requestReAddCart();
                } else {
                    // Every other code is sent as a status change for the selected record, with
                    // the code itself as the action.
                    requestChangeStatus();
                }
            }
        }
    };
    //endregion

    //region ========================== Implements ==========================
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {
        // Sends the request for the given type again, using the current field values;
        // ReAddECShopCart and any other type not listed does nothing here.
        switch (type) {
            case GetClientORDECInfoList:
                requestList();
                break;
            case ChangeORDECInfoStatus:
                requestChangeStatus();
                break;
            case AddClientORDECMsg:
                requestAddMsg();
                break;
            case SetORDECInfoBackAccount:
                requestSetBackAccount();
                break;
            case SetORDECInfoStoreNo:
                requestSetStoreNo();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordec_record_page);
        ButterKnife.bind(this);

        // A fresh start reads page from the intent extra and a recreation reads it from the saved
        // bundle; if neither has it, page stays empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
        } else {
            page = savedInstanceState.getString("page", "");
        }

        commonNoLoginLayoutSent.setText(getString(R.string.OrderSDK_Button_Earn));
        commonNoLoginLayoutText.setText(getString(R.string.OrderSDK_Label_LoginData));

        noDataLayoutText.setText(getString(R.string.NoData_Label_Points));
        commonTitleTextview.setText(getString(R.string.ORDEC_PageName_Title));

        // Without a stored user account the list is hidden and setupList is never called, so no
        // list request is made.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            setupList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back starts the parent screen with SINGLE_TOP and CLEAR_TOP, so an existing instance is
        // reused and screens above it are closed. It then finishes this screen with no transition
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getActivityContext(), ORDECManageActivity.class);
            if ("My".equals(page)) {
                intent = new Intent(getActivityContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.My.name());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    /**
     * Extras arrive here when this activity is brought back to the top, such as from the message
     * screen; the action code and message are kept in fields so navigateTo can resend them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isRefresh", false)) {
            // isRefresh starts a pull-to-refresh, which reloads the list from the first page.
            refreshLayout.autoRefresh();
        }
        if (intent.getStringExtra("ActionCode") != null) {
            actionCode = intent.getStringExtra("ActionCode");
        }
        if (intent.getStringExtra("Message") != null) {
            message = intent.getStringExtra("Message");
        }
        // Only 0026, 0027 and 0030 send a request here; actionCode is cleared once sent, so an
        // unrelated new intent does not send it again.
        if ("0026".equals(actionCode)) {
            actionCode = "";
            requestAddMsg();
        } else if ("0027".equals(actionCode)) {
            actionCode = "";
            requestSetBackAccount();
        } else if ("0030".equals(actionCode)) {
            actionCode = "";
            requestSetStoreNo();
        }
    }

    @OnClick(R.id.common_no_login_layout_sent)
    public void onViewClicked() {
        Intent intent = new Intent(getActivityContext(), LoginActivity.class);
        startActivity(intent);
    }

    //region ========================== Function ==========================
    private void setupList() {
        // Connects the adapter and the scroll and refresh listeners, then loads the first page; it
        // runs only from onCreate, and only when a user account is stored.
        adapter = new GetClientORDECInfoListAdapter(getActivityContext(), records);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(menuClickListener);
        ordecRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        ordecRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordecRecordPageRecyclerview.setAdapter(adapter);
        // No off-screen views are kept in the cache, so each item is bound again whenever it
        // scrolls back in.
        ordecRecordPageRecyclerview.setItemViewCacheSize(0);
        ordecRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadingMore stops a second footer and request while a page is loading; it is
                // cleared by a non-empty or failed page, by refresh, and by the status change and
                // re-add callbacks.
                if (!loadingMore) {
                    loadingMore = true;
                    addLoadingFooter();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The order matters here. Bumping pageGeneration drops any answer still on its
                // way. Clearing listRequesting lets reload send at once. Clearing lastRecordId and
                // records makes the new request a first page.
                pageGeneration++;
                loadingMore = false;
                listRequesting = false;
                lastRecordId = "";
                records.clear();
                adapter.notifyDataSetChanged();
                reload();
            }
        });
        // First page load.
        reload();
    }

    private int savedIndex = -1;

    /**
     * Adds a null footer at the end and asks for the page after lastRecordId; with 10 records the
     * footer goes in at index 10 and is announced there. listCallback removes it when a page
     * arrives, and stopLoadingMore removes it on failure.
     */
    public void addLoadingFooter() {
        // a null item is shown as the loading footer
        records.add(null);
        adapter.notifyItemInserted(records.size() - 1);
        reload();
    }

    /**
     * Every list load from setupList, the refresh listener and addLoadingFooter goes through here.
     */
    private void reload() {
        requestList();
    }

    /**
     * Ends a list request that brought no page: drops the loading footer and clears loadingMore,
     * so scrolling can load again.
     */
    private void stopLoadingMore() {
        // After removal records.size() equals the footer's old index, so that is the position
        // announced; 6 entries with the footer at 5 leave 5 entries and notify position 5.
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        loadingMore = false;
    }
    //endregion

    //region ========================== API ==========================
    private boolean listRequesting = false;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    private void requestList() {
        // A call made while another list request is in flight returns at once and is not queued.
        if (listRequesting) {
            return;
        }
        listRequesting = true;

        // Any call still tagged for this list is cancelled first; it then fails with "Canceled",
        // which listCallback does not report.
        OkHttp3Util.cancelCallWithTag("GetClientORDECInfoList");
        // Holds the generation at send time, so the wrappers below can tell whether a refresh has
        // happened since.
        final int generation = pageGeneration;
        GetClientOrdecInfoList.requestClientOrdecInfoList(getActivityContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    listCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A dropped answer closes its response to release the connection. It leaves
                // listRequesting alone, because the refresh that bumped the generation already
                // cleared it and a newer request may now hold it.
                if (generation == pageGeneration) {
                    listCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, lastRecordId);
    }

    private void requestChangeStatus() {
        showProgress();
        // Sends the selected record's id with the saved action code.
        ChangeOrderInfoStatusApi.changeOrderInfoStatus(getActivityContext(), changeStatusCallback, selectedOrdecInfoId, actionCode);
    }

    private void requestAddMsg() {
        showProgress();
        // message is whatever onNewIntent last stored.
        AddClientOrderMessageApi.addClientOrderMessage(getActivityContext(), addMsgCallback, selectedOrdecInfoId, message);
    }

    private void requestSetBackAccount() {
        showProgress();
        SetBankAccount.setBankAccount(getActivityContext(), setBackAccountCallback, selectedOrdecInfoId, message);
    }

    private void requestSetStoreNo() {
        showProgress();
        SetStoreNo.setStoreNo(getActivityContext(), setStoreNoCallback, selectedOrdecInfoId, message);
    }

    private void requestReAddCart() {
        showProgress();
        // Only the record id is given; the first two arguments are passed empty.
        ReAddEcShopCartApi.reAddECShopCart(getActivityContext(), reAddCartCallback, "", "", selectedOrdecInfoId);
    }
    //endregion

    //region ========================== Callback ==========================
    private okhttp3.Callback listCallback = new okhttp3.Callback() {
        // Runs on OkHttp's thread through requestList's wrapper, and moves all view changes to the
        // main thread with runOnUiThread.
        @Override
        public void onFailure(Call call, IOException e) {
            listRequesting = false;
            // A call cancelled by requestList or a closed socket is expected when one request
            // replaces another, so only other failures are reported through the handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(1);
            }
            if (getActivityContext() == null) {
                return;
            }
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
            // The generation is read again here, so a refresh made while the body is being parsed
            // is caught inside the runnable.
            final int generation = pageGeneration;
            // Any status outside 200 to 299 clears listRequesting and removes the footer without
            // parsing the body.
            if (!response.isSuccessful()) {
                listRequesting = false;
                handler.sendEmptyMessage(1);
                refreshLayout.finishRefresh();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            GetClientORDECInfoListModel model = null;
            try {
                // A body that cannot be read or parsed leaves model null, which is later shown as
                // the default API error dialog.
                model = new Gson().fromJson(response.body().string(), GetClientORDECInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getActivityContext() == null) {
                return;
            }
            GetClientORDECInfoListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    listRequesting = false;
                    refreshLayout.finishRefresh();

                    if (finalModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetClientORDECInfoList)) {
                        return;
                    }

                    // A server error message is shown as sent and the footer is removed; records
                    // already shown stay as they are.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The footer is removed before the page is appended, so it never sits between
                    // records.
                    if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
                        records.remove(records.size() - 1);
                        adapter.notifyItemRemoved(records.size());
                    }

                    for (GetClientORDECInfoListRep item : finalModel.getGetClientORDECInfoListReps()) {
                        records.add(item);
                    }
                    // lastRecordId follows the last record held, not only this page: 10 records
                    // plus a page of 10 give the id of the 20th, and an empty page keeps the old
                    // id.
                    if (records.size() > 0) {
                        lastRecordId = records.get(records.size() - 1).getORDECInfoID();
                    }

                    adapter.notifyDataSetChanged();
                    // Only a non-empty page clears loadingMore. After an empty page it stays set,
                    // so onLoadMore adds no footer and sends no request until a refresh.
                    if (finalModel.getGetClientORDECInfoListReps().size() > 0) {
                        loadingMore = false;
                    }

                    // The empty view shows only when no records are held at all, such as after an
                    // empty first page.
                    if (records.size() == 0) {
                        ordecRecordPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        ordecRecordPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    refreshLayout.finishRefresh();
                }
            });
        }
    };

    /**
     * Handles the status change sent for a menu code; it clears loadingMore on every path, and on
     * success it shows a toast and refreshes the list.
     */
    private okhttp3.Callback changeStatusCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            loadingMore = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            loadingMore = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();

            ChangeORDECInfoStatusModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ChangeORDECInfoStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            ChangeORDECInfoStatusModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.ChangeORDECInfoStatus)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getActivityContext(), getString(R.string.Common_Label_SaveSuccess));
                    // autoRefresh runs the refresh listener, which clears the list and loads the
                    // first page again.
                    refreshLayout.autoRefresh();
                }
            });
        }
    };

    /**
     * Handles the 0026 flow's message request; on success it shows the message-received toast and
     * refreshes.
     */
    private okhttp3.Callback addMsgCallback = new okhttp3.Callback() {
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

            AddClientORDECMsgModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddClientORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            AddClientORDECMsgModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.AddClientORDECMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getActivityContext(), getString(R.string.Common_Label_MessageReceived));
                    refreshLayout.autoRefresh();
                }
            });
        }
    };
    /**
     * Handles the 0027 flow's request, which sent message with the record id; on success it shows
     * a toast and refreshes.
     */
    private okhttp3.Callback setBackAccountCallback = new okhttp3.Callback() {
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

            SetORDECInfoBackAccountModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), SetORDECInfoBackAccountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            SetORDECInfoBackAccountModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.SetORDECInfoBackAccount)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getActivityContext(), getString(R.string.Common_Label_SaveSuccess));
                    refreshLayout.autoRefresh();
                }
            });
        }
    };
    /**
     * Handles the 0030 flow's request, which sent message with the record id; on success it shows
     * a toast and refreshes.
     */
    private okhttp3.Callback setStoreNoCallback = new okhttp3.Callback() {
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

            SetORDECInfoStoreNoModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), SetORDECInfoStoreNoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            SetORDECInfoStoreNoModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.SetORDECInfoStoreNo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getActivityContext(), getString(R.string.Common_Label_SaveSuccess));
                    refreshLayout.autoRefresh();
                }
            });
        }
    };

    /**
     * Handles the 0037 re-add. On success it opens the cart screen with the company and store ids
     * from the answer, and does not refresh the list.
     */
    private okhttp3.Callback reAddCartCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            loadingMore = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            loadingMore = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissProgress();

            ReAddECShopCartModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ReAddECShopCartModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getActivityContext() == null) {
                return;
            }
            ReAddECShopCartModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Common_Label_APIDefaultMsg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.ReAddECShopCart)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    Intent intent = new Intent(getActivityContext(), EShopRedeemORDECCarActivity.class);
                    intent.putExtra("ORG_Company_ID", finalModel.getORGCompanyID());
                    intent.putExtra("ORG_Store_ID", finalModel.getORGStoreID());
                    startActivity(intent);
                }
            });
        }
    };
    //endregion

    private boolean returnedFromLinePay = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (returnedFromLinePay) {
            refreshLayout.autoRefresh();
        }
    }
}
