/*
 * Shows a paged list of stamp transaction records for one user stamp mapping ID, grouped under day
 * headers, with pull-to-refresh and scroll-to-load-more. fetchRecords sends one request at a time,
 * keyed by the last transaction and detail IDs seen, and hands the reply to responseCallback. That
 * callback parses on the network thread, then on the UI thread merges the records into dayGroups
 * and rebuilds the flat listItems the adapter draws. pageGeneration, requesting and loadingMore
 * are shared by these paths: a refresh bumps the generation and clears the cursor, so older
 * replies are dropped and the next request starts from the first page.
 */
package com.lanbevex.main.coupon.stamp;

import app.image.DialogUtil;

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

import app.api.records.StampRecordRequest;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import scroll.LoadMoreScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.coupon.stamp.CouponStampRecordActivityAdapter;
import com.lanbevex.apiModel.coupon.GetStampTranRecordListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.coupon.CouponStampRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponStampRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetStampTranRecordListRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponStampRecordActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.couponstamp_record_page_share_btn)
    TextView couponstampRecordPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.couponstamp_record_page_recyclerview)
    RecyclerView couponstampRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.couponstamp_record_page_ptr_frame)
    PtrClassicFrameLayout couponstampRecordPagePtrFrame;
    private CouponStampRecordActivityAdapter recordAdapter;
    /**
     * True from a load-more trigger until a non-empty page arrives, a request fails or a refresh
     * starts; while true, further scroll triggers add no placeholder and send no request.
     */
    private boolean loadingMore;
    /**
     * Flat rows shared with the adapter, so every change here needs a matching notify call; the
     * last element may be a null load-more placeholder.
     */
    private List<CouponStampRecordActivityAdapterObject> listItems = new ArrayList<>();
    /**
     * Record groups in the order first seen across all pages since the last refresh; listItems is
     * rebuilt from these.
     */
    private List<CouponStampRecordGroupObject> dayGroups = new ArrayList<>();
    /**
     * Paging cursor taken from the last record of the latest non-empty page; empty strings ask for
     * the first page.
     */
    private String lastTransactionId = "";
    private String lastDetailId = "";
    /**
     * Read from the intent or saved state in onCreate and kept across recreation; stays empty if
     * neither holds it.
     */
    private String userStampMapId = "";

    private boolean requesting = false;
    /**
     * Only one request may be in flight. The flag is cleared on every response path, and is also
     * reset by pull-to-refresh and by navigateTo.
     */
    private void fetchRecords() {
        if (requesting) {
            return;
        }
        requesting = true;
        // The generation at send time is captured so the wrapper can tell whether a refresh
        // happened while the call was in flight.
        final int generation = pageGeneration;
        StampRecordRequest.fetchStampRecords(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A stale failure is dropped without touching requesting, which the refresh that
                // made it stale has already cleared.
                if (generation == pageGeneration) {
                    responseCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    responseCallback.onResponse(call, response);
                } else {
                    // A stale body is never read, so it is closed here to release the OkHttp
                    // connection.
                    response.close();
                }
            }
        }, this.userStampMapId, lastTransactionId, lastDetailId);
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endLoading();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read again because a refresh may still happen between parsing on this thread and the
            // UI-thread step below, which compares against this value.
            final int generation = pageGeneration;
            // A non-2xx reply drops the load-more placeholder and closes the refresh header.
            // The handler message reports it.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endLoading();
                    }
                });
                return;
            }
            GetStampTranRecordListModel model = null;
            try {
                // If reading the body or parsing the JSON throws, the model stays null and the
                // parsing-error dialog is shown.
                model = new Gson().fromJson(response.body().string(), GetStampTranRecordListModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            // The Runnable needs an effectively final reference.
            final GetStampTranRecordListModel finalParsed = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Cleared on the UI thread, before any early return below, so an error dialog
                    // does not block later requests.
                    requesting = false;
                    if (finalParsed == null) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        getString(R.string.parsing_error_message),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        return;
                    }

                    // When the live status check fails, it returns without touching the list. The
                    // base class is expected to call navigateTo again to retry.
                    if (!checkLiveStatus(finalParsed.getLiveStatus(), RequestType.GetStampTranRecordList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalParsed.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalParsed.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        return;
                    }

                    // Drop the trailing null placeholder added while loading more
                    if (listItems.size() - 1 >= 0 && listItems.get(listItems.size() - 1) == null) {
                        listItems.remove(listItems.size() - 1);
                        recordAdapter.notifyItemRemoved(listItems.size());
                    }
                    // indexOf finds a group through CouponStampRecordGroupObject's equals applied
                    // to a probe built from date, transaction ID and serial number; a match gets
                    // the record appended, otherwise a new group goes at the end. A record on a
                    // later page that matches a group from an earlier page joins that group
                    // instead of starting a new one.
                    for (GetStampTranRecordListRep rep : finalParsed.getGetStampTranRecordListReps()) {
                        int index = dayGroups.indexOf(
                                new CouponStampRecordGroupObject(rep.getCreateDate(), rep.getTRATransactionID(), rep.getTraSerialNumber())
                        );
                        if (index == -1) {
                            CouponStampRecordGroupObject g = new CouponStampRecordGroupObject(rep.getCreateDate(),rep.getTRATransactionID(),rep.getTraSerialNumber());
                            g.addGetStampTranRecordListRep(rep);
                            dayGroups.add(g);
                        } else {
                            dayGroups.get(index).addGetStampTranRecordListRep(rep);
                        }
                    }
                    // The cursor moves to the last record of this page; an empty page leaves it
                    // where it was.
                    if (finalParsed.getGetStampTranRecordListReps().size() > 0) {
                        lastDetailId = finalParsed.getGetStampTranRecordListReps().get(finalParsed.getGetStampTranRecordListReps().size() - 1).getTRATransactionDetailID();
                        lastTransactionId = finalParsed.getGetStampTranRecordListReps().get(finalParsed.getGetStampTranRecordListReps().size() - 1).getTRATransactionID();
                    }
                    refreshList();
                    // After an empty page loadingMore keeps its value, so if a scroll set it,
                    // later scroll triggers stay blocked until a failure or refresh clears it.
                    if (finalParsed.getGetStampTranRecordListReps().size() > 0) {
                        loadingMore = false;
                    }
                    // Closes the refresh header after both refreshes and load-more replies.
                    couponstampRecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };
    private void requestData() {
        fetchRecords();
    }

    /**
     * Runs on the UI thread from both failure paths: removes the null placeholder if it is last,
     * re-enables load-more and closes the refresh header.
     */
    private void endLoading() {
        if (listItems.size() - 1 >= 0 && listItems.get(listItems.size() - 1) == null) {
            listItems.remove(listItems.size() - 1);
            // After removal the size equals the removed index, e.g. 7 rows with a trailing null
            // become 6 and position 6 is reported removed.
            recordAdapter.notifyItemRemoved(listItems.size());
        }
        loadingMore = false;
        couponstampRecordPagePtrFrame.refreshComplete();
    }

    private void initRecyclerView() {
        // The adapter is given the same listItems instance this class keeps mutating.
        recordAdapter = new CouponStampRecordActivityAdapter(this.getContext(), listItems);
        couponstampRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        couponstampRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponstampRecordPageRecyclerview.setAdapter(recordAdapter);
        couponstampRecordPageRecyclerview.setItemViewCacheSize(0);
        couponstampRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The guard makes a burst of scroll callbacks add a single placeholder and send a
                // single request.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    /**
     * Rebuilds all rows from dayGroups: each group gives one Day row followed by one Data row per
     * record, so groups of 3 and 1 records give 6 rows. Clearing first also drops any placeholder
     * still in the list.
     */
    private void refreshList() {
        listItems.clear();
        for (CouponStampRecordGroupObject g : dayGroups) {
            listItems.add(new CouponStampRecordActivityAdapterObject(CouponStampRecordActivityAdapterObject.Type.Day, g));
            for (GetStampTranRecordListRep rep : g.getGetStampTranRecordListReps()) {
                listItems.add(new CouponStampRecordActivityAdapterObject(CouponStampRecordActivityAdapterObject.Type.Data, rep));
            }
        }
        recordAdapter.notifyDataSetChanged();

        // With no groups the recycler is hidden and the no-data layout shown instead.
        if (dayGroups.size() == 0) {
            couponstampRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        } else {
            couponstampRecordPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
        }
    }

    private void initPtrFrame() {
        couponstampRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);

        couponstampRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(couponstampRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first so in-flight replies are dropped, requesting is
                // cleared so fetchRecords is not skipped, and the cursor is reset so the request
                // asks for the first page.
                pageGeneration++;
                loadingMore = false;
                requesting = false;
                lastTransactionId = "";
                lastDetailId = "";
                listItems.clear();
                dayGroups.clear();
                recordAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        couponstampRecordPagePtrFrame.setResistance(1.7f);
        couponstampRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponstampRecordPagePtrFrame.setDurationToClose(200);
        couponstampRecordPagePtrFrame.setDurationToCloseHeader(500);
        couponstampRecordPagePtrFrame.setPullToRefresh(false);
        couponstampRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when there are no rows, so a list already showing data is kept; after an
        // empty reply the list is still empty, so a restored network fetches again.
        if (listItems.size() == 0) {
            requestData();
        }
    }

    @Override
    public void navigateTo(RequestType theType) {
        switch (theType) {
            case GetStampTranRecordList:
                // requesting is forced false so the retry goes out even if a call is flagged in
                // flight; the generation is not bumped, so a reply to that earlier call is still
                // applied if it arrives. Other request types are ignored.
                this.requesting = false;
                fetchRecords();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Appends a null item as the loading-footer placeholder. The adapter must treat null as that
     * row, and it is removed when the next response arrives or the request fails.
     */
    public void loadMore() {
        listItems.add(null);
        // The index is the new last position, e.g. 6 rows plus the placeholder gives position 6.
        // If a request is already in flight, requestData sends nothing and the placeholder waits
        // for that reply.
        recordAdapter.notifyItemInserted(listItems.size() - 1);
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_stamp_record_page);
        ButterKnife.bind(this);

        // A fresh start reads the ID from the intent and a recreation from the saved state; a null
        // value leaves userStampMapId as it was. onCreate itself requests no data.
        if (savedInstanceState == null) {
            if (this.getIntent().getStringExtra("FUN_UserStampMap_ID") != null) this.userStampMapId = this.getIntent().getStringExtra("FUN_UserStampMap_ID");
        } else {
            if (savedInstanceState.getString("FUN_UserStampMap_ID") != null) this.userStampMapId = savedInstanceState.getString("FUN_UserStampMap_ID");
        }
        commonTitleTextview.setText(getString(R.string.common_record));
        initRecyclerView();
        initPtrFrame();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same key onCreate reads back on recreation.
        outState.putString("FUN_UserStampMap_ID", this.userStampMapId);
        super.onSaveInstanceState(outState);
    }
}
