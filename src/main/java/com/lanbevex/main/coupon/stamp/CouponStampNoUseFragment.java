/*
 * Shows a paged, pull-to-refresh list of the user's account stamps, filtered by an optional search
 * text, and opens a store list for a stamp picked through the adapter's flag. Pages are fetched
 * with a cursor made of the last item's map id and create date, and a null entry at the end of the
 * list is the loading row while a page is in flight. The requesting flag allows one list request
 * at a time, and stampListGeneration lets a reset (refresh, search, post-load) drop answers to
 * requests sent before it. Network callbacks arrive off the main thread and pass UI work to
 * activity.runOnUiThread.
 */
package com.lanbevex.main.coupon.stamp;

import app.api.AccountStampListRequest;
import app.api.StampStoreMapRequest;
import app.base.BaseFragment;
import app.image.DialogUtil;
import listener.FlagClickListener;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;
import app.widget.RecyclerUtils;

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

public class CouponStampNoUseFragment extends BaseFragment {

    @BindView(R.id.coupon_stamp_nouse_fragment_ptr_frame)
    PtrClassicFrameLayout couponStampNouseFragmentPtrFrame;
    @BindView(R.id.coupon_stamp_nouse_fragment_recyclerview)
    RecyclerView couponStampNouseFragmentRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    
    /**
     * Passed to the adapter at setup and changed in place. A trailing null entry is the loading
     * placeholder that loadMore adds and that is removed before a page is appended.
     */
    private List<AccountStampListRep> stampList = new ArrayList<>();
    private AccountStampListAdapter adapter;
    /**
     * Paging cursor sent with each list request: the map id and create date of the last item in
     * the list. Every reset sets both back to empty strings.
     */
    private String lastStampMapId = "", lastCreateDate = "";
    /**
     * Set when a scroll-triggered load starts, and cleared on failure, on reset, or when a page
     * brings back at least one item.
     */
    private boolean loadingMore;
    private int selectedPosition = -1;
    /**
     * The stamp picked by a flag click is kept here so that a repeated store request through
     * onRequestComplete reuses the same stamp.
     */
    private AccountStampListRep selectedStamp = null;
    /**
     * Guard that keeps one list request outstanding. It is set in requestStampList and cleared on
     * failure, on each handled response and on every reset.
     */
    private boolean requesting = false;
    private boolean refreshPending = false;
    /**
     * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
     */
    private volatile int stampListGeneration = 0;


    /**
     * Search filter sent with every list request. It starts from the "SearchText" argument and is
     * replaced by searchStamps.
     */
    private String searchText = "";

    /**
     * Shared entry point for paging, resets and reloadIfEmpty. The call is dropped while a request
     * is outstanding.
     */
    private void reloadStampList() {
        requestStampList();
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            // The view's tag is read as the row position, and -1 opens nothing.
            int position = (int) v.getTag();
            if(position!=-1)
            {
                Intent intent = new Intent(activity, CouponStampInformationActivity.class);
                // The item is passed whole as an extra, so AccountStampListRep must be
                // Serializable or Parcelable for putExtra to take it.
                intent.putExtra("AccountStampListRep", stampList.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };

    private FlagClickListener selectionListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            // Position -1 records that nothing is selected and sends no request. Otherwise the
            // stamp is captured before the store request is made.
            selectedPosition = position;
            if (selectedPosition != -1) {
                selectedStamp = stampList.get(selectedPosition);
                requestStampStore();
            }
        }
    };


