/*
 * Shows the member's transaction records as a paged list grouped under day headers, with
 * pull-to-refresh and scroll-triggered loading. Every request goes through requestRecordPage,
 * which allows one request at a time and sends the cursor taken from the last record received.
 * responseCallback merges each page into recordGroups on the UI thread, and updateRecordList
 * flattens the groups into records, the list the adapter reads. Pull-to-refresh empties both lists
 * and the cursor before asking again. A failed or rejected reply removes the loading footer so
 * that scrolling can retry.
 */
package com.lanbevex.main.my.v2;

import app.api.MemberTranRecordListApi;

import app.model.DialogType;
import app.model.RequestType;

import app.image.DialogUtil;

import app.base.BaseActivity;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyRecordV2Adapter;
import com.lanbevex.apiModel.MemberTranRecordListModel;
import com.lanbevex.object.MemberTranRecordListRep;
import com.lanbevex.object.MyRecordGroupObject;
import com.lanbevex.object.MyRecordV2AdapterObject;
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

public class MyRecordActivity extends BaseActivity {


    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_record_page_ptr_frame)
    PtrClassicFrameLayout myRecordPagePtrFrame;
    @BindView(R.id.my_record_page_recyclerview)
    RecyclerView myRecordPageRecyclerview;
    @BindView(R.id.noDataLinearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * records is handed to the adapter in initRecyclerView, so each change to it must be followed
     * by a notify call; besides header and row items it may hold one trailing null used as the
     * loading footer.
     */
    private MyRecordV2Adapter recordAdapter;
    private List<MyRecordV2AdapterObject> records = new ArrayList<>();
    /**
     * Accumulates every page received since the last refresh, and records is rebuilt from it, so a
     * later page can add rows to a group that is already shown.
     */
    private List<MyRecordGroupObject> recordGroups = new ArrayList<>();
    /**
     * Paging cursor: both IDs come from the last record of the latest non-empty page and are sent
     * with the next request; the empty strings ask for the first page.
     */
    private String lastTransactionId = "";
    private String lastDetailId = "";

    /**
     * Set by the scroll listener and cleared when a page brings at least one record or the
     * request fails or its reply is unusable, so an empty page stops further load-more triggers.
     */
    private boolean isLoadingMore;
    /**
     * Guards requestRecordPage against overlapping requests; every reply path clears it, and
     * navigateTo clears it before repeating the request.
     */
    private boolean isRequesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record_v2);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.my_record_text));
        initRecyclerView();
        initPtrFrame();
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {
        // Only an empty list is reloaded, so a restored connection does not re-request a page that
        // is already displayed.
        if (records.size() == 0) {
            reloadRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            // isRequesting is cleared first so the guard in requestRecordPage cannot drop the
            // repeat; the cursor is unchanged, so the same page is asked for again.
            case GetMemberTranRecordList:
                isRequesting = false;
                requestRecordPage();
                break;
        }
    }

    /**
     * Refresh and load-more both end here; which page arrives depends only on the cursor fields at
     * the time of the call.
     */
    private void reloadRecords() {
        requestRecordPage();
    }

    public void loadMoreRecords() {
        // A null entry is shown as the loading footer until the next page arrives
        records.add(null);
        // The footer is inserted before the request so it is visible while waiting; the success
        // and error paths remove it again.
        recordAdapter.notifyItemInserted(records.size() - 1);
        reloadRecords();
    }

    /**
     * Ends a request that returned no usable page: removes the footer, clears isLoadingMore and
     * closes the refresh header, so the next scroll asks for the same page again.
     */
    private void stopLoadingMore() {
        // Removing at size - 1 and then notifying at the new size names the same position: with
        // six items and the footer at index 5, the list shrinks to 5 and position 5 is reported
        // removed.
        if ((records.size() - 1) >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            recordAdapter.notifyItemRemoved(records.size());
        }
        isLoadingMore = false;
        myRecordPagePtrFrame.refreshComplete();
    }

    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on the OkHttp thread, so only the flag and the handler message are handled
            // here, and the list change is posted to the UI thread.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A status outside the 2xx range is handled like a network failure: nothing is parsed
            // and the footer is removed.
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            MemberTranRecordListModel result;
            try {
                // A body that cannot be read or parsed becomes null and is reported as a server
                // error on the UI thread below.
                result = new Gson().fromJson(response.body().string(), MemberTranRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                result = null;
            }
            // Copied into a final local so that the UI-thread runnable can read it.
            final MemberTranRecordListModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                getString(R.string.server_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        stopLoadingMore();
                        return;
                    }

                    // The request type passed here is GetMemberTranRecordList, the case navigateTo
                    // handles by sending the request again.
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetMemberTranRecordList))
                        return;

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        stopLoadingMore();
                        return;
                    }

                    if ((records.size() - 1) >= 0 && records.get(records.size() - 1) == null) {
                        records.remove(records.size() - 1);
                        recordAdapter.notifyItemRemoved(records.size());
                    }

                    // Each record joins the group whose date, transaction ID and serial number
                    // match; the lookup goes through indexOf and so through MyRecordGroupObject's
                    // equals, and an unmatched record starts a new group at the end. Example:
                    // records of one transaction split across two pages end up under one group,
                    // because the second page's rows are added to the group the first page
                    // created.
                    for (MemberTranRecordListRep rep : finalResult.getMemberTranRecordListReps()) {
                        int groupIndex = recordGroups.indexOf(new MyRecordGroupObject(
                                rep.getCreateDate(),
                                rep.getTRATransactionID(),
                                rep.getTraSerialNumber()
                        ));
                        if (groupIndex == -1) {
                            MyRecordGroupObject groupObject = new MyRecordGroupObject(
                                    rep.getCreateDate(),
                                    rep.getTRATransactionID(),
                                    rep.getTraSerialNumber());
                            groupObject.addMemberTranRecordListRep(rep);
                            recordGroups.add(groupObject);
                        } else {
                            recordGroups.get(groupIndex).addMemberTranRecordListRep(rep);
                        }
                    }

                    // An empty page leaves the cursor unchanged, so a later request asks for the
                    // same position again.
                    if (finalResult.getMemberTranRecordListReps().size() > 0) {
                        lastDetailId = finalResult.getMemberTranRecordListReps().get(finalResult.getMemberTranRecordListReps().size() - 1).getTRATransactionDetailID();
                        lastTransactionId = finalResult.getMemberTranRecordListReps().get(finalResult.getMemberTranRecordListReps().size() - 1).getTRATransactionID();
                    }
                    // Rebuilt even for an empty page, so the empty-state view appears when no
                    // group exists at all.
                    updateRecordList();

                    if (finalResult.getMemberTranRecordListReps().size() > 0) {
                        isLoadingMore = false;
                    }
                    myRecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };

    /**
     * The check and the set both happen before the asynchronous call, so a second trigger during a
     * pending request returns without sending anything.
     */
    private void requestRecordPage() {
        if (isRequesting)
            return;
        isRequesting = true;


        MemberTranRecordListApi.sendMemberTranRecordList(getContext(), responseCallback, lastTransactionId, lastDetailId);
    }

    private void initRecyclerView() {
        recordAdapter = new MyRecordV2Adapter(getContext(), records);
        myRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        myRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myRecordPageRecyclerview.setAdapter(recordAdapter);
        myRecordPageRecyclerview.setItemViewCacheSize(0);
        // Setting isLoadingMore before loadMoreRecords means repeated scroll callbacks during one
        // request add only a single footer.
        myRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadMoreRecords();
                }
            }
        });
    }


    private void updateRecordList() {
        // The flattened order is a Day item for each group, followed by one Data item per record
        // in that group. Example: group A with two records and group B with one give five items:
        // Day A, Data, Data, Day B, Data.
        records.clear();
        for (MyRecordGroupObject group : recordGroups) {
            records.add(new MyRecordV2AdapterObject(MyRecordV2AdapterObject.Type.Day, group));
            for (MemberTranRecordListRep rep : group.getMemberTranRecordListReps()) {
                records.add(new MyRecordV2AdapterObject(MyRecordV2AdapterObject.Type.Data, rep));
            }
        }

        // The whole list is replaced, including rows that existed before, so a full data-set
        // change is reported.
        recordAdapter.notifyDataSetChanged();
        if (recordGroups.size() == 0) {
            myRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        } else {
            myRecordPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
        }
    }

    private void initPtrFrame() {
        // The classic header shows the time of the last refresh, stored under a key taken from
        // this activity.
        myRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        myRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is already at its top; elsewhere the
                // gesture scrolls the list.
                return RecyclerUtils.isScrolledToTop(myRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (isRequesting) {
                    myRecordPagePtrFrame.refreshComplete();
                    return;
                }
                // Resets every paging field before reloading so the new first request does not
                // carry an old cursor.
                isLoadingMore = false;
                isRequesting = false;
                lastTransactionId = "";
                lastDetailId = "";
                records.clear();
                recordGroups.clear();
                // Notified before the request so the old rows disappear at once and the adapter
                // does not keep positions for the cleared list.
                recordAdapter.notifyDataSetChanged();
                reloadRecords();
            }
        });


        // The finger must travel 1.7 pixels for each pixel the header moves, and the header must
        // be pulled to 1.2 times its height. Because setPullToRefresh is false, the refresh starts
        // on release. The two durations are closing animations in milliseconds, and the header
        // stays visible until refreshComplete is called.
        myRecordPagePtrFrame.setResistance(1.7f);
        myRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myRecordPagePtrFrame.setDurationToClose(200);
        myRecordPagePtrFrame.setDurationToCloseHeader(500);
        myRecordPagePtrFrame.setPullToRefresh(false);
        myRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }
}
