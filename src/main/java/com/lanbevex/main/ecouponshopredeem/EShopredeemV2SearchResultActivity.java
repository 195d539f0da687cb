/*
 * Shows e-shop redeem search results as a two-column grid that pages forward by a cursor made of
 * the last row's store id, create date and kind, next to a search panel that lists popular
 * searches and stored search records. The keyword comes from the launching intent or saved state,
 * from the field's IME search action, or from a tapped panel row. Submitting a search, tapping a
 * panel row, pull-to-refresh and a restored network on an empty list all clear the rows and cursor
 * and call resetAndLoad, which reaches the list API through loadResults. Answers reach
 * resultCallback on an OkHttp thread and are applied on the UI thread: the trailing null
 * placeholder that loadNextPage adds is removed, the page is appended and the cursor is advanced.
 * isRequesting keeps one list request in flight, isLoading gates scroll-driven paging, and
 * pageGeneration lets a pull-to-refresh discard answers to earlier requests.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import app.image.DialogUtil;

import util.DensityUtil;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.eshopredeem.EShopRedeemV2FragmentAdapter;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListV2Model;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;
import com.lanbevex.object.eshopredeem.EShopRedeemV2FragmentAdapterObject;

import app.api.PopularSearchApi;

import api.order.EShopRedeemListV2Api;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

public class EShopredeemV2SearchResultActivity extends BaseActivity {
    @BindView(R.id.eshopredeemv2_search_result_page_city_name)
    ImageView eshopredeemv2SearchResultPageCityName;
    @BindView(R.id.eshopredeemv2_search_result_page_search_btn)
    EditText eshopredeemv2SearchResultPageSearchBtn;
    @BindView(R.id.eshopredeemv2_search_result_page_cancel_btn)
    TextView eshopredeemv2SearchResultPageCancelBtn;
    @BindView(R.id.eshopredeemv2_search_result_page_header_layout)
    LinearLayout eshopredeemv2SearchResultPageHeaderLayout;
    @BindView(R.id.eshopredeemv2_search_result_page_recyclerview)
    RecyclerView eshopredeemv2SearchResultPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.eshopredeemv2_search_result_page_ptr_frame)
    PtrClassicFrameLayout eshopredeemv2SearchResultPagePtrFrame;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    //目前列表顯示的資料，會顯示在畫面上
    private List<EShopRedeemListV2Rep> redeemReps = new ArrayList<>();
    /**
     * Parallel to redeemReps at the same indices and handed to the result adapter; a null in both
     * marks the load-more placeholder row.
     */
    private List<EShopRedeemV2FragmentAdapterObject> redeemObjects = new ArrayList<>();
    private EShopRedeemV2FragmentAdapter adapter;
    //是否載入中
    private boolean isLoading;
    //上一次的最後一筆資料
    private String lastStoreId = "";
    /**
     * Together with lastStoreId, the cursor sent with each list request; all three are reset to ""
     * so the next request asks for the first page.
     */
    private String lastCreateDate = "";
    private String lastKind = "";
    /**
     * True while a list request is in flight; loadResults ignores calls while it is set, and it is
     * cleared on every failure, on applied answers and before each deliberate restart.
     */
    private boolean isRequesting = false;
    //搜尋的關鍵字
    private String searchKeyword = "";
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    //捲動到距離最底部剩餘多少筆時，開始載入下一頁
    private int loadThreshold = 20;
    /**
     * Fetched once per activity: loadPopularSearches skips the API while this list is non-empty.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    private List<SearchRecordModel> searchRecordModels = new ArrayList<>();
    /**
     * Flat rows for the search panel adapter, mixing title rows and data rows whose object is
     * either a PopularSearchListRep or a SearchRecordModel.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    //讓結果列補滿螢幕寬度用
    private int spanCount = 2;
    /**
     * Width in pixels handed to the adapter as the image size, worked out in
     * initResultRecyclerView.
     */
    private int itemWidth = 0;
    private int spacing = 0;
    /**
     * Handles taps on search panel rows: the tapped entry becomes the keyword, the result list
     * restarts from the first page and the panel is swapped back for the result view.
     */
    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(eshopredeemv2SearchResultPageSearchBtn.getWindowToken(), 0);
            // The adapter stores the row position in the view tag; -1 means no usable row.
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject searchRecordObject = searchRecordObjects.get(position);
                // Title rows hold neither type, so tapping one falls through both branches and
                // does nothing.
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchRep = (PopularSearchListRep) searchRecordObject.getObject();
                    searchKeyword = popularSearchRep.getKeyword();
                    eshopredeemv2SearchResultPageSearchBtn.setText(searchKeyword);
                    // isRequesting is cleared as well, so the new keyword's request goes out even
                    // if an earlier one is still in flight.
                    isLoading = false;
                    isRequesting = false;
                    redeemReps.clear();
                    redeemObjects.clear();
                    adapter.notifyDataSetChanged();
                    lastStoreId = "";
                    lastCreateDate = "";
                    lastKind = "";
                    resetAndLoad();
                    // Hides the panel layout and shows the result header again, the same
                    // visibility set that onCreate leaves.
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    eshopredeemv2SearchResultPageCityName.setVisibility(View.VISIBLE);
                    eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecord = (SearchRecordModel) searchRecordObject.getObject();
                    searchKeyword = searchRecord.getValue();
                    eshopredeemv2SearchResultPageSearchBtn.setText(searchKeyword);
                    isLoading = false;
                    isRequesting = false;
                    redeemReps.clear();
                    redeemObjects.clear();
                    adapter.notifyDataSetChanged();
                    lastStoreId = "";
                    lastCreateDate = "";
                    lastKind = "";
                    resetAndLoad();
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    eshopredeemv2SearchResultPageCityName.setVisibility(View.VISIBLE);
                    eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Opens a detail screen for a tapped result; kind "1" goes to the redeem information screen
     * with the setting id and third-party serial, kind "2" to the product screen with the store
     * map id, and any other kind does nothing.
     */
    private ItemClickListener resultItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                // Rows are read from redeemObjects, which holds the null placeholder in step with
                // redeemReps.
                EShopRedeemListV2Rep rep = (EShopRedeemListV2Rep) redeemObjects.get(position).getObject();
                if ("1".equals(rep.getKind())) {
                    Intent intent = new Intent(EShopredeemV2SearchResultActivity.this.getActivityContext(), EShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_EShopRedeemSetting_ID", rep.getFUNEShopRedeemSettingID());
                    intent.putExtra("Product_Sernum_ThirdParty", rep.getProductSernumThirdParty());
                    startActivity(intent);
                } else if ("2".equals(rep.getKind())) {
                    Intent intent = new Intent(EShopredeemV2SearchResultActivity.this.getActivityContext(), EShopRedeemProductInformationActivity.class);
                    intent.putExtra("ORD_ECProductStoreMap_ID", rep.getORDECProductStoreMapID());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Sends one list request with the current cursor and keyword. It snapshots pageGeneration so
     * that, if a pull-to-refresh bumps it before the answer arrives, the failure is ignored and
     * the response is closed without being read.
     */
    private void loadResults() {
        if (isRequesting) return;
        isRequesting = true;
        final int generation = pageGeneration;
        EShopRedeemListV2Api.getEShopRedeemListV2(getActivityContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    resultCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    resultCallback.onResponse(call, response);
                } else {
                    // The stale body is never read here, so the response is closed so that its
                    // connection is released.
                    response.close();
                }
            }
        }, lastStoreId, lastCreateDate, lastKind, searchKeyword);
    }

    private void loadPopularSearches() {
        // The list is filled only by popularSearchCallback, so once it is non-empty the panel
        // reuses it.
        if (popularSearchReps.size() > 0) return;
        // The "10" is passed unchanged to the API as its string argument.
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback, "10");
    }
    /**
     * Starts a list request unless a scroll-driven load is pending. Callers set isLoading to true
     * only after calling this (through loadNextPage), because the guard at the top would otherwise
     * stop their own request.
     */
    private void resetAndLoad() {
        if (isLoading) return;
        adapter.notifyDataSetChanged();
        isLoading = false;
       // Ends any pull-to-refresh animation before the request starts, so the header does not stay
       // open while the list is being reset.
       eshopredeemv2SearchResultPagePtrFrame.refreshComplete();
        loadResults();
    }

    private void initResultRecyclerView() {
        // Spacing is 6 converted by DensityUtil.dpToPx. Example: if that gives 18 px on a 1080 px
        // screen, itemWidth is 1080 / 2 - 18 * 2 = 504 px.
        spacing = DensityUtil.dpToPx(getActivityContext(), 6);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // 圖片尺寸 = (螢幕寬度 / 2) - 間距 * 2
        itemWidth = (screenWidth / spanCount) - (spacing * 2);
        adapter = new EShopRedeemV2FragmentAdapter(getActivityContext(), redeemObjects);
        adapter.setItemClickListener(resultItemClickListener);
        adapter.setAdWidth(screenWidth);
        adapter.setImageSize(itemWidth);
        // Span count 2 matches spanCount, which itemWidth is computed from; the same manager is
        // stored in the field that the scroll listener reads.
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        eshopredeemv2SearchResultPageRecyclerview.setLayoutManager(layoutManager);
        eshopredeemv2SearchResultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemv2SearchResultPageRecyclerview.setAdapter(adapter);
        eshopredeemv2SearchResultPageRecyclerview.setItemViewCacheSize(0);
        eshopredeemv2SearchResultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Lists shorter than 10 entries never page from scrolling; they rely on the 30-row
                // auto-fill in resultCallback and on onLoadMore.
                if (redeemObjects.size() < 10) return;
                // This is the first visible position despite the variable name, so the trigger
                // fires while the list top is within loadThreshold rows of the end.
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Example: with 50 entries and loadThreshold 20, scrolling until position 30 is
                // first visible gives 50 - 20 <= 30 and asks for the next page once, since
                // isLoading is then set.
                if ((redeemObjects.size() - loadThreshold) <= lastVisibleItemPosition && !isLoading) {
                    // loadNextPage runs before isLoading is set to true, because resetAndLoad
                    // returns early when isLoading is already true.
                    loadNextPage();
                    isLoading = true;
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoading) {
                    loadNextPage();
                    isLoading = true;
                }
            }
        });
    }
    /**
     * Rebuilds the panel rows from scratch: a title row followed by the popular searches, then a
     * title row followed by the stored records for the EShopEC page. A section whose list is empty
     * gets no title either.
     */
    private void refreshSearchRecords() {
        searchRecordObjects.clear();
        if (popularSearchReps.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.popular_search)));
            for (PopularSearchListRep rep : popularSearchReps) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }
        searchRecordModels.clear();
        // Stored records are re-read from the database on every call, so a search saved by the IME
        // action shows up the next time the panel opens.
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.EShopEC.toString()));
        if (searchRecordModels.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.search_record)));
            for (SearchRecordModel model : searchRecordModels) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, model));
            }
        }
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by initResultRecyclerView, which assigns it, and the scroll listener, which reads the
     * first visible position from it.
     */
    private GridLayoutManager layoutManager;

    /* Swipe Layout*/
    private void initPtrFrame() {
        // Pull-to-refresh is allowed only when the result list is scrolled to its top, so pulling
        // down mid-list scrolls instead.
        eshopredeemv2SearchResultPagePtrFrame.setLastUpdateTimeRelateObject(this);
        eshopredeemv2SearchResultPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return RecyclerUtils.isScrolledToTop(eshopredeemv2SearchResultPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation first makes any in-flight answer, in loadResults' wrapper
                // or in resultCallback's UI runnable, drop out instead of landing in the emptied
                // list.
                pageGeneration++;
                isLoading = false;
                isRequesting = false;
                redeemReps.clear();
                redeemObjects.clear();
                adapter.notifyDataSetChanged();
                lastStoreId = "";
                lastCreateDate = "";
                lastKind = "";
                resetAndLoad();
            }
        });
        eshopredeemv2SearchResultPagePtrFrame.setResistance(1.7f);
        eshopredeemv2SearchResultPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        eshopredeemv2SearchResultPagePtrFrame.setDurationToClose(200);
        eshopredeemv2SearchResultPagePtrFrame.setDurationToCloseHeader(500);
        // With this false, the library starts the refresh when the pull is released rather than as
        // soon as the threshold is passed.
        eshopredeemv2SearchResultPagePtrFrame.setPullToRefresh(false);
        eshopredeemv2SearchResultPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }
    /**
     * The panel list is a plain vertical list with nested scrolling off, so it scrolls with its
     * parent layout rather than on its own.
     */
    private void initSearchRecyclerView() {
        searchRecordAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }
    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown; an already filled list is kept as it is when the
        // network comes back.
        if (redeemObjects.size() == 0) {
            redeemReps.clear();
            redeemObjects.clear();
            adapter.notifyDataSetChanged();
            lastStoreId = "";
            lastCreateDate = "";
            lastKind = "";
            resetAndLoad();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case ShopRedeemList:
            case EShopRedeemListV2:
                isRequesting = false;
                loadResults();
                break;
        }
    }


    @Override
    public android.content.Context getActivityContext() {
        return this;
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Applies list answers; it runs on an OkHttp thread and posts all list and view changes to the
     * UI thread.
     */
    private okhttp3.Callback resultCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // isRequesting is cleared before the handler message, so a retry that arrives through
            // navigateTo can issue a new request.
            isRequesting = false;
            stopLoadingMore();
            // The handler comes from the base class; message 1 is sent on both this path and the
            // unsuccessful-response path.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The generation is snapshotted before the body is read, so a refresh that happens
            // while the body is parsed still discards this answer.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                isRequesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }
            EShopRedeemListV2Model model = null;
            try {
                // Parsing happens on the OkHttp thread; on a read or parse error the model stays
                // null and the UI thread shows the request-failed dialog.
                String res = response.body().string();
                model = new Gson().fromJson(res, EShopRedeemListV2Model.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            EShopRedeemListV2Model finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Cleared before the checks below, so any of their early returns still lets
                    // the next loadResults call go through.
                    isRequesting = false;
                    if (finalModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_network_request_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkLiveStatus is passed the request type so that a later navigateTo call
                    // can repeat this list request; when it returns false, nothing from the answer
                    // is applied.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.EShopRedeemListV2)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Drops the placeholder added by loadNextPage before the new page is appended.
                    // Example: 21 entries with a null at index 20 become 20, and the removal is
                    // reported at index 20.
                    if (redeemReps.size() - 1 >= 0 && redeemReps.get(redeemReps.size() - 1) == null) {
                        redeemReps.remove(redeemReps.size() - 1);
                        redeemObjects.remove(redeemObjects.size() - 1);
                        adapter.notifyItemRemoved(redeemReps.size());
                    }
                    // Example: 20 rows plus a 10-row page gives size1 20, and the insert is
                    // reported as 10 items starting at 20.
                    int size1 = redeemReps.size();
                    for (EShopRedeemListV2Rep rep : finalModel.getEShopRedeemListV2Reps()) {
                        redeemReps.add(rep);
                        redeemObjects.add(new EShopRedeemV2FragmentAdapterObject(EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem, rep));
                    }
                    if (redeemReps.size() > 0) {
                        // The store id for the cursor depends on the last row's kind; a kind other
                        // than "1" or "2" keeps the previous lastStoreId while the date and kind
                        // still advance.
                        if ("1".equals(redeemReps.get(redeemReps.size() - 1).getKind())) {
                            lastStoreId = redeemReps.get(redeemReps.size() - 1).getFUNEShopRedeemSettingID();
                        } else if ("2".equals(redeemReps.get(redeemReps.size() - 1).getKind())) {
                            lastStoreId = redeemReps.get(redeemReps.size() - 1).getORDECProductStoreMapID();
                        }
                       lastCreateDate = redeemReps.get(redeemReps.size() - 1).getCreateDate();
                       lastKind =  redeemReps.get(redeemReps.size() - 1).getKind();
                    }
                    adapter.notifyItemRangeInserted(size1, redeemReps.size() - size1);
                    // An empty page leaves isLoading unchanged, so after a page requested by
                    // loadNextPage it stays true and stops further scroll and auto-fill requests.
                    if (finalModel.getEShopRedeemListV2Reps().size() > 0) {
                        isLoading = false;
                    }
                    // An empty total swaps the grid for the no-data layout; any row brings the
                    // grid back.
                    if (redeemReps.size() == 0) {
                        eshopredeemv2SearchResultPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        eshopredeemv2SearchResultPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                   eshopredeemv2SearchResultPagePtrFrame.refreshComplete();
                    // Keeps fetching while fewer than 30 entries are shown, so a short first page
                    // still fills the screen. Example: a 12-row first page clears isLoading, 12 <
                    // 30 holds, and the next page is requested at once.
                    if (redeemObjects.size() < 30 && !isLoading) {
                        loadNextPage();
                        isLoading = true;
                    }
                }
            });
        }
    };

    /**
     * Fills the popular-search cache; failures and errors leave the existing list untouched.
     */
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel model = null;
            try {
                String res = response.body().string();
                model = new Gson().fromJson(res, PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Stops before posting to the UI thread when no context is returned.
            if (getActivityContext() == null) {
                return;
            }
            PopularSearchListModel finalModel = model;
            EShopredeemV2SearchResultActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getActivityContext().getString(R.string.common_network_request_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A null list in an otherwise valid answer keeps the current cache and does
                    // not rebuild the panel.
                    if (finalModel.getPopularSearchListReps() != null) {
                        popularSearchReps.clear();
                        popularSearchReps.addAll(finalModel.getPopularSearchListReps());
                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_shopredeemv2_search_result);
        ButterKnife.bind(this);
        // On first creation the keyword comes from the "SearchText" extra, which is kept only when
        // present so the "" default remains. After recreation it comes from the same key written
        // by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                 searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            searchKeyword = savedInstanceState.getString("SearchText", "");
        }
        // The result adapter must exist before the pull-to-refresh handler and the search
        // listeners can call notifyDataSetChanged on it.
        initResultRecyclerView();
        initPtrFrame();
        // The text is set before the TextWatcher is added, so filling in the restored keyword does
        // not run onTextChanged.
        eshopredeemv2SearchResultPageSearchBtn.setText(searchKeyword);
        initSearchRecyclerView();
        //要開始打字時長出取消按鈕
        eshopredeemv2SearchResultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the cancel button with INVISIBLE, so it keeps its space in the
                // header.
                if (s.toString().length() > 0) {
                    eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        eshopredeemv2SearchResultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, not only for search.
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(eshopredeemv2SearchResultPageSearchBtn.getWindowToken(), 0);
                // Only the search action is consumed; an empty field still returns true here but
                // starts no search and saves no record.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //add search record and request
                    if (!TextUtils.isEmpty(eshopredeemv2SearchResultPageSearchBtn.getText().toString())) {
                        if (!TextUtils.isEmpty(eshopredeemv2SearchResultPageSearchBtn.getText().toString())) {
                            // The submitted text is saved as a search record tagged with the
                            // EShopEC page, the same tag that refreshSearchRecords queries.
                            SearchRecordModel model = new SearchRecordModel();
                            model.setValue(eshopredeemv2SearchResultPageSearchBtn.getText().toString());
                            model.setPage(PageType.EShopEC.toString());
                            SearchRecordModelDAO.addSearchRecordModel(EShopredeemV2SearchResultActivity.this.getActivityContext(), model);
                            searchKeyword = eshopredeemv2SearchResultPageSearchBtn.getText().toString();
                            isLoading = false;
                            isRequesting = false;
                            redeemReps.clear();
                            redeemObjects.clear();
                            adapter.notifyDataSetChanged();
                            lastStoreId = "";
                            lastCreateDate = "";
                            lastKind = "";
                            // After the lists and cursor are cleared, this requests the first page
                            // for the new keyword, as a panel tap does.
                            resetAndLoad();
                            commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                            commonSearchLayoutLayout.setVisibility(View.GONE);
                            eshopredeemv2SearchResultPageCityName.setVisibility(View.VISIBLE);
                            eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Starts in the result view with the search panel hidden, and the cancel button shown
        // whatever the watcher set.
        commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        eshopredeemv2SearchResultPageCityName.setVisibility(View.VISIBLE);
        eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
     }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same "SearchText" key that onCreate reads back when savedInstanceState
        // is not null.
        outState.putString("SearchText", searchKeyword);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.eshopredeemv2_search_result_page_city_name, R.id.eshopredeemv2_search_result_page_search_btn, R.id.eshopredeemv2_search_result_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This image view acts as the back control and closes the screen.
            case R.id.eshopredeemv2_search_result_page_city_name:
                finish();
                break;
            // Tapping the field opens the search panel, fetching popular searches on the first
            // open and re-reading stored records on every open.
            case R.id.eshopredeemv2_search_result_page_search_btn:
                loadPopularSearches();
                refreshSearchRecords();
                //focus the search field
                eshopredeemv2SearchResultPageSearchBtn.setFocusableInTouchMode(true);
                eshopredeemv2SearchResultPageSearchBtn.requestFocus();
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.eshopredeemv2_search_result_page_cancel_btn:
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(eshopredeemv2SearchResultPageSearchBtn.getWindowToken(), 0);
                // Cancel clears both the keyword and the field; the field's text change also runs
                // the watcher, which hides the cancel button before the last line below does it
                // again.
                searchKeyword = "";
                eshopredeemv2SearchResultPageSearchBtn.setText("");
                loadPopularSearches();
                refreshSearchRecords();
                eshopredeemv2SearchResultPageSearchBtn.setFocusableInTouchMode(true);
                eshopredeemv2SearchResultPageSearchBtn.requestFocus();
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                eshopredeemv2SearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Requests the page after the current cursor, showing a null placeholder row at the end while
     * it loads. Callers set isLoading to true after this returns.
     */
    public void loadNextPage() {
        //列表尾端尚無 null 項目時才加入一個
        if (redeemReps.size() - 1 >= 0 && redeemReps.get(redeemReps.size() - 1) != null) {
            // The null goes into both lists so their indices stay aligned; an empty list gets no
            // placeholder, and a second call adds no second one.
            redeemReps.add(null);
            redeemObjects.add(null);
            adapter.notifyItemInserted(redeemReps.size() - 1);
        }
        // resetAndLoad passes its isLoading guard here because callers have not yet set the flag;
        // isRequesting then stops a duplicate request if one is already in flight.
        resetAndLoad();
    }

    /**
     * After a failed page, clears isLoading and drops the null placeholder on the UI thread, so
     * scrolling can ask for the page again.
     */
    private void stopLoadingMore() {
        // Posted to the UI thread because onFailure runs on an OkHttp thread while the list and
        // adapter are changed only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                // Same placeholder removal as in resultCallback, so a failed page leaves no
                // loading row at the end of the list.
                if (redeemReps.size() - 1 >= 0 && redeemReps.get(redeemReps.size() - 1) == null) {
                    redeemReps.remove(redeemReps.size() - 1);
                    redeemObjects.remove(redeemObjects.size() - 1);
                    adapter.notifyItemRemoved(redeemReps.size());
                }
            }
        });
    }
}
