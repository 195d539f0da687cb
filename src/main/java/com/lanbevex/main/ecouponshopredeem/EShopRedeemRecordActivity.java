/*
 * Shows a paged, pull-to-refresh list of e-shop redeem records, and lets the user open, resend or
 * search them. Each page is fetched with a cursor made from the last record's transaction ID and
 * create date. Each answer is parsed on the OkHttp thread and merged into records on the UI
 * thread. A null entry at the end of records stands for the loading footer while the next page is
 * pending. isRequesting allows one list request at a time, isLoadingMore stops repeated scroll
 * triggers, and pageGeneration drops answers that outlive a pull-to-refresh. Dialog results come
 * back through onDialogAction, which opens the search page or resends the ticket picked from the
 * swipe menu.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import app.widget.RecyclerUtils;
import app.base.BaseActivity;
import api.order.EShopRedeemRecordListApi;
import api.ticket.TicketResendApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemRecordAdapter;
import com.lanbevex.apiModel.ctbc.TRATicketResendViewModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemRecordListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Displays the list of e-shop redeem records
 */

public class EShopRedeemRecordActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_data_layoutText)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.eshop_redeem_record_page_recyclerview)
    SwipeRecyclerView eshopRedeemRecordPageRecyclerview;
    @BindView(R.id.eshop_redeem_record_page_ptrFrame)
    PtrClassicFrameLayout eshopRedeemRecordPagePtrFrame;
    @BindView(R.id.eshop_redeem_record_page_searchBtn)
    TextView eshopRedeemRecordPageSearchBtn;

    /**
     * Rows for the adapter. A trailing null is the loading footer, so any code that reads the last
     * item checks it for null first.
     */
    private List<EShopRedeemRecordListRep> records;//list records
    private EShopRedeemRecordAdapter adapter;
    /**
     * Cursor for the next page, copied from the last record after each merge. It is reset together
     * with lastCreateDate whenever the list is cleared.
     */
    private String lastTransactionId = "";//last transaction id
    private String lastCreateDate = "";//last create date
    /**
     * Set from a scroll-triggered load until a page with items arrives or the load fails. An empty
     * page leaves it set, so further scrolling asks for nothing until a pull-to-refresh clears it.
     */
    private boolean isLoadingMore;//load more
    /**
     * Search page URL from the latest list answer, opened once the search dialog is confirmed.
     */
    private String searchUrl = "";//search url
    /**
     * Guards fetchRecords so only one list request runs at a time. It is cleared when that
     * request's answer is handled, by pull-to-refresh, and by navigateTo.
     */
    private boolean isRequesting = false;
    /**
     * Row picked in the swipe menu, or -1 until one is picked. resendSelectedTicket reads it
     * later, after the resend dialog is confirmed.
     */
    private int selectedPosition = -1;//selected position

    public EShopRedeemRecordActivity() {
        records = new ArrayList<>();
    }

    /**
     * load next page
     */
    public void loadNextPage() {
        // Adds the footer only when the list is non-empty and has no footer yet, so a repeated
        // call does not stack two nulls. Example: with 20 rows the null goes to index 20, and the
        // list scrolls to it.
        if (records.size() - 1 >= 0) {
            if (records.get(records.size() - 1) != null) {
                // a null item marks the loading footer
                records.add(null);
                adapter.notifyItemInserted(records.size() - 1);
                eshopRedeemRecordPageRecyclerview.scrollToPosition(records.size() - 1);
            }
        }
        // Asks for the page after the last real row. refreshRecords returns early if isLoadingMore
        // is already set, which is why onLoadMore sets that flag only after this call.
        refreshRecords();
    }

    /**
     * After a failed page, clears isLoadingMore and removes the loading footer on the UI thread,
     * so scrolling can load the page again.
     */
    private void stopLoadingMore() {
        // Callers are OkHttp callbacks, so the list and adapter changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                // After the removal, size equals the old footer index. Example: 21 entries become
                // 20, and position 20 is reported removed.
                if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
                    records.remove(records.size() - 1);
                    adapter.notifyItemRemoved(records.size());
                }
            }
        });
    }

    /**
     * recyclerview item click listener
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The adapter stores the row position in the view's tag. Only rows whose isCanClick is
            // "1" open the detail screen, and the record is passed as a Parcelable extra.
            int position = (int) view.getTag();
            if (position >= 0 && "1".equals(records.get(position).getIsCanClick())) {
                Intent intent = new Intent(getActivityContext(), EShopRedeemRecordInfoActivity.class);
                intent.putExtra("EShopRedeemRecordListRep", (Parcelable) records.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Swipe menu creator
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // One red item, 120dp wide and 54dp high, is added to the right side of every row
            // whatever its view type.
            int height = getResources().getDimensionPixelSize(R.dimen.dp_54);
            SwipeMenuItem item = new SwipeMenuItem(getActivityContext())
                    .setBackgroundColor(ColorResolver.getColorById(getActivityContext(), R.color.ctbc_red))
                    .setText(getString(R.string.swipemenu_text_1))
                    .setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.white))
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_120))
                    .setHeight(height);
            rightMenu.addMenuItem(item);
        }
    };

    /**
     * Swipe menu item click listener
     */
    private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so the row slides back whatever happens next.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            // Only the right-side menu acts; -1 is SwipeRecyclerView's value for that side, and
            // onCreateMenu adds nothing on the left.
            if (direction == -1) {
                selectedPosition = position;
                // Rows whose isCanResend is "1" open the resend screen with their transaction ID;
                // all other rows get an alert instead.
                if ("1".equals(records.get(selectedPosition).getIsCanResend())) {
                    Intent intent = new Intent(getActivityContext(), ECouponReSendActivity.class);
                    intent.putExtra("TRA_ETransaction_ID", records.get(selectedPosition).getTRAETransactionID());
                    startActivity(intent);
                } else {
                    CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.text_15),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                }
            }
        }
    };

    /**
     * Click button listener
     */
    @OnClick({R.id.eshop_redeem_record_page_searchBtn})
    public void onViewClicked() {
        // Confirming this dialog comes back through onDialogAction as EShopRecordSearch, which
        // opens searchUrl.
        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.EShopRecordSearch, getString(R.string.text_14),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
        DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * get records list callback
     */
    private okhttp3.Callback recordListCallback = new okhttp3.Callback() {
        // Reached only through the wrapper in fetchRecords, which forwards a failure only while
        // its generation still matches.
        @Override
        public void onFailure(Call call, IOException e) {
            isRequesting = false;
            stopLoadingMore();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Snapshot taken on the network thread. It is compared again on the UI thread because
            // a refresh can happen while the body is read and parsed.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                isRequesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }
            EShopRedeemRecordListModel model = null;
            try {
                // The body is read on OkHttp's callback thread. If reading or parsing it fails,
                // model stays null and the server-error alert is shown.
                model = new Gson().fromJson(response.body().string(), EShopRedeemRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EShopRedeemRecordListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Cleared before any other early return, so an alert path does not block the
                    // next fetch.
                    isRequesting = false;
                    // A missing or unreadable body drops the footer and shows the generic
                    // server-error alert.
                    if (finalModel == null) {
                        stopLoadingMore();
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error_response),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                        return;
                    }
                    // When checkLiveStatus rejects the answer, nothing is merged and no paging
                    // state changes.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.EShopRedeemRecordList)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        stopLoadingMore();
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                        return;
                    }
                    searchUrl = StringUtils.nullToEmpty(finalModel.getSearchUrl());
                    // The footer is removed before the new rows are appended, so they follow the
                    // real last record. Example: 20 rows plus the footer become 20, then 10 new
                    // rows make 30, and the cursor moves to row 29.
                    if (records.size() - 1 >= 0) {
                        if (records.get(records.size() - 1) == null) {
                            records.remove(records.size() - 1);
                            adapter.notifyItemRemoved(records.size());
                        }
                    }
                    for (EShopRedeemRecordListRep item : finalModel.getEShopRedeemRecordListReps()) {
                        records.add(item);
                    }
                    if (records.size() > 0) {
                        lastTransactionId = records.get(records.size() - 1).getTRAETransactionID();
                        lastCreateDate = records.get(records.size() - 1).getCreateDate();
                    }
                    adapter.notifyDataSetChanged();
                    // Only a non-empty page turns scroll loading back on; an empty page leaves it
                    // off as the end of the list.
                    if (finalModel.getEShopRedeemRecordListReps().size() > 0) {
                        isLoadingMore = false;
                    }
                    // The empty-state layout replaces the list when no records remain after the
                    // merge.
                    if (records.size() == 0) {
                        eshopRedeemRecordPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        eshopRedeemRecordPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    eshopRedeemRecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };

    /**
     * resend ticket callback
     */
    private okhttp3.Callback resendCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The progress shown by resendSelectedTicket is dismissed in the UI-thread block
            // below.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            TRATicketResendViewModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), TRATicketResendViewModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final TRATicketResendViewModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error_response),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                        return;
                    }
                    // An answer without an error message gets the success alert.
                    CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.text_16),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtil.showCommonAlertDialog(getActivityContext(), commonAlertDialogObject);
                }
            });
        }
    };

    /**
     * fetch records list
     */
    private void fetchRecords() {
        // Returns without sending a request while one is in flight. The cursor fields are read at
        // call time, so callers set them before calling.
        if (isRequesting) return;
        isRequesting = true;
        // The wrapper checks the generation on the network thread. A stale failure is ignored, and
        // a stale response is closed so OkHttp can release its connection.
        final int generation = pageGeneration;
        EShopRedeemRecordListApi.getEShopRedeemRecordList(getActivityContext(), new okhttp3.Callback() {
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
                    response.close();
                }
            }
        }, lastTransactionId, lastCreateDate);
    }

    /**
     * resend selected ticket
     */
    private void resendSelectedTicket() {
        // Does nothing before a row has been picked, or when the list has shrunk (for example,
        // after a refresh) so the picked index no longer exists.
        if (selectedPosition == -1) return;
        if (records.size() - 1 >= selectedPosition) {
            showProgress();
            TicketResendApi.resendTicket(getActivityContext(), resendCallback, records.get(selectedPosition).getTRAETransactionID());
        }
    }

    /**
     * Refresh records list
     */
    private void refreshRecords() {
        // Skipped while isLoadingMore is set. Every caller that wants a fetch either clears the
        // flag first or calls before setting it.
        if (isLoadingMore) return;
        adapter.notifyDataSetChanged();
        isLoadingMore = false;
        eshopRedeemRecordPagePtrFrame.refreshComplete();
        fetchRecords();
    }

    /**
     * Initial recyclerview
     */
    private void initRecyclerView() {
        // The adapter is handed records, so each later change to the list is followed by a notify
        // call.
        adapter = new EShopRedeemRecordAdapter(getActivityContext(), records);
        adapter.setOnItemClickListener(itemClickListener);
        eshopRedeemRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        eshopRedeemRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopRedeemRecordPageRecyclerview.setAdapter(adapter);
        // No off-screen views are cached, so every row that scrolls back into view is bound again.
        eshopRedeemRecordPageRecyclerview.setItemViewCacheSize(0);
        eshopRedeemRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The flag is set after loadNextPage so that call's own refreshRecords is not
                // blocked. While the flag is set, further scroll events are ignored.
                if (!isLoadingMore) {
                    loadNextPage();
                    isLoadingMore = true;
                }
            }
        });
    }

    /**
     * Initial PullToRefresh layout
     */
    private void initRefreshFrame() {
        eshopRedeemRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        eshopRedeemRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(eshopRedeemRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation first makes any in-flight answer stale. isRequesting is
                // cleared so the new fetch is not blocked by that stale request.
                pageGeneration++;
                isLoadingMore = false;
                isRequesting = false;
                // The list and cursor are emptied so the next fetch carries no cursor from the old
                // list.
                records.clear();
                adapter.notifyDataSetChanged();
                lastTransactionId = "";
                lastCreateDate = "";
                refreshRecords();
            }
        });
        eshopRedeemRecordPagePtrFrame.setResistance(1.7F);
        // A refresh fires once the pull passes 1.2 times the header height. With
        // setPullToRefresh(false), it begins on release rather than mid-pull.
        eshopRedeemRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2F);
        eshopRedeemRecordPagePtrFrame.setDurationToClose(200);
        eshopRedeemRecordPagePtrFrame.setDurationToCloseHeader(500);
        eshopRedeemRecordPagePtrFrame.setPullToRefresh(false);
        eshopRedeemRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    /**
     * on activity create
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the init methods touch them. The recycler and its adapter are
        // set up before the refresh handler that uses them.
        setContentView(R.layout.e_coupon_pay_record_layout);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(R.string.eshop_redeem_detail_info_define_text_2));
        noDataLayoutText.setText(R.string.text_13);
        initRecyclerView();
        initRefreshFrame();
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown, so a restored connection does not throw away pages
        // already loaded.
        if (records.size() == 0) {
            records.clear();
            adapter.notifyDataSetChanged();
            lastTransactionId = "";
            lastCreateDate = "";
            refreshRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Clears the in-flight guard and fetches again with the current cursor. Other request
        // types are ignored here.
        switch (requestType) {
            case EShopRedeemRecordList:
                isRequesting = false;
                fetchRecords();
                break;
        }
    }

    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        // EShopRecordSearch opens the web view on searchUrl with type "s". ECouponResent resends
        // the row saved in selectedPosition.
        if (action instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) action;
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case EShopRecordSearch: {
                    Intent intent = new Intent(getActivityContext(), CTBCWebViewActivity.class);
                    intent.putExtra("url", searchUrl);
                    intent.putExtra("type", "s");//Search identification
                    startActivity(intent);
                }
                break;
                case ECouponResent:
                    resendSelectedTicket();
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        return EShopRedeemRecordActivity.this;
    }
}
