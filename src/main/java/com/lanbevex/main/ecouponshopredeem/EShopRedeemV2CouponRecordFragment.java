/*
 * Shows the user's redeemed coupon records as a paged list with pull-to-refresh and
 * scroll-to-load-more, and can ask for a ticket resend. A refresh bumps pageGeneration, empties
 * records and the paging cursor, and goes through reloadRecords to requestRecordPage; scrolling
 * near the end calls loadMore, which first appends a null placeholder row. Each page answer is
 * parsed off the main thread. Then, on the UI thread, the placeholder is dropped, the new rows are
 * appended and the cursor moves to the last record's transaction ID and create date. The loading,
 * requesting and pageGeneration fields together keep one page request in flight and keep stale
 * answers out of a refreshed list.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.base.BaseFragment;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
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

import api.order.EShopRedeemRecordListApi;
import api.ticket.TicketResendApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemRecordAdapter;
import com.lanbevex.apiModel.ctbc.TRATicketResendViewModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemRecordListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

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
 * Relies on BaseFragment for activity, handler, canProceed, showDialog and dismissDialog; activity
 * is checked for null before network callbacks post work to the UI thread.
 */
public class EShopRedeemV2CouponRecordFragment extends BaseFragment {

    /**
     * Pull-to-refresh container around the list; its handler starts every first-page load.
     */
    @BindView(R.id.eshopredeemv2_couponrecord_fragment_ptr_frame)
    PtrClassicFrameLayout eshopredeemv2CouponrecordFragmentPtrFrame;

    @BindView(R.id.eshopredeemv2_couponrecord_fragment_recyclerview)
    SwipeRecyclerView eshopredeemv2CouponrecordFragmentRecyclerview;

    /**
     * Together with noDataLinearlayout, replaces the list when a successful page answer leaves
     * records empty.
     */
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * Built over records; every change made to records here is followed by a notify call on this
     * adapter.
     */
    private EShopRedeemRecordAdapter adapter;

    /**
     * Rows in display order. A trailing null is the load-more placeholder row, and there is at
     * most one, because loadMore appends only when the last entry is non-null.
     */
    private List<EShopRedeemRecordListRep> records = new ArrayList<>();
    /**
     * Paging cursor sent with each page request: the transaction ID and create date of the last
     * record loaded, both empty for the first page.
     */
    private String lastTransactionId = "";
    private String lastCreateDate = "";

    /**
     * Set from each successful page answer, with null turned into empty; it is opened in the web
     * view on the search dialog action, so it is empty before the first page arrives.
     */
    private String searchUrl = "";

    /**
     * 沒有更多資料載入
     * */
    private boolean loading;

    /**
     * 使用者點擊後的向下捲動，防止程式一直丟 request
     * */
    private boolean requesting = false;

