/*
 * Shows the stores that match a search keyword for ordering, loaded page by page from a
 * location-based store list request, with a search overlay that lists popular searches and saved
 * history. initResultList sends the first request from onCreate. Each page goes through
 * requestStoreList, whose wrapper passes on only answers of the current pageGeneration to
 * storeListCallback, which appends rows on the UI thread and moves the lastStoreId/lastDistance
 * cursor. Scrolling to the end adds a null footer row and asks for the next page. Pull-to-refresh,
 * a new search, a tapped suggestion and a restored network each clear the list and cursor and bump
 * pageGeneration before loading again. Tapping the search field swaps the result views for the
 * suggestion list that refreshSearchSuggestions builds.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import app.net.order.ClientOrderStoreListApi;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import scroll.LoadMoreScrollListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.ord.ORDManageAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ord.GetClientORDStoreListByLBSModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ORDManageSearchResultActivity extends BaseActivity {
    @BindView(R.id.ord_manage_search_result_page_front_back_btn)
    ImageView ordManagesearchresultPageBackBtn;
    @BindView(R.id.ord_manage_search_result_page_search_btn)
    EditText ordManagesearchresultPageSearchBtn;
    @BindView(R.id.ord_manage_search_result_page_cancel_btn)
    TextView ordManagesearchresultPageCancelBtn;
    @BindView(R.id.ord_manage_search_result_page_linearlayout)
    LinearLayout ordManagesearchresultPageLinearlayout;
    @BindView(R.id.ord_manage_search_result_page_recyclerview)
    RecyclerView ordManagesearchresultPageRecyclerview;
    @BindView(R.id.noDataLayoutText)
    TextView noDataLayoutText;
    @BindView(R.id.noDataLinearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noNetworkLayout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;


    private String keywordBuffer = "";
    /**
     * Paging cursor: the store ID and distance of the last row appended, both empty for a first
     * page. storeListCallback sets them after each page, every reset clears them, and
     * requestStoreList sends them with the next request.
     */
    private String lastStoreId = "";
    /**
     * Filled once by requestStoreList from LocationManager while longitude is empty. If no
     * location is known yet, both stay empty, are sent as empty strings, and the next request
     * tries again.
     */
    private String longitude = "";
    private String latitude = "";
    private String lastDistance = "";
    /**
     * Keyword sent with each store request. It comes from the intent or saved state in onCreate, a
     * submitted search or a tapped suggestion, and onSaveInstanceState stores it for recreation.
     */
    private String searchKeyword = "";
    private ORDManageAdapter storeAdapter = null;
    /**
     * Backing list shared with storeAdapter. A trailing null element is the load-more footer row:
     * loadMoreStores adds it, and it is removed before a page is appended or when a page fails.
     */
    private List<GetClientORDStoreListByLBSRep> storeList = new ArrayList<>();
    private List<PopularSearchListRep> popularSearchList = new ArrayList<>();
    private List<SearchRecordModel> searchHistoryList = new ArrayList<>();
    /**
     * Flattened rows of the suggestion list. Each is a title row or a data row wrapping a
     * PopularSearchListRep or a SearchRecordModel. refreshSearchSuggestions rebuilds it, and
     * searchRecordAdapter reads it.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    /**
     * Set by startLoadStores when it sends a store request and cleared when the answer or failure
     * arrives. While it is set, startLoadStores and the scroll listener start nothing, so
     * scrolling cannot stack page requests.
     */
    private boolean loading;
    /**
     * Bumped by every pull-to-refresh and new search, so the answer to a page asked for before it
     * is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Handles taps in the suggestion list, where the adapter puts the row position in the view
     * tag.
     */
    private ItemClickListener searchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            ((InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ordManagesearchresultPageSearchBtn.getWindowToken(), 0);
            // A tag of -1 is ignored. Title rows wrap the heading string, so neither instanceof
            // branch below matches them, and a tap on a heading only hides the keyboard.
            int position = (int) view.getTag();
            if (position != -1) {

                SearchRecordObject searchRecordObject = searchRecordObjects.get(position);
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                    searchKeyword = popularSearchListRep.getKeyword();
                    ordManagesearchresultPageSearchBtn.setText(searchKeyword);
                    // The reset order matters. Bumping pageGeneration first drops any answer still
                    // in flight. Clearing loading lets startLoadStores send even though the older
                    // request never finished. The emptied cursor makes the request a first page.
                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    startLoadStores();
                    // Switches from the suggestion overlay back to the result views, the same
                    // state onCreate starts in.
                    ordManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                    ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();
                    // A history row searches its stored text, with the same reset and view switch
                    // as a popular keyword.
                    searchKeyword = searchRecordModel.getValue();
                    ordManagesearchresultPageSearchBtn.setText(searchKeyword);
                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    startLoadStores();
                    ordManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                    ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Opens a store from the result list, but only for a logged-in user: when no account row is
     * stored, it shows the login prompt instead.
     */
    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.noLoginPleaseLogin));
                return;
            }
            int position = (int) view.getTag();
            if (position != -1) {
                final GetClientORDStoreListByLBSRep getClientORDStoreListByLBSRep = storeList.get(position);
                // isClick為0表示不可點擊(1可以點選，0是不能點選)
                boolean isClick = "0".equals(getClientORDStoreListByLBSRep.getIsClick()) ? false : true;
                if (isClick) {
                    // 檢查isOpenORDUrl是否為1，為1時開啟WebView，反之進行點餐流程
                    if ("1".equals(getClientORDStoreListByLBSRep.getIsOpenORDUrl())) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", getClientORDStoreListByLBSRep.getOrdUrl());
                        // The page title joins company and store names, so company "A" with store
                        // "B" gives "A(B)".
                        intent.putExtra("title", getClientORDStoreListByLBSRep.getCompanyName() + "(" + getClientORDStoreListByLBSRep.getStoreName() + ")");
                        getContext().startActivity(intent);
                    } else {
                        // Stores without their own ordering URL open the in-app ordering screen,
                        // keyed by the store and company IDs.
                        Intent intent = new Intent(getContext(), AddClientORDProductInfoActivity.class);
                        intent.putExtra("ORG_Store_ID", getClientORDStoreListByLBSRep.getORGStoreID());
                        intent.putExtra("ORG_Company_ID", getClientORDStoreListByLBSRep.getORGCompanyID());
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * Handles store page answers. Rows are parsed off the UI thread, then the list, cursor and
     * empty-state views are updated on it.
     */
    private okhttp3.Callback storeListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared at once so the next scroll to the end can ask for the same page again.
            loading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
            // A call dropped by cancelCallWithTag in requestStoreList fails with OkHttp's
            // "Canceled" message. That case and a closed socket show nothing and leave the footer
            // row for the request that replaced the call.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage())) {

            } else {
                // Any other failure goes to the shared handler, and the footer is removed so the
                // page can be retried.
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Captured here and checked again on the UI thread, because a reset can still happen
            // after the wrapper's check in requestStoreList and before the posted Runnable runs.
            final int generation = pageGeneration;
            loading = false;
            // A non-success HTTP status goes to the shared handler, and the pull-to-refresh
            // animation and the load-more row are ended on the UI thread.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }
            dismissProgress();
            GetClientORDStoreListByLBSModel getOrderShopByLBSModel = null;
            try {
                // A body that cannot be read or parsed leaves the model null. That is reported on
                // the UI thread as a system failure.
                getOrderShopByLBSModel = new Gson().fromJson(response.body().string(), GetClientORDStoreListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetClientORDStoreListByLBSModel finalModel = getOrderShopByLBSModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh or new search since this answer was read has emptied the
                    // list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.systemFailureContactServer), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }
                    // When checkLiveStatus rejects the answer's status, the page is abandoned
                    // without touching the list or the cursor.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetClientORDStoreListByLBS)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }
                    // The footer is removed before appending so the new rows follow the last store
                    // directly.
                    if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
                        storeList.remove(storeList.size() - 1);
                        storeAdapter.notifyItemRemoved(storeList.size());
                    }
                    // For example, 10 stores plus the footer become 20 rows after a page of 10:
                    // the footer goes and the 10 new rows are appended.
                    for (GetClientORDStoreListByLBSRep getClientORDStoreListByLBSRep : finalModel.getGetClientORDStoreListByLBSReps()) {
                        storeList.add(getClientORDStoreListByLBSRep);
                    }

                    // The cursor follows the last appended row. An empty page leaves it unchanged,
                    // and loading is already cleared, so the next scroll to the end sends the same
                    // request again.
                    if (storeList.size() > 0) {
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }
                    storeAdapter.notifyDataSetChanged();
                    if (finalModel.getGetClientORDStoreListByLBSReps().size() > 0) {
                        loading = false;
                    }
                    // An empty list after the first page swaps the list for the no-data hint.
                    if (storeList.size() == 0) {
                        ordManagesearchresultPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        ordManagesearchresultPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    storeAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Fills the popular part of the suggestion list from the server's popular keywords.
     */
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures only notify the shared handler. The suggestion list keeps whatever it
            // showed.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel popularSearchListModel = null;
            try {
                popularSearchListModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getContext() == null) {
                return;
            }
            final PopularSearchListModel finalModel = popularSearchListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.systemFailureContactServer), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A missing list keeps the earlier popular keywords. Otherwise they are
                    // replaced and the suggestion rows rebuilt.
                    if (finalModel.getPopularSearchListReps() == null) {
                        return;
                    }
                    popularSearchList.clear();
                    popularSearchList.addAll(finalModel.getPopularSearchListReps());
                    refreshSearchSuggestions();
                }
            });
        }
    };

    /**
     * Sends one store page for the current keyword, cursor and coordinates. The answer goes to
     * storeListCallback only while no reset has happened since sending.
     */
    private void requestStoreList() {
        if (TextUtils.isEmpty(longitude)) {
            if (LocationManager.getInstance().getLocation() != null) {
                longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
                latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
            }
        }
        // Cancels any store request still pending under this tag, so an earlier call cannot answer
        // after this one is sent.
        OkHttp3Util.cancelCallWithTag("GetClientORDStoreListByLBS");
        final int generation = pageGeneration;
        ClientOrderStoreListApi.requestClientOrderStoreListByLbs(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Answers and failures from an older generation are dropped. An unread response is
                // closed so its connection is released.
                if (generation == pageGeneration) {
                    storeListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeListCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, searchKeyword, lastStoreId, longitude, latitude, lastDistance);
    }

    private void requestPopularSearch() {
        // The answer arrives in popularSearchCallback, which replaces popularSearchList and
        // rebuilds the suggestions.
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "8");
    }

    /**
     * Ends a store page that failed: drops the load-more footer and closes the refresh header, so
     * the next scroll to the end asks for the page again.
     */
    private void stopLoadingMore() {
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            storeAdapter.notifyItemRemoved(storeList.size());
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Single entry for sending a store page. It returns at once while a request is pending.
     * Otherwise it refreshes the list so a just-added footer shows, marks loading and calls
     * requestStoreList.
     */
    private void startLoadStores() {
        if (loading) {
            return;
        }
        storeAdapter.notifyDataSetChanged();
        loading = true;
        requestStoreList();
    }

    private void initResultList() {
        //设置适配器
        storeAdapter = new ORDManageAdapter(getContext(), storeList);
        storeAdapter.setItemClickListener(storeClickListener);

        ordManagesearchresultPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ordManagesearchresultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordManagesearchresultPageRecyclerview.setAdapter(storeAdapter);
        ordManagesearchresultPageRecyclerview.setItemViewCacheSize(0);
        // At the end of the list, it adds the footer and requests the next page, unless a page is
        // already loading.
        ordManagesearchresultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMoreStores();
                    loading = true;
                }
            }
        });
        // Pull-to-refresh starts over from a first page, using the same reset as a new search.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                storeAdapter.notifyDataSetChanged();
                startLoadStores();
            }
        });
        // Sends the first page as soon as the list is set up, with the searchKeyword that onCreate
        // has already read.
        startLoadStores();
    }

    /**
     * Rebuilds the flattened suggestion rows: a heading plus one row per popular keyword, then a
     * heading plus one row per stored search. A section is left out with its heading when it has
     * no entries. For example, 2 popular keywords and 3 history entries give 7 rows.
     */
    private void refreshSearchSuggestions() {
        searchRecordObjects.clear();
        if (popularSearchList.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.searchHotTitle)));
            for (PopularSearchListRep popularSearchListRep : popularSearchList) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }
        searchHistoryList.clear();
        // History is read again from the database each time, limited to records saved for the
        // order page.
        searchHistoryList.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Order.toString()));
        if (searchHistoryList.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.searchHistoryTitle)));
            for (SearchRecordModel searchRecordModel : searchHistoryList) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before refreshSearchSuggestions is first called, since that method notifies
     * searchRecordAdapter.
     */
    private void initSearchRecycler() {
        searchRecordAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        // 设置item缓存的个数
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }


    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown, so a list that is already filled is kept as it is.
        if (storeList.size() == 0) {
            pageGeneration++;
            loading = false;
            lastStoreId = "";
            lastDistance = "";
            storeList.clear();
            storeAdapter.notifyDataSetChanged();
            startLoadStores();
        }
    }

    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case GetClientORDStoreListByLBS:
                requestStoreList();
                break;
        }
    }

    @Override
    public Context getContext() {
        return ORDManageSearchResultActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ord_manage_search_result);
        ButterKnife.bind(this);

        //页面销毁后再起动，savedInstanceState会有值
        if (savedInstanceState == null) {
            // On a first start the keyword comes from the "SearchText" extra. Without it, the
            // empty default stays.
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            // After recreation, the keyword saved by onSaveInstanceState is used, with empty as
            // the fallback.
            searchKeyword = savedInstanceState.getString("SearchText", "");
        }

        // Must follow the keyword lookup above, because initResultList sends the first store
        // request.
        initResultList();
        initSearchRecycler();
        noDataLayoutText.setText(getString(R.string.foundOrdServiceWhileNoDataHint));
        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ordManagesearchresultPageSearchBtn.getWindowToken(), 0);
        ordManagesearchresultPageSearchBtn.setText(searchKeyword);
        // The clear button shows only while the field holds text.
        ordManagesearchresultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    ordManagesearchresultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ordManagesearchresultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ((InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ordManagesearchresultPageSearchBtn.getWindowToken(), 0);

                // Only the keyboard's search action submits. Empty text is consumed without
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(ordManagesearchresultPageSearchBtn.getText().toString())) {
                        return true;
                    }

                    if (TextUtils.isEmpty(ordManagesearchresultPageSearchBtn.getText().toString())) {
                        return true;
                    }

                    // 儲存history
                    SearchRecordModel searchRecordModel = new SearchRecordModel();
                    searchRecordModel.setValue(ordManagesearchresultPageSearchBtn.getText().toString());
                    searchRecordModel.setPage(PageType.Order.toString());
                    // Stored under the order page, so the next suggestion rebuild lists it in the
                    // history section.
                    SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);

                    searchKeyword = ordManagesearchresultPageSearchBtn.getText().toString();

                    pageGeneration++;
                    loading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    startLoadStores();
                    ordManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                    ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
        // The screen opens showing results, with the suggestion overlay hidden.
        ordManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        ordManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
        ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same key that onCreate reads back after recreation.
        outState.putString("SearchText", searchKeyword);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ord_manage_search_result_page_front_back_btn, R.id.ord_manage_search_result_page_search_btn, R.id.ord_manage_search_result_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ord_manage_search_result_page_front_back_btn:
                finish();
                break;
            case R.id.ord_manage_search_result_page_search_btn:
                // Tapping the field opens the suggestion overlay. It is built at once from the
                // current popular keywords and history, then rebuilt when the popular request
                // answers.
                requestPopularSearch();
                refreshSearchSuggestions();
                ordManagesearchresultPageSearchBtn.setFocusableInTouchMode(true);
                ordManagesearchresultPageSearchBtn.requestFocus();
                ordManagesearchresultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ordManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ord_manage_search_result_page_cancel_btn:
                ((InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ordManagesearchresultPageSearchBtn.getWindowToken(), 0);
                // Clearing resets the keyword and field and opens the overlay. The results already
                // loaded stay in storeList until the next search.
                searchKeyword = "";
                ordManagesearchresultPageSearchBtn.setText("");
                requestPopularSearch();
                refreshSearchSuggestions();
                ordManagesearchresultPageSearchBtn.setFocusableInTouchMode(true);
                ordManagesearchresultPageSearchBtn.requestFocus();
                ordManagesearchresultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ordManagesearchresultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Adds the footer only when the list is not empty and does not already end in one, so repeated
     * calls leave at most one null row. It then asks for the next page through startLoadStores.
     */
    public void loadMoreStores() {
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            storeAdapter.notifyItemInserted(storeList.size() - 1);
        }
        startLoadStores();
    }
}
