/*
 * Shows the member's coupon records under a balance header, with pull-to-refresh and loading on
 * scroll. After initRecyclerView, items starts with a HEAD row holding the shared balance object,
 * followed by BODY rows built from each record page; a trailing null marks a scroll load. Record
 * pages go through recordCallback and the balance through balanceCallback. Both parse on the
 * callback thread and update views with runOnUiThread. isRequesting stops a second record request
 * while one is pending, and pageIndex is advanced before each request and stepped back on failure.
 */
package com.lanbevex.main.my;

import listener.ItemClickListener;

import app.api.MemberBalanceApi;
import app.api.MemberCouponRecordApi;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyCouponGetFragmentAdapter;
import com.lanbevex.apiModel.MemberBalanceModel;
import com.lanbevex.apiModel.MemberCouponRecordModel;
import com.lanbevex.object.MemberCouponRecordRep;
import com.lanbevex.object.MyAdapterObject;
import com.lanbevex.object.MyCouponPagerObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.my_coupon_page_slidingtablayout)
    SlidingTabLayout myCouponPageSlidingtablayout;
    @BindView(R.id.my_coupon_page_viewpager)
    ViewPager myCouponPageViewpager;
    @BindView(R.id.my_coupon_page_recyclerview)
    RecyclerView myCouponPageRecyclerview;
    @BindView(R.id.my_coupon_ptr_frame)
    PtrClassicFrameLayout myCouponPagePtrFrame;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    private List<MyCouponPagerObject> pagerObjects = new ArrayList<>();
    /**
     * One balance object lives as long as the activity. Every HEAD row is built around it and
     * balanceCallback copies new values into it, so the header shows fresh data after a notify
     * without rebuilding items.
     */
    private MemberBalanceModel balance = new MemberBalanceModel();
    private MyCouponGetFragmentAdapter adapter;
    /**
     * Adapter rows: index 0 is the HEAD row, and the rest are BODY rows or one trailing null
     * placeholder.
     */
    private List<MyAdapterObject> items = new ArrayList<>();
    private boolean isRequesting = false;
    /**
     * Incremented before each request, so -1 makes the first request page "0".
     */
    private int pageIndex = -1;
    private boolean isLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coupon_page);
        ButterKnife.bind(this);

        initRecyclerView();
        initRefreshFrame();
        // Both requests start here, and their replies are handled separately, each ending in its
        // own adapter notify.
        loadRecords();
        loadBalance();

    }

    private void loadBalance() {
        MemberBalanceApi.fetchMemberBalance(getContext(), balanceCallback);
    }

    private void loadRecords() {
        // A call made while a reply is pending is dropped without advancing pageIndex.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        ++pageIndex;
        MemberCouponRecordApi.sendMemberCouponRecord(getContext(), recordCallback, pageIndex + "");
    }

    private void reloadRecords() {
        loadRecords();
    }

    private void initRecyclerView() {
        items.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", balance));
        adapter = new MyCouponGetFragmentAdapter(getContext(), items);
        adapter.setItemClickListener(listener);
        myCouponPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        myCouponPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myCouponPageRecyclerview.setAdapter(adapter);
        myCouponPageRecyclerview.setItemViewCacheSize(0);
        myCouponPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {
                    // reloadRecords does not read isLoadingMore, so setting the flag before
                    // loadMore still lets the request go out.
                    isLoadingMore = true;
                    loadMore();
                }
            }
        });
    }

    private void initRefreshFrame() {
        myCouponPagePtrFrame.setLastUpdateTimeRelateObject(this);
        myCouponPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull only starts a refresh when the list is at its top.
                return RecyclerUtils.isScrolledToTop(myCouponPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (isRequesting) {
                    myCouponPagePtrFrame.refreshComplete();
                    return;
                }
                isRequesting = false;
                // The list is rebuilt with only the HEAD row, so index 0 stays the balance header.
                items.clear();
                items.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", balance));
                adapter.notifyDataSetChanged();
                // -1 makes the next record request page "0"; the balance is fetched again
                // alongside it.
                pageIndex = -1;
                reloadRecords();
                loadBalance();
            }
        });
        //下拉刷新的字体顏色
        ((TextView) myCouponPagePtrFrame.getHeader().findViewById(R.id.ptr_classic_header_rotate_view_header_title)).setTextColor(ColorResolver.getColorById(getContext(), R.color.dark_blue));
        ((TextView) myCouponPagePtrFrame.getHeader().findViewById(R.id.ptr_classic_header_rotate_view_header_last_update)).setTextColor(ColorResolver.getColorById(getContext(), R.color.dark_blue));
        myCouponPagePtrFrame.setResistance(1.7f);
        myCouponPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myCouponPagePtrFrame.setDurationToClose(200);
        myCouponPagePtrFrame.setDurationToCloseHeader(500);
        // With pull-to-refresh off, the refresh starts on release past 1.2 header heights, and the
        // header stays shown while refreshing.
        myCouponPagePtrFrame.setPullToRefresh(false);
        myCouponPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }


    private ItemClickListener listener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onNetworkRestored() {
        // Resets to a fresh first page and reloads the balance when items is empty, the same steps
        // as a pull refresh.
        if (items.size() == 0) {
            isRequesting = false;
            items.clear();
            items.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", balance));
            adapter.notifyDataSetChanged();
            pageIndex = -1;

            reloadRecords();
            loadBalance();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetMemberBalance:
                // The balance is simply requested again; it has no paging state to restore.
                loadBalance();
                break;
            case GetMemberCouponRecord:
                isRequesting = false;
                // Stepping back before loadRecords re-increments asks for the same page again. For
                // example, pageIndex 3 becomes 2 here and loadRecords makes it 3.
                --pageIndex;
                loadRecords();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void loadMore() {
        // The null placeholder is appended and the adapter is told about the new last position
        // before the next page is requested.
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);

        reloadRecords();
    }

    /**
     * Ends a record request that returned no usable data. It steps the page back, removes the
     * placeholder, clears the load-more flag and closes the refresh header.
     */
    private void endFailedRecordLoad() {
        --pageIndex;
        if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After the removal, size() equals the removed item's old index, so that index goes to
            // notifyItemRemoved.
            adapter.notifyItemRemoved(items.size());
        }
        isLoadingMore = false;
        // refreshComplete is called only in the record callbacks, so this closes a header that a
        // pull left open.
        myCouponPagePtrFrame.refreshComplete();
    }

    private okhttp3.Callback recordCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on the callback thread; list changes are posted to the UI thread below.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endFailedRecordLoad();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success HTTP status takes the same path as a network failure.
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endFailedRecordLoad();
                    }
                });
                return;
            }
            MemberCouponRecordModel memberCouponRecordModel = null;
            try {
                // A read or parse error leaves the model null, which the UI step treats as a
                // failed load.
                memberCouponRecordModel = new Gson().fromJson(response.body().string(), MemberCouponRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MemberCouponRecordModel finalMemberCouponRecordModel = memberCouponRecordModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (finalMemberCouponRecordModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_label), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRecordLoad();
                        return;
                    }
                    // When checkLiveStatus returns false the runnable stops without changing items
                    // or pageIndex.
                    if (!checkLiveStatus(finalMemberCouponRecordModel.getLiveStatus(), RequestType.GetMemberCouponRecord))
                        return;
                    if (!TextUtils.isEmpty(finalMemberCouponRecordModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalMemberCouponRecordModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRecordLoad();
                        return;
                    }
                    // The placeholder is removed before appending, so new rows follow the last
                    // real record.
                    if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        adapter.notifyItemRemoved(items.size());
                    }
                    for (MemberCouponRecordRep each : finalMemberCouponRecordModel.getMemberCouponRecordReps()) {
                        // Each record becomes a BODY row keyed by its transaction id.
                        items.add(new MyAdapterObject(MyAdapterObject.Type.BODY, each.getTRATransactionID(), each));
                    }
                    adapter.notifyDataSetChanged();
                    // Cleared even for an empty page, so the next scroll to the end asks for the
                    // following page.
                    isLoadingMore = false;

                    myCouponPagePtrFrame.refreshComplete();
                }
            });

        }
    };


    private okhttp3.Callback balanceCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A balance failure only signals the handler; the header keeps its old values.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            if (getContext() == null) {
                return;
            }
            MemberBalanceModel memberBalanceModel = null;

            try {
                memberBalanceModel = new Gson().fromJson(response.body().string(), MemberBalanceModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MemberBalanceModel finalMemberBalanceModel = memberBalanceModel;

            // Values are copied into the existing balance object on the callback thread, so the
            // HEAD row keeps its reference. The checks below read these copied values.
            if (memberBalanceModel != null) {
                balance.setErrorMsg(memberBalanceModel.getErrorMsg());
                balance.setLiveStatus(memberBalanceModel.getLiveStatus());
                balance.setMemberBalanceReps(memberBalanceModel.getMemberBalanceReps());
                balance.setMemberLevelName(memberBalanceModel.getMemberLevelName());
                balance.setPunchCount(memberBalanceModel.getPunchCount());
                balance.setAttentionCount(memberBalanceModel.getAttentionCount());
                balance.setShareCount(memberBalanceModel.getShareCount());
                balance.setLikeCount(memberBalanceModel.getLikeCount());
                balance.setFavoriteCount(memberBalanceModel.getFavoriteCount());
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no parsed model, only the error dialog is shown, and the header is not
                    // refreshed.
                    if (finalMemberBalanceModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_label), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }
                    if (!checkLiveStatus(balance.getLiveStatus(), RequestType.GetMemberBalance)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(balance.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, balance.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Rebinds the rows so the HEAD row shows the values just copied into balance.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };
}
