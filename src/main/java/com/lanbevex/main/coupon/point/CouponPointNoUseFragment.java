/*
 * Shows a paged list of account point entries in a RecyclerView inside a pull-to-refresh frame,
 * fetched with OkHttp and parsed with Gson. Pull-to-refresh, onPostLoad and applySearchText each
 * clear the list, reset the paging cursor and bump listGeneration, so replies to older requests
 * are dropped. Scrolling to the end appends a null placeholder row and asks for the next page,
 * using the last row's map id and create date as the cursor. The reply removes the placeholder,
 * appends the rows and moves the cursor. Tapping a row's flag fetches the stores for that point
 * and opens a store list screen.
 */
package com.lanbevex.main.coupon.point;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import listener.FlagClickListener;
import listener.ItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AccountPointListRequest;
import app.api.PointStoreMapApi;
import app.base.BaseFragment;
import app.image.DialogUtil;
import app.widget.RecyclerUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.AccountPointListAdapter;
import com.lanbevex.apiModel.AccountPointListModel;
import com.lanbevex.apiModel.PointStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.coupon.stamp.CouponStampInformationActivity;
import com.lanbevex.object.AccountPointListRep;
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

/**
 * OkHttp callbacks arrive on a background thread, so every change to pointList, the adapter or the
 * views is posted through activity.runOnUiThread.
 */
public class CouponPointNoUseFragment extends BaseFragment {

