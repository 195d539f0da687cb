/*
 * Shows a paged list of account point entries in a pull-to-refresh RecyclerView. When an item's
 * flag is tapped, it fetches that item's store map and opens the store list screen. Every list
 * load goes through requestAccountPointList, which pages by the map id and create date of the last
 * loaded entry and sends the current search text. Refresh, search and onPostLoad each reset
 * paging, clear the list and increment listGeneration, so replies to older requests are ignored.
 * The requesting flag allows one list request at a time; loadingMore and a null placeholder row
 * mark a page that scrolling asked for. Network callbacks pass their UI work to the activity's UI
 * thread.
 */
package com.lanbevex.main.coupon.point;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;
import app.image.DialogUtil;
import app.base.BaseFragment;
import app.api.AccountPointListRequest;
import app.api.PointStoreMapApi;
import app.model.DialogType;
import app.model.RequestType;
import listener.FlagClickListener;

import android.app.Activity;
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
import com.lanbevex.adapter.AccountPointListAdapter;
import com.lanbevex.apiModel.AccountPointListModel;
import com.lanbevex.apiModel.PointStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountPointListRep;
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

public class CouponPointExpiredFragment extends BaseFragment {
    @BindView(R.id.coupon_point_expired_fragment_recyclerview)
    RecyclerView couponPointExpiredFragmentRecyclerview;
    @BindView(R.id.coupon_point_expired_fragment_ptr_frame)
    PtrClassicFrameLayout couponPointExpiredFragmentPtrFrame;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private AccountPointListAdapter adapter;
    /**
     * True while a page asked for by scrolling is pending, so more scroll events add no second
     * placeholder. Cleared by finishListRequest, by a non-empty page and by every reset.
     */
    private boolean loadingMore;
    private List<AccountPointListRep> pointList = new ArrayList<>();
    /**
     * Paging cursor: the map id and create date of the last entry in pointList, sent with the next
     * request. Both are emptied whenever the list is cleared.
     */
    private String lastPointMapId = "";
    private String lastCreateDate = "";
    private int selectedIndex = -1;
    /**
     * Kept so that a store map request repeated through onRequestComplete uses the same item.
     */
    private AccountPointListRep selectedPoint = null;
    /**
     * Stops list requests from overlapping. Cleared when a reply is handled and by every reset, so
     * that the reset's own reload is not blocked by the old request.
     */
    private boolean requesting = false;
    private boolean searchPending = false;
    private String searchText = "";
    /**
     * Incremented on each reset. A request captures the value, and its reply is handled only if
     * the value is unchanged. For example, a search started while page 2 is loading moves it from
     * 4 to 5, so the page-2 reply tagged 4 is closed and ignored. Volatile because network
     * callbacks read it.
     */
    private volatile int listGeneration = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_coupon_point_expired, container, false);
        ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A SearchText argument, if present, becomes the filter for the first request; otherwise
        // the empty default is sent.
        if (getArguments() != null && getArguments().getString("SearchText") != null) {
            searchText = getArguments().getString("SearchText");
        }

        noDataLayoutText.setText(R.string.no_data_layout_text_points);

        // The adapter has to exist before initPtrFrame, because the delayed auto refresh clears
        // the list and notifies the adapter.
        initRecyclerView();
        initPtrFrame();
    }

    private void reloadData() {
        requestAccountPointList();
    }

    private void initRecyclerView() {
        adapter = new AccountPointListAdapter(this.activity, pointList);
        adapter.setOnFlagClickListener(itemClickListener);

        couponPointExpiredFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponPointExpiredFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponPointExpiredFragmentRecyclerview.setAdapter(adapter);
        // No offscreen view cache, so a row scrolled back into view is always bound again from
        // pointList.
        couponPointExpiredFragmentRecyclerview.setItemViewCacheSize(0);
        couponPointExpiredFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // Only the first load-more trigger while loadingMore is false starts a request;
                // the flag stays set until the page arrives or the request is finished.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    private void initPtrFrame() {
        couponPointExpiredFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponPointExpiredFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                // A pull starts a refresh only when the list is at its top, so scrolling up inside
                // the list is not taken as a pull.
                return RecyclerUtils.isScrolledToTop(couponPointExpiredFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Full reset: the new generation makes in-flight replies be ignored, and with
                // requesting cleared and the cursors emptied the reload asks for the first page.
                listGeneration++;
                loadingMore = false;
                requesting = false;
                lastPointMapId = "";
                lastCreateDate = "";
                pointList.clear();
                adapter.notifyDataSetChanged();
                reloadData();
            }
        });
        couponPointExpiredFragmentPtrFrame.setResistance(1.7f);
        couponPointExpiredFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponPointExpiredFragmentPtrFrame.setDurationToClose(200);
        couponPointExpiredFragmentPtrFrame.setDurationToCloseHeader(500);
        // The refresh starts on release, after the pull has passed 1.2 times the header height,
        // not while the user is still pulling.
        couponPointExpiredFragmentPtrFrame.setPullToRefresh(false);
        couponPointExpiredFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The first load comes from this auto refresh 100 ms after setup; it runs onRefreshBegin
        // the same way a manual pull does.
        couponPointExpiredFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponPointExpiredFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Returns at once while a list request is outstanding. A reply from a superseded generation is
     * closed without being parsed, and a failure from one is dropped, so stale pages never reach
     * pointList.
     */
    private void requestAccountPointList() {
        if (requesting) return;

        requesting = true;
        final int generation = listGeneration;
        AccountPointListRequest.fetchAccountPointList(activity, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == listGeneration) pointListCallback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == listGeneration) pointListCallback.onResponse(call, response);
                else response.close();
            }
        }, "3", lastPointMapId, lastCreateDate, searchText);
    }

    /**
     * Ends a list request that produced no rows. Removes the trailing null placeholder if there is
     * one and notifies the position it held, which equals the new size. Then clears loadingMore
     * and stops the refresh indicator. Must run on the UI thread.
     */
    private void finishListRequest() {
        if (!pointList.isEmpty() && pointList.get(pointList.size() - 1) == null) {
            pointList.remove(pointList.size() - 1);
            adapter.notifyItemRemoved(pointList.size());
        }
        loadingMore = false;
        couponPointExpiredFragmentPtrFrame.refreshComplete();
    }

    /**
     * Shows the progress dialog and asks for the store map of selectedPoint, which the flag click
     * must have set; pointStoreCallback's response path dismisses the dialog.
     */
    private void requestPointStoreMap() {
        showDialog();
        PointStoreMapApi.sendPointStoreMap(activity, pointStoreCallback, selectedPoint.getFUNCustomizePointID());
    }

    /**
     * Appends a null row as the loading placeholder, which the next handled reply or
     * finishListRequest removes, then asks for the page after the current cursors.
     */
    public void loadMore() {
        pointList.add(null);
        adapter.notifyItemInserted(pointList.size() - 1);
        reloadData();
    }

    /**
     * Loads only when a user account record exists and the list is empty. Nothing is reset, so the
     * cursors and the generation stay as they are.
     */
    public void loadIfEmpty() {
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            if (pointList != null && pointList.size() == 0) {
                reloadData();
            }
        }
    }

    /**
     * Restarts the list with a new filter: the same reset as a pull refresh, with searchPending
     * cleared too, then a request for the first page.
     */
    public void updateSearch(String text) {
        searchText = text;
        listGeneration++;
        loadingMore = false;
        requesting = false;
        searchPending = false;
        pointList.clear();
        adapter.notifyDataSetChanged();
        lastPointMapId = "";
        lastCreateDate = "";
        reloadData();
    }

    /**
     * When a user account exists, does the same reset and reload as updateSearch but keeps the
     * current search text.
     */
    @Override
    public void onPostLoad() {
        super.onPostLoad();

        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            listGeneration++;
            loadingMore = false;
            requesting = false;
            searchPending = false;
            pointList.clear();
            adapter.notifyDataSetChanged();
            lastPointMapId = "";
            lastCreateDate = "";
            reloadData();
        }
    }

    /**
     * The adapter reports a flag tap with the item's position, and -1 means no item. The entry is
     * read from pointList, so the position must index that list.
     */
    private FlagClickListener itemClickListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            selectedIndex = position;

            if (selectedIndex != -1) {
                selectedPoint = pointList.get(selectedIndex);
                requestPointStoreMap();
            }
        }
    };

    /**
     * A list completion clears requesting so that the guard does not block the new request, which
     * reuses the current cursors. A store map completion asks again for selectedPoint.
     */
    @Override
    public void onRequestComplete(RequestType type) {
        switch (type) {
            case AccountPointList:
                requesting = false;
                requestAccountPointList();
                break;
            case GetPointStoreMap:
                requestPointStoreMap();
                break;
        }
    }

    /**
     * Receives only list replies whose generation is still current. On a failure or a non-success
     * HTTP status it clears requesting on the network thread, sends message 1 to the base handler
     * and finishes the request on the UI thread.
     */
    private Callback pointListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(1);

            if (activity == null) return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishListRequest();
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                requesting = false;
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

            // The body is read and parsed off the UI thread. A read error or a JSON error leaves
            // the model null, which is shown as a system error below.
            AccountPointListModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(response.body().string(), AccountPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (activity == null) return;
            final AccountPointListModel finalResponseModel = responseModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;

                    if (finalResponseModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                activity.getString(R.string.error_system_error),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        finishListRequest();
                        return;
                    }

                    // When canProceed declines for the reply's live status, handling stops here;
                    // canProceed is given AccountPointList as the request type.
                    if (!canProceed(finalResponseModel.getLiveStatus(), RequestType.AccountPointList))
                        return;

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalResponseModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        finishListRequest();
                        return;
                    }

                    // Drop the loading placeholder appended by loadMore()
                    if ((pointList.size() - 1) >= 0) {
                        if (pointList.get(pointList.size() - 1) == null) {
                            pointList.remove(pointList.size() - 1);
                            adapter.notifyItemRemoved(pointList.size());
                        }
                    }

                    // Rows are appended after the placeholder has been removed. For example, 20
                    // loaded rows plus a page of 10 gives 30, and the cursors are then taken from
                    // row 30.
                    for (AccountPointListRep item : finalResponseModel.getAccountPointListReps()) {
                        pointList.add(item);
                    }

                    if (pointList.size() > 0) {
                        lastPointMapId = pointList.get(pointList.size() - 1).getFUNUserPointMapID();
                        lastCreateDate = pointList.get(pointList.size() - 1).getCreateDate();
                    }

                    adapter.notifyDataSetChanged();

                    // loadingMore is cleared only for a non-empty page. After an empty page it
                    // stays set, so scrolling asks for no more pages until a reset.
                    if (finalResponseModel.getAccountPointListReps().size() > 0) {
                        loadingMore = false;
                    }

                    // The empty-data view replaces the list only when no row at all has been
                    // loaded.
                    if (pointList.size() == 0) {
                        couponPointExpiredFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        couponPointExpiredFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    couponPointExpiredFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };

    /**
     * Handles the store map reply for the tapped item. A non-empty store list is copied into an
     * ArrayList and passed as the PointStoreReps parcelable extra to CommonStoreListActivity; an
     * empty one opens nothing.
     */
    private Callback pointStoreCallback = new Callback() {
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

            PointStoreModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(response.body().string(), PointStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            dismissDialog();

            if (activity == null) return;
            final PointStoreModel finalResponseModel = responseModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (finalResponseModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                activity.getString(R.string.error_system_error),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When canProceed declines for the live status, no screen opens; canProceed is
                    // given GetPointStoreMap as the request type, the type onRequestComplete
                    // repeats.
                    if (!canProceed(finalResponseModel.getLiveStatus(), RequestType.GetPointStoreMap))
                        return;

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalResponseModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (finalResponseModel.getPointStoreReps().size() > 0) {
                        Intent intent = new Intent(activity, CommonStoreListActivity.class);
                        ArrayList pointStoreReps = new ArrayList<>();
                        pointStoreReps.addAll(finalResponseModel.getPointStoreReps());
                        intent.putParcelableArrayListExtra("PointStoreReps", pointStoreReps);
                        startActivity(intent);
                    }
                }
            });
        }
    };
}
