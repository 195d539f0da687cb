/*
 * Shows a searchable, paged list of reservable stores near the device's location, plus a panel of
 * popular and past searches that swaps in over the results. A search term from the intent, saved
 * state, keyboard search action or a tapped search entry resets the paging state and calls
 * requestStoreList, and fragmentCallback applies the answer on the UI thread. Pages chain by
 * cursor: the last row's store ID and distance are sent with the next request, and scrolling to
 * the end appends a null footer row while the next page loads. The requesting flag allows one
 * request at a time, loadingMore blocks repeated page loads, and pageGeneration lets answers sent
 * before a reset be discarded. setStoreList and setSearchList must run before the reload and
 * refresh methods, which use the adapters they create.
 */
package com.lanbevex.main.reserve;

import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ReserveStoreListFragmentAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.reserve.GetCanReserveStoreListByLBSModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.reserve.GetCanReserveStoreListByLBSRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import account.LocationManager;

import app.api.PopularSearchApi;
import app.base.BaseActivity;
import app.image.DialogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import reserve.api.GetCanReserveStoreListByLbsApi;

public class ReserveManageSearchResultActivity extends BaseActivity {

    /**
     * True while a page is on its way; reloadStoreList and the scroll listener do nothing while it
     * is set. It is cleared by a reset, by a page that brought rows, or by stopLoadingMore, so a
     * successful empty page leaves it set and ends further scroll loading.
     */
    private boolean loadingMore;
    private boolean reloadPending;
    private ReserveStoreListFragmentAdapter adapter;
    /**
     * Rows shown by the result adapter; a trailing null entry is the loading footer added by
     * loadMoreStores and removed before new rows are appended.
     */
    private List<GetCanReserveStoreListByLBSRep> fragmentReps = new ArrayList<>();
    /**
     * Paging cursor: lastId and distance hold the store ID and distance of the last loaded row and
     * go with the next request; both are emptied whenever the list is reset.
     */
    private String lastId = "";
    /**
     * Current search term, sent with every store request and saved under "SearchText" across
     * recreation.
     */
    private String name = "";
    /**
     * Latitude and longitude are filled by requestStoreList from LocationManager and stay empty
     * while no location is known.
     */
    private String latitude = "";
    private String longitude = "";
    private String distance = "";
    private int position = -1;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.reserve_managesearchresult_page_back_btn)
    ImageView reserveManagesearchresultPageBackBtn;
    @BindView(R.id.reserve_managesearchresult_page_search_btn)
    EditText reserveManagesearchresultPageSearchBtn;
    @BindView(R.id.reserve_managesearchresult_page_cancel_btn)
    TextView reserveManagesearchresultPageCancelBtn;
    @BindView(R.id.reserve_managesearchresult_page_linearlayout)
    LinearLayout reserveManagesearchresultPageLinearlayout;
    @BindView(R.id.reserve_managesearchresult_page_recyclerview)
    RecyclerView reserveManagesearchresultPageRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Popular terms cached after the first successful fetch, so requestPopularSearches only
     * fetches while this is empty.
     */
    private List<PopularSearchListRep> popularSearchListReps = new ArrayList<>();
    private List<SearchRecordModel> searchRecordModels = new ArrayList<>();
    /**
     * Flat rows of the search panel, rebuilt in place by refreshSearchItems from the popular terms
     * and the stored history.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordObjectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //inflate view object
        setContentView(R.layout.coupon_managesearchresult_page);

        //inflate view
        ButterKnife.bind(this);
        // A fresh start takes the term from the "SearchText" extra; a recreated activity takes the
        // value onSaveInstanceState stored, or empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                name = getIntent().getStringExtra("SearchText");
            }
        } else {
            name = savedInstanceState.getString("SearchText", "");
        }

        noDataLayoutText.setText(getContext().getString(R.string.search_result_page_no_data_text));

        // setStoreList must come first, because reloadStoreList calls notifyDataSetChanged on the
        // adapter it creates.
        setStoreList();
        reloadStoreList();

        reserveManagesearchresultPageSearchBtn.setText(name);

        // setSearchList creates the adapter that refreshSearchItems notifies, so it must run
        // before either panel button can be tapped.
        setSearchList();

        reserveManagesearchresultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The cancel button shows only while the box holds text; INVISIBLE keeps its space
                // in the layout.
                if (charSequence.toString().length() > 0) {
                    reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    reserveManagesearchresultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        reserveManagesearchresultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden on every editor action, not only on search.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(reserveManagesearchresultPageSearchBtn.getWindowToken(), 0);

                // A search action is always consumed, even with an empty box, which then does
                // nothing; other actions return false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(reserveManagesearchresultPageSearchBtn.getText().toString())) {

                        if (TextUtils.isEmpty(reserveManagesearchresultPageSearchBtn.getText().toString())) {
                            return true;
                        }
                        // The term is stored as a search record for the Reserve page, so it
                        // appears in the history part the next time refreshSearchItems runs.
                        SearchRecordModel model = new SearchRecordModel();
                        model.setValue(reserveManagesearchresultPageSearchBtn.getText().toString());
                        model.setPage(PageType.Reserve.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), model);

                        name = reserveManagesearchresultPageSearchBtn.getText().toString();

                        // Reset: bumping pageGeneration makes answers to earlier requests be
                        // dropped, clearing loadingMore and requesting lets reloadStoreList and
                        // requestStoreList go through, and clearing lastId and distance asks for
                        // the first page. Refresh, search-entry taps and onNetworkRestored use the
                        // same sequence.
                        pageGeneration++;
                        loadingMore = false;
                        requesting = false;
                        reloadPending = true;
                        fragmentReps.clear();
                        adapter.notifyDataSetChanged();
                        lastId = "";
                        distance = "";
                        reloadStoreList();

                        reserveManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);

                        reserveManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                        reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        // The activity opens on the results panel with the search panel hidden.
        reserveManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);

        reserveManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
        reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // instance saving things
        outState.putString("SearchText", name);
        super.onSaveInstanceState(outState);
    }

    private boolean requesting = false;
    /**
     * Bumped by every pull-to-refresh and new search, so the answer to a page asked for before it
     * is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Applies a store-list answer; it is only reached through the wrapper in requestStoreList,
     * which forwards only if no reset happened since that request was sent.
     */
    private okhttp3.Callback fragmentCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            reloadPending = false;
            refreshLayout.finishRefresh();
            // OkHttp reports canceled calls with messages like these, as happens when
            // cancelCallWithTag drops a superseded request, so no error is raised for them.
            if ("Canceled".equals(e.getMessage())
                    || "Socket closed".equals(e.getMessage())) {
                // do nothing
            } else {
                handler.sendEmptyMessage(1);
            }
            // The list and adapter are only touched on the UI thread, so the footer removal is
            // posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            // The generation is read when the answer arrives and compared again inside the posted
            // runnable, which catches a reset made while the body was being read and parsed.
            final int generation = pageGeneration;
            refreshLayout.finishRefresh();

            // A non-2xx reply only releases the request flags and drops the loading footer. No
            // error is shown and the loaded rows stay as they are.
            if (!response.isSuccessful()) {
                requesting = false;
                reloadPending = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            if (getContext() == null) {
                return;
            }
            // On a read or parse error, model stays null and the UI thread shows the generic
            // network error dialog.
            GetCanReserveStoreListByLBSModel model = null;
            try {
                String responseStr = response.body().string();
                model = new Gson().fromJson(responseStr, GetCanReserveStoreListByLBSModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
            final GetCanReserveStoreListByLBSModel parsedModel = model;
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh or new search since this answer was read has emptied
                        // the list for a new first page, so the answer is dropped.
                        if (generation != pageGeneration) {
                            return;
                        }
                        //不管有無成功, 都讓controll 鬆開
                        requesting = false;
                        if (parsedModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getContext().getString(R.string.common_string_error_network_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            stopLoadingMore();
                            return;
                        }

                        // When checkLiveStatus returns false, the answer is not applied.
                        if (!checkLiveStatus(parsedModel.getLiveStatus(), RequestType.GetCanReserveStoreListByLBS)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(parsedModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, parsedModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            stopLoadingMore();
                            return;
                        }

                        // The footer goes first so new rows follow the last real row;
                        // notifyItemRemoved uses the new size, which equals the footer's old
                        // index.
                        if (fragmentReps.size() - 1 >= 0) {
                            if (fragmentReps.get(fragmentReps.size() - 1) == null) {
                                //刪除之前新增的null物件
                                fragmentReps.remove(fragmentReps.size() - 1);
                                adapter.notifyItemRemoved(fragmentReps.size());
                            }
                        }

                        //添加item
                        for (GetCanReserveStoreListByLBSRep r : parsedModel.getGetCanReserveStoreListByLBSReps()) {
                            fragmentReps.add(r);
                        }

                        //紀錄ID
                        if (fragmentReps.size() > 0) {
                            lastId = fragmentReps.get(fragmentReps.size() - 1).getORGStoreID();
                            distance = fragmentReps.get(fragmentReps.size() - 1).getDistance();
                        }

                        //notify 畫面更改
                        adapter.notifyDataSetChanged();

                        //更新搜尋完畢的值
                        if (parsedModel.getGetCanReserveStoreListByLBSReps().size() > 0) {
                            loadingMore = false;
                        }

                        // The no-data layout shows only when the whole list is empty, such as a
                        // first page with no stores.
                        if (fragmentReps.size() == 0) {
                            reserveManagesearchresultPageRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            reserveManagesearchresultPageRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }

                        refreshLayout.finishLoadMore();
                    }
                });
            } catch (Exception ex) {
                Log.e("ss", "GetCanReserveStoreListByLBSEX:" + ex.getMessage());
            }
        }
    };

    /**
     * Only one store-list request runs at a time. Callers that need to override this, such as
     * navigateTo, clear requesting first.
     */
    private void requestStoreList() {

        //confirm no requesting
        if (requesting) {
            return;
        }

        // Coordinates are read only while longitude is empty, so they stay fixed after the first
        // successful read. Example: a longitude of 121.5 becomes the string "121.5".
        if (TextUtils.isEmpty(longitude)) {
            if (LocationManager.getInstance().getLocation() != null) {
                longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
                latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
            }
        }

        // mark requesting
        requesting = true;

        //cancel request
        OkHttp3Util.cancelCallWithTag("GetCanReserveStoreListByLBS");
        //request store list
        final int generation = pageGeneration;
        GetCanReserveStoreListByLbsApi.getCanReserveStoreListByLbs(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    fragmentCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    fragmentCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, name, lastId, longitude, latitude, distance);
    }

    //----------------------- reload functions
    private void reloadStoreList() {
        // Blocks reloads while a page is loading. loadMoreStores reaches here before onLoadMore
        // sets loadingMore, so that call still gets through.
        if (loadingMore) return;
        adapter.notifyDataSetChanged();
        loadingMore = false;
        requestStoreList();
    }

    private void setStoreList() {
        //set adapter
        adapter = new ReserveStoreListFragmentAdapter(getContext(), fragmentReps);
        adapter.setItemClickListener(mItemClickListener);

        //set recyclerview
        reserveManagesearchresultPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        reserveManagesearchresultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        reserveManagesearchresultPageRecyclerview.setAdapter(adapter);
        reserveManagesearchresultPageRecyclerview.setItemViewCacheSize(0);

        // loadMoreStores runs before loadingMore is set to true, so its reloadStoreList call
        // passes the guard; afterwards the flag blocks repeated triggers until the page settles.
        reserveManagesearchresultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener(){
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loadingMore) {
                    loadMoreStores();
                    loadingMore = true;
                }
            }
        });

        //set refresh layout
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageGeneration++;
                loadingMore = false;
                requesting = false;
                reloadPending = true;
                fragmentReps.clear();
                adapter.notifyDataSetChanged();
                lastId = "";
                distance = "";
                reloadStoreList();
            }
        });


    }

    // adapter click listener

    private ItemClickListener mItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // Opening a store needs a stored user account; without one a login prompt is shown
            // instead.
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                //尚未登入
                DialogUtil.showNoLoginAlertDialog(getContext(), getContext().getString(R.string.order_page_not_login_tips));
                return;
            }

            // The tag holds the row position set by the adapter; -1 means no row and is ignored.
            int position = (int) view.getTag();
            if (position != -1) {

                GetCanReserveStoreListByLBSRep rep = fragmentReps.get(position);
                // Rows whose IsClick is "0" do nothing when tapped.
                if ("0".equals(rep.getIsClick())) {
                    return;
                }

                // Opens the reservation time screen for this store and company, with choosing
                // another store turned off.
                Intent intent = new Intent(getContext(), AddReserveTimeActivity.class);
                intent.putExtra("ORG_Store_ID", rep.getORGStoreID());
                intent.putExtra("ORG_Company_ID", rep.getORGCompanyID());
                intent.putExtra("page", "ReserveStoreList");
                intent.putExtra("isCanSelectStore", false);
                startActivity(intent);
            }
        }
    };

    /**
     * Ends a page that brought no usable rows: removes the loading footer and clears loadingMore,
     * so the next scroll asks for the same page again.
     */
    private void stopLoadingMore() {
        // The size check comes first so an empty list is never indexed at -1.
        if (fragmentReps.size() - 1 >= 0 && fragmentReps.get(fragmentReps.size() - 1) == null) {
            fragmentReps.remove(fragmentReps.size() - 1);
            adapter.notifyItemRemoved(fragmentReps.size());
        }
        loadingMore = false;
    }

    //----------------------- load more api
    public void loadMoreStores() {

        // A footer is added only to a non-empty list whose last entry is not already a footer, so
        // at most one exists; the request is sent in every case. Example: with 10 rows the footer
        // goes in at index 10 and the list scrolls to it.
        if (fragmentReps.size() - 1 >= 0) {
            if (fragmentReps.get(fragmentReps.size() - 1) != null) {
                //加入一個null物件
                fragmentReps.add(null);
                adapter.notifyItemInserted(fragmentReps.size() - 1);
                reserveManagesearchresultPageRecyclerview.smoothScrollToPosition(fragmentReps.size() - 1);
            }
        }

        reloadStoreList();
    }

    //----------------------- search page buttons (back, search, cancel)
    @OnClick({R.id.reserve_managesearchresult_page_back_btn, R.id.reserve_managesearchresult_page_search_btn, R.id.reserve_managesearchresult_page_cancel_btn})
    public void onViewClicked(View view) {
        // Handles the back button, the search box and the cancel button.
        switch (view.getId()) {
            case R.id.reserve_managesearchresult_page_back_btn:
                this.finish();
                break;
            case R.id.reserve_managesearchresult_page_search_btn:
                // Tapping the search box swaps panels: the result layouts are hidden and the
                // search layout shows popular terms and history.
                requestPopularSearches();
                refreshSearchItems();
                reserveManagesearchresultPageSearchBtn.setFocusableInTouchMode(true);
                reserveManagesearchresultPageSearchBtn.requestFocus();

                reserveManagesearchresultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);

                reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.reserve_managesearchresult_page_cancel_btn:

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(reserveManagesearchresultPageSearchBtn.getWindowToken(), 0);

                // Cancel clears the term and the box but does not reload the store list; the old
                // results stay until a new search.
                name = "";
                reserveManagesearchresultPageSearchBtn.setText("");

                requestPopularSearches();
                refreshSearchItems();
                reserveManagesearchresultPageSearchBtn.setFocusableInTouchMode(true);
                reserveManagesearchresultPageSearchBtn.requestFocus();

                reserveManagesearchresultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);

                reserveManagesearchresultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    // request api
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failure and a non-2xx reply both send message 1 to the handler.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            PopularSearchListModel parsedModel = null;
            try {
                String responseStr = response.body().string();
                parsedModel = new Gson().fromJson(responseStr, PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final PopularSearchListModel model = parsedModel;

            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (model == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getContext().getString(R.string.common_string_error_network_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(model.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The cache is replaced only when the answer carries a list, and the panel is
                    // then rebuilt from it.
                    if (model.getPopularSearchListReps() != null) {
                        popularSearchListReps.clear();
                        popularSearchListReps.addAll(model.getPopularSearchListReps());
                        refreshSearchItems();
                    }
                }
            });
        }
    };

    private void requestPopularSearches() {
        // With a cached list nothing is fetched; the caller's refreshSearchItems call shows the
        // cache.
        if (popularSearchListReps.size() > 0) return;
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "7");
    }

    private void refreshSearchItems() {
        // Example: 3 popular terms and 2 stored records give 7 rows: a title, 3 terms, a title, 2
        // records. A part with no entries gets no title.
        searchRecordObjects.clear();

        if (popularSearchListReps.size() > 0) {
            // 熱門搜尋
            SearchRecordObject popularTitle = new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.main_page_bottom_navigation_home_popular_search_title));
            searchRecordObjects.add(popularTitle);
            //添加popular search data
            for (PopularSearchListRep r : popularSearchListReps) {
                SearchRecordObject data = new SearchRecordObject(SearchRecordObject.Type.data, r);
                searchRecordObjects.add(data);
            }
        }

        // 搜尋紀錄
        searchRecordModels.clear();
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Reserve.toString()));
        if (searchRecordModels.size() > 0) {
            SearchRecordObject popularTitle = new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.main_page_bottom_navigation_home_search_record_title));
            searchRecordObjects.add(popularTitle);
            //添加search record data
            for (SearchRecordModel r : searchRecordModels) {
                SearchRecordObject data = new SearchRecordObject(SearchRecordObject.Type.data, r);
                searchRecordObjects.add(data);
            }
        }

        //notify 畫面更改
        searchRecordObjectAdapter.notifyDataSetChanged();
    }

    private ItemClickListener searchRecordObjectAdapterItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(reserveManagesearchresultPageSearchBtn.getWindowToken(), 0);

            // The position indexes searchRecordObjects. A popular term searches by its keyword and
            // a history record by its value, each with a full reset; any other entry does nothing.
            // Unlike a keyboard search, a tapped term is not stored as a new record.
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject object = searchRecordObjects.get(position);

                if (object.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep rep = (PopularSearchListRep) object.getObject();
                    name = rep.getKeyword();
                    reserveManagesearchresultPageSearchBtn.setText(name);

                    pageGeneration++;
                    loadingMore = false;
                    requesting = false;
                    reloadPending = true;
                    fragmentReps.clear();
                    adapter.notifyDataSetChanged();
                    lastId = "";
                    distance = "";
                    reloadStoreList();

                    reserveManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);

                    reserveManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                    reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                } else if (object.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel model = (SearchRecordModel) object.getObject();
                    name = model.getValue();
                    reserveManagesearchresultPageSearchBtn.setText(name);

                    pageGeneration++;
                    loadingMore = false;
                    requesting = false;
                    reloadPending = true;
                    fragmentReps.clear();
                    adapter.notifyDataSetChanged();
                    lastId = "";
                    distance = "";
                    reloadStoreList();

                    reserveManagesearchresultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);

                    reserveManagesearchresultPageBackBtn.setVisibility(View.VISIBLE);
                    reserveManagesearchresultPageCancelBtn.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    /**
     * The panel adapter wraps searchRecordObjects, which refreshSearchItems changes in place
     * before notifying.
     */
    private void setSearchList() {

        //set adapter
        searchRecordObjectAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        searchRecordObjectAdapter.setItemClickListener(searchRecordObjectAdapterItemClickListener);

        //set recyclerview
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(llm);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordObjectAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    //----------------------- override functions
    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is loaded, so a restored connection never discards rows
        // already shown.
        if (fragmentReps.size() == 0) {
            pageGeneration++;
            loadingMore = false;
            requesting = false;
            reloadPending = true;
            fragmentReps.clear();
            adapter.notifyDataSetChanged();
            lastId = "";
            distance = "";
            reloadStoreList();
        }
    }

    @Override
    public void navigateTo(RequestType type) {

        // Resends the store request with the current term and cursors; requesting is cleared first
        // so the guard in requestStoreList lets it through. Other request types are ignored.
        switch (type) {
            case GetCanReserveStoreListByLBS:
                requesting = false;
                requestStoreList();
                break;
        }
    }
}
