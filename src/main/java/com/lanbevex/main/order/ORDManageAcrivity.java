/*
 * Shows a paged list of stores requested with coordinates taken from the device location or from a
 * chosen address, plus a search overlay of popular keywords and saved search records. Store pages
 * come from ClientOrderStoreListApi with a cursor made of the last store's ID and distance.
 * storeCallback parses each answer off the UI thread, then appends it to storeList on the UI
 * thread, while the loading flag blocks a new page request as long as one is pending. A null
 * element at the end of storeList stands for the load-more row, and pageGeneration, bumped by
 * pull-to-refresh, lets answers to older requests be dropped. Searching hands the keyword to
 * ORDManageSearchResultActivity instead of filtering this list.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.PageType;
import app.model.RequestType;

import app.api.PopularSearchApi;
import app.base.SilentLocationUpdatesActivity;
import app.image.DialogUtil;
import account.LocationManager;
import app.net.order.ClientOrderStoreListApi;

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
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Extends SilentLocationUpdatesActivity; checkLiveStatus, handler and dismissProgress used below
 * come from the base classes, and navigateTo and onLocationChanged are hooks overridden here.
 */
public class ORDManageAcrivity extends SilentLocationUpdatesActivity {

    @BindView(R.id.ord_manage_page_record_btn)
    ImageView ordManagePageRecordBtn;
    @BindView(R.id.ord_manage_page_local_btn)
    TextView ordManagePageLocalBtn;
    /**
     * Despite the name this is the EditText holding the query: tapping it opens the search overlay
     * and its IME search action runs the search.
     */
    @BindView(R.id.ord_manage_page_search_btn)
    EditText ordManagePageSearchBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ord_manage_page_recyclerview)
    RecyclerView ordManagePageRecyclerview;
    /**
     * Main store-list area, hidden while the search overlay is open and made visible again by
     * every path that closes the overlay.
     */
    @BindView(R.id.ord_manage_page_linearlayout)
    LinearLayout ordManagePageLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.noDataLayoutText)
    TextView noDataLayoutText;
    @BindView(R.id.noDataLinearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.noNetworkLayout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.ord_manage_page_local_linearlayout)
    LinearLayout ordManagePageLocalLinearlayout;
    @BindView(R.id.ord_manage_page_back_btn)
    ImageView ordManagePageBackBtn;
    /**
     * Search overlay; whether it is visible decides if back and cancel close the overlay or leave
     * the page.
     */
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.ord_manage_page_cancel_btn)
    TextView ordManagePageCancelBtn;

    /**
     * Read from the "title" extra on first creation and carried across recreation through
     * onSaveInstanceState.
     */
    private String title = "";

    /**
     * Paging cursor together with lastDistance: the ID and distance of the last loaded store, sent
     * with each request. Both empty asks for the first page; pull-to-refresh resets them and each
     * answer that leaves the list non-empty advances them.
     */
    private String lastStoreId = "";
    /**
     * Coordinates sent with store requests, as strings. Set from the chosen address in
     * onNewIntent, otherwise filled once from the shared location in loadStoreList while still
     * empty.
     */
    private String longitude = "";
    private String latitude = "";
    private String lastDistance = "";
    /**
     * Keyword sent with every store request; it comes only from the "SearchText" extra on first
     * creation and typing in the search box does not change it.
     */
    private String searchKeyword = "";

    /**
     * True while a store page request is pending; loadStoresIfIdle and the scroll listener skip
     * new requests while it is set, and both store callbacks clear it.
     */
    private boolean loading;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Built over storeList itself, so every change to that list must be followed by a notify call
     * on this adapter.
     */
    private ORDManageAdapter storeAdapter = null;
    private List<GetClientORDStoreListByLBSRep> storeList = new ArrayList<>();

    /**
     * Address chosen on the address page; when set, its coordinates are used instead of the device
     * location and location updates no longer overwrite the address label.
     */
    private GetORDUserAddrInfoListRep userAddrInfo = null;

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Receives the request type handed to checkLiveStatus; only the store-list type is handled, by
     * asking again for the page at the current cursor.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientORDStoreListByLBS:
                loadStoreList();
                break;
        }
    }

    /**
     * Returns the activity itself, the context used by every API call, DAO query, dialog and
     * intent here.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keeps the newest non-null fix both locally and in the shared LocationManager, where
     * loadStoreList reads it. The label switches to the location text only while no address is
     * chosen; a null fix with no earlier fix leaves the label unchanged.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
            LocationManager.getInstance().setLocation(location);
        }
        if (currentLocation != null && userAddrInfo == null) {
            ordManagePageLocalBtn.setText(getString(R.string.text_ord_search_location));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_manage_page);
        ButterKnife.bind(this);
        // Extras are read only on first creation; after recreation only title comes back from the
        // bundle, so searchKeyword is back to empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            title = savedInstanceState.getString("title", "");
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            ordManagePageSearchBtn.setText(searchKeyword);
        }

        // initStoreList sends the first page request at once, before the permission check below,
        // so that request uses whatever location LocationManager already holds.
        initStoreList();
        initSearchList();

        // locationPermission becomes "0" without fine location permission and "1" with it; with
        // "0" and no chosen address the label shows the permission tip instead of a location.
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            locationPermission = "0";
        } else {
            locationPermission = "1";
        }
        if ("0".equals(locationPermission) && userAddrInfo == null) {
            ordManagePageLocalBtn.setText(getString(R.string.text_select_store_select_store_tip_not_location_permission));
        }
        noDataLayoutText.setText(getString(R.string.text_search_record_tip));
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(ordManagePageSearchBtn.getWindowToken(), 0);
        initSearchInput();
    }

    /**
     * 初始化搜索框
     */
    private void initSearchInput() {
        // Only the IME search action is handled; returning false for any other action leaves it to
        // the default handling.
        ordManagePageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordManagePageSearchBtn.getWindowToken(), 0);
                    // A non-empty query is stored as a search record under the Order page type,
                    // which refreshSearchRecords later reads back; an empty query still opens the
                    // result page but is not saved.
                    if (!TextUtils.isEmpty(ordManagePageSearchBtn.getText().toString())) {
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(ordManagePageSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.Order.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                    }
                    String keyword = ordManagePageSearchBtn.getText().toString();
                    Intent searchIntent = new Intent(getContext(), ORDManageSearchResultActivity.class);
                    searchIntent.putExtra("SearchText", keyword);
                    startActivity(searchIntent);
                    // After the result page starts, the overlay is closed and the box cleared, so
                    // coming back shows the store list.
                    ordManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordManagePageCancelBtn.setVisibility(View.GONE);
                    ordManagePageSearchBtn.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the open search overlay; otherwise it opens the HOME tab of
            // MainPageActivity with SINGLE_TOP and CLEAR_TOP, so an existing instance below is
            // brought forward and the screens above it are removed, then finishes this page
            // without a transition animation.
            if (commonSearchLayoutLayout.getVisibility() == View.VISIBLE) {
                ordManagePageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ordManagePageRecordBtn.setVisibility(View.VISIBLE);
                ordManagePageBackBtn.setVisibility(View.VISIBLE);
                ordManagePageCancelBtn.setVisibility(View.GONE);
            } else {
                Intent intent = new Intent(this, MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A chosen address comes back under the same extra key that is handed to
        // SelectORDAddressActivity below. Its coordinates replace the current ones; an empty
        // address ID shows the location text instead of an address. autoRefresh fires the refresh
        // listener, which reloads from the first page with the new coordinates.
        if (intent.getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
            userAddrInfo = intent.getParcelableExtra("GetORDUserAddrInfoListRep");
            longitude = userAddrInfo.getLon();
            latitude = userAddrInfo.getLat();
            if (!TextUtils.isEmpty(userAddrInfo.getORDUserAddrInfoID())) {
                ordManagePageLocalBtn.setText(userAddrInfo.getAddr());
            } else {
                ordManagePageLocalBtn.setText(getString(R.string.text_ord_search_location));
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Only title is saved; the store list, cursor and chosen address are not, so a recreated
        // page requests the first page again using device location.
        bundle.putString("title", title);
        super.onSaveInstanceState(bundle);
    }

    @OnClick({R.id.ord_manage_page_record_btn,
            R.id.ord_manage_page_local_linearlayout,
            R.id.ord_manage_page_search_btn,
            R.id.ord_manage_page_back_btn,
            R.id.common_search_layout_linearlayout,
            R.id.ord_manage_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ord_manage_page_back_btn:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.ord_manage_page_record_btn:
                //订单记录
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.text_login_tip));
                    return;
                }
                // Order records, like the address choice below, need a logged-in account; without
                // one the login prompt is shown and nothing opens.
                startActivity(new Intent(getContext(), ORDRecordAcrivity.class));
                break;
            case R.id.ord_manage_page_local_linearlayout:
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.text_login_tip));
                    return;
                }
                Intent intentSelectOrdAddressActivity = new Intent(getContext(), SelectORDAddressActivity.class);
                intentSelectOrdAddressActivity.putExtra("page", "ORDManageAcrivity");
                // The current address, possibly null, is passed along under the key that
                // onNewIntent reads back.
                intentSelectOrdAddressActivity.putExtra("GetORDUserAddrInfoListRep", userAddrInfo);
                startActivity(intentSelectOrdAddressActivity);
                break;
            case R.id.ord_manage_page_search_btn:
                //搜索框
                if (popularSearchList.size() == 0) {
                    // Popular keywords are fetched only while the list is empty, so each tap asks
                    // again until one answer succeeds; popularCallback rebuilds the overlay when
                    // they arrive.
                    loadPopularSearch();
                }
                // Saved records are reread from the database on every open, so queries saved since
                // the last open show up.
                refreshSearchRecords();
                ordManagePageSearchBtn.setFocusableInTouchMode(true);
                ordManagePageSearchBtn.requestFocus(); //打开软件盘
                ordManagePageRecordBtn.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the back button's space in the header while the
                // overlay is shown.
                ordManagePageBackBtn.setVisibility(View.INVISIBLE);
                ordManagePageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ordManagePageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ord_manage_page_cancel_btn:
            // Cancel and a tap on the overlay's own layout both hide the keyboard, clear the box
            // and return to the store list.
            case R.id.common_search_layout_linearlayout:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ordManagePageSearchBtn.getWindowToken(), 0);
                ordManagePageSearchBtn.setText("");
                ordManagePageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ordManagePageRecordBtn.setVisibility(View.VISIBLE);
                ordManagePageBackBtn.setVisibility(View.VISIBLE);
                ordManagePageCancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 加载商家方法
     */
    private void loadStoreList() {
        // Device location is used only when no coordinates are set yet and no address is chosen;
        // once filled, later pages keep those coordinates even if the device moves. With no fix at
        // all, empty coordinates are sent.
        if (TextUtils.isEmpty(longitude)) {
            if (LocationManager.getInstance().getLocation() != null) {
                if (userAddrInfo == null) {
                    longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
                    latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
                }
            }
        }
        // Any earlier store request under this tag is cancelled first; storeCallback skips the
        // error report for failures whose message is "Canceled" or "Socket closed".
        OkHttp3Util.cancelCallWithTag("GetClientORDStoreListByLBS");//取消之前所有重复的请求
        // The generation is captured when the request is made. Example: a page asked for at
        // generation 3 whose answer arrives after a pull-to-refresh made it 4 sees 3 != 4 and is
        // dropped, and a dropped response is closed to release its body.
        final int generation = pageGeneration;
        ClientOrderStoreListApi.requestClientOrderStoreListByLbs(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                if (generation == pageGeneration) {
                    storeCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, searchKeyword, lastStoreId, longitude, latitude, lastDistance);
    }

    /**
     * 加载热门搜索
     */
    private void loadPopularSearch() {
        // Results go to popularCallback, which replaces popularSearchList and rebuilds the overlay
        // rows.
        PopularSearchApi.fetchPopularSearchList(getContext(), popularCallback, "8");
    }

    public void loadMoreStores() {
        // Adds the null load-more placeholder only when the last element is a real store, so
        // repeated calls add at most one, and an empty list gets none. Example: 10 stores become
        // 11 entries with index 10 null.
        if (storeList.size() - 1 >= 0) {
            // 末尾追加一个空项作为加载更多的占位
            if (storeList.get(storeList.size() - 1) != null) {
                storeList.add(null);
                storeAdapter.notifyItemInserted(storeList.size() - 1);
            }
        }
        loadStoresIfIdle();
    }

    /**
     * Ends a store page that failed: drops the load-more placeholder and closes the refresh
     * header, so the next scroll to the end asks for the page again.
     */
    private void stopLoadingMore() {
        // Example: 5 stores plus placeholder is size 6; index 5 is removed and
        // notifyItemRemoved(5) names the old position, which equals the new size.
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            storeAdapter.notifyItemRemoved(storeList.size());
        }
        refreshLayout.finishRefresh();
    }

    private void loadStoresIfIdle() {
        //如果请求数据不可拉取则阻止
        if (loading) {
            return;
        }
        //重新加载
        storeAdapter.notifyDataSetChanged();
        loading = true;
        loadStoreList();
    }

    private void initStoreList() {
        // The adapter reads storeList directly, and clicks on store rows go to storeClickListener.
        storeAdapter = new ORDManageAdapter(getContext(), storeList);
        storeAdapter.setItemClickListener(storeClickListener);
        ordManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ordManagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordManagePageRecyclerview.setAdapter(storeAdapter);
        ordManagePageRecyclerview.setItemViewCacheSize(0);
        // Reaching the end of the list adds the placeholder and asks for the next page, unless a
        // request is pending.
        ordManagePageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMoreStores();
                    loading = true;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Bumping the generation first makes answers to requests already sent be ignored;
                // loading is cleared so loadStoresIfIdle proceeds even if a page was pending, and
                // the empty cursor asks for the first page again.
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                storeAdapter.notifyDataSetChanged();
                loadStoresIfIdle();
            }
        });
        // First page request, made while the activity is still being created.
        loadStoresIfIdle();
    }

    private void refreshSearchRecords() {
        // Rebuilds the overlay rows from scratch: a title row and the popular keywords, then a
        // title row and the saved records, each section only when it has items. With 2 keywords
        // and 3 records this gives 7 rows, titles at positions 0 and 3.
        searchItems.clear();
        if (popularSearchList.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.text_popular_search)));
            for (PopularSearchListRep popularSearchListRep : popularSearchList) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }
        searchRecordModels.clear();
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Order.toString()));
        if (searchRecordModels.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.text_search_record)));
            for (SearchRecordModel searchRecordModel : searchRecordModels) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // Opening any store needs a logged-in account; without one only the login prompt is
            // shown.
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.text_login_tip));
                return;
            }
            // The row position is read from the view's tag; -1 is skipped.
            int position = (int) view.getTag();
            if (position != -1) {
                GetClientORDStoreListByLBSRep getClientORDStoreListByLBSRep = storeList.get(position);
                // A store whose isClick is "0" ignores taps. With isOpenORDUrl "1" the store's URL
                // opens in a web view titled with the company name followed by the store name in
                // parentheses; otherwise the product page opens with the store and company IDs and
                // the current address, which may be null.
                if (!"0".equals(getClientORDStoreListByLBSRep.getIsClick())) {
                    if ("1".equals(getClientORDStoreListByLBSRep.getIsOpenORDUrl())) {
                        Intent intentWebViewActivity = new Intent(getContext(), WebViewActivity.class);
                        intentWebViewActivity.putExtra("url", getClientORDStoreListByLBSRep.getOrdUrl());
                        intentWebViewActivity.putExtra("title", getClientORDStoreListByLBSRep.getCompanyName() + "(" + getClientORDStoreListByLBSRep.getStoreName() + ")");
                        getContext().startActivity(intentWebViewActivity);
                    } else {
                        Intent intentAddClientORDProductInfoActivity = new Intent(getContext(), AddClientORDProductInfoActivity.class);
                        intentAddClientORDProductInfoActivity.putExtra("ORG_Store_ID", getClientORDStoreListByLBSRep.getORGStoreID());
                        intentAddClientORDProductInfoActivity.putExtra("ORG_Company_ID", getClientORDStoreListByLBSRep.getORGCompanyID());
                        intentAddClientORDProductInfoActivity.putExtra("GetORDUserAddrInfoListRep", userAddrInfo);
                        startActivity(intentAddClientORDProductInfoActivity);
                    }
                }
            }
        }
    };

    private ItemClickListener searchClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The tag holds a position in searchItems, the same list the search adapter displays.
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject searchRecordObject = searchItems.get(position);
                // Popular keyword rows and saved record rows both start
                // ORDManageSearchResultActivity with their keyword and close the overlay; a row
                // whose object is neither type does nothing.
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordManagePageSearchBtn.getWindowToken(), 0);
                    String keyword = popularSearchListRep.getKeyword();
                    Intent searchIntent = new Intent(getContext(), ORDManageSearchResultActivity.class);
                    searchIntent.putExtra("SearchText", keyword);
                    startActivity(searchIntent);
                    ordManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordManagePageCancelBtn.setVisibility(View.GONE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ordManagePageSearchBtn.getWindowToken(), 0);
                    String keyword = searchRecordModel.getValue();
                    Intent searchIntent = new Intent(getContext(), ORDManageSearchResultActivity.class);
                    searchIntent.putExtra("SearchText", keyword);
                    startActivity(searchIntent);
                    ordManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ordManagePageRecordBtn.setVisibility(View.VISIBLE);
                    ordManagePageBackBtn.setVisibility(View.VISIBLE);
                    ordManagePageCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * 获取ord商家列表回调
     */
    private okhttp3.Callback storeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            // View work is posted with runOnUiThread. loading is cleared so a later scroll can try
            // again, and the refresh header is closed for every failure.
            loading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
            // Only failures with other messages send message 1 to the inherited handler and remove
            // the placeholder, so the next scroll to the end asks for the page again.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())) {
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
        public void onResponse(okhttp3.Call call, Response response) {
            // Captured again here and compared on the UI thread, catching a refresh made while the
            // body was being read and parsed.
            final int generation = pageGeneration;
            loading = false;
            // An HTTP error status is handled like a reported failure: handler message 1 and the
            // placeholder removed, with the list left as it was.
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
            GetClientORDStoreListByLBSModel getClientORDStoreListByLBSModel = null;
            dismissProgress();
            try {
                Gson gson = new Gson();
                // A body that cannot be read or parsed leaves the model null, which the UI step
                // reports with the local-data alert.
                getClientORDStoreListByLBSModel = gson.fromJson(response.body().string(), GetClientORDStoreListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetClientORDStoreListByLBSModel finalGetClientORDStoreListByLBSModel = getClientORDStoreListByLBSModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    if (finalGetClientORDStoreListByLBSModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.alert_dialog_message_local_data_tip), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }
                    // The request type lets navigateTo run loadStoreList again.
                    if (!checkLiveStatus(finalGetClientORDStoreListByLBSModel.getLiveStatus(), RequestType.GetClientORDStoreListByLBS)) {
                        return;
                    }
                    // A non-empty error message from the server is shown as-is and the page ends
                    // without changing the list.
                    if (!TextUtils.isEmpty(finalGetClientORDStoreListByLBSModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalGetClientORDStoreListByLBSModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }
                    // The placeholder is removed before new stores are appended, so the last
                    // element read for the cursor below is a real store.
                    if (storeList.size() - 1 >= 0) {
                        if (storeList.get(storeList.size() - 1) == null) {
                            storeList.remove(storeList.size() - 1);
                            storeAdapter.notifyItemRemoved(storeList.size());
                        }
                    }
                    for (GetClientORDStoreListByLBSRep getClientORDStoreListByLBSRep : finalGetClientORDStoreListByLBSModel.getGetClientORDStoreListByLBSReps()) {
                        storeList.add(getClientORDStoreListByLBSRep);
                    }
                    // The cursor advances to the last store in the list; an empty page leaves it
                    // on the previous last store, so the next scroll asks for the same position
                    // again. Example: after 20 stores the cursor holds the 20th store's ID and
                    // distance.
                    if (storeList.size() > 0) {
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }
                    storeAdapter.notifyDataSetChanged();
                    if (finalGetClientORDStoreListByLBSModel.getGetClientORDStoreListByLBSReps().size() > 0) {
                        loading = false;
                    }
                    // An empty list swaps the recycler view for the no-data layout, whose text was
                    // set to the search-record tip in onCreate; any store brings the list back.
                    if (storeList.size() == 0) {
                        ordManagePageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        ordManagePageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    storeAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * 热门搜索回调
     */
    private okhttp3.Callback popularCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            // A failure only sends message 1 to the handler; the overlay keeps the rows it already
            // shows.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(okhttp3.Call call, Response response) {
            PopularSearchListModel popularSearchListModel = null;
            // An HTTP error status is handled like a failure and nothing is parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            } else {
                try {
                    Gson gson = new Gson();
                    popularSearchListModel = gson.fromJson(response.body().string(), PopularSearchListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
            if (getContext() == null) {
                return;
            }
            PopularSearchListModel finalPopularSearchListModel = popularSearchListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalPopularSearchListModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.alert_dialog_message_local_data_tip), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalPopularSearchListModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalPopularSearchListModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalPopularSearchListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A null keyword list leaves the previous keywords in place; otherwise they
                    // are replaced and the overlay rows rebuilt at once, whether or not the
                    // overlay is visible.
                    if (finalPopularSearchListModel.getPopularSearchListReps() != null) {
                        popularSearchList.clear();
                        popularSearchList.addAll(finalPopularSearchListModel.getPopularSearchListReps());
                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    /**
     * 初始化搜索记录列表
     */
    private void initSearchList() {
        // Shares searchItems with the adapter, so refreshSearchRecords only has to refill that
        // list and notify; row clicks go to searchClickListener.
        searchAdapter = new SearchRecordObjectAdapter(getContext(), searchItems);
        searchAdapter.setItemClickListener(searchClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(linearLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Keywords from the last successful popular-search answer; while empty, each tap on the search
     * box asks for them again.
     */
    private List<PopularSearchListRep> popularSearchList = new ArrayList<>();
    private List<SearchRecordModel> searchRecordModels = new ArrayList<>();
    /**
     * Flat row list for the search overlay, rebuilt by refreshSearchRecords; positions in click
     * tags index into it.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;

    /**
     * Set in onCreate from the fine location check and read only there, to choose the label text.
     */
    private String locationPermission = "1";//主要用来判断是否授权
    /**
     * Last non-null fix from onLocationChanged; here it only decides the label text, while store
     * requests read the location from LocationManager.
     */
    private Location currentLocation = null;
}