    private void setupRecyclerView() {
        adapter = new AccountStampListAdapter(activity, stampList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setOnFlagClickListener(selectionListener);
        couponStampNouseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponStampNouseFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponStampNouseFragmentRecyclerview.setAdapter(adapter);
        // No off-screen rows are cached, so every row is bound again when it scrolls back into
        // view.
        couponStampNouseFragmentRecyclerview.setItemViewCacheSize(0);

        couponStampNouseFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadingMore stops repeated scroll events from adding more placeholders while a
                // page is still loading.
                if(!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    public void loadMore()
    {
        // Example: with 10 items the null goes to index 10 and notifyItemInserted(10) runs.
        // finishStampListLoading or the success path removes it again.
        stampList.add(null);
        adapter.notifyItemInserted(stampList.size() - 1);
        reloadStampList();
    }

    private void setupRefreshFrame() {
        couponStampNouseFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponStampNouseFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull counts as a refresh only when the list is at its top, so scrolling up
                // inside the list is not taken for a refresh.
                return RecyclerUtils.isScrolledToTop(couponStampNouseFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh drops any in-flight guard and the cursor so the next fetch
                // starts again from the first page; the answer to a fetch still in flight is ignored.
                stampListGeneration++;
                loadingMore = false;
                requesting = false;
                lastStampMapId = "";
                lastCreateDate = "";
                stampList.clear();
                adapter.notifyDataSetChanged();
                reloadStampList();
            }
        });
        // Sets how the pull feels: the drag resistance, how far past the header height a refresh
        // triggers, and close animation times in milliseconds. The refresh starts on release, not
        // while pulling.
        couponStampNouseFragmentPtrFrame.setResistance(1.7f);
        couponStampNouseFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponStampNouseFragmentPtrFrame.setDurationToClose(200);
        couponStampNouseFragmentPtrFrame.setDurationToCloseHeader(500);
        couponStampNouseFragmentPtrFrame.setPullToRefresh(false);
        couponStampNouseFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The first load is an automatic refresh shortly after setup. It runs onRefreshBegin, so
        // it starts from an empty list and cursor.
        couponStampNouseFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponStampNouseFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Reloads only when a user account exists and the list holds nothing, not even a loading row.
     * If a request is already in flight, the reload does nothing.
     */
    public void reloadIfEmpty() {
        if (activity == null || UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            return;
        }
        if(stampList != null && stampList.size() == 0)
            reloadStampList();
    }

    private void requestStampList()
    {
        if (requesting)
            return;

        requesting = true;
        // The generation is captured at send time. If a reset raises it before the answer arrives,
        // the answer is dropped and its body is closed to free the connection.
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
        }, "1", lastStampMapId, lastCreateDate, searchText);
    }

    private void finishStampListLoading() {
        // Removes a trailing null loading row if there is one. notifyItemRemoved gets the old last
        // index, which equals the new size: with size 11 and a null at 10, the list shrinks to 10
        // and index 10 is reported removed.
        if (stampList.size() - 1 >= 0 && stampList.get(stampList.size() - 1) == null) {
            stampList.remove(stampList.size() - 1);
            adapter.notifyItemRemoved(stampList.size());
        }
        loadingMore = false;
        couponStampNouseFragmentPtrFrame.refreshComplete();
    }

    private void requestStampStore()
    {
        // A progress dialog stays up until the store response is parsed. The request is keyed by
        // the customize stamp id of the captured stamp.
        showDialog();
        StampStoreMapRequest.fetchStampStoreMap(activity, stampStoreCallback, selectedStamp.getFUNCustomizeStampID());
    }

    /**
     * Results come back through the same list callback as paging, starting from the first page of
     * the new query.
     */
    public void searchStamps(String searchText){
        this.searchText = searchText;
        stampListGeneration++;
        loadingMore = false;
        requesting = false;
        // A new search discards the list, the cursor and the in-flight guard, and the answer to a
        // fetch still in flight is ignored. Results from the previous query would otherwise page
        // on with the old cursor.
        refreshPending = false;
        stampList.clear();
        adapter.notifyDataSetChanged();
        lastStampMapId = "";
        lastCreateDate = "";
        reloadStampList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.coupon_stamp_nouse_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The optional argument sets the search text before the first automatic refresh reads it.
        if (getArguments() != null) {
            if (getArguments().getString("SearchText") != null) {
                searchText = getArguments().getString("SearchText");
            }
        }

        noDataLayoutText.setText(R.string.coupon_stamp_no_data);
        // The recycler view is set up before the refresh frame because the scheduled auto-refresh
        // calls into the adapter.
        setupRecyclerView();
        setupRefreshFrame();
    }

    @Override
    public void onPostLoad() {

        super.onPostLoad();
        if (activity == null || UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            return;
        }

        stampListGeneration++;
        loadingMore = false;
        requesting = false;
        refreshPending = false;
        stampList.clear();
        adapter.notifyDataSetChanged();
        lastStampMapId = "";
        lastCreateDate = "";
        reloadStampList();

    }

