/*
 * Shows member coupon records in a pull-to-refresh RecyclerView, one page per request. A pull, or
 * the auto-refresh posted 100 ms after view setup, clears the list, sets page to -1 and calls
 * reload. There requestPage raises page and sends it with memberCouponRecordCallback. Reaching the
 * list end calls loadMore, which appends a null placeholder row and requests the next page. The
 * callback parses JSON on the network thread, then on the UI thread drops the placeholder, wraps
 * each record as a BODY row and swaps between list and empty view. isRequesting allows one request
 * at a time, and stopLoadingMore steps page back after an unusable reply.
 */
package com.lanbevex.main.my;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyCouponGetFragmentAdapter;
import com.lanbevex.apiModel.MemberCouponRecordModel;
import com.lanbevex.object.MemberCouponRecordRep;
import com.lanbevex.object.MyAdapterObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.MemberCouponRecordApi;

import app.image.DialogUtil;

import app.model.DialogType;
import app.model.RequestType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseFragment;

public class MyCouponGetFragment extends BaseFragment {
    @BindView(R.id.my_coupon_get_fragment_recyclerview)
    RecyclerView myCouponGetFragmentRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.my_coupon_get_fragment_ptr_frame)
    PtrClassicFrameLayout myCouponGetFragmentPtrFrame;

    private MyCouponGetFragmentAdapter adapter;
    /**
     * The adapter is built on this same list, so changes here show up through it. A null entry is
     * the load-more placeholder row, and loadMore keeps at most one of them, always at the end.
     */
    private List<MyAdapterObject> couponRecordReps = new ArrayList<>();
    private boolean isLoadingMore;//是否正onLoadMore
    /**
     * Written from the network thread in the failure paths and from the UI thread otherwise.
     */
    private boolean isRequesting = false;//是否執行連線
    /**
     * Starts at -1 because requestPage increments before sending, so -1 becomes 0 and the first
     * request asks for page "0".
     */
    private int page = -1;//要求第幾頁資料

    /***RecyclerView item點擊事件*/
    private ItemClickListener itemClickListener = new ItemClickListener() {
        /**
         * RecyclerView item一般點擊事件
         */
        @Override
        public void onItemClick(View view) {

        }

        /**
         * RecyclerView item Long點擊事件
         */
        @Override
        public void onItemLongClick(View view) {

        }
    };

    /***會員優惠券紀錄*/
    private okhttp3.Callback memberCouponRecordCallback = new okhttp3.Callback() {
        /**
         * 失敗-連線異常或逾時...
         */
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared here so a later refresh or retry can send again. The follow-up is left to
            // the base class handler through message 1 and to stopLoadingMore on the UI thread, and
            // no views are touched on this network thread.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        /**
         * 收到回應
         */
        @Override
        public void onResponse(Call call, Response response) {
            //失敗
            if (!response.isSuccessful()) {
                // A non-2xx status takes the same path as a connection failure.
                isRequesting = false;
                handler.sendEmptyMessage(1);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            // If reading the body or parsing throws, model stays null and the UI step below shows
            // the network-error alert.
            String json;
            MemberCouponRecordModel model;
            try {
                //response結果轉字串
                json = response.body().string();
                //字串轉物件
                model = new Gson().fromJson(json, MemberCouponRecordModel.class);
            } catch (IOException | JsonParseException e) {
                model = null;
                e.printStackTrace();
            }

            //Fragment未附掛於Activity下
            if (getActivity() == null) {
                return;
            }

            //供UI執行緒使用的回應物件
            final MemberCouponRecordModel finalModel = model;

            // The list, adapter and views are changed only on the UI thread. finalModel exists
            // because the lambda-free inner class needs a final reference.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so every branch below, including the early returns, leaves the
                    // next request free to go.
                    isRequesting = false;

                    //物件未建立
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(DialogType.Alert,
                                        activity.getString(R.string.Alert_transaction_network_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    //物件狀態錯誤
                    if (!canProceed(finalModel.getLiveStatus(), RequestType.GetMemberCouponRecord)) {
                        // canProceed is inherited from BaseFragment and, from the live status and
                        // request type, decides whether the reply is used at all.
                        return;
                    }

                    //物件請求商業邏輯錯誤
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        // A non-empty server error message is shown as it is and handled like a
                        // failure, so page steps back.
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(DialogType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    //onLoadMore下多加null的要移除
                    if (couponRecordReps.size() - 1 >= 0 && couponRecordReps.get(couponRecordReps.size() - 1) == null) {
                        // After removal the new size equals the old placeholder index, which is
                        // what notifyItemRemoved needs: 11 entries with null at index 10 shrink to
                        // 10, and item 10 is reported removed.
                        couponRecordReps.remove(couponRecordReps.size() - 1);
                        adapter.notifyItemRemoved(couponRecordReps.size());
                    }

                    //List<MemberCouponRecordRep>資料加入couponRecordReps
                    for (MemberCouponRecordRep memberCouponRecordRep : finalModel.getMemberCouponRecordReps()) {
                        // Each record becomes a BODY row keyed by its transaction ID, appended
                        // after the rows already shown.
                        couponRecordReps.add(new MyAdapterObject(MyAdapterObject.Type.BODY, memberCouponRecordRep.getTRATransactionID(), memberCouponRecordRep));
                    }

                    //更新RecyclerView
                    adapter.notifyDataSetChanged();

                    //有新資料時才允許再次onLoadMore
                    if (finalModel.getMemberCouponRecordReps().size() > 0) {
                        // An empty page leaves isLoadingMore true, so further scrolling to the end
                        // requests nothing until a pull refresh clears the flag.
                        isLoadingMore = false;
                    }

                    // With no rows at all the empty view replaces the list; otherwise the list
                    // shows.
                    if (couponRecordReps.size() == 0) {
                        myCouponGetFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        myCouponGetFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    // Closes the pull header once the new page is in the list.
                    myCouponGetFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };

    /***失敗時結束onLoadMore*/
    private void stopLoadingMore() {
        // A reply with no usable page: the page steps back, the placeholder goes and isLoadingMore
        // is cleared, so the next scroll asks for the same page again.
        page--;
        // Example: the request for page 3 fails, page drops to 2, and the next requestPage raises
        // it back and sends "3" again.
        if (couponRecordReps.size() - 1 >= 0 && couponRecordReps.get(couponRecordReps.size() - 1) == null) {
            couponRecordReps.remove(couponRecordReps.size() - 1);
            adapter.notifyItemRemoved(couponRecordReps.size());
        }
        isLoadingMore = false;
    }

    /***要求第幾頁資料*/
    private void requestPage() {
        // While a request is pending the call is dropped and page does not move. Otherwise page
        // goes, say, from 0 to 1 and "1" is sent as the page string.
        if (isRequesting) {//執行連線時return
            return;
        }
        //是否執行連線
        isRequesting = true;
        //要求第幾頁資料 + 1
        page++;
        //會員優惠券紀錄
        MemberCouponRecordApi.sendMemberCouponRecord(activity, memberCouponRecordCallback, page + "");
    }

    /***開始執行onRefresh*/
    private void reload() {
        // Callers reach this with isLoadingMore false, because onLoadMore sets the flag only after
        // loadMore returns and onRefreshBegin clears it first. A true flag skips both the header
        // close and the request.
        if (isLoadingMore) {//正onLoadMore
            return;
        }
        //更新RecyclerView
        adapter.notifyDataSetChanged();
        // The pull header is closed before the request goes out, and the success path calls
        // refreshComplete again.
        myCouponGetFragmentPtrFrame.refreshComplete();
        //要求第幾頁資料
        requestPage();
    }

    /***初始化RecyclerView*/
    private void initRecyclerView() {
        //Adapter
        adapter = new MyCouponGetFragmentAdapter(activity, couponRecordReps);
        //RecyclerView item點擊事件
        adapter.setItemClickListener(itemClickListener);
        //設置排版方式
        myCouponGetFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        //設置動畫
        myCouponGetFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //設置適配器
        myCouponGetFragmentRecyclerview.setAdapter(adapter);
        //RecyclerView itemViewCache個數
        myCouponGetFragmentRecyclerview.setItemViewCacheSize(0);
        //設置onLoadMore事件
        myCouponGetFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {//不是正onLoadMore
                    loadMore();
                    // Set after loadMore so reload's isLoadingMore check lets that call through;
                    // later scroll triggers are ignored until the flag clears.
                    isLoadingMore = true;
                }
            }
        });
    }

    /***初始化下拉刷新頁面*/
    private void initPtrFrame() {
        myCouponGetFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        myCouponGetFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to the top.
                return RecyclerUtils.isScrolledToTop(myCouponGetFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (isRequesting) {
                    myCouponGetFragmentPtrFrame.refreshComplete();
                    return;
                }
                // Flags and list are reset before reload, so page -1 becomes 0 and the first page
                // is fetched into an empty list.
                isLoadingMore = false;
                isRequesting = false;
                couponRecordReps.clear();
                adapter.notifyDataSetChanged();
                page = -1;
                reload();
            }
        });
        myCouponGetFragmentPtrFrame.setResistance(1.7f);//拉動距離/移動距離(拉的越遠，移動會越慢)
        myCouponGetFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);//下拉超過header高度1.2倍，放開即會執行刷新
        // Close animation lengths in milliseconds.
        myCouponGetFragmentPtrFrame.setDurationToClose(200);
        myCouponGetFragmentPtrFrame.setDurationToCloseHeader(500);
        // Refresh starts when the pull is released, not while still pulling.
        myCouponGetFragmentPtrFrame.setPullToRefresh(false);
        // The header stays shown during the refresh until refreshComplete is called.
        myCouponGetFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        //RecyclerView初始自動刷新頁面
        myCouponGetFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh goes through onRefreshBegin, so the first page loads the same way as
                // a manual pull.
                myCouponGetFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /***轉圈圈*/
    public void loadMore() {
        // A placeholder is added only when the list has rows and the last one is not already a
        // placeholder, so an empty list gets none and repeated calls add no second one; reload
        // runs either way.
        if (couponRecordReps.size() - 1 >= 0 && couponRecordReps.get(couponRecordReps.size() - 1) != null) {
            //List<MyAdapterObject>資料最後一筆加null
            couponRecordReps.add(null);
            //通知adapter有一個元件被插入
            adapter.notifyItemInserted(couponRecordReps.size() - 1);
            //RecyclerView捲動到最新加入的位置
            myCouponGetFragmentRecyclerview.scrollToPosition(couponRecordReps.size() - 1);
        }

        reload();
    }

    /***重新要求同一頁資料*/
    @Override
    public void onRequestComplete(RequestType requestType) {
        // page is stepped back before requestPage raises it, so the same page is sent again: page
        // 2 goes to 1, then back to 2, and "2" is sent. isRequesting is cleared first so the guard
        // in requestPage passes.
        switch (requestType) {
            //會員優惠券紀錄
            case GetMemberCouponRecord:
                isRequesting = false;
                page--;
                requestPage();
                break;
        }
    }

    /**
     * 在onCreate之後建立首次動作(初始放置最外層Layout等)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, and the container adds the returned view.
        View rootView = inflater.inflate(R.layout.my_coupon_get_fragment, container, false);
        // Fills the three @BindView fields by id; they stay null until this runs.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /***在onCreateView之後建立首次動作(初始Layout裡的元件狀態等)*/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built before the pull-to-refresh setup, whose auto-refresh calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        initPtrFrame();
    }
}
