/*
 * Shows the signed-in user's records in a RecyclerView that supports pull-to-refresh and loading
 * more on scroll, and runs actions from each record's menu against the server. fetchRecords asks
 * for one page at a time, using lastInfoId as the cursor. listCallback then adds each page, on the
 * UI thread, to records, which is the same list the adapter displays. A menu pick stores
 * selectedInfoId and actionCode, then opens another screen, asks for confirmation or calls a send
 * method; text typed elsewhere comes back through runAction. The flags requesting, loading and
 * pageGeneration stop page requests from overlapping and stop a page from landing in a list that a
 * refresh has emptied.
 */
package com.lanbevex.main.ecouponshopredeem;

import scroll.LoadMoreScrollListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import listener.ItemClickListener;
import listener.ItemLongClickListener;
import com.lanbevex.adapter.ordec.GetClientORDECInfoListAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.eshopredeem.ReAddECShopCartModel;
import com.lanbevex.apiModel.ordec.AddClientORDECMsgModel;
import com.lanbevex.apiModel.ordec.ChangeORDECInfoStatusModel;
import com.lanbevex.apiModel.ordec.GetClientORDECInfoListModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoBackAccountModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoStoreNoModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.ordec.ORDECInfoMessageActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import app.model.DialogType;
import app.model.RequestType;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoListRep;
import com.lanbevex.object.rep.ordec.MenuRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import api.order.ReAddEcShopCartApi;

import app.base.BaseFragment;

import api.order2.AddClientOrderMessageApi;
import api.order2.ChangeOrderInfoStatusApi;
import api.order2.GetClientOrdecInfoList;
import api.order2.SetBankAccount;
import api.order2.SetStoreNo;

import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uses activity, handler, showDialog, dismissDialog, canProceed and the hooks overridden below
 * from BaseFragment. Each network callback checks activity for null and moves to the UI thread
 * with runOnUiThread before it touches views or records.
 */
public class EShopRedeemV2ProductRecordFragment extends BaseFragment {