    @BindView(R.id.coupon_point_nouse_fragment_recyclerview)
    RecyclerView couponPointNouseFragmentRecyclerview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.coupon_point_nouse_fragment_ptr_frame)
    PtrClassicFrameLayout couponPointNouseFragmentPtrFrame;

    private AccountPointListAdapter adapter;
    /**
     * The adapter is built on this same list instance, so every change here must be followed by a
     * matching notify call. A trailing null entry is the load-more placeholder row.
     */
    private List<AccountPointListRep> pointList = new ArrayList<>();


    /**
     * Paging cursor taken from the last loaded row; both are empty strings when the first page is
     * requested.
     */
    private String lastPointMapId = "";
    private String lastCreateDate = "";

    /**
     * -1 means no row is chosen; selectedPoint is kept so onRequestComplete(GetPointStoreMap) can
     * resend the store request for the same entry.
     */
    private int selectedPosition = -1;
    private AccountPointListRep selectedPoint = null;

    /**
     * isRequesting allows only one list request in flight; isLoadingMore stops the scroll listener
     * from starting another page while one is pending.
     */
    private boolean isRequesting = false;
    private boolean isLoadingMore = false;
    private boolean hasLoaded = false;
    /**
     * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
     */
    private volatile int listGeneration = 0;

    /**
     * Sent with every list request; set from the "SearchText" argument or by applySearchText.
     */
    private String searchText = "";

    public CouponPointNoUseFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the row position from the view tag and opens CouponStampInformationActivity with that
     * entry as the "AccountPointListRep" extra; a tag of -1 is ignored.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            int position = (Integer) v.getTag();
            if (position != -1) {
                {
                    Intent intent = new Intent(activity, CouponStampInformationActivity.class);
                    intent.putExtra("AccountPointListRep", pointList.get(position));
                    startActivity(intent);
                }
            }


        }

        @Override
        public void onItemLongClick(View v) {

        }
    };

    /**
     * Remembers the flagged row and its entry, then requests the stores mapped to that point.
     */
    private FlagClickListener itemSelectListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            selectedPosition = position;
            if (selectedPosition != -1) {
                selectedPoint = pointList.get(selectedPosition);
                requestPointStoreMap();
            }

        }
    };


    /**
     * Handles list replies that requestPointList has already checked against listGeneration.
     */
    private okhttp3.Callback pointListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // isRequesting is cleared before the activity check, so a later request is not blocked
            // even when the fragment is detached.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Removes the placeholder and closes the refresh header, so neither stays on
                    // screen after a failed request.
                    finishListRequest();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {

            // A non-2xx status sends handler message 1 and closes the refresh header.
            if (!response.isSuccessful()) {
                // The body is never read on this path, so the response is closed here to release
                // the connection.
                response.close();
                isRequesting = false;
                handler.sendEmptyMessage(1);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishListRequest();
                        }
                    });
                }
                return;
            }
            Gson gson = new Gson();
            AccountPointListModel parsed;
            try {
                // A read error or malformed JSON leaves the model null, which leads to the
                // server_exception alert below.
                parsed = gson.fromJson(response.body().string(), AccountPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsed = null;
            }
            final AccountPointListModel model = parsed;
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (model == null) {
                        finishListRequest();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.server_exception), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When canProceed returns false, this callback only clears the loading state. A
                    // retry can come later through onRequestComplete(AccountPointList).
                    if (!canProceed(model.getLiveStatus(), RequestType.AccountPointList)) {
                        finishListRequest();
                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        finishListRequest();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // drop the loading placeholder appended by loadMore()
                    if (pointList.size() - 1 >= 0) {
                        if (pointList.get(pointList.size() - 1) == null) {
                            pointList.remove(pointList.size() - 1);
                            adapter.notifyItemRemoved(pointList.size());
                        }
                    }

                    // Example: 20 rows plus a placeholder and a reply of 10 rows gives
                    // notifyItemRemoved(20), 30 rows, and a cursor read from row 29.
                    for (AccountPointListRep rep : model.getAccountPointListReps()) {
                        pointList.add(rep);
                    }
                    if (pointList.size() > 0) {

                        // On an empty page with earlier rows the cursor stays the same; with no
                        // rows at all it keeps its old values.
                        lastPointMapId = pointList.get(pointList.size() - 1).getFUNUserPointMapID();
                        lastCreateDate = pointList.get(pointList.size() - 1).getCreateDate();
                    }
                    adapter.notifyDataSetChanged();


                    // isLoadingMore is only cleared when the page has rows; an empty page leaves
                    // it true, so scrolling stops asking for more until the list is reset.
                    if (model.getAccountPointListReps().size() > 0) {
                        isLoadingMore = false;
                    }

                    // Switches between the list and the no-data layout depending on whether any
                    // rows are loaded.
                    if (pointList.size() == 0) {
                        couponPointNouseFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {

                        couponPointNouseFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    couponPointNouseFragmentPtrFrame.refreshComplete();


                }
            });
        }
    };


    /**
     * Handles the store lookup started from a flagged row; a failure or non-2xx status only sends
     * handler message 1.
     */
    private okhttp3.Callback pointStoreCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            Gson gson = new Gson();
            PointStoreModel parsed;
            try {
                parsed = gson.fromJson(response.body().string(), PointStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsed = null;
            }
            final PointStoreModel model = parsed;
            dismissDialog();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (model == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.server_exception), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(model.getLiveStatus(), RequestType.GetPointStoreMap)) {

                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The store screen opens only when at least one store comes back; an empty
                    // result shows nothing. The reps are copied into an ArrayList because
                    // putParcelableArrayListExtra takes that type.
                    if (model.getPointStoreReps().size() > 0) {
                        Intent intent = new Intent(activity, CommonStoreListActivity.class);
                        ArrayList result = new ArrayList<>();
                        result.addAll(model.getPointStoreReps());
                        intent.putParcelableArrayListExtra("PointStoreReps", result);
                        startActivity(intent);
                    }

                }
            });
        }
    };


    private void startLoading() {

        requestPointList();
    }

    /**
     * Shared cleanup for every list path that ends without new rows: drops a trailing placeholder,
     * lets the scroll listener fire again and closes the refresh header.
     */
    private void finishListRequest() {
        if (pointList.size() > 0 && pointList.get(pointList.size() - 1) == null) {
            pointList.remove(pointList.size() - 1);
            adapter.notifyItemRemoved(pointList.size());
        }
        isLoadingMore = false;
        couponPointNouseFragmentPtrFrame.refreshComplete();
    }

    /**
     * The adapter must exist before setupPtrFrame, because onRefreshBegin and the reset methods
     * call adapter.notifyDataSetChanged.
     */
    private void setupRecyclerView() {
        adapter = new AccountPointListAdapter(activity, pointList);
        adapter.setOnFlagClickListener(itemSelectListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        couponPointNouseFragmentRecyclerview.setLayoutManager(linearLayoutManager);
        couponPointNouseFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponPointNouseFragmentRecyclerview.setAdapter(adapter);
        couponPointNouseFragmentRecyclerview.setItemViewCacheSize(0);
        couponPointNouseFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The flag is set before loadMore, so further scroll callbacks are ignored until a
                // reply clears it.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadMore();
                }
            }
        });


    }

    private void setupPtrFrame() {

        couponPointNouseFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponPointNouseFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is already scrolled to the top.
                return RecyclerUtils.isScrolledToTop(couponPointNouseFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first so any reply still in flight is discarded;
                // isRequesting is cleared so the old request does not block the new one.
                listGeneration++;
                isLoadingMore = false;
                isRequesting = false;
                lastPointMapId = "";
                lastCreateDate = "";
                pointList.clear();
                adapter.notifyDataSetChanged();
                startLoading();
            }
        });
        couponPointNouseFragmentPtrFrame.setResistance(1.7f);
        couponPointNouseFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponPointNouseFragmentPtrFrame.setDurationToClose(200);
        couponPointNouseFragmentPtrFrame.setDurationToCloseHeader(500);
        couponPointNouseFragmentPtrFrame.setPullToRefresh(false);
        couponPointNouseFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // autoRefresh runs 100 ms after setup and goes through onRefreshBegin, which makes the
        // first page load.
        couponPointNouseFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponPointNouseFragmentPtrFrame.autoRefresh();
            }
        }, 100);


    }


    /**
     * Returns at once while another list request is running. The current generation is captured,
     * and the wrapper passes a reply on only if no reset happened in between; otherwise the
     * response is closed. Example: a request sent at generation 3 and answered after a
     * pull-to-refresh moved it to 4 is dropped.
     */
    private void requestPointList() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        final int generation = listGeneration;
        AccountPointListRequest.fetchAccountPointList(activity,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (generation == listGeneration) pointListCallback.onFailure(call, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (generation == listGeneration) pointListCallback.onResponse(call, response);
                        else response.close();
                    }
                },
                "1",
                lastPointMapId,
                lastCreateDate,
                searchText);
    }

    /**
     * selectedPoint must be set, as the flag listener does; the dialog shown here is dismissed in
     * pointStoreCallback.onResponse.
     */
    private void requestPointStoreMap() {
        showDialog();
        PointStoreMapApi.sendPointStoreMap(activity, pointStoreCallback, selectedPoint.getFUNCustomizePointID());
    }


    /**
     * If a list request is already running, startLoading returns at once and the reply to that
     * request removes this placeholder.
     */
    public void loadMore() {
        // null entry acts as the loading placeholder row
        pointList.add(null);
        adapter.notifyItemInserted(pointList.size() - 1);
        startLoading();
    }


    /**
     * Loads only when the fragment is attached, a stored user account exists and the list is
     * empty; the cursor and generation are not reset.
     */
    public void reloadIfEmpty() {
        if (activity == null) {
            return;
        }
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            return;
        }

        if (pointList == null) {
            return;
        }
        if (pointList.size() == 0) {
            startLoading();
        }
    }


    /**
     * Starts a fresh search: bumps the generation, clears both flags, the rows and the cursor,
     * then loads the first page. The adapter is created in onViewCreated, so this needs the view
     * to exist.
     */
    public void applySearchText(String searchText) {
        this.searchText = searchText;
        listGeneration++;
        isLoadingMore = false;
        isRequesting = false;
        hasLoaded = false;
        pointList.clear();
        adapter.notifyDataSetChanged();
        lastPointMapId = "";
        lastCreateDate = "";
        startLoading();
    }


    /**
     * Runs the same full reset as applySearchText, but only when the fragment is attached and a
     * stored user account exists.
     */
    @Override
    public void onPostLoad() {
        super.onPostLoad();
        if (activity == null) {
            return;
        }
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            return;
        }
        listGeneration++;
        isLoadingMore = false;
        isRequesting = false;
        hasLoaded = false;
        pointList.clear();
        adapter.notifyDataSetChanged();
        lastPointMapId = "";
        lastCreateDate = "";
        startLoading();
    }


    /**
     * Resends the request named by the type; for the list, isRequesting is cleared first so
     * requestPointList does not return early, and the current cursor is reused.
     */
    @Override
    public void onRequestComplete(RequestType mapsfTaskType) {
        switch (mapsfTaskType) {
            case AccountPointList:
                isRequesting = false;
                requestPointList();
                break;
            case GetPointStoreMap:
                requestPointStoreMap();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_point_nouse_fragment, container, false);
        // Fills the four @BindView fields from the inflated layout; they are used later in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The search text is read before setupPtrFrame, so the first automatic load already uses
        // it.
        if (getArguments() != null && getArguments().getString("SearchText") != null) {
            searchText = getArguments().getString("SearchText");
        }
        noDataLayoutText.setText(R.string.no_data);
        setupRecyclerView();

        setupPtrFrame();

    }
}
