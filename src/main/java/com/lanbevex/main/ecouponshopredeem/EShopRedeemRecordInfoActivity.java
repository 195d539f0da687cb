/*
 * Shows one redeemed e-coupon purchase and the paged list of its e-coupon records, and lets the
 * user refund it when the server allows. On create, one request fetches the refund details, and a
 * delayed auto-refresh of the pull-to-refresh frame loads the first list page. Scrolling to the
 * end appends a null placeholder row and asks for the next page, using the last row's transaction
 * ID and create date as the cursor. OkHttp answers are parsed off the UI thread and then applied
 * in runOnUiThread blocks. The isRequest flag is shared by all three requests, and pageGeneration
 * drops list pages asked for before a pull-to-refresh.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.image.DialogUtil;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemRecordInfoAdapter;
import com.lanbevex.apiModel.ctbc.TRATicketRefundViewModel;
import com.lanbevex.apiModel.eshopredeem.ECouponByTicketRefundModel;
import com.lanbevex.apiModel.eshopredeem.ECouponETraRecordListModel;
import com.lanbevex.dialog.RefundECouponDialogFragment;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.ECouponETraRecordListRep;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;
import com.lanbevex.object.eshopredeem.RefundECouponObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import api.order.ECouponTraRecordApi;
import api.order.GetECouponByTicketRefundApi;

import ticketapi.TRATicketRefundApi;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Each response is handled in the same order: null from a failed parse brings up the server_bad
 * alert, then checkLiveStatus, then a non-empty error message in an alert, and only then the
 * normal path.
 */
public class EShopRedeemRecordInfoActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.eshopredeem_record_info_page_image)
    ImageView eshopredeemRecordInfoPageImage;
    @BindView(R.id.eshopredeem_record_info_page_company)
    TextView eshopredeemRecordInfoPageCompany;
    @BindView(R.id.eshopredeem_record_info_page_title)
    TextView eshopredeemRecordInfoPageTitle;
    @BindView(R.id.eshopredeem_record_info_page_price)
    TextView eshopredeemRecordInfoPagePrice;
    @BindView(R.id.eshopredeem_record_info_page_contant)
    TextView eshopredeemRecordInfoPageContant;
    @BindView(R.id.eshopredeem_record_info_page_createdate)
    TextView eshopredeemRecordInfoPageCreatedate;
    @BindView(R.id.eshopredeem_record_info_page_snum)
    TextView eshopredeemRecordInfoPageSnum;
    @BindView(R.id.eshopredeem_record_info_page_refund)
    TextView eshopredeemRecordInfoPageRefund;
    @BindView(R.id.eshopredeem_record_info_page_ecouponcount)
    TextView eshopredeemRecordInfoPageEcouponcount;
    @BindView(R.id.eshopredeem_record_info_page_share_btn)
    TextView eshopredeemRecordInfoPageShareBtn;
    @BindView(R.id.eshopredeem_record_info_page_recyclerview)
    RecyclerView eshopredeemRecordInfoPageRecyclerview;
    @BindView(R.id.eshopredeem_record_info_page_ptr_frame)
    PtrClassicFrameLayout eshopredeemRecordInfoPagePtrFrame;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.eshopredeem_record_info_page_flag)
    ImageView eshopredeemRecordInfoPageFlag;
    @BindView(R.id.eshopredeem_record_info_page_ecoupontip)
    TextView eshopredeemRecordInfoPageEcoupontip;
    @BindView(R.id.eshopredeem_record_info_page_info)
    ImageView eshopredeemRecordInfoPageInfo;

    /**
     * Gate shared by the refund-info and record-list requests, both of which return early while it
     * is true. Every callback path clears it before or while handling its answer.
     */
    private boolean isRequest = false;
    /**
     * Record passed in by the previous screen or restored from saved state. Its transaction ID
     * keys the refund-info and record-list requests.
     */
    private EShopRedeemRecordListRep redeemRecord;
    /**
     * Set by refundInfoCallback. It is read by showRefundInfo, by the refund button's "1" check,
     * and by the info screen extra.
     */
    private ECouponByTicketRefundModel refundModel;
    /**
     * Built in initRecyclerView over recordList itself, so every change to recordList must be
     * followed by a notify call on it.
     */
    private EShopRedeemRecordInfoAdapter adapter;
    /**
     * Rows in display order. A trailing null entry is the load-more placeholder row added by
     * loadMoreRecords.
     */
    private List<ECouponETraRecordListRep> recordList = new ArrayList<>();
    private String lastTransactionId = "";//補載時最後一筆筆數
    private String lastCreateDate = "";//補載時最後一筆的建立日期
    /**
     * loadRecordList returns early while this is true; every callback path sets it back to false.
     */
    private boolean isLoadingList = false;
    //------------- API -------------//
    private Callback refundInfoCallback = new Callback() {
        // Posts message 1 to the inherited handler after clearing isRequest, so the refund details
        // can be requested again.
        @Override
        public void onFailure(Call call, IOException e) {
            isRequest = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequest = false;
                handler.sendEmptyMessage(1);
            } else {
                try {
                    // If parsing throws, refundModel keeps its previous value, so on the first
                    // load it stays null and the server_bad alert follows.
                    refundModel = new Gson().fromJson(response.body().string(), ECouponByTicketRefundModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Views are only touched on the UI thread, while OkHttp calls onResponse on a
                // worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRequest = false;
                        if (refundModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_bad), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When checkLiveStatus returns false, nothing more is shown for this
                        // answer.
                        if (!checkLiveStatus(refundModel.getLiveStatus(), RequestType.GetECouponByTicketRefund))
                            return;
                        if (!TextUtils.isEmpty(refundModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, refundModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Fills the header views only when the server sent no error message.
                            showRefundInfo();
                        }
                    }
                });
            }
        }
    };
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    //------------- API -------------//
    private Callback recordListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears both gates and takes out the placeholder row so scrolling can ask for the
            // page again.
            isLoadingList = false;
            isRequest = false;
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read on the network thread and compared again after the hop to the UI thread. This
            // catches a refresh that starts in between, which the generation check in
            // requestRecordList cannot see.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                isLoadingList = false;
                isRequest = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
            } else {
                ECouponETraRecordListModel data = null;
                try {
                    data = new Gson().fromJson(response.body().string(), ECouponETraRecordListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final ECouponETraRecordListModel result = data;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh since this answer was read has emptied the list for a
                        // new first page, so the answer is dropped.
                        if (generation != pageGeneration) {
                            return;
                        }
                        isLoadingList = false;
                        isRequest = false;
                        // Here, and on the error-message path, the placeholder row is taken out
                        // before the alert.
                        if (result == null) {
                            removeLoadingRow();
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_bad), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When this returns false, the flags are already cleared but the
                        // placeholder and the refresh header are left as they are.
                        if (!checkLiveStatus(result.getLiveStatus(), RequestType.GetECouponETraRecordList))
                            return;
                        if (!TextUtils.isEmpty(result.getErrorMsg())) {
                            removeLoadingRow();
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Takes out the trailing placeholder before appending. For example,
                            // with 20 records plus a null at index 20, the null is removed and
                            // notifyItemRemoved(20) is called, because the size is 20 again.
                            if (recordList.size() - 1 >= 0) {
                                if (recordList.get(recordList.size() - 1) == null) {
                                    //代表最後一格是下拉提示
                                    recordList.remove(recordList.size() - 1);
                                    adapter.notifyItemRemoved(recordList.size());
                                }
                            }

                            // A null list of rows appends nothing, but still refreshes the views
                            // below.
                            if (result.getECouponETraRecordListReps() != null) {
                                for (ECouponETraRecordListRep rep : result.getECouponETraRecordListReps()) {
                                    recordList.add(rep);
                                }
                            }
                            // The next page's cursor comes from the last row now in the list. An
                            // empty list keeps whatever cursor was set before.
                            if (recordList.size() > 0) {
                                lastTransactionId = recordList.get(recordList.size() - 1).getTRAETransactionID();
                                lastCreateDate = recordList.get(recordList.size() - 1).getCreateDate();
                            }

                            adapter.notifyDataSetChanged();
                            // Only a page with at least one row clears isLoadingList here; it was
                            // already cleared above.
                            if (result.getECouponETraRecordListReps() != null
                                    && result.getECouponETraRecordListReps().size() > 0) {
                                isLoadingList = false;
                            }

                            // An empty list after the first page swaps the RecyclerView for the
                            // no-data layout.
                            if (recordList.size() == 0) {
                                eshopredeemRecordInfoPageRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            } else {
                                eshopredeemRecordInfoPageRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            }

                            // Closes the pull-to-refresh header that the refresh or autoRefresh
                            // opened.
                            eshopredeemRecordInfoPagePtrFrame.refreshComplete();
                        }
                    }
                });
            }
        }
    };
    /**
     * Refund choice passed back through onDialogAction, kept until the confirm alert is accepted.
     * requestTicketRefund reads its transaction ID and count.
     */
    private RefundECouponObject refundECouponObject = null;
    //------------- API -------------//
    private Callback ticketRefundCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears isRequest on the failure paths, but does not call dismissProgress here.
            isRequest = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequest = false;
                handler.sendEmptyMessage(1);
            } else {
                TRATicketRefundViewModel data = null;
                try {
                    data = new Gson().fromJson(response.body().string(), TRATicketRefundViewModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final TRATicketRefundViewModel result = data;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRequest = false;
                        // Ends the progress shown by requestTicketRefund once a response body has
                        // been read.
                        dismissProgress();
                        if (result == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_bad), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        if (!checkLiveStatus(result.getLiveStatus(), RequestType.TRATicketRefund))
                            return;
                        // Even when the refund is refused, the list is cleared, its cursor reset,
                        // and it is reloaded from its first page.
                        if (!TextUtils.isEmpty(result.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            // Cleared before loadRecordList, because requestRecordList would
                            // otherwise return without sending.
                            isRequest = false;
                            recordList.clear();
                            adapter.notifyDataSetChanged();
                            lastTransactionId = "";
                            lastCreateDate = "";
                            loadRecordList();
                        } else {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.eshopredeem_refund_title), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            // Fetches the refund details again so the refundable state and the
                            // count reflect the refund. This call sets isRequest, so the flag is
                            // cleared on the next line before the list reload.
                            requestRefundInfo();
                            isRequest = false;
                            recordList.clear();
                            adapter.notifyDataSetChanged();
                            lastTransactionId = "";
                            lastCreateDate = "";
                            loadRecordList();
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onNetworkRestored() {
        // Reloads only when the list is empty. A list already on screen is kept as it is.
        if (recordList.size() == 0) {
            recordList.clear();
            adapter.notifyDataSetChanged();
            lastTransactionId = "";
            lastCreateDate = "";
            loadRecordList();
        }

    }

    @Override
    public void navigateTo(RequestType type) {
        // Sends the request again for the RequestType given. Any other type does nothing.
        switch (type) {
            case GetECouponByTicketRefund:
                requestRefundInfo();
                break;
            case GetECouponETraRecordList:
                // Cleared first so a list retry is not blocked.
                isLoadingList = false;
                requestRecordList();
                break;
            case TRATicketRefund:
                requestTicketRefund();
                break;
        }
    }

    private void requestRefundInfo() {
        // Only one refund-info or list request runs at a time. A call made while another is in
        // flight is dropped, not queued.
        if (isRequest)
            return;
        isRequest = true;
        // Needs redeemRecord to be set; onCreate calls this right after reading it.
        GetECouponByTicketRefundApi.getECouponByTicketRefund(getActivityContext(), refundInfoCallback, redeemRecord.getTRAETransactionID());
    }

    private void requestRecordList() {
        if (isRequest)
            return;
        isRequest = true;

        // Captured when the request is sent. If a pull-to-refresh bumps pageGeneration before the
        // answer comes, the wrapper skips recordListCallback so old rows never reach the emptied
        // list.
        final int generation = pageGeneration;
        ECouponTraRecordApi.getECouponTraRecordList(getActivityContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    recordListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    recordListCallback.onResponse(call, response);
                } else {
                    // The unused response is closed so its body and connection are released.
                    response.close();
                }
            }
        }, redeemRecord.getTRAETransactionID(), lastTransactionId, lastCreateDate);
    }

    private void requestTicketRefund() {
        // Does not check isRequest. It shows progress, which ticketRefundCallback dismisses once a
        // response body has been read.
        showProgress();
        TRATicketRefundApi.traTicketRefund(getActivityContext(), ticketRefundCallback, refundECouponObject.getTRAETransactionID(), refundECouponObject.getCount());
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // A RefundECouponObject is only stored. The refund is sent after the confirm alert of type
        // TRATicketRefund comes back here as a CommonAlertDialogObject.
        if (object instanceof RefundECouponObject) {
            refundECouponObject = (RefundECouponObject) object;
            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.TRATicketRefund, getString(R.string.eshop_refund_confirm_msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonobject = (CommonAlertDialogObject) object;
            // Only the TRATicketRefund action is handled; other alert actions fall through.
            switch (commonobject.commonActionTypeEnum) {
                case TRATicketRefund:
                    requestTicketRefund();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eshopredeem_record_info_page);
        //---- 初始化 View ----//
        ButterKnife.bind(this);
        //---- 拿上一頁的資料 ----//
        if (savedInstanceState == null) {
            // With no saved state, the record comes from the Intent extra. If the extra is
            // missing, redeemRecord stays null.
            if (getIntent().getParcelableExtra("EShopRedeemRecordListRep") != null) {
                redeemRecord = getIntent().getParcelableExtra("EShopRedeemRecordListRep");
            }

        } else {
            // Read under the same key that onSaveInstanceState writes.
            redeemRecord = savedInstanceState.getParcelable("EShopRedeemRecordListRep");
        }
        commonTitleTextview.setText(getString(R.string.eshopredeem_record_title));
        // The refund-details request starts before the list views are set up. Its answer is
        // applied later on the UI thread.
        requestRefundInfo();
        initRecyclerView();
        initPtrFrame();

    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the record across recreation so onCreate can read it back from the Bundle.
        outState.putParcelable("EShopRedeemRecordListRep", redeemRecord);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.eshopredeem_record_info_page_refund, R.id.eshopredeem_record_info_page_info, R.id.eshopredeem_record_info_page_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eshopredeem_record_info_page_refund:
                // Opens the refund dialog only when the details are loaded, isCanRefund is "1",
                // and no fragment with this tag exists, so repeated taps add one dialog at most.
                if (refundModel != null && "1".equals(refundModel.getIsCanRefund())
                        && ((FragmentActivity) getActivityContext()).getSupportFragmentManager().findFragmentByTag("RefundECouponDialogFragment") == null) {
                    RefundECouponDialogFragment refund = new RefundECouponDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ECouponByTicketRefundModel", refundModel);
                    bundle.putParcelable("EShopRedeemRecordListRep", redeemRecord);
                    refund.setArguments(bundle);
                    // commitAllowingStateLoss lets the dialog be added even if the activity state
                    // has already been saved.
                    if (((FragmentActivity) getActivityContext()).getSupportFragmentManager() != null) {
                        ((FragmentActivity) getActivityContext()).getSupportFragmentManager().beginTransaction().add(refund, "RefundECouponDialogFragment").commitAllowingStateLoss();
                    }
                }
                break;
            case R.id.eshopredeem_record_info_page_info:
                // Hands refundModel to CommonInfoActivity as it is, even when it is still null.
                Intent intent = new Intent(getActivityContext(), CommonInfoActivity.class);
                intent.putExtra("ECouponByTicketRefundModel", refundModel);
                startActivity(intent);
                break;
        }
    }

    //自訂 function
    private void loadRecordList() {

        // Returns without sending while isLoadingList is true.
        if (isLoadingList) {
            return;
        }
        // Notifies the adapter and closes any open refresh header before the request. The callback
        // notifies and closes it again when the page arrives.
        adapter.notifyDataSetChanged();
        isLoadingList = false;
        eshopredeemRecordInfoPagePtrFrame.refreshComplete();

        requestRecordList();
    }

    private void initRecyclerView() {
        // The adapter is given recordList itself, not a copy, which is why the list callbacks only
        // notify it after changing recordList.
        adapter = new EShopRedeemRecordInfoAdapter(getActivityContext(), recordList);
        eshopredeemRecordInfoPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        eshopredeemRecordInfoPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemRecordInfoPageRecyclerview.setAdapter(adapter);
        // No extra off-screen item views are cached beyond the RecyclerView's defaults.
        eshopredeemRecordInfoPageRecyclerview.setItemViewCacheSize(0);
        eshopredeemRecordInfoPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Skips load-more while any request is in flight. Setting isRequest afterwards
                // repeats what requestRecordList has already done.
                if (!isRequest) {
                    loadMoreRecords();
                    isRequest = true;
                }
            }
        });
    }

    private void initPtrFrame() {
        eshopredeemRecordInfoPagePtrFrame.setLastUpdateTimeRelateObject(this);
        eshopredeemRecordInfoPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(eshopredeemRecordInfoPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation first makes every page answer still on the way be
                // dropped, in both generation checks.
                pageGeneration++;
                // Cleared so the first-page request is not blocked by a request that is still in
                // flight.
                isRequest = false;
                recordList.clear();
                adapter.notifyDataSetChanged();
                lastTransactionId = "";
                lastCreateDate = "";
                loadRecordList();
            }
        });
        // With setPullToRefresh(false), a refresh starts on release after pulling 1.2 times the
        // header height, and the header stays open while refreshing.
        eshopredeemRecordInfoPagePtrFrame.setResistance(1.7f);
        eshopredeemRecordInfoPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // The 200 and 500 durations are the close animation times for the frame and the header, in
        // milliseconds.
        eshopredeemRecordInfoPagePtrFrame.setDurationToClose(200);
        eshopredeemRecordInfoPagePtrFrame.setDurationToCloseHeader(500);
        eshopredeemRecordInfoPagePtrFrame.setPullToRefresh(false);
        eshopredeemRecordInfoPagePtrFrame.setKeepHeaderWhenRefresh(true);

        // The first list page is loaded through this delayed autoRefresh, which runs
        // onRefreshBegin above. onCreate does not request the list directly.
        eshopredeemRecordInfoPagePtrFrame.postDelayed(new Runnable() {

            @Override
            public void run() {
                eshopredeemRecordInfoPagePtrFrame.autoRefresh();
            }
        }, 100);
    }


    private void showRefundInfo() {
        if (refundModel != null) {
            // The image is only loaded when a path is present, so an empty path leaves the image
            // view as the layout set it.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(refundModel.getLargePicturePath()))) {
                ImageLoader.loadImageCropped(getActivityContext(), refundModel.getLargePicturePath(), eshopredeemRecordInfoPageImage, R.drawable.image_placeholder_loading);
            }
            eshopredeemRecordInfoPageCompany.setText(StringUtils.nullToEmpty(refundModel.getCompanyName()));
            eshopredeemRecordInfoPageTitle.setText(StringUtils.nullToEmpty(refundModel.getCustomizeECouponName()));
            // Each field goes through nullToEmpty, so a missing price shows just the "$" prefix.
            eshopredeemRecordInfoPagePrice.setText("$" + StringUtils.nullToEmpty(refundModel.getTotalSalePrice()));
            eshopredeemRecordInfoPageContant.setText(StringUtils.nullToEmpty(refundModel.getCustomizeECouponContent()));
            eshopredeemRecordInfoPageCreatedate.setText(StringUtils.nullToEmpty(refundModel.getCreateDate()));
            eshopredeemRecordInfoPageSnum.setText(StringUtils.nullToEmpty(refundModel.getSnum()));

            // Only the string "1" marks the coupon as refundable. Any other value, or null, gets
            // the cannot-refund text and the disabled background.
            eshopredeemRecordInfoPageRefund.setText(getString("1".equals(StringUtils.nullToEmpty(refundModel.getIsCanRefund())) ? R.string.eshopredeem_refund_can : R.string.eshopredeem_refund_cant));
            eshopredeemRecordInfoPageRefund.setBackgroundResource("1".equals(StringUtils.nullToEmpty(refundModel.getIsCanRefund())) ? R.drawable.eshop_refund_btn_enabled : R.drawable.eshop_refund_btn_disabled);

            // The count is put into the eshop_refund_ecoupon_count format string.
            eshopredeemRecordInfoPageEcouponcount.setText(String.format(getString(R.string.eshop_refund_ecoupon_count), StringUtils.nullToEmpty(refundModel.getECouponCount())));

            eshopredeemRecordInfoPageEcoupontip.setText(StringUtils.nullToEmpty(refundModel.getECouponTip()));
            // The tip view is hidden when the tip is empty or null.
            eshopredeemRecordInfoPageEcoupontip.setVisibility(TextUtils.isEmpty(StringUtils.nullToEmpty(refundModel.getECouponTip())) ? View.GONE : View.VISIBLE);
        }
    }

    public void loadMoreRecords() {

        // Adds a placeholder only when the list is not empty and does not already end in one. For
        // example, 20 records get a null at index 20, which is then scrolled into view.
        if (recordList.size() - 1 >= 0) {
            if (recordList.get(recordList.size() - 1) != null) {
                //代表沒有下拉提示
                recordList.add(null);
                adapter.notifyItemInserted(recordList.size() - 1);
                eshopredeemRecordInfoPageRecyclerview.scrollToPosition(recordList.size() - 1);
            }
        }

        // The request is made even when no placeholder was added, for example on an empty list.
        loadRecordList();

    }

    /**
     * After a failed page, takes the load-more placeholder out on the UI thread, so no loading row
     * is left at the end of the list.
     */
    private void removeLoadingRow() {
        // Callers include the OkHttp worker thread, so the change is posted to the UI thread. From
        // the UI thread, runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a trailing null is removed, so a list already without the placeholder is
                // left as it is.
                if (recordList.size() - 1 >= 0 && recordList.get(recordList.size() - 1) == null) {
                    recordList.remove(recordList.size() - 1);
                    // After the removal, the size equals the placeholder's old index. For example,
                    // 21 entries become 20, and item 20 is reported as removed.
                    adapter.notifyItemRemoved(recordList.size());
                }
            }
        });
    }
}
