/*
 * Lists stores that can take a reservation and pages through them with a cursor. Each request
 * sends the search text, the id and distance of the last row shown, and the device location; each
 * answer is appended to storeList, which the adapter shows directly. Scrolling to the end adds a
 * null loading row and asks for the next page. Pull-to-refresh empties the list, resets the cursor
 * and bumps pageGeneration, so answers to older requests are dropped. The requesting and
 * loadingMore flags block overlapping requests. Tapping a row, when a user account exists, opens
 * the store's reservation web page or the time picker.
 */
package com.lanbevex.main.reserve;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import listener.ItemClickListener;

import app.model.DialogType;
import app.model.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ReserveStoreListFragmentAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.reserve.GetCanReserveStoreListByLBSModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.reserve.GetCanReserveStoreListByLBSRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import reserve.api.GetCanReserveStoreListByLbsApi;

import app.base.BaseFragment;

import app.image.DialogUtil;
import app.image.ToastUtil;

/**
 * 可預約列表
 */
public class ReserveStoreListFragment extends BaseFragment {


    /**
     * The fields marked with BindView are filled by ButterKnife.bind in onCreateView and are used
     * from onViewCreated onward.
     */
    @BindView(R.id.reserve_store_list_fragment_recyclerview)
    RecyclerView reserveStoreListFragmentRecyclerview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.reserve_store_list_fragment_ptr_frame)
    PtrClassicFrameLayout reserveStoreListFragmentPtrFrame;

    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;

    /**
     * The adapter is given this same list, so every change to it must be followed by a notify
     * call. A null entry at the end is the loading row that loadMore adds.
     */
    private List<GetCanReserveStoreListByLBSRep> storeList = new ArrayList<>();

    private ReserveStoreListFragmentAdapter adapter;
    /**
     * True from a load-more trigger until a non-empty page arrives or the page fails; an empty
     * page leaves it set, so further scrolling stops paging until a pull-to-refresh clears it.
     */
    private boolean loadingMore;
    /**
     * Set when a call starts. It is cleared when that call's answer or failure is handled, or when
     * a refresh begins. While it is set, requestStoreList does nothing.
     */
    private boolean requesting = false;
    private boolean refreshing = false;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it, even one
     * already read when the cancel by tag came, is dropped instead of being added to the emptied
     * list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Cursor for the next page, taken from the last row appended. Both values are empty for the
     * first page and after a refresh.
     */
    private String lastStoreId = "";
    private String lastDistance = "";

    private String searchText = "";
    /**
     * Filled from the last known location on the first request that finds one, then reused for
     * every later page. They stay empty while no location is known.
     */
    private String longitude = "";
    private String latitude = "";
    private int pendingIndex = -1;

    @Override
    public void onRequestComplete(RequestType requestType) {
        switch (requestType) {
            case GetCanReserveStoreListByLBS:
                requesting = false;
                requestStoreList();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View parent = inflater.inflate(R.layout.fragment_reserve_storelist, container, false);

        ButterKnife.bind(this, parent);

        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // SearchText is optional; without it searchText stays empty.
        if (getArguments() != null) {
            if (getArguments().getString("SearchText") != null) {
                searchText = getArguments().getString("SearchText");
            }
        }

        noDataLayoutText.setText(activity.getString(R.string.no_data_text8));

        // The adapter has to exist before refreshList, because refreshList notifies it.
        initRecyclerView();
        initRefresh();
        refreshList();
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
        getActivity();
    }

    /**
     * Returns at once while a load-more is pending. When loadMore calls this, the scroll listener
     * has not yet set loadingMore, so the request still goes out. The call to refreshComplete
     * closes the pull header as soon as the request is sent.
     */
    private void refreshList() {
        if (loadingMore) {
            return;
        }
        adapter.notifyDataSetChanged();
        loadingMore = false;
        reserveStoreListFragmentPtrFrame.refreshComplete();
        requestStoreList();
    }

    private void initRecyclerView() {
        adapter = new ReserveStoreListFragmentAdapter(activity, storeList);
        adapter.setItemClickListener(itemClickListener);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        reserveStoreListFragmentRecyclerview.setLayoutManager(linearLayoutManager);
        reserveStoreListFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        reserveStoreListFragmentRecyclerview.setAdapter(adapter);
        reserveStoreListFragmentRecyclerview.setItemViewCacheSize(0);
        reserveStoreListFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Example: at the end of the list with the flag clear, loadMore adds the loading
                // row and sends the request, and only then is the flag set, so later onLoadMore
                // calls are ignored until a page arrives.
                if (!loadingMore) {
                    loadMore();
                    loadingMore = true;
                }
            }
        });
    }

    private void initRefresh() {

        reserveStoreListFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        reserveStoreListFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is scrolled to its first row.
                return RecyclerUtils.isScrolledToTop(reserveStoreListFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first, so requests already in flight find a mismatch
                // and are dropped. Clearing requesting and loadingMore lets refreshList send a new
                // first-page request even though an older one is pending.
                pageGeneration++;
                loadingMore = false;
                requesting = false;
                refreshing = true;
                storeList.clear();
                adapter.notifyDataSetChanged();
                lastStoreId = "";
                lastDistance = "";
                refreshList();
            }
        });

        // Pull feel: the drag has a resistance of 1.7, and a refresh fires once the header is
        // pulled 1.2 times its height. With setPullToRefresh(false) the refresh starts on release
        // rather than when that distance is passed, and the header stays shown while it runs.
        reserveStoreListFragmentPtrFrame.setResistance(1.7f);
        reserveStoreListFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        reserveStoreListFragmentPtrFrame.setDurationToClose(200);
        reserveStoreListFragmentPtrFrame.setDurationToCloseHeader(500);
        reserveStoreListFragmentPtrFrame.setPullToRefresh(false);
        reserveStoreListFragmentPtrFrame.setKeepHeaderWhenRefresh(true);

    }


    private void requestStoreList() {
        if (requesting) {
            return;
        }

        // The location is read only while longitude is still empty, so every page after the first
        // uses the same coordinates.
        if (TextUtils.isEmpty(longitude) &&
                LocationManager.getInstance().getLastLocation() != null) {
            longitude = LocationManager.getInstance().getLastLocation().getLongitude() + "";
            latitude = LocationManager.getInstance().getLastLocation().getLatitude() + "";
        }

        requesting = true;
        // Any earlier call under this tag is cancelled before a new one is sent, so at most one
        // list request runs at a time.
        OkHttp3Util.cancelCallWithTag("GetCanReserveStoreListByLBS");
        // The generation at send time is captured; both callbacks compare it with the current
        // value and ignore the call if a refresh has happened since.
        final int generation = pageGeneration;
        GetCanReserveStoreListByLbsApi.getCanReserveStoreListByLbs(activity, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    storeListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeListCallback.onResponse(call, response);
                } else {
                    // A dropped answer's response is still closed, because OkHttp keeps the
                    // connection until the body is consumed or closed.
                    response.close();
                }
            }
        }, searchText, lastStoreId, longitude, latitude, lastDistance);

    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {

            // A tap does nothing but show a toast when no user account is stored.
            if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                ToastUtil.showToast(activity,
                        activity.getString(R.string.toast_text97));
                return;
            }

            // The adapter stores the row position in the view's tag; -1 means no row.
            int pos = (int) view.getTag();
            if (pos != -1) {
                GetCanReserveStoreListByLBSRep storeModel = storeList.get(pos);
                // A store whose isClick is "0" ignores taps. If isOpenReserveUrl is "1", its
                // reservation URL opens in a web view; any other value opens the time picker for
                // that store, with changing the store turned off.
                if (!"0".equals(storeModel.getIsClick())) {
                    if ("1".equals(storeModel.getIsOpenReserveUrl())) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", storeModel.getReserveUrl());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, AddReserveTimeActivity.class);
                        intent.putExtra("ORG_Store_ID", storeModel.getORGStoreID());
                        intent.putExtra("ORG_Company_ID", storeModel.getORGCompanyID());
                        intent.putExtra("page", "ReserveStoreList");
                        intent.putExtra("isCanSelectStore", false);
                        startActivity(intent);
                    }
                }
            }
        }
    };

    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            requesting = false;
            refreshing = false;
            // Failures whose message is "Canceled" or "Socket closed" are silent, which covers
            // calls cancelled by the tag at a new request. Any other failure sends message 1 to
            // the handler.
            if (!"Canceled".equals(e.getMessage()) &&
                    !"Socket closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(1);
            }
            // When the fragment is no longer attached, no UI work is posted.
            if (getActivity() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeLoadingRow();
                    }
                });
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The generation is read again here, on the network thread before the body is read,
            // and checked on the UI thread, which covers a refresh that starts while the body is
            // being read or the Runnable is waiting.
            final int generation = pageGeneration;
            // An unsuccessful HTTP status clears the flags and removes the loading row without
            // showing any dialog.
            if (!response.isSuccessful()) {
                requesting = false;
                refreshing = false;
                if (getActivity() != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            removeLoadingRow();
                        }
                    });
                }
                return;
            }
            if (getActivity() != null) {
                // The model stays null if reading the body or parsing it fails; Gson also returns
                // null for an empty body. A null model leads to the server error dialog below.
                GetCanReserveStoreListByLBSModel getCanReserveStoreListByLBSModel = null;
                try {
                    getCanReserveStoreListByLBSModel =
                            new Gson().fromJson(response.body().string(), GetCanReserveStoreListByLBSModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                try {
                    final GetCanReserveStoreListByLBSModel finalResult = getCanReserveStoreListByLBSModel;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A pull-to-refresh since this answer was read has emptied the list
                            // for a new first page, so the answer is dropped.
                            if (generation != pageGeneration) {
                                return;
                            }
                            requesting = false;//無論如何,代表Request結束
                            if (finalResult == null) {
                                //跳出伺服器錯誤視窗
                                DialogUtil.showCommonAlertDialog(
                                        activity,
                                        new CommonAlertDialogObject(
                                                DialogType.Alert,
                                                activity.getString(
                                                        R.string.error_message6),
                                                CommonAlertDialogObject
                                                        .CommonAlertDialogButtonType.ENTER,
                                                CommonAlertDialogObject
                                                        .CommonAlertDialogButtonType.NULL)
                                );
                                removeLoadingRow();
                                return;
                            }
                            //canProceed 走讀BaseFragment
                            if (!canProceed(
                                    finalResult.getLiveStatus(),
                                    RequestType.GetCanReserveStoreListByLBS)
                            ) {
                                return;//不可往下繼續
                            }

                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                //跳出錯誤視窗
                                DialogUtil.showCommonAlertDialog(
                                        activity,
                                        new CommonAlertDialogObject(
                                                DialogType.Alert,
                                                finalResult.getErrorMsg(),
                                                CommonAlertDialogObject
                                                        .CommonAlertDialogButtonType.ENTER,
                                                CommonAlertDialogObject
                                                        .CommonAlertDialogButtonType.NULL)
                                );
                                removeLoadingRow();
                                return;
                            }
                            //移除Loading條
                            if (storeList.size() - 1 >= 0) {
                                if (storeList.get(storeList.size() - 1) == null) {
                                    storeList.remove(storeList.size() - 1);
                                    adapter.notifyItemRemoved(storeList.size());
                                }
                            }

                            for (GetCanReserveStoreListByLBSRep getCanReserveStoreListByLBSRep :
                                    finalResult.getGetCanReserveStoreListByLBSReps()) {
                                storeList.add(getCanReserveStoreListByLBSRep);
                            }
                            // Example: if the last row appended has store id S and distance D, the
                            // next loadMore sends S and D as the cursor. On an empty list the
                            // cursor is kept as it was.
                            if (storeList.size() > 0) {
                                lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                                lastDistance = storeList.get(storeList.size() - 1).getDistance();
                            }

                            adapter.notifyDataSetChanged();
                            if (finalResult.getGetCanReserveStoreListByLBSReps().size() > 0) {
                                loadingMore = false;
                            }

                            //判斷有無資料 改變UI顯示
                            if (storeList.size() == 0) {
                                reserveStoreListFragmentRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            } else {
                                reserveStoreListFragmentRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            }

                            reserveStoreListFragmentPtrFrame.refreshComplete();
                        }
                    });
                } catch (Exception e) {
                    Log.e("ss", "GetCanReserveStoreListByLBSEX:" + e.getMessage());
                }
            }
        }
    };

    /**
     * Ends a page that brought no usable rows: removes the loading row and clears loadingMore, so
     * the next scroll asks for the same page again. The pull header is already closed by
     * refreshList.
     */
    private void removeLoadingRow() {
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            adapter.notifyItemRemoved(storeList.size());
        }
        loadingMore = false;
    }

    /**
     * Adds the loading row only when the list has rows and the last one is not already the loading
     * row, then asks for the next page. Example: with 10 rows, null goes in at index 10, the
     * adapter is told about index 10 and the list scrolls there. With an empty list no row is
     * added and only the request is sent.
     */
    public void loadMore() {
        if (storeList.size() - 1 >= 0) {
            if (storeList.get(storeList.size() - 1) != null) {
                storeList.add(null);
                adapter.notifyItemInserted(storeList.size() - 1);
                reserveStoreListFragmentRecyclerview.scrollToPosition(storeList.size() - 1);
            }
        }
        refreshList();
    }


}
