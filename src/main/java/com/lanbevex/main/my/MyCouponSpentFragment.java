/*
 * Pages member coupon records into a pull-to-refresh RecyclerView. A pull, or the auto-refresh
 * posted 100 ms after setup, clears the list, sets page to -1 and sends page "0" through
 * requestPage. Reaching the list end calls loadMore, which appends a null placeholder row and
 * requests the next page. memberCouponRecordCallback parses JSON on the network thread, then on
 * the UI thread removes the placeholder and appends the records as they are. isRequesting allows
 * one request at a time, and stopLoadingMore steps page back after an unusable reply so that page
 * is asked for again.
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
import com.lanbevex.adapter.MyCouponSpentFragmentAdapter;
import com.lanbevex.apiModel.MemberCouponRecordModel;
import com.lanbevex.object.MemberCouponRecordRep;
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

public class MyCouponSpentFragment extends BaseFragment {
    @BindView(R.id.my_coupon_spent_fragment_recyclerview)
    RecyclerView myCouponSpentFragmentRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.my_coupon_spent_fragment_ptr_frame)
    PtrClassicFrameLayout myCouponSpentFragmentPtrFrame;

    private MyCouponSpentFragmentAdapter adapter;
    /**
     * The adapter is built on this same list. Null entries are load-more placeholder rows, and
     * each loadMore call adds one.
     */
    private List<MemberCouponRecordRep> couponRecordReps = new ArrayList<>();
    private boolean isLoadingMore;//是否正onLoadMore
    private boolean isRequesting = false;//是否執行連線
    /**
     * Starts at -1 since requestPage increments before sending, so the first request asks for page
     * "0".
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
            // Cleared so a later refresh or retry can send again. The follow-up goes through the
            // base class handler with message 1 and stopLoadingMore on the UI thread.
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

            // If reading the body or parsing throws, model stays null and the UI step shows the
            // network-error alert.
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

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so every branch below leaves the next request free to go.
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
                        // canProceed is inherited from BaseFragment; a false result ends handling
                        // here with nothing else changed.
                        return;
                    }

                    //物件請求商業邏輯錯誤
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        // A non-empty server error message is shown and handled like a failure, so
                        // page steps back.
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
                        // The new size is the old placeholder index: 6 entries with null at index
                        // 5 shrink to 5, and item 5 is reported removed. Only the last entry is
                        // checked.
                        couponRecordReps.remove(couponRecordReps.size() - 1);
                        adapter.notifyItemRemoved(couponRecordReps.size());
                    }

                    //List<MemberCouponRecordRep>資料加入couponRecordReps
                    for (MemberCouponRecordRep memberCouponRecordRep : finalModel.getMemberCouponRecordReps()) {
                        // Records are appended as they arrive, after the rows already in the list.
                        couponRecordReps.add(memberCouponRecordRep);
                    }

                    //更新RecyclerView
                    adapter.notifyDataSetChanged();

                    //允許再次onLoadMore
                    isLoadingMore = false;

                    // isLoadingMore was cleared above even for an empty page, so another scroll to
                    // the end requests the next page; this call then closes the pull header.
                    myCouponSpentFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };

    /***失敗時結束onLoadMore*/
    private void stopLoadingMore() {
        // A reply with no usable page: the page steps back, the placeholder goes and isLoadingMore
        // is cleared, so the next scroll asks for the same page again.
        page--;
        // Example: the request for page 1 fails, page drops to 0, and the next requestPage sends
        // "1" again.
        if (couponRecordReps.size() - 1 >= 0 && couponRecordReps.get(couponRecordReps.size() - 1) == null) {
            couponRecordReps.remove(couponRecordReps.size() - 1);
            adapter.notifyItemRemoved(couponRecordReps.size());
        }
        isLoadingMore = false;
        // Closing the header here ends a failed pull as well as a failed load-more.
        myCouponSpentFragmentPtrFrame.refreshComplete();
    }

    /***要求第幾頁資料*/
    private void requestPage() {
        // A pending request drops the call and page does not move. Otherwise page goes, say, from
        // 1 to 2 and "2" is sent.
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
        // Has no isLoadingMore check, so refresh and load-more rely only on requestPage's
        // isRequesting guard.
        requestPage();
    }

    /***初始化RecyclerView*/
    private void initRecyclerView() {
        //Adapter
        adapter = new MyCouponSpentFragmentAdapter(activity, couponRecordReps);
        //RecyclerView item點擊事件
        adapter.setItemClickListener(itemClickListener);
        //設置排版方式
        myCouponSpentFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        //設置動畫
        myCouponSpentFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //設置適配器
        myCouponSpentFragmentRecyclerview.setAdapter(adapter);
        //RecyclerView itemViewCache個數
        myCouponSpentFragmentRecyclerview.setItemViewCacheSize(0);
        //設置onLoadMore事件
        myCouponSpentFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {//不是正onLoadMore
                    // Set before loadMore; later scroll triggers are ignored until a page is
                    // appended or stopLoadingMore runs.
                    isLoadingMore = true;
                    loadMore();
                }
            }
        });
    }

    /***初始化下拉刷新頁面*/
    private void initPtrFrame() {
        myCouponSpentFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        myCouponSpentFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is at the top.
                return RecyclerUtils.isScrolledToTop(myCouponSpentFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (isRequesting) {
                    myCouponSpentFragmentPtrFrame.refreshComplete();
                    return;
                }
                // isLoadingMore is not reset here; it clears when the next page is appended or
                // through stopLoadingMore.
                isRequesting = false;
                couponRecordReps.clear();
                adapter.notifyDataSetChanged();

                // requestPage turns -1 into 0, so the refresh fetches the first page into the
                // cleared list.
                page = -1;
                reload();
            }
        });
        myCouponSpentFragmentPtrFrame.setResistance(1.7f);//拉動距離/移動距離(拉的越遠，移動會越慢)
        myCouponSpentFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);//下拉超過header高度1.2倍，放開即會執行刷新
        // Close animation lengths in milliseconds.
        myCouponSpentFragmentPtrFrame.setDurationToClose(200);
        myCouponSpentFragmentPtrFrame.setDurationToCloseHeader(500);
        // Refresh starts when the pull is released, not while still pulling.
        myCouponSpentFragmentPtrFrame.setPullToRefresh(false);
        myCouponSpentFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        //RecyclerView初始自動刷新頁面
        myCouponSpentFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh runs onRefreshBegin 100 ms after posting, so the first page loads
                // the way a manual pull would load it.
                myCouponSpentFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /***轉圈圈*/
    public void loadMore() {
        //List<MemberCouponRecordRep>資料最後一筆加null
        couponRecordReps.add(null);
        //通知adapter有一個元件被插入
        adapter.notifyItemInserted(couponRecordReps.size() - 1);

        // Always appends a placeholder, even to an empty list. Only one is removed per successful,
        // failed or unusable response.
        reload();
    }

    /***重新要求同一頁資料*/
    @Override
    public void onRequestComplete(RequestType requestType) {
        // page steps back before requestPage raises it, so the same page goes out again.
        // isRequesting is cleared first so the guard passes.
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
        View rootView = inflater.inflate(R.layout.my_coupon_spent_fragment, container, false);
        // Fills the three @BindView fields by id, noDataLinearlayout included.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /***在onCreateView之後建立首次動作(初始Layout裡的元件狀態等)*/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter exists before the pull setup, whose auto-refresh calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        initPtrFrame();
    }
}
