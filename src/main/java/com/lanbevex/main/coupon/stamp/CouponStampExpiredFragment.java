/*
 * Shows a paged, pull-to-refresh list of stamp entries fetched with AccountStampListRequest and
 * the current search text, and opens a store list for a stamp whose flag is tapped. A refresh,
 * onPostLoad or setSearchText clears the list and paging cursor, bumps stampListGeneration and
 * calls requestStampList. Its wrapper callback passes only current-generation results to
 * stampListCallback. That callback parses on the OkHttp thread, then appends the page, moves the
 * cursor and toggles the empty view on the UI thread. Load-more appends a null placeholder before
 * the same request. A flag tap runs requestStoreMap, and storeMapCallback starts
 * CommonStoreListActivity.
 */
package com.lanbevex.main.coupon.stamp;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import app.model.DialogType;
import app.model.RequestType;

import listener.FlagClickListener;

import app.api.AccountStampListRequest;
import app.api.StampStoreMapRequest;
import app.base.BaseFragment;
import app.image.DialogUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanbevex.adapter.AccountStampListAdapter;
import com.lanbevex.apiModel.AccountStampListModel;
import com.lanbevex.apiModel.StampStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountStampListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CouponStampExpiredFragment extends BaseFragment {

    @BindView(R.id.coupon_stamp_expired_fragment_recyclerview)
    RecyclerView couponStampExpiredFragmentRecyclerview;
    @BindView(R.id.coupon_stamp_expired_fragment_ptr_frame)
    PtrClassicFrameLayout couponStampExpiredFragmentPtrFrame;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * Backing list shared with the adapter, since it is passed in at construction. Every change
     * must be followed by an adapter notify call on the UI thread. A trailing null entry marks a
     * load-more in progress.
     */
    private List<AccountStampListRep> stampList = new ArrayList<>();
    private AccountStampListAdapter adapter;

    /**
     * Gates the scroll listener. It is set when a load-more starts and cleared on error, on reset,
     * or when a page returns at least one entry. An empty page leaves it set, so scrolling stops
     * asking for more until the next reset.
     */
    private boolean isLoadingMore;
    /**
     * Paging cursor, taken from the last list entry after each page. Empty strings after a reset
     * ask for the first page.
     */
    private String lastStampMapId = "";
    private String lastCreateDate = "";
    /**
     * Row whose flag was last tapped; requestStoreMap reads selectedStamp, so a flag tap must come
     * first.
     */
    private int selectedIndex = -1;
    private AccountStampListRep selectedStamp = null;
    /**
     * Keeps at most one list request in flight. It is set in requestStampList, cleared when a
     * response or failure is handled, and forced off by every reset.
     */
    private boolean isRequesting = false;
    private boolean isBusy = false;

    /**
     * Sent with every list request; it comes from the SearchText argument or setSearchText.
     */
    private String searchText = "";

    /**
     * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
     */
    private volatile int stampListGeneration = 0;

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Re-issues the request named by requestType. For the list, isRequesting is cleared first,
        // otherwise requestStampList would return early. The store map request reuses the current
        // selectedStamp.
        switch (requestType) {
            case AccountStampList:
                isRequesting = false;
                requestStampList();
                break;
            case GetStampStoreMap:
                requestStoreMap();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_stamp_expired, container, false);
        // Fills the @BindView fields from the inflated layout, which must happen before
        // onViewCreated touches any of them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private FlagClickListener flagClickListener = new FlagClickListener() {

        @Override
        public void onFlagClick(int index) {
            // -1 is ignored. Any other index must be a valid position in stampList.
            selectedIndex = index;
            if (selectedIndex != -1) {
                selectedStamp = stampList.get(selectedIndex);
                requestStoreMap();
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing argument or null value keeps the empty default search text.
        if (getArguments() != null && getArguments().getString("SearchText") != null) {
            searchText = getArguments().getString("SearchText");
        }
        noDataLayoutText.setText(R.string.no_stamp_coupon);

        // The adapter must exist before initPtrFrame. Its delayed autoRefresh reaches
        // onRefreshBegin, which notifies the adapter.
        initRecyclerView();
        initPtrFrame();
    }

    private void initRecyclerView() {
        adapter = new AccountStampListAdapter(activity, stampList);
        adapter.setOnFlagClickListener(flagClickListener);
        couponStampExpiredFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponStampExpiredFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponStampExpiredFragmentRecyclerview.setAdapter(adapter);
        couponStampExpiredFragmentRecyclerview.setItemViewCacheSize(0);

        couponStampExpiredFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Stops a second placeholder and request while one page is still pending.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadMore();
                }
            }
        });
    }

    private void initPtrFrame() {
        couponStampExpiredFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponStampExpiredFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The refresh gesture is allowed only at the top of the list, so pulling down
                // inside a scrolled list just scrolls.
                return RecyclerUtils.isScrolledToTop(couponStampExpiredFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first so any response already in flight is discarded.
                // Clearing isRequesting lets the new request go out even though the old one never
                // answered, and the empty cursor asks for page one.
                stampListGeneration++;
                isLoadingMore = false;
                isRequesting = false;
                lastStampMapId = "";
                lastCreateDate = "";
                stampList.clear();
                adapter.notifyDataSetChanged();

                loadData();
            }
        });

        couponStampExpiredFragmentPtrFrame.setResistance(1.7f);
        couponStampExpiredFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponStampExpiredFragmentPtrFrame.setDurationToClose(200);
        couponStampExpiredFragmentPtrFrame.setDurationToCloseHeader(500);
        couponStampExpiredFragmentPtrFrame.setPullToRefresh(false);
        couponStampExpiredFragmentPtrFrame.setKeepHeaderWhenRefresh(true);

        // Starts the first load: autoRefresh runs onRefreshBegin, which resets state and calls
        // loadData.
        couponStampExpiredFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponStampExpiredFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Reached only through the generation-checking wrapper in requestStampList. It runs on
     * OkHttp's thread, so the list and views are touched only inside runOnUiThread.
     */
    private Callback stampListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The UI step removes any placeholder and closes the refresh header. It is skipped
            // when no activity is attached.
            isRequesting = false;
            handler.sendEmptyMessage(1);

            if(activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishStampListLoading();
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // A non-2xx status ends the loading state without appending a page.
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishStampListLoading();
                        }
                    });
                }
                return;
            }

            // Parsing happens off the UI thread. An I/O error or malformed JSON leaves the model
            // null, which shows the network error dialog below.
            AccountStampListModel stampListModel = null;
            try {
                String json = response.body().string();
                Gson gson = new Gson();
                stampListModel = gson.fromJson(json, AccountStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AccountStampListModel finalModel = stampListModel;

            if(activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared on the UI thread before the list changes, so a load-more triggered
                    // by the new rows can send its request.
                    isRequesting = false;

                    if (finalModel == null) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.dialog_network_api_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When canProceed rejects the live status, only the loading state is closed
                    // and nothing is appended.
                    if (!canProceed(finalModel.getLiveStatus(), RequestType.AccountStampList)) {
                        finishStampListLoading();
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Drops the load-more placeholder before appending. Example: 10 entries plus
                    // null at index 10 gives size-1 = 10, null is removed, then
                    // notifyItemRemoved(10), the new size.
                    if (stampList.size() - 1 >= 0 && stampList.get(stampList.size() - 1) == null) {
                        stampList.remove(stampList.size() - 1);
                        adapter.notifyItemRemoved(stampList.size());
                    }

                    for (AccountStampListRep rep : finalModel.getAccountStampListReps()) {
                        stampList.add(rep);
                    }

                    // The cursor follows the last entry of the whole list. An empty page on a
                    // non-empty list keeps the previous cursor.
                    if (stampList.size() > 0) {
                        lastStampMapId = stampList.get(stampList.size() - 1).getFUNUserStampMapID();
                        lastCreateDate = stampList.get(stampList.size() - 1).getCreateDate();
                    }
                    adapter.notifyDataSetChanged();

                    if (finalModel.getAccountStampListReps().size() > 0) {
                        isLoadingMore = false;
                    }

                    // The empty view shows only when the list holds no entries at all, not when
                    // just the latest page was empty.
                    if (stampList.size() == 0) {
                        couponStampExpiredFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        couponStampExpiredFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    // Closes the header for both pull refreshes and load-more pages.
                    couponStampExpiredFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };

    private void loadData() {
        requestStampList();
    }

    /**
     * Shared exit for failed or rejected loads: it removes a trailing placeholder and clears
     * isLoadingMore so scrolling can try again.
     */
    private void finishStampListLoading() {
        if (stampList.size() - 1 >= 0 && stampList.get(stampList.size() - 1) == null) {
            stampList.remove(stampList.size() - 1);
            adapter.notifyItemRemoved(stampList.size());
        }
        isLoadingMore = false;
        couponStampExpiredFragmentPtrFrame.refreshComplete();
    }

    private void requestStampList() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;

        // The snapshot lets the wrapper drop results from before a reset. Stale responses are
        // closed, since their body is never read and OkHttp needs a response closed to release its
        // connection.
        final int generation = stampListGeneration;
        AccountStampListRequest.fetchAccountStampList(activity, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == stampListGeneration) {
                    stampListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == stampListGeneration) {
                    stampListCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, "3", lastStampMapId, lastCreateDate, searchText);
    }

    /**
     * If a request is already in flight, requestStampList returns early. The placeholder then
     * stays until that response removes it.
     */
    public void loadMore() {
        stampList.add(null);
        adapter.notifyItemInserted(stampList.size() - 1);

        loadData();
    }

    public void reloadIfEmpty() {
        // Loads only when a stored account exists and the list is empty. The cursor and
        // isRequesting are left as they are.
        if (activity != null &&
                UserAccountModelDAO.getUserAccountModelFirst(activity) != null &&
                stampList != null &&
                stampList.size() == 0) {
            loadData();
        }
    }

    private Callback storeMapCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // Failure and non-2xx responses only post message 1 to handler, without parsing.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            StampStoreModel stampStoreModel = null;
            try {
                String json = response.body().string();
                Gson gson = new Gson();
                stampStoreModel = gson.fromJson(json, StampStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Called here on the OkHttp thread and again inside the UI runnable.
            dismissDialog();

            final StampStoreModel finalModel = stampStoreModel;

            if(activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.dialog_network_api_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(finalModel.getLiveStatus(), RequestType.GetStampStoreMap)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // An empty store list opens nothing. Otherwise the stores are copied into an
                    // ArrayList, which putParcelableArrayListExtra requires, so each element must
                    // be Parcelable.
                    if (finalModel.getStampStoreReps().size() > 0) {
                        Intent intent = new Intent(activity, CommonStoreListActivity.class);

                        ArrayList stampStoreRepList = new ArrayList<>();
                        stampStoreRepList.addAll(finalModel.getStampStoreReps());
                        intent.putParcelableArrayListExtra("StampStoreReps", stampStoreRepList);

                        startActivity(intent);
                    }
                }
            });
        }
    };

    private void requestStoreMap() {
        showDialog();
        // selectedStamp must be non-null, as set by onFlagClick.
        StampStoreMapRequest.fetchStampStoreMap(activity, storeMapCallback, selectedStamp.getFUNCustomizeStampID());
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();

        if(activity == null)
            return;

        // Same reset as a pull refresh, plus isBusy, without showing the refresh header. Nothing
        // happens until a stored account exists.
        if(UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            stampListGeneration++;
            isLoadingMore = false;
            isRequesting = false;
            isBusy = false;
            stampList.clear();
            adapter.notifyDataSetChanged();
            lastStampMapId = "";
            lastCreateDate = "";

            loadData();
        }
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        // The generation bump makes results still arriving for the previous search text get
        // discarded before the reload.
        stampListGeneration++;

        isLoadingMore = false;
        isRequesting = false;
        isBusy = false;
        stampList.clear();
        adapter.notifyDataSetChanged();
        lastStampMapId = "";
        lastCreateDate = "";

        loadData();
    }
}
