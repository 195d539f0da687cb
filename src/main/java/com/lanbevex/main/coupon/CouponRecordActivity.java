/*
 * Shows a paged list of coupon transaction records for one user-coupon mapping, grouped under
 * header rows, with pull-to-refresh and loading of further pages on scroll. Each page request
 * sends the IDs of the last transaction and detail seen so far, and an empty pair asks for the
 * first page. The answer is merged into groups, and rebuildItems flattens groups into header and
 * data rows for the adapter. The requesting flag lets one request run at a time, and
 * pageGeneration lets a refresh discard answers to requests sent before it. Network callbacks
 * arrive off the UI thread and pass list changes to runOnUiThread.
 */
package com.lanbevex.main.coupon;

import app.api.records.CouponRecordRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;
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

import scroll.LoadMoreScrollListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.coupon.CouponRecordActivityAdapter;
import com.lanbevex.apiModel.coupon.GetCouponTranRecordListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.coupon.CouponRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetCouponTranRecordListRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponRecordActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.coupon_record_page_share_btn)
    TextView couponRecordPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.coupon_record_page_recyclerview)
    RecyclerView couponRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.coupon_record_page_ptr_frame)
    PtrClassicFrameLayout couponRecordPagePtrFrame;

    /**
     * The flat list the adapter draws, shared with it by reference: a Day row for each group
     * followed by that group's Data rows. While a page loads, a trailing null stands for the
     * loading row. Change it only on the UI thread and follow each change with a notify call.
     */
    private List<CouponRecordActivityAdapterObject> items = new ArrayList<>();
    private CouponRecordActivityAdapter adapter;
    /**
     * Records grouped by CouponRecordGroupObject equality, as found by indexOf, in order of first
     * appearance across all loaded pages.
     */
    private List<CouponRecordGroupObject> groups = new ArrayList<>();
    /**
     * Set when the scroll listener starts a page. A page with records, an error, or a failed HTTP
     * status clears it. An answer with zero records leaves it set, so scrolling asks for nothing
     * more until a refresh.
     */
    private boolean loadingMore;
    /**
     * Paging cursor: empty for the first page, then the transaction and detail IDs of the last
     * record of the latest non-empty page.
     */
    private String lastTransactionId = "";
    private String lastDetailId = "";
    /**
     * Comes from the intent extra or the saved state. It stays empty if neither has it.
     */
    private String userCouponMapId = "";
    /**
     * True from the moment a request is sent until its answer or failure is handled, or until a
     * refresh or navigateTo resets it.
     */
    private boolean requesting = false;

    /**
     * The request is sent only when none is in flight. The generation captured here is checked
     * again when the answer arrives. If a refresh has bumped pageGeneration since then, a failure
     * is ignored and a response is closed unread, so the state the refresh reset is left alone.
     */
    private void requestRecords() {

        if (requesting) {
            return;
        } else {
            requesting = true;
        }

        final int generation = pageGeneration;
        CouponRecordRequest.fetchCouponRecords(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    responseCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    responseCallback.onResponse(call, response);
                } else {
                    // Nobody reads this body, so it is closed here to release the connection.
                    response.close();
                }
            }
        }, userCouponMapId, lastTransactionId, lastDetailId);
    }

    private void reload() {
        requestRecords();
    }

    private void setupRecyclerView() {
        adapter = new CouponRecordActivityAdapter(getContext(), items);
        couponRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        couponRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponRecordPageRecyclerview.setAdapter(adapter);
        couponRecordPageRecyclerview.setItemViewCacheSize(0);
        couponRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The listener can fire several times while the list stays near the bottom. Only
                // the first call starts loadMore until loadingMore is cleared again.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    /**
     * Rebuilds items from scratch, which also drops any loading placeholder. Example: group A with
     * two records and group B with one give [Day A, Data, Data, Day B, Data], five rows in all.
     */
    private void rebuildItems() {

        items.clear();
        for (CouponRecordGroupObject group : groups) {

            items.add(new CouponRecordActivityAdapterObject(CouponRecordActivityAdapterObject.Type.Day, group));

            for (GetCouponTranRecordListRep record : group.getGetCouponTranRecordListReps()) {

                items.add(new CouponRecordActivityAdapterObject(CouponRecordActivityAdapterObject.Type.Data, record));
            }
        }
        adapter.notifyDataSetChanged();

        // The empty view is decided by groups, so it also appears when the first page failed or
        // returned an error.
        if (groups.size() == 0) {
            couponRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        } else {
            couponRecordPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
        }
    }

    private void setupPtrFrame() {

        couponRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        couponRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is at the top. Otherwise a downward drag
                // scrolls the list.
                return RecyclerUtils.isScrolledToTop(couponRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumped before anything else, so the answer to every request already in flight
                // fails the generation checks and is dropped.
                pageGeneration++;

                loadingMore = false;
                // Cleared so the reload below is not blocked by a stale request whose answer will
                // be dropped anyway.
                requesting = false;
                lastTransactionId = "";
                lastDetailId = "";
                items.clear();
                groups.clear();
                adapter.notifyDataSetChanged();
                reload();
            }
        });

        couponRecordPagePtrFrame.setResistance(1.7f);
        // The user must pull 1.2 times the header height to refresh.
        couponRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponRecordPagePtrFrame.setDurationToClose(200);
        couponRecordPagePtrFrame.setDurationToCloseHeader(500);
        // With false, the refresh starts on release rather than as soon as the pull distance is
        // reached.
        couponRecordPagePtrFrame.setPullToRefresh(false);
        couponRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // The list reloads only if nothing is shown. Loaded records are kept as they are.
        if (items.size() == 0)
            reload();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetCouponTranRecordList:

                // The guard is cleared first, so the request is sent even if an earlier one is
                // still marked in flight.
                requesting = false;
                requestRecords();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Handles only answers that passed the generation check in requestRecords. OkHttp calls it on
     * a background thread.
     */
    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared on the network thread. Message 1 goes to the base class handler, and the
            // refresh header is closed on the UI thread.
            requesting = false;
            handler.sendEmptyMessage(1);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    couponRecordPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            // Read again here, so a refresh that happens between this point and the UI-thread
            // runnable still drops the answer.
            final int generation = pageGeneration;

            // For a non-2xx status the placeholder is removed and loadingMore is cleared, so
            // scrolling can try the page again.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // drop the loading placeholder added by loadMore()
                        if (items.size() > 0 && items.get(items.size() - 1) == null) {
                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                        }
                        loadingMore = false;
                        couponRecordPagePtrFrame.refreshComplete();
                    }
                });
                return;
            }

            GetCouponTranRecordListModel parsedModel = null;
            try {
                // The body is read and parsed off the UI thread. A read or parse failure leaves
                // null, which is handled below as a data error.
                parsedModel = new Gson().fromJson(response.body().string(), GetCouponTranRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetCouponTranRecordListModel result = parsedModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // The guard is cleared before any other early return below, so a later
                    // refresh or load-more can still run.
                    requesting = false;

                    if (result == null) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.page_transaction_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        // On both error paths the list is rebuilt from groups. Pages that were
                        // already loaded stay, and the placeholder goes.
                        loadingMore = false;
                        rebuildItems();
                        couponRecordPagePtrFrame.refreshComplete();
                        return;

                    } else if (!checkLiveStatus(result.getLiveStatus(), RequestType.GetCouponTranRecordList)) {

                        // This return leaves loadingMore and the refresh header as they are.
                        return;

                    } else if (!TextUtils.isEmpty(result.getErrorMsg())) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        loadingMore = false;
                        rebuildItems();
                        couponRecordPagePtrFrame.refreshComplete();
                        return;
                    }

                    // drop the loading placeholder added by loadMore()
                    if (items.size() - 1 >= 0) {

                        if (items.get(items.size() - 1) == null) {

                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                        }
                    }

                    // Each record joins the group equal to a key built from its create date,
                    // transaction ID and serial number. Example: records r1 and r2 with the same
                    // key and r3 with another give two groups, [r1, r2] and [r3]. A record whose
                    // key matches a group from an earlier page is added to that group.
                    for (GetCouponTranRecordListRep rep : result.getGetCouponTranRecordListReps()) {
                        int index = groups.indexOf(new CouponRecordGroupObject(rep.getCreateDate(), rep.getTRATransactionID(), rep.getTraSerialNumber()));

                        if (index == -1) {
                            CouponRecordGroupObject group = new CouponRecordGroupObject(rep.getCreateDate(), rep.getTRATransactionID(), rep.getTraSerialNumber());
                            group.addGetCouponTranRecordListRep(rep);
                            groups.add(group);
                        } else {
                            CouponRecordGroupObject group = groups.get(index);
                            group.addGetCouponTranRecordListRep(rep);
                        }
                    }

                    // The cursor moves to the last record of this page. An empty page leaves it
                    // unchanged.
                    if (result.getGetCouponTranRecordListReps().size() > 0) {
                        lastDetailId = result.getGetCouponTranRecordListReps().get(result.getGetCouponTranRecordListReps().size() - 1).getTRATransactionDetailID();
                        lastTransactionId = result.getGetCouponTranRecordListReps().get(result.getGetCouponTranRecordListReps().size() - 1).getTRATransactionID();
                    }

                    rebuildItems();
                    // loadingMore stays set after an empty page, and that is what stops further
                    // load-more requests.
                    if (result.getGetCouponTranRecordListReps().size() > 0) {
                        loadingMore = false;
                    }

                    // The refresh header is closed on every path that reaches the end.
                    couponRecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };

    /**
     * Adds the loading row before the request goes out. The response paths remove it, or
     * rebuildItems drops it when the list is rebuilt.
     */
    public void loadMore() {
        // a null item stands for the loading row
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);
        reload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupon_record_page);

        ButterKnife.bind(this);

        // On re-creation the saved value is used instead of the intent. A missing value leaves the
        // ID empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_UserCouponMap_ID") != null) {
                userCouponMapId = getIntent().getStringExtra("FUN_UserCouponMap_ID");
            }
        } else {
            if (savedInstanceState.getString("FUN_UserCouponMap_ID") != null) {
                userCouponMapId = savedInstanceState.getString("FUN_UserCouponMap_ID");
            }
        }

        commonTitleTextview.setText(getString(R.string.page_coupon_record_title));
        setupRecyclerView();
        setupPtrFrame();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        outState.putString("FUN_UserCouponMap_ID", userCouponMapId);
        super.onSaveInstanceState(outState);
    }
}
