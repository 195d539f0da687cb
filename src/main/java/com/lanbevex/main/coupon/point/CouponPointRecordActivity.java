/*
 * Shows a paged list of point transaction records for one user point map, grouped under day
 * headers, with pull-to-refresh and loading of further pages on scroll. Requests go through
 * requestRecords, which allows one at a time and stamps each with the current pageGeneration.
 * Answers arrive on an OkHttp thread and recordCallback applies them on the UI thread. Each page
 * is merged into groups, the cursor fields move to its last record, and updateRecordList rebuilds
 * the flat items list the adapter shows. A pull-to-refresh bumps the generation, clears all state
 * and starts again from an empty cursor, so answers to older requests are dropped.
 */
package com.lanbevex.main.coupon.point;

import app.api.records.PointRecordRequest;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.DialogUtil;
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
import com.lanbevex.adapter.coupon.point.CouponPointRecordActivityAdapter;
import com.lanbevex.apiModel.coupon.GetPointTranRecordListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.coupon.CouponPointRecordActivityAdapterObject;
import com.lanbevex.object.coupon.CouponPointRecordGroupObject;
import com.lanbevex.object.rep.coupon.GetPointTranRecordListRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponPointRecordActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.couponpoint_record_page_ptr_frame)
    PtrClassicFrameLayout couponpointRecordPagePtrFrame;
    @BindView(R.id.couponpoint_record_page_share_btn)
    TextView couponpointRecordPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.couponpoint_record_page_recyclerview)
    RecyclerView couponpointRecordPageRecyclerview;
    /**
     * Built over the same items list instance, so changes to items reach the screen only through a
     * notify call on the adapter.
     */
    private CouponPointRecordActivityAdapter adapter;
    /**
     * Flat adapter rows: a Day row per group followed by its Data rows, plus a trailing null as
     * the loading row while a next page is requested.
     */
    private List<CouponPointRecordActivityAdapterObject> items = new ArrayList<CouponPointRecordActivityAdapterObject>();
    /**
     * Record groups in arrival order, the source from which items is rebuilt.
     */
    private List<CouponPointRecordGroupObject> groups = new ArrayList<CouponPointRecordGroupObject>();
    /**
     * Cursor sent with each request: the transaction and detail ids of the last record received,
     * both empty for the first page.
     */
    private String lastTransactionId = "";
    private String lastTransactionDetailId = "";
    /**
     * Sent with every request; comes from the launching intent or from saved state, and stays
     * empty if neither has it.
     */
    private String userPointMapId = "";
    /**
     * Set when a load-more starts; cleared by finishLoading, by a refresh, or by a page holding at
     * least one record.
     */
    private boolean loadingMore;
    /**
     * True while a request is in flight; requestRecords does nothing while it is set.
     */
    private boolean requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponpoint_record);
        ButterKnife.bind(this);

        // A fresh start reads the id from the intent, a recreated activity reads the copy written
        // by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_UserPointMap_ID") != null) {
                userPointMapId = getIntent().getStringExtra("FUN_UserPointMap_ID");
            }
        }else {
            if (savedInstanceState.getString("FUN_UserPointMap_ID") != null) {
                userPointMapId = savedInstanceState.getString("FUN_UserPointMap_ID");
            }
        }

        commonTitleTextview.setText(getString(R.string.couponPoint_record_txt));

        initRecyclerView();
        initPtrFrame();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity keeps querying the same point map.
        outState.putString("FUN_UserPointMap_ID", userPointMapId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when no rows are shown, so a restored connection does not refetch over
        // loaded rows.
        if (items.size() == 0) {
            loadRecords();
        }
    }

    /**
     * Re-sends the record request for GetPointTranRecordList, the type passed to checkLiveStatus
     * below; requesting is cleared first because requestRecords returns early while it is set.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetPointTranRecordList:
                requesting = false;
                requestRecords();
                break;
        }
    }

    private void requestRecords() {
        // A call while another request is in flight is ignored rather than queued.
        if (requesting) {
            return;
        }

        requesting = true;
        // The generation is captured now; if a pull-to-refresh bumps pageGeneration before the
        // answer arrives, the answer is not applied, and its unread response is closed so the
        // connection is released.
        final int generation = pageGeneration;
        PointRecordRequest.fetchPointRecords(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    recordCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    recordCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, userPointMapId, lastTransactionId, lastTransactionDetailId);
    }

    private void loadRecords() {
        // Shared entry point for network restore, load-more and refresh.
        requestRecords();
    }

    private void initRecyclerView() {
        adapter = new CouponPointRecordActivityAdapter(getContext(), items);

        couponpointRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        couponpointRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponpointRecordPageRecyclerview.setAdapter(adapter);
        // With no view cache, rows scrolled back into view are rebound from items.
        couponpointRecordPageRecyclerview.setItemViewCacheSize(0);

        // loadingMore keeps repeated end-of-list reports from adding more than one loading row or
        // request.
        couponpointRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loadingMore) {
                    loadingMore = true;
                    loadNextPage();
                }
            }
        });
    }

    /**
     * 更新集點歷史紀錄
     */
    private void updateRecordList() {
        // Rebuilt from groups on every call, which also drops a trailing loading row. Example:
        // group A with two records and group B with one give five rows: A, record, record, B,
        // record.
        items.clear();

        for (CouponPointRecordGroupObject group : groups) {
            items.add(new CouponPointRecordActivityAdapterObject(CouponPointRecordActivityAdapterObject.Type.Day, group));
            for (GetPointTranRecordListRep rep : group.getGetPointTranRecordListReps()) {
                items.add(new CouponPointRecordActivityAdapterObject(CouponPointRecordActivityAdapterObject.Type.Data, rep));
            }
        }
        adapter.notifyDataSetChanged();

        // With no groups the list is hidden and the no-data layout is shown in its place.
        if (groups.size() == 0) {
            couponpointRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        }else{
            couponpointRecordPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * requestRecords forwards to this only the answers of the current generation; its methods run
     * on an OkHttp thread, so view work is posted with runOnUiThread.
     */
    private okhttp3.Callback recordCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(final Call call, final IOException e) {
            requesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    couponpointRecordPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onResponse(final Call call, final Response response) {
            // Captured on this thread so the UI-thread check below also catches a refresh that
            // happens between reading the answer and running the update.
            final int generation = pageGeneration;
            // A non-2xx status resets the flag, closes the pull-to-refresh header and drops the
            // loading row.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                    }
                });
                return;
            }

            GetPointTranRecordListModel responseModel = null;
            try {
                // A body that cannot be read or parsed leaves responseModel null, which leads to
                // the generic error dialog below.
                responseModel = new Gson().fromJson(response.body().string(), GetPointTranRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }


            {
                final GetPointTranRecordListModel parsedModel = responseModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh since this answer was read has emptied the list for a
                        // new first page, so the answer is dropped.
                        if (generation != pageGeneration) {
                            return;
                        }
                        requesting = false;
                        if (parsedModel != null) {
                            // When checkLiveStatus rejects the answer, nothing is applied;
                            // requesting is already false, so the request can be sent again.
                            if (!checkLiveStatus(parsedModel.getLiveStatus(), RequestType.GetPointTranRecordList)) {
                                return;
                            }

                            // A server error message is shown as a dialog and loading ends without
                            // touching records or cursor.
                            if (!TextUtils.isEmpty(parsedModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext()
                                        , new CommonAlertDialogObject(DialogType.Alert, parsedModel.getErrorMsg()
                                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                finishLoading();
                                return;
                            }

                            //移除最後的載入中項目
                            if (items.size() - 1 >= 0) {
                                if (items.get(items.size() - 1) == null) {
                                    items.remove(items.size() - 1);
                                    adapter.notifyItemRemoved(items.size());
                                }
                            }

                            // groups.indexOf relies on CouponPointRecordGroupObject equality for a
                            // key built from date, transaction id and serial number, so a record
                            // whose key matches an existing group joins it, even when that group
                            // began on an earlier page.
                            for (GetPointTranRecordListRep rep : parsedModel.getGetPointTranRecordListReps()) {
                                //確認是否有相同的group, 有的話加入group, 沒有的話自己包一個group
                                int index = groups.indexOf(new CouponPointRecordGroupObject(rep.getCreateDate(), rep.getTRATransactionID(), rep.getTraSerialNumber()));
                                if (index == -1) {
                                    CouponPointRecordGroupObject object = new CouponPointRecordGroupObject(rep.getCreateDate(), rep.getTRATransactionID(), rep.getTraSerialNumber());
                                    object.addGetPointTranRecordListRep(rep);
                                    groups.add(object);
                                }else {
                                    groups.get(index).addGetPointTranRecordListRep(rep);
                                }
                            }

                            // The cursor moves only for a non-empty page; an empty page keeps the
                            // previous cursor.
                            if (parsedModel.getGetPointTranRecordListReps().size() > 0) {
                                lastTransactionDetailId = parsedModel.getGetPointTranRecordListReps().get(parsedModel.getGetPointTranRecordListReps().size() - 1).getTRATransactionDetailID();
                                lastTransactionId = parsedModel.getGetPointTranRecordListReps().get(parsedModel.getGetPointTranRecordListReps().size() - 1).getTRATransactionID();
                            }

                            updateRecordList();

                            // An empty page leaves loadingMore set, so no further load-more starts
                            // until a refresh.
                            if (parsedModel.getGetPointTranRecordListReps().size() > 0) {
                                loadingMore = false;
                            }

                            couponpointRecordPagePtrFrame.refreshComplete();
                        }else{
                            // Reached when the answer body could not be read or parsed.
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_notifyTxt), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * Appends a null as the loading row, then requests the page after the current cursor; a
     * successful answer removes that row.
     */
    public void loadNextPage() {
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);
        loadRecords();
    }

    /**
     * Ends any kind of loading: removes a trailing placeholder if present, allows load-more again
     * and closes the refresh header.
     */
    private void finishLoading() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
        }
        loadingMore = false;
        couponpointRecordPagePtrFrame.refreshComplete();
    }

    private void initPtrFrame() {
        couponpointRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        couponpointRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when RecyclerUtils.isScrolledToTop reports the list at its
                // top.
                return RecyclerUtils.isScrolledToTop(couponpointRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first so any answer still in flight is dropped; then
                // flags, cursor and lists are reset so loadRecords fetches the first page.
                pageGeneration++;
                loadingMore = false;
                requesting = false;
                lastTransactionId = "";
                lastTransactionDetailId = "";
                items.clear();
                groups.clear();
                adapter.notifyDataSetChanged();

                loadRecords();
            }
        });
        // Drag resistance 1.7, refresh once pulled 1.2 times the header height, close animations
        // of 200 and 500 ms; with pullToRefresh false the refresh fires on release, and the header
        // stays shown until refreshComplete.
        couponpointRecordPagePtrFrame.setResistance(1.7f);
        couponpointRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponpointRecordPagePtrFrame.setDurationToClose(200);
        couponpointRecordPagePtrFrame.setDurationToCloseHeader(500);
        couponpointRecordPagePtrFrame.setPullToRefresh(false);
        couponpointRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }
}