    @Override
    public void onRequestComplete(RequestType type) {

        // Repeats a request by type. For the list, the guard is cleared first because
        // requestStampList would otherwise drop the call. For stores, selectedStamp is reused.
        switch (type) {
            case AccountStampList:
                requesting = false;
                requestStampList();
                break;
            case GetStampStoreMap:
                requestStampStore();
                break;
        }

    }

    private okhttp3.Callback stampListCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, final IOException e) {
            requesting = false;
            // On transport failure the list guard is released so a later scroll or refresh can
            // retry, and a loading placeholder, if one was added, is removed.
            handler.sendEmptyMessage(1);
            // With no activity nothing more runs, including the cleanup of the placeholder.
            if (activity == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishStampListLoading();
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) {

            // A non-success HTTP status ends here. The loading row is removed, paging is allowed
            // again and the refresh header is closed.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishStampListLoading();
                    }
                });
                return;
            }

            AccountStampListModel model = null;
            try {
                // A body that cannot be read or parsed leaves model null, which is reported below
                // as a generic alert.
                model = new Gson().fromJson(response.body().string(), AccountStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null)
                return;
            final AccountStampListModel finalModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The guard is cleared on the UI thread after parsing, so the next list
                    // request cannot start until this answer is being handled.
                    requesting = false;

                    if (finalModel == null) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error_try_again_alert),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When canProceed returns false the handler stops before the loading row is
                    // removed, loadingMore is cleared or the header is closed.
                    if (!canProceed(finalModel.getLiveStatus(), RequestType.AccountStampList))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        finishStampListLoading();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if(stampList.size()-1>=0&&stampList.get(stampList.size()-1)==null)//判斷最後一個是否為null（最後一個為null表示正在Loading）
                    {
                        stampList.remove(stampList.size()-1);
                        adapter.notifyItemRemoved(stampList.size());
                    }
                    for (AccountStampListRep rep : finalModel.getAccountStampListReps())
                        stampList.add(rep);

                    if(stampList.size()>0)//記錄最後一次的資料（之後會用於分段讀取）
                    {
                        // The cursor is taken from the last item of the whole list, not of the new
                        // page, so an empty page keeps the previous cursor.
                        lastStampMapId=stampList.get(stampList.size()-1).getFUNUserStampMapID();
                        lastCreateDate=stampList.get(stampList.size()-1).getCreateDate();
                    }

                    adapter.notifyDataSetChanged();
                    // An empty page leaves loadingMore true, so scrolling loads nothing more until
                    // a refresh, search or post-load reset clears it.
                    if(finalModel.getAccountStampListReps().size()>0)//確認回來的資料是否超過0筆，如有，則允許繼續讀取
                     loadingMore=false;


                    // The empty view replaces the list only when nothing at all has been loaded.
                    if (stampList.size() == 0) {
                        couponStampNouseFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        couponStampNouseFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    couponStampNouseFragmentPtrFrame.refreshComplete();
                }
            });
        }

    };

    /**
     * Looks up the stores for the selected stamp and opens the store list when at least one comes
     * back. An empty result opens nothing.
     */
    private okhttp3.Callback stampStoreCallback = new okhttp3.Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            StampStoreModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StampStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The dialog is dismissed once parsing is finished, both here and again on the UI
            // thread, before any result is shown.
            dismissDialog();

            if (activity == null)
                return;

            final StampStoreModel finalModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    dismissDialog();

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error_try_again_alert),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(finalModel.getLiveStatus(), RequestType.GetStampStoreMap))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if(finalModel.getStampStoreReps().size()>0) {

                        Intent intent = new Intent(activity, CommonStoreListActivity.class);
                        ArrayList adapterArray=new ArrayList<>();//建立新的ArrayList以放入intent
                        // The store reps must be Parcelable for putParcelableArrayListExtra to
                        // send them.
                        adapterArray.addAll(finalModel.getStampStoreReps());
                        intent.putParcelableArrayListExtra("StampStoreReps", adapterArray);
                        startActivity(intent);

                    }

                }
            });
        }
    };
}