    /**
     * Adapter position of the row whose right swipe menu was last tapped, -1 until then;
     * resendTicket checks it against the list size.
     */
    private int selectedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eshopredeemv2_couponrecord, container, false);
        // Fills the @BindView fields from the inflated view, so they can be used from
        // onViewCreated on.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataLayoutText.setText(R.string.eshopredeem_record_list_list_no_record);
        // initRecyclerView must run before initRefresh, because the refresh handler calls adapter,
        // which initRecyclerView creates.
        initRecyclerView();
        initRefresh();
    }

    /**
     * Sends the request for the page after the current cursor, and does nothing while loading is
     * true. Its callers keep loading false at the call: onRefreshBegin clears it, and the
     * load-more listener sets it only after loadMore returns. The refresh header is ended at once,
     * before the answer arrives.
     */
    private void reloadRecords(){
        //防止重複操作
        if(loading){
            return;
        }

        adapter.notifyDataSetChanged();
        loading = false;
        eshopredeemv2CouponrecordFragmentPtrFrame.refreshComplete();

        requestRecordPage();
    }

    private void initRecyclerView(){
        adapter = new EShopRedeemRecordAdapter(activity, records);
        adapter.setOnItemClickListener(itemClickListener);
        eshopredeemv2CouponrecordFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        eshopredeemv2CouponrecordFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemv2CouponrecordFragmentRecyclerview.setAdapter(adapter);
        eshopredeemv2CouponrecordFragmentRecyclerview.setItemViewCacheSize(0);
        // Each load-more signal runs loadMore once and then sets loading, so later signals are
        // ignored until a page with rows, or a failure, clears it. A page with zero rows leaves
        // loading true, which ends load-more until the next pull-to-refresh.
        eshopredeemv2CouponrecordFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if(!loading){
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    /**
     * 下拉更新
     * */
    private void initRefresh(){
        eshopredeemv2CouponrecordFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        eshopredeemv2CouponrecordFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is at its top, so pulling down in
                // mid-list scrolls the list instead.
                return RecyclerUtils.isScrolledToTop(eshopredeemv2CouponrecordFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first, so any page answer still in flight is dropped,
                // either by requestRecordPage's wrapper or by the UI-thread check in
                // recordCallback.
                pageGeneration++;
                loading = false;
                // Cleared so the new first-page request is not blocked by the in-flight one whose
                // answer will now be dropped.
                requesting = false;

                //重置紀錄清單
                records.clear();
                adapter.notifyDataSetChanged();

                // An empty cursor asks for the first page.
                lastTransactionId = "";
                lastCreateDate = "";

                reloadRecords();
            }
        });
        eshopredeemv2CouponrecordFragmentPtrFrame.setResistance(1.7f);
        eshopredeemv2CouponrecordFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        eshopredeemv2CouponrecordFragmentPtrFrame.setDurationToClose(200);
        // 1000/2 is 500 ms.
        eshopredeemv2CouponrecordFragmentPtrFrame.setDurationToCloseHeader(1000/2);
        eshopredeemv2CouponrecordFragmentPtrFrame.setPullToRefresh(false);
        eshopredeemv2CouponrecordFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The first load comes from an automatic refresh posted 100 ms later, so it runs the same
        // reset path as a user pull.
        eshopredeemv2CouponrecordFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                eshopredeemv2CouponrecordFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * listener - item 點擊
     * */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The cast needs the clicked view's tag to be an Integer position. Only a record whose
            // isCanClick is exactly "1" opens the detail screen, and the record itself is passed
            // as the extra.
            int position = (int) view.getTag();
            if(position >= 0 && "1".equals(records.get(position).getIsCanClick())){
                Intent intent = new Intent(activity, EShopRedeemRecordInfoActivity.class);
                intent.putExtra("EShopRedeemRecordListRep", records.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * swipe 設定
     * */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu,int position) {

            // Each row gets one right-side item, as wide as a dimension resource and as tall as
            // the row; no left-side items are added.
            int width = getResources().getDimensionPixelSize(R.dimen.base_ui_height_shortcut_55);

            SwipeMenuItem reset = new SwipeMenuItem(activity);
            reset.setBackgroundColor(ColorResolver.getColorById(activity, R.color.Y002_btn_red));
            reset.setText(activity.getString(R.string.eshopredeem_couponinfo_recode_false));
            reset.setTextColor(ColorResolver.getColorById(activity, R.color.Y001_white));
            reset.setTextSize(getResources().getDimensionPixelSize(R.dimen.base_ui_margin_22));
            reset.setWidth(width);
            reset.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(reset); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * swipe item listener
     * */
    private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            swipeMenuBridge.closeMenu();

            int direction = swipeMenuBridge.getDirection(); // 左侧还是右侧菜单。
            position = swipeMenuBridge.getPosition(); // 菜单所在的adapter position。

            // Only right-side taps act. A record whose isCanResend is "1" opens the resend screen
            // with its transaction ID, and any other value shows an alert. selectedPosition is
            // kept for resendTicket.
            if(direction == SwipeRecyclerView.RIGHT_DIRECTION){
                selectedPosition = position;
                if("1".equals(records.get(selectedPosition).getIsCanResend())){
                    Intent intent = new Intent(activity, ECouponReSendActivity.class);
                    intent.putExtra("TRA_ETransaction_ID", records.get(selectedPosition).getTRAETransactionID());
                    startActivity(intent);
                } else {
                    DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                            DialogType.Alert,
                            activity.getString(R.string.eshopredeem_record_list_error_can_not_resend),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                    ));
                }
            }
        }
    };

    /**
     * 載入更多
     * */
    public void loadMore(){
        // The placeholder is added only when the list is non-empty and its last entry is not
        // already null: with 10 records it becomes index 10 and is scrolled to, and a repeat call
        // adds nothing. An empty list gets no placeholder, but the request still goes out.
        if(records.size()-1 >= 0 && records.get(records.size()-1) != null){
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
            eshopredeemv2CouponrecordFragmentRecyclerview.scrollToPosition(records.size() - 1);
        }

        reloadRecords();
    }

    /**
     * After a failed page, clears loading and removes the placeholder row on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore(){
        // With no activity there is no UI thread to post to, so only the flag is cleared.
        if(activity == null){
            loading = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if(records.size()-1 >= 0 && records.get(records.size()-1) == null){
                    records.remove(records.size()-1);
                    // After the removal the size equals the removed index: 6 entries with null at
                    // index 5 become 5, and index 5 is notified.
                    adapter.notifyItemRemoved(records.size());
                }
            }
        });
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if(object instanceof CommonAlertDialogObject){
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.commonActionTypeEnum){
                // Opens the web view with type "s" and the searchUrl from the last successful page
                // answer.
                case EShopRecordSearch:
                    Intent intent = new Intent(activity, CTBCWebViewActivity.class);
                    intent.putExtra("url", searchUrl);
                    intent.putExtra("type", "s");
                    startActivity(intent);
                    break;
                case ECouponResent:
                    // Uses the selectedPosition set by the swipe menu.
                    resendTicket();
                    break;
            }
        }
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        switch(requestType){
            // When the base class reports the record list request type, requesting is cleared and
            // the page is asked for again with the current cursor.
            case EShopRedeemRecordList:
                requesting = false;
                requestRecordPage();
                break;
        }
    }

    /**
     * api - 紀錄清單
     * */
    private void requestRecordPage(){
        // Keeps at most one page request in flight: requesting stays true until recordCallback, a
        // refresh or onRequestComplete clears it.
        if(requesting){
            return;
        }
        requesting = true;
        // Captured at send time. If a refresh bumps pageGeneration before the answer arrives, a
        // failure is ignored, and a response is closed unread, which releases its connection.
        final int generation = pageGeneration;
        EShopRedeemRecordListApi.getEShopRedeemRecordList(activity, new okhttp3.Callback() {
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
        }, lastTransactionId, lastCreateDate);
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * 開始 Request api - 清單 request 返回
     * */
    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            // Message 1 is sent through the base class handler; the placeholder row is removed
            // and loading cleared, so scrolling can ask for the page again.
            stopLoadingMore();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read here, so the check on the UI thread also catches a refresh made while the body
            // is read and parsed.
            final int generation = pageGeneration;
            // A non-2xx status is handled like a network failure.
            if(!response.isSuccessful()) {
                requesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }

            String inputString;
            EShopRedeemRecordListModel eShopRedeemRecordListModel = null;
            try {
                // The body is read off the main thread; read and Gson parse errors leave the
                // model null.
                inputString = response.body().string();
                eShopRedeemRecordListModel = new Gson().fromJson(inputString, EShopRedeemRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Nothing is posted to the UI when there is no activity.
            if(activity == null){
                return;
            }

            EShopRedeemRecordListModel finalEShopRedeemRecordListModel = eShopRedeemRecordListModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if(generation != pageGeneration){
                        return;
                    }
                    requesting = false;
                    // Null means the read or the parse failed, or the body was empty, for which
                    // Gson returns null.
                    if(finalEShopRedeemRecordListModel == null){
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                activity.getString(R.string.reconnect),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // canProceed judges the live status; when it returns false, the page is not
                    // applied and the placeholder and loading are left unchanged.
                    if(!canProceed(finalEShopRedeemRecordListModel.getLiveStatus(), RequestType.EShopRedeemRecordList)){
                        return;
                    }

                    // The server's error text is shown as-is and the page is not applied.
                    if(!TextUtils.isEmpty(finalEShopRedeemRecordListModel.getErrorMsg())){
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalEShopRedeemRecordListModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    searchUrl = StringUtils.nullToEmpty(finalEShopRedeemRecordListModel.getSearchUrl());

                    // The placeholder is removed before appending, so the new rows follow the last
                    // real record.
                    if(records.size()-1 >= 0 && records.get(records.size()-1) == null){
                        records.remove(records.size()-1);
                        adapter.notifyItemRemoved(records.size());
                    }

                    for(EShopRedeemRecordListRep eShopRedeemRecordListRep : finalEShopRedeemRecordListModel.getEShopRedeemRecordListReps()){
                        records.add(eShopRedeemRecordListRep);
                    }

                    // The cursor follows the last row: if it has ID T2 and date D2, the next
                    // request sends T2 and D2. An empty list keeps the earlier cursor.
                    if(records.size() > 0){
                        lastTransactionId = records.get(records.size()-1).getTRAETransactionID();
                        lastCreateDate = records.get(records.size()-1).getCreateDate();
                    }
                    adapter.notifyDataSetChanged();

                    // Zero new rows leave loading true, so scrolling asks for no more.
                    if(finalEShopRedeemRecordListModel.getEShopRedeemRecordListReps().size() > 0){
                        loading = false;
                    }

                    if(records.size() == 0){
                        eshopredeemv2CouponrecordFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        eshopredeemv2CouponrecordFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    // Ends the refresh header, whether the answer came from a pull or from
                    // load-more.
                    eshopredeemv2CouponrecordFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };

    private void resendTicket(){
        // Nothing is sent if no row was chosen or the list has shrunk: with 3 records,
        // selectedPosition 3 is past index 2 and returns.
        if(selectedPosition == -1 || records.size()-1 < selectedPosition){
            return;
        }

        // The progress dialog stays up until resendCallback's UI-thread step dismisses it.
        showDialog();
        TicketResendApi.resendTicket(activity, resendCallback, records.get(selectedPosition).getTRAETransactionID());
    }

    private Callback resendCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures and non-2xx answers go to the base class handler as message 1, the
            // same signal the record list uses.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            String inputString;
            TRATicketResendViewModel tRATicketResendViewModel = null;
            try {
                inputString = response.body().string();
                tRATicketResendViewModel = new Gson().fromJson(inputString, TRATicketResendViewModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if(activity == null){
                return;
            }

            TRATicketResendViewModel finalTRATicketResendViewModel = tRATicketResendViewModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress dialog is closed first; then exactly one alert shows, for a
                    // reconnect, the server's error text, or success.
                    dismissDialog();
                    if(finalTRATicketResendViewModel == null){
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                activity.getString(R.string.reconnect),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    if(!TextUtils.isEmpty(finalTRATicketResendViewModel.getErrorMsg())){
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalTRATicketResendViewModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                            DialogType.Alert,
                            activity.getString(R.string.eshopredeem_record_list_error_resend_success),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                    ));
                }
            });
        }
    };
}