    /**
     * Part of the layout shown when no account is stored; clicking it goes to onViewClicked, which
     * opens LoginActivity.
     */
    @BindView(R.id.commonNoLoginLayoutSent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.commonNoLoginLayoutText)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.noDataLayoutText)
    TextView noDataLayoutText;
    /**
     * Made visible instead of the RecyclerView when a handled page leaves records empty.
     */
    @BindView(R.id.noDataLinearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.eshopredeemv2_productrecord_fragment_recyclerview)
    RecyclerView eshopredeemv2ProductrecordFragmentRecyclerview;
    @BindView(R.id.eshopredeemv2_productrecord_fragment_linearlayout)
    LinearLayout eshopredeemv2ProductrecordFragmentLinearlayout;
    /**
     * Hidden in onViewCreated when no account is stored, so in that case the list and its
     * listeners are never set up.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over the records list itself, so every change to records must be followed by a
     * matching notify call on this adapter.
     */
    private GetClientORDECInfoListAdapter adapter;
    /**
     * True while a scroll-triggered page load is pending. It is cleared by a failure, by a page
     * with at least one record, and by a refresh. After an empty page it stays true, so scrolling
     * stops asking for more until the next refresh.
     */
    private boolean loading;

    /**
     * May end with one null entry, which the adapter shows as the loading row while a further page
     * is requested.
     */
    private List<GetClientORDECInfoListRep> records = new ArrayList<>();
    /**
     * Paging cursor sent with each list request: the empty string asks for the first page, and
     * after each page it becomes the ID of the last record shown.
     */
    private String lastInfoId = "";
    /**
     * The record ID, action code and entered text from the latest pick or runAction. The send
     * methods read these fields instead of taking arguments, so onRequestComplete can repeat a
     * request with the same values.
     */
    private String selectedInfoId = "";
    private String actionCode = "";
    private String inputValue = "";
    private String extraText = "";

    /**
     * Lets only one list request run at a time; fetchRecords returns at once while it is set.
     */
    private boolean requesting = false;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    private boolean awaitingLineReturn = false;

    /**
     * Long-press opens the record's detail screen, passing its store ID and record ID with isPush
     * set to true.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {
            // The tag holds the adapter position as an Integer; NO_POSITION means the row is no
            // longer bound, and nothing opens.
            int pos = (int) view.getTag();
            if (pos != RecyclerView.NO_POSITION) {
                GetClientORDECInfoListRep rep = records.get(pos);
                Intent intent = new Intent(activity, ViewORDECInfoActivity.class);
                intent.putExtra("ORG_Store_ID", rep.getORGStoreID());
                intent.putExtra("ORD_ECInfo_ID", rep.getORDECInfoID());
                intent.putExtra("isPush", true);
                startActivity(intent);
            }
        }
    };

    private int selectedIndex = -1;
    /**
     * Runs when an entry in a record's menu is picked; the picked MenuRep carries the record ID
     * and the action code.
     */
    private ItemLongClickListener menuClickListener = new ItemLongClickListener() {
        @Override
        public void onItemLongClick(Object o) {
            if (o instanceof MenuRep) {
                MenuRep rep = (MenuRep) o;
                // Saved before branching because later steps read these fields: runAction for text
                // entry, onDialogAction for the cancel confirmation, and the send methods.
                selectedInfoId = rep.getoRDECInfoID();
                actionCode = rep.getActionCode();
                // Codes 0026, 0027 and 0030 open the same message screen, passing only the code.
                // runAction later routes the entered text to sendAddMessage, sendBackAccount or
                // sendStoreNo.
                if ("0026".equals(rep.getActionCode())) {
                    // 客戶發言
                    Intent intent = new Intent(activity, ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", false);
                    intent.putExtra("page", "EShopRedeemV2RecordActivity");
                    startActivity(intent);
                } else if ("0027".equals(rep.getActionCode())) {
                    Intent intent = new Intent(activity, ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", false);
                    intent.putExtra("page", "EShopRedeemV2RecordActivity");
                    startActivity(intent);
                } else if ("0030".equals(rep.getActionCode())) {
                    Intent intent = new Intent(activity, ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", false);
                    intent.putExtra("page", "EShopRedeemV2RecordActivity");
                    startActivity(intent);
                } else if ("0034".equals(rep.getActionCode())) {
                    // indexOf compares with equals, so an instance built from the ID alone finds
                    // the row only when GetClientORDECInfoListRep's equals matches on that ID; -1
                    // opens nothing.
                    int pos = records.indexOf(new GetClientORDECInfoListRep(selectedInfoId));
                    if (pos != -1) {
                        if (!TextUtils.isEmpty(records.get(pos).getAppPayUrl()) &&
                                NetworkUtil.isLineInstalled(activity) &&
                                records.get(pos).getAppPayUrl().indexOf("line://") == 0) {
                            // Set before the link starts another app, so the flag is already in
                            // place when that app returns focus.
                            awaitingLineReturn = true;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(records.get(pos).getAppPayUrl()));
                            startActivity(intent);
                        } else {
                            // NewebPay (WebPay)
                            Intent intent = new Intent(activity, NewebPayWebViewActivity.class);
                            intent.putExtra("page", "EShopRedeemV2RecordActivity");
                            intent.putExtra("url", records.get(pos).getWebPayUrl());
                            startActivity(intent);
                        }
                    }
                } else if ("0037".equals(rep.getActionCode())) {
                    // Code 0037 needs no confirmation and goes straight to sendReAddCart.
                    sendReAddCart();
                } else {
                    // Code 0004 first shows a confirm dialog of type CancelORDEC; onDialogAction
                    // sends the status change only after the user confirms.
                    if ("0004".equals(rep.getActionCode())) {
                        // 是否確定取消申請
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.CancelORDEC,
                                activity.getString(R.string.tips_is_cancel_ec),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    } else {
                        // Any other code is sent as-is as the new status, together with
                        // selectedInfoId.
                        sendStatusChange();
                    }
                }
            }
        }
    };

    /**
     * Every list load goes through here, whether from setup, a refresh or loading more.
     */
    private void refreshList() {
        fetchRecords();
    }

    private void initViews() {
        // Needs records already created and must run after the view is bound, since it touches
        // bound views.
        adapter = new GetClientORDECInfoListAdapter(activity, records);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(menuClickListener);
        eshopredeemv2ProductrecordFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        eshopredeemv2ProductrecordFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemv2ProductrecordFragmentRecyclerview.setAdapter(adapter);
        // With a cache size of 0, rows that scroll off screen go straight to the recycled pool and
        // are bound again when they come back.
        eshopredeemv2ProductrecordFragmentRecyclerview.setItemViewCacheSize(0);
        eshopredeemv2ProductrecordFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Scroll events can repeat while a page is pending; the loading check means only
                // the first one adds a loading row and asks for a page.
                if (!loading) {
                    loading = true;
                    loadMore();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Order matters: the generation is bumped before the new request so that replies
                // to older requests are dropped. requesting is cleared so fetchRecords is not
                // blocked by a request that is being replaced. The cursor is reset so the server
                // returns the first page again.
                pageGeneration++;
                loading = false;
                requesting = false;
                lastInfoId = "";
                // Emptied at once, with the adapter told, so old rows do not stay on screen while
                // the first page loads.
                records.clear();
                adapter.notifyDataSetChanged();
                refreshList();
            }
        });

        // Loads the first page, since lastInfoId still holds its starting empty string.
        refreshList();
    }

    /**
     * 客戶發言
     */
    private void sendAddMessage() {
        // Shows the progress dialog; the matching callback dismisses it once it handles a reply.
        showDialog();
        AddClientOrderMessageApi.addClientOrderMessage(activity,
                addMessageCallback,
                selectedInfoId,
                inputValue);
    }

    /**
     * 變更狀態
     */
    private void sendStatusChange() {
        // Sends selectedInfoId with actionCode as the requested change. It is used both for direct
        // menu codes and for a confirmed cancel.
        showDialog();
        ChangeOrderInfoStatusApi.changeOrderInfoStatus(activity,
                changeStatusCallback,
                selectedInfoId,
                actionCode);
    }

    /**
     * 取得紀錄列表
     */
    private void fetchRecords() {
        // A call made while a page request is in flight is dropped instead of queued, so callers
        // must not rely on it running.
        if (requesting)
            return;

        requesting = true;

        // Cancels any earlier call under this tag; such a cancel reaches listCallback.onFailure,
        // which treats it as expected.
        OkHttp3Util.cancelCallWithTag("GetClientORDECInfoList");
        // Captured when the call starts. Replies to a call made before a later refresh are ignored
        // here, and a response is then closed so it frees its connection without being read.
        final int generation = pageGeneration;
        GetClientOrdecInfoList.requestClientOrdecInfoList(activity, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    listCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    listCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, lastInfoId);
    }

    /**
     * 再次購買
     */
    private void sendReAddCart() {
        showDialog();
        // Identifies the order only by selectedInfoId; the first two arguments are sent as empty
        // strings.
        ReAddEcShopCartApi.reAddECShopCart(activity, reAddCartCallback,
                "",
                "",
                selectedInfoId);
    }

    /**
     * 設定帳戶
     */
    private void sendBackAccount() {
        showDialog();
        // Sends the text stored by runAction as the account for the selected record.
        SetBankAccount.setBankAccount(activity, backAccountCallback,
                selectedInfoId,
                inputValue);
    }

    /**
     * 設定門市編號
     */
    private void sendStoreNo() {
        showDialog();
        // Sends the text stored by runAction as the store number for the selected record.
        SetStoreNo.setStoreNo(activity, storeNoCallback,
                selectedInfoId,
                inputValue);
    }

    /**
     * This is the entry point for text entered on another screen. The second argument is the
     * entered value. Unknown codes only store the values and send nothing.
     */
    public void runAction(String actionCode, String inputValue) {
        // Both values are stored before dispatch because the send methods read the fields.
        // inputValue also stays set so onRequestComplete can resend it; addMessageCallback clears
        // it only after a successful send.
        this.actionCode = actionCode;
        this.inputValue = inputValue;
        if ("0026".equals(this.actionCode)) {
            sendAddMessage();
        } else if ("0027".equals(this.actionCode)) {
            sendBackAccount();
        } else if ("0030".equals(this.actionCode)) {
            sendStoreNo();
        }
    }

    /**
     * Called from the scroll listener after loading has been set. Example: with 20 records, a null
     * is added at index 20, notifyItemInserted(20) shows the loading row, and the request uses the
     * current lastInfoId.
     */
    public void loadMore() {
        // 以 null 作為載入中項目
        records.add(null);
        adapter.notifyItemInserted(records.size() - 1);
        refreshList();
    }

    /**
     * After a failed page, clears loading and removes the loading row on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore() {
        // With no activity there is no UI thread to post to, so only the flag is reset.
        if (activity == null) {
            loading = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // Removes the row only when the last entry is the null placeholder. Example: [r1,
                // r2, null] has size 3, so index 2 is removed and notifyItemRemoved(2) uses the
                // new size, 2, as that old index.
                if (records.size() - 1 >= 0 &&
                        records.get(records.size() - 1) == null) {
                    records.remove(records.size() - 1);
                    adapter.notifyItemRemoved(records.size());
                }
            }
        });
    }

    /**
     * 判斷是否由LINE返回, 重新整理列表
     */
    public void refreshIfReturned() {
        // The flag is cleared first, so one return refreshes once. The null checks skip the
        // refresh before the view is bound or after the fragment is detached, and in that case the
        // flag stays set.
        if (awaitingLineReturn && refreshLayout != null && activity != null) {
            awaitingLineReturn = false;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Handles the list request once the generation check in fetchRecords has passed, applying
     * pages and errors to records and views.
     */
    private okhttp3.Callback listCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared at once, even for a cancelled call, so the request that replaced it is not
            // blocked by the requesting guard.
            requesting = false;
            // Cancelled calls and closed sockets are expected when a request is superseded, so
            // they show no error and leave the newer request's loading row. They still end the
            // refresh animation below.
            if (!"Canceled".equals(e.getMessage())) {
                if (!"Socket closed".equals(e.getMessage())) {
                    handler.sendEmptyMessage(1);
                    stopLoadingMore();
                }
            }
            // The refresh animation is ended on the UI thread whenever an activity exists,
            // whatever the failure was.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read again when the reply arrives, so a refresh that happens while the body is read
            // and posted to the UI thread still causes the page to be dropped.
            final int generation = pageGeneration;
            // A non-2xx status undoes everything a page load started: the guard, the refresh
            // animation and any loading row.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();
                        }
                    });
                }
                stopLoadingMore();
                return;
            }

            GetClientORDECInfoListModel result = null;

            try {
                // The body can be read only once; result stays null when reading fails or the JSON
                // does not parse, and that is reported below.
                result = new Gson().fromJson(response.body().string(), GetClientORDECInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // When the fragment is detached no UI work is done, and requesting is not cleared on
            // this path.
            if (activity == null) {
                return;
            }

            GetClientORDECInfoListModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    requesting = false;
                    // Cleared only after the generation check, because a dropped reply belongs to
                    // a request that the refresh has already released.
                    refreshLayout.finishRefresh();

                    // A null result means reading or parsing failed; the loading row is removed so
                    // scrolling can try the page again.
                    if (finalResult == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // canProceed decides from the reply's live status and the request type whether
                    // to handle the reply; if it declines, the list stays as it is.
                    if (canProceed(finalResult.getLiveStatus(), RequestType.GetClientORDECInfoList)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            stopLoadingMore();
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // 更新紀錄
                        if (records.size() - 1 >= 0 &&
                                records.get(records.size() - 1) == null) {
                            // The placeholder is removed before the new rows are added, so the
                            // null never ends up between records.
                            records.remove(records.size() - 1);
                            adapter.notifyItemRemoved(records.size());
                        }
                        // Rows are added after the existing ones, so each page extends the list;
                        // the first page after a refresh fills an empty list.
                        for (GetClientORDECInfoListRep rep : finalResult.getGetClientORDECInfoListReps()) {
                            records.add(rep);
                        }
                        // The size check means an empty list keeps the current cursor. Example:
                        // after a 10-row page adds to 10 rows, this takes the ID of row 20.
                        if (records.size() > 0)
                            lastInfoId = records.get(records.size() - 1).getORDECInfoID();
                        adapter.notifyDataSetChanged();

                        // An empty page leaves loading set, which stops further loads on scroll
                        // until a refresh.
                        if (finalResult.getGetClientORDECInfoListReps().size() > 0) {
                            loading = false;
                        }

                        // Switches between the list and the no-data layout based on the total
                        // count, not on the size of this page.
                        if (records.size() == 0) {
                            eshopredeemv2ProductrecordFragmentRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            eshopredeemv2ProductrecordFragmentRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }

                        refreshLayout.finishRefresh();
                    }
                }
            });
        }
    };

    /**
     * Handles the reply to sendStatusChange and, on success, shows a toast and refreshes so the
     * list shows the new status.
     */
    private okhttp3.Callback changeStatusCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Resets the load-more flag like the list path does, so a failed status change can
            // also re-enable loading on scroll.
            loading = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            loading = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            // Dismissed on the callback thread and again on the UI thread below; the null-result
            // and error-message paths rely on the second dismiss.
            dismissDialog();

            ChangeORDECInfoStatusModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), ChangeORDECInfoStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) {
                return;
            }

            ChangeORDECInfoStatusModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // As with the list, only a live status that canProceed accepts leads to an
                    // error dialog or to success handling.
                    if (canProceed(finalResult.getLiveStatus(), RequestType.ChangeORDECInfoStatus)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        ToastUtil.showToast(activity, activity.getString(R.string.sucess));
                        // autoRefresh goes through the onRefresh listener, so the list is emptied
                        // and loaded again from the first page.
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    };

    /**
     * Handles the reply to sendAddMessage; the pattern matches changeStatusCallback, except that
     * it does not touch loading.
     */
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

            AddClientORDECMsgModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), AddClientORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) {
                return;
            }

            AddClientORDECMsgModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (canProceed(finalResult.getLiveStatus(), RequestType.AddClientORDECMsg)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        ToastUtil.showToast(activity, activity.getString(R.string.addecinfomessage_success));

                        // Cleared only after success, so a resend through onRequestComplete after
                        // a failure still has the text.
                        inputValue = "";

                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    };

    /**
     * Handles the reply to sendBackAccount: an error dialog on a failed parse or error message,
     * otherwise a toast and a reload from the first page.
     */
    private okhttp3.Callback backAccountCallback = new okhttp3.Callback() {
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

            SetORDECInfoBackAccountModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), SetORDECInfoBackAccountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) {
                return;
            }

            SetORDECInfoBackAccountModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (canProceed(finalResult.getLiveStatus(), RequestType.SetORDECInfoBackAccount)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        ToastUtil.showToast(activity, activity.getString(R.string.sucess));
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    };

    /**
     * Handles the reply to sendStoreNo in the same way as backAccountCallback.
     */
    private okhttp3.Callback storeNoCallback = new okhttp3.Callback() {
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

            SetORDECInfoStoreNoModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), SetORDECInfoStoreNoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) {
                return;
            }

            SetORDECInfoStoreNoModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (canProceed(finalResult.getLiveStatus(), RequestType.SetORDECInfoStoreNo)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        ToastUtil.showToast(activity, activity.getString(R.string.sucess));
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    };

    /**
     * Handles the reply to sendReAddCart; on success it opens the cart screen instead of
     * refreshing the list.
     */
    private okhttp3.Callback reAddCartCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            loading = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            loading = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            dismissDialog();

            ReAddECShopCartModel result = null;

            try {
                result = new Gson().fromJson(response.body().string(), ReAddECShopCartModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) {
                return;
            }

            ReAddECShopCartModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (canProceed(finalResult.getLiveStatus(), RequestType.ReAddECShopCart)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // 開啟購物車
                        Intent intent = new Intent(activity, EShopRedeemORDECCarActivity.class);
                        // The company and store IDs come from the reply, not from the selected
                        // record.
                        intent.putExtra("ORG_Company_ID", finalResult.getORGCompanyID());
                        intent.putExtra("ORG_Store_ID", finalResult.getORGStoreID());
                        startActivity(intent);
                    }
                }
            });
        }
    };

    /**
     * Other dialog types reach only the base class handling.
     */
    @Override
    public void onDialogAction(Object dialogObject) {
        super.onDialogAction(dialogObject);

        if (dialogObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) dialogObject;

            // CancelORDEC sends the status change with the selectedInfoId and actionCode saved
            // when the menu item was picked.
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case CancelORDEC:
                    // 取消
                    sendStatusChange();

                    break;
                default:
                    // ignore

            }
        }
    }

    /**
     * autoRefresh runs the onRefresh listener, which resets paging and loads the first page. The
     * listener exists only if initViews ran, that is, only when an account was found.
     */
    @Override
    public void onPostLoad() {
        super.onPostLoad();

        refreshLayout.autoRefresh();
    }

    /**
     * Repeats the request for the given type using the fields saved from the last attempt; types
     * not listed do nothing.
     */
    @Override
    public void onRequestComplete(RequestType requestType) {
        switch (requestType) {
            case GetClientORDECInfoList:
                // 取得紀錄列表
                fetchRecords();

                break;
            case ChangeORDECInfoStatus:
                // 變更狀態
                sendStatusChange();

                break;
            case AddClientORDECMsg:
                // 客戶發言
                sendAddMessage();

                break;
            case SetORDECInfoBackAccount:
                // 設定帳戶
                sendBackAccount();

                break;
            case SetORDECInfoStoreNo:
                // 設定門市編號
                sendStoreNo();

                break;
            case ReAddECShopCart:
                // 再次購買
                sendReAddCart();

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_eshopredeemv2_productrecord_fragment, container, false);
        // Fills the @BindView fields; this must happen before onViewCreated, which reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.commonNoLoginLayoutSent)
    public void onViewClicked() {
        startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonNoLoginLayoutSent.setText(activity.getString(R.string.login));
        commonNoLoginLayoutText.setText(activity.getString(R.string.login_after_click));
        noDataLayoutText.setText(activity.getString(R.string.tips_no_data));

        // Only with a stored account does the list get its adapter, listeners and first page
        // request; otherwise the refresh layout is hidden.
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            // 取得紀錄列表
            refreshLayout.setVisibility(View.VISIBLE);
            initViews();
        }
    }
}
