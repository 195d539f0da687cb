/*
 * Shows a store list from the server a page at a time, with a search overlay that offers popular
 * keywords and this screen's local search history. onCreate binds the views, and initStoreListView
 * wires the adapter and sends the first page request. Scrolling to the end appends a null
 * placeholder and asks for the next page, using lastStoreId as the cursor and searchKeyword as the
 * filter. Answers go through loadStoreList's wrapper to storeListCallback, which parses the JSON
 * with Gson and appends the items on the UI thread. Pull-to-refresh and each new search bump
 * pageGeneration, clear the cursor and the list, and start over, so late answers to older requests
 * are dropped.
 */
package com.lanbevex.main.ordec;

import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PopularSearchApi;
import app.base.BaseActivity;
import app.image.DialogUtil;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.ordec.ORDECManageAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ordec.GetClientORDECStoreListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.ordec.GetClientORDECStoreListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.order2.GetStoreList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The screen has two modes that are switched only by view visibility: the list mode, and the
 * search overlay (commonSearchLayoutLayout). Every path that leaves search mode sets the same five
 * visibilities back, so a new control added to either mode must be added to each of those blocks.
 */
public class ORDECManageActivity extends BaseActivity {

    @BindView(R.id.ordec_manage_page_linearlayout)
    LinearLayout ordecManagePageLinearlayout;
    @BindView(R.id.ordec_manage_page_recyclerview)
    RecyclerView ordecManagePageRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.ordec_manage_page_back_btn)
    ImageView ordecManagePageBackBtn;
    @BindView(R.id.ordec_manage_page_search_btn)
    EditText ordecManagePageSearchBtn;
    @BindView(R.id.ordec_manage_page_record_btn)
    ImageView ordecManagePageRecordBtn;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.ordec_manage_page_cancel_btn)
    TextView ordecManagePageCancelBtn;

    /**
     * Read from the "title" extra on first creation and carried across recreation through
     * onSaveInstanceState.
     */
    private String title = "";
    /**
     * Blocks requestStoreList while a page request is pending; the store callbacks clear it, and
     * refresh and each new search reset it so the new first page is not blocked by the old
     * request.
     */
    private boolean loading;
    /**
     * Bumped by every pull-to-refresh and new search, so the answer to a page asked for before it
     * is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Paging cursor: the ORG store ID of the last real item in storeList, sent with each request.
     * It is reset to empty whenever the list is emptied for a new first page.
     */
    private String lastStoreId = "";
    /**
     * Keyword sent with every store-list request; it comes from the "SearchText" extra on first
     * creation, then from the search box, a popular keyword or a history entry.
     */
    private String searchKeyword = "";
    private ORDECManageAdapter storeAdapter = null;
    /**
     * Backing list of the store adapter. Its last entry may be null: the load-more placeholder
     * that loadMore adds and that stopLoadingMore or the next page's arrival removes.
     */
    private List<GetClientORDECStoreListRep> storeList = new ArrayList<>();
    private List<PopularSearchListRep> popularSearchList = new ArrayList<>();

    /**
     * Rows of local history for PageType.OrderEC, reloaded from SearchRecordModelDAO on each
     * refreshSearchRecords call.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flattened rows of the search overlay, built by refreshSearchRecords as title rows followed
     * by data rows; searchClickListener indexes it by the adapter position held in the view tag.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Only GetClientORDECStoreList is handled, by requesting the same page again with the current
     * keyword and cursor; every other request type does nothing here.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientORDECStoreList:
                loadStoreList();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 界面
        setContentView(R.layout.activity_ordec_manage);
        ButterKnife.bind(this);

        // Extras are read only when there is no saved state; after recreation only title comes
        // back from the bundle.
        if (savedInstanceState == null) {
            if (this.getIntent().getStringExtra("title") != null) {
                this.title = this.getIntent().getStringExtra("title");
            }
            if (this.getIntent().getStringExtra("SearchText") != null) {
                this.searchKeyword = this.getIntent().getStringExtra("SearchText");
            }
        } else {
            this.title = savedInstanceState.getString("title", "");
        }
        // searchKeyword must be set before initStoreListView runs, because that method sends the
        // first request and the request reads this field, not the text box.
        if (!TextUtils.isEmpty(this.searchKeyword)) {
            this.ordecManagePageSearchBtn.setText(this.searchKeyword);
        }

        // 主列表
        this.initStoreListView();
        // 搜索列表
        this.initSearchRecordView();
        // 无数据文本设置
        this.noDataLayoutText.setText(this.getString(R.string.request_nodata_ordec_store_list));

        // Hides the keyboard in case the search box took focus while the layout was being set up.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.ordecManagePageSearchBtn.getWindowToken(), 0);//强制隐藏键盘

        // Registered after the views are bound, since the listener is set on the bound search box.
        this.setSearchEditorAction();
    }

    /**
     * The Back key leaves search mode if the overlay is showing; otherwise it goes to
     * MainPageActivity, like the back button. The method returns false for every key, so no key
     * event is reported as consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //调用finish时会销毁当前的activity,然后调用该activity的OnDestroy.
                if (this.commonSearchLayoutLayout.getVisibility() == View.VISIBLE) {
                    this.ordecManagePageLinearlayout.setVisibility(View.VISIBLE);
                    this.commonSearchLayoutLayout.setVisibility(View.GONE);
                    this.ordecManagePageRecordBtn.setVisibility(View.VISIBLE);
                    this.ordecManagePageBackBtn.setVisibility(View.VISIBLE);
                    this.ordecManagePageCancelBtn.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    // These flags let an existing MainPageActivity come forward and be reused
                    // instead of a new copy being stacked on this task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.startActivity(intent);
                    this.finish();
                    // Zero resources turn off the transition animation for the switch to
                    // MainPageActivity.
                    this.overridePendingTransition(0, 0);
                }
                break;
        }
        return false;
    }

    /**
     * Only the superclass runs, so extras in a new intent do not change title or searchKeyword.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Only title is saved; the list, cursor and keyword are not, so a recreated screen loads again
     * from its first page.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", this.title);
        super.onSaveInstanceState(outState);
    }

    /**
     * A single handler serves five views; the overlay background
     * (common_search_layout_linearlayout) and Cancel both leave search mode without changing the
     * current search.
     */
    @OnClick({R.id.ordec_manage_page_back_btn,
            R.id.ordec_manage_page_search_btn,
            R.id.ordec_manage_page_record_btn,
            R.id.common_search_layout_linearlayout,
            R.id.ordec_manage_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ordec_manage_page_back_btn:
                Intent intent = new Intent(this.getContext(), MainPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.startActivity(intent);
                this.finish();
                this.overridePendingTransition(0, 0);
                break;
            case R.id.ordec_manage_page_search_btn:
                // Popular searches are fetched only while the list is still empty, so they load on
                // the first opening and again only if an earlier answer brought no items.
                if (this.popularSearchList.size() == 0) {
                    this.loadPopularSearch();
                }
                // Rebuilds the overlay right away from what is already known; when the popular
                // list arrives later, its callback rebuilds it again.
                this.refreshSearchRecords();
                // The search box is made focusable in touch mode before requestFocus, so it can
                // take focus and take typing.
                this.ordecManagePageSearchBtn.setFocusableInTouchMode(true);
                this.ordecManagePageSearchBtn.requestFocus();
                this.ordecManagePageLinearlayout.setVisibility(View.GONE);
                this.commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                this.ordecManagePageRecordBtn.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the back button's space, so the search box does
                // not shift while the overlay is open.
                this.ordecManagePageBackBtn.setVisibility(View.INVISIBLE);
                this.ordecManagePageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ordec_manage_page_record_btn:
                // 验证是否登录
                if (UserAccountModelDAO.getUserAccountModelFirst(this.getContext()) == null) {
                    // 未登录
                    DialogUtil.showNoLoginAlertDialog(this.getContext(), this.getString(R.string.login_unlogin_info));
                    return;
                }
                // Reached only when an account row exists, since the check above returns early
                // without one.
                this.startActivity(new Intent(this.getContext(), ORDECRecordActivity.class));
                break;
            case R.id.common_search_layout_linearlayout:
            case R.id.ordec_manage_page_cancel_btn:
                // Hides the keyboard before the overlay goes away, so it does not stay over the
                // list.
                InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.ordecManagePageSearchBtn.getWindowToken(), 0); //强制隐藏键盘
                this.ordecManagePageLinearlayout.setVisibility(View.VISIBLE);
                this.commonSearchLayoutLayout.setVisibility(View.GONE);
                this.ordecManagePageRecordBtn.setVisibility(View.VISIBLE);
                this.ordecManagePageBackBtn.setVisibility(View.VISIBLE);
                this.ordecManagePageCancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks OkHttp3Util to cancel the call tagged GetClientORDECStoreList, then captures the
     * current pageGeneration. The wrapper forwards an answer to storeListCallback only if no
     * refresh or new search has happened since. A stale response is closed, because an OkHttp
     * response body that is never read or closed keeps its connection held.
     */
    private void loadStoreList() {
        OkHttp3Util.cancelCallWithTag("GetClientORDECStoreList");
        final int generation = pageGeneration;
        GetStoreList.requestStoreList(this.getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (generation == pageGeneration) {
                    storeListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeListCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, this.searchKeyword, this.lastStoreId);
    }

    /**
     * Shared handler for store-list answers. OkHttp calls it on a background thread, so it posts
     * every change to the list, adapter and empty views through runOnUiThread.
     */
    private okhttp3.Callback storeListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            loading = false;
            refreshLayout.finishRefresh();
            // Failures whose message is "Canceled" or "Socket closed" return here, so a request
            // cut off to make room for a new one shows no error and leaves the placeholder to the
            // newer request.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage())) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
            // handler comes from BaseActivity; message 1 is what this screen sends for every
            // failure that is not a cancellation.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response)  {
            // The generation is captured again here, because the wrapper's check ran before the
            // body was read. A refresh during the read or parse still makes the UI step below drop
            // the answer.
            final int generation = pageGeneration;
            loading = false;
            // A non-2xx status ends the request the same way a failure does: the placeholder is
            // removed, the refresh header closes, and message 1 goes to the handler.
            if (!response.isSuccessful()) {
                //请求不成功
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                handler.sendEmptyMessage(1);
                return;
            }
            refreshLayout.finishRefresh();
            dismissProgress();

            GetClientORDECStoreListModel storeListModel = null;
            try {
                // A body that fails to read or parse leaves the model null, which the UI step
                // reports as a server error.
                storeListModel = new Gson().fromJson(response.body().string(), GetClientORDECStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetClientORDECStoreListModel finalStoreListModel = storeListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh or new search since this answer was read has emptied the
                    // list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    dismissProgress();
                    //显示数据
                    if (finalStoreListModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_server_error_title),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A failed live-status check stops handling here; navigateTo maps
                    // GetClientORDECStoreList back to loadStoreList so the same page can be
                    // requested again.
                    if (!checkLiveStatus(finalStoreListModel.getLiveStatus(), RequestType.GetClientORDECStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalStoreListModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert, finalStoreListModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Before new items are added, the trailing null placeholder is removed. For
                    // example, [A, B, null] with a page of [C, D] becomes [A, B],
                    // notifyItemRemoved(2) is sent, and the list ends as [A, B, C, D] with
                    // lastStoreId set to D's store ID.
                    if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
                        storeList.remove(storeList.size() - 1);
                        storeAdapter.notifyItemRemoved(storeList.size());
                    }
                    // Items are added as they arrive, with no check for repeats, so paging depends
                    // on the server honouring the lastStoreId cursor.
                    for (GetClientORDECStoreListRep item : finalStoreListModel.getGetClientORDECStoreListReps()) {
                        storeList.add(item);
                    }

                    if (storeList.size() > 0) {
                        // The cursor comes from the last entry after the placeholder has been
                        // removed, so it is never read from the null row.
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                    }

                    storeAdapter.notifyDataSetChanged();
                    if (finalStoreListModel.getGetClientORDECStoreListReps().size() > 0) {
                        loading = false;
                    }
                    // The empty view shows only when the whole list is empty, not when a later
                    // page brings nothing; an empty later page leaves the list as it was.
                    if (storeList.size() == 0) {
                        ordecManagePageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        ordecManagePageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    storeAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Ends a store-list request that brought no page: drops the load-more placeholder and closes
     * the refresh header, so scrolling or pulling can load again.
     */
    private void stopLoadingMore() {
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            storeAdapter.notifyItemRemoved(storeList.size());
        }
        refreshLayout.finishRefresh();
    }

    /**
     * 加更多
     */
    public void loadMore() {
        // A placeholder is added only when the list is not empty and does not already end with
        // one, so repeated scroll triggers add at most one loading row, and the first page never
        // gets one.
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            storeAdapter.notifyItemInserted(storeList.size() - 1);
        }
        // If a request is already pending, requestStoreList returns at once and the placeholder
        // stays until that request's answer or failure removes it.
        requestStoreList();
    }

    /**
     * 获取店铺列表
     */
    private void requestStoreList() {
        // While loading is true, scroll triggers do nothing; the flag is cleared in both store
        // callbacks.
        if (this.loading) return;

        // The full refresh makes any placeholder just added, or a just-cleared list, show before
        // the request goes out.
        this.storeAdapter.notifyDataSetChanged();
        this.loading = true;

        this.loadStoreList();
    }

    /**
     * 商家列表
     */
    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // 验证是否登录
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                // 未登录
                DialogUtil.showNoLoginAlertDialog(getContext(), ORDECManageActivity.this.getString(R.string.login_unlogin_info));
                return;
            }
            // The tag holds the row position as an Integer; -1 is skipped, so only real rows open
            // the order screen.
            int position = (Integer) view.getTag();
            if (position != -1) {
                GetClientORDECStoreListRep item = storeList.get(position);
                // 判断是否可以下单
                if ("0".equals(item.getIsClick())) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddClientORDECProductInfoActivity.class);
                // The store and company IDs are passed under the extra keys "ORG_Store_ID" and
                // "ORG_Company_ID", which the opened screen reads.
                intent.putExtra("ORG_Store_ID", item.getORGStoreID());
                intent.putExtra("ORG_Company_ID", item.getORGCompanyID());
                startActivity(intent);
            }
        }
    };

    /**
     * 初始化视图
     */
    private void initStoreListView() {
        // 适配
        this.storeAdapter = new ORDECManageAdapter(this.getContext(), storeList);
        // 点击事件
        this.storeAdapter.setItemClickListener(storeClickListener);
        // 视图
        ordecManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // 动画
        ordecManagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // 适配
        ordecManagePageRecyclerview.setAdapter(this.storeAdapter);
        // A view cache size of zero sends every off-screen row straight back to the adapter for
        // rebinding instead of keeping it cached.
        ordecManagePageRecyclerview.setItemViewCacheSize(0);
        // 滚动加载事件
        ordecManagePageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });

        // The order matters. pageGeneration goes up first, so answers to requests already sent are
        // dropped. loading is reset, so requestStoreList is not blocked by the old request. The
        // cursor and list are cleared before the new first page is asked for.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                storeList.clear();
                storeAdapter.notifyDataSetChanged();
                requestStoreList();
            }
        });

        // The first page is requested once the adapter and listeners are in place, with whatever
        // searchKeyword onCreate has set.
        this.requestStoreList();
    }

    /**
     * 热门搜索
     */
    private void loadPopularSearch() {
        // The popular list is fetched with the fixed argument "9"; its answer goes to
        // popularSearchCallback.
        PopularSearchApi.fetchPopularSearchList(this.getContext(), this.popularSearchCallback, "9");
    }

    /**
     * Unlike the store callbacks, this handler has no generation check and no cancellation filter,
     * so every failure or non-2xx answer sends message 1 to the handler.
     */
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response)  {
            if (!response.isSuccessful()) {
                //请求不成功
                handler.sendEmptyMessage(1);
                return;
            }

            PopularSearchListModel popularModel = null;
            try {
                popularModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getContext() == null) {
                return;
            }

            PopularSearchListModel finalPopularModel = popularModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //显示数据
                    if (finalPopularModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_server_error_title),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalPopularModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalPopularModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert, finalPopularModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A non-null answer replaces the whole popular list, then rebuilds the overlay
                    // so the new keywords show even if the overlay is already open.
                    if (finalPopularModel.getPopularSearchListReps() != null) {
                        popularSearchList.clear();
                        popularSearchList.addAll(finalPopularModel.getPopularSearchListReps());
                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    /**
     * 搜索列表
     */
    private ItemClickListener searchClickListener = new ItemClickListener() {
        // A chosen keyword starts a new first-page search the same way the keyboard's search
        // action does, but it is not added to the local history.
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject item = searchItems.get(position);
                // Rows whose object is neither a PopularSearchListRep nor a SearchRecordModel are
                // ignored when clicked.
                if (item.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep record = (PopularSearchListRep) item.getObject();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordecManagePageSearchBtn.getWindowToken(), 0);//强制隐藏键盘
                    searchKeyword = record.getKeyword();
                    ordecManagePageSearchBtn.setText(searchKeyword);
                    // pageGeneration goes up before the list is cleared, so answers to requests
                    // already sent are dropped instead of being added to the new results.
                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    requestStoreList();
                    ordecManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordecManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordecManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordecManagePageCancelBtn.setVisibility(View.GONE);
                } else if (item.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel record = (SearchRecordModel) item.getObject();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordecManagePageSearchBtn.getWindowToken(), 0);//强制隐藏键盘
                    searchKeyword = record.getValue();
                    ordecManagePageSearchBtn.setText(searchKeyword);
                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    requestStoreList();
                    ordecManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordecManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordecManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordecManagePageCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * 更新搜索记录列表
     */
    private void refreshSearchRecords() {
        // The popular section comes first, then local history, and each section gets a title row
        // only if it has entries. For example, 2 popular keywords and 3 history entries give 7
        // rows: a title, 2 keywords, a title and 3 entries.
        this.searchItems.clear();
        // 热搜
        if (this.popularSearchList.size() > 0) {
            this.searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, this.getContext().getString(R.string.popular_search_title)));
            for (PopularSearchListRep item : this.popularSearchList) {
                this.searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, item));
            }
        }
        // 本机

        this.searchRecords.clear();
        // History is queried by the PageType.OrderEC string, the same value setSearchEditorAction
        // stores with each record, so only this screen's searches appear.
        this.searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(this.getContext(), PageType.OrderEC.toString()));
        if (this.searchRecords.size() > 0) {
            this.searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, this.getContext().getString(R.string.search_history_by_machine)));

            for (SearchRecordModel item : this.searchRecords) {
                this.searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, item));
            }
        }
        // 刷新
        this.searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Only the IME search action starts a search; other editor actions return false and are not
     * consumed. A non-empty query is saved to the local history before the search. An empty query
     * is not saved, but it still searches, with an empty keyword.
     */
    private void setSearchEditorAction() {
        // 搜索
        this.ordecManagePageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    //处理事件
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordecManagePageSearchBtn.getWindowToken(), 0);//强制隐藏键盘
                    if (!TextUtils.isEmpty(ordecManagePageSearchBtn.getText().toString())) {
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(ordecManagePageSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.OrderEC.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                    }
                    // The keyword is taken from the box after the history write, and
                    // pageGeneration goes up before the list is cleared, so answers to earlier
                    // searches are dropped.
                    searchKeyword = ordecManagePageSearchBtn.getText().toString();
                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    requestStoreList();
                    ordecManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordecManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordecManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordecManagePageCancelBtn.setVisibility(View.GONE);
                    // Returning true consumes the search action, so it is not handled again
                    // elsewhere.
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * 搜索列表
     */
    private void initSearchRecordView() {
        // 适配
        this.searchRecordAdapter = new SearchRecordObjectAdapter(this.getContext(), this.searchItems);
        // 点击事件
        this.searchRecordAdapter.setItemClickListener(searchClickListener);
        // 视图
        LinearLayoutManager mListGridLayoutManager = new LinearLayoutManager(this.getContext());
        this.commonSearchLayoutRecyclerview.setLayoutManager(mListGridLayoutManager);
        // 动画
        this.commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // 适配
        this.commonSearchLayoutRecyclerview.setAdapter(this.searchRecordAdapter);
        // The overlay list keeps no off-screen rows cached and does not take part in nested
        // scrolling. setHasFixedSize(false) is needed because its row count changes each time
        // refreshSearchRecords runs.
        this.commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        this.commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        this.commonSearchLayoutRecyclerview.setHasFixedSize(false);

    }
}
