/*
 * Shows a paged list of food stores near the user that match a keyword and a set of filter items,
 * with a keyword search panel and a filter overlay on the same screen. Each new query runs the
 * same reset sequence: bump pageGeneration, clear isLoading and the two paging cursors, empty
 * storeList, then call requestStoreListIfIdle. That call hands off to requestFoodStores and,
 * through a generation-checking wrapper, to storeListCallback. Active filters live as select flags
 * on the items of searchTypesModel and are turned into request objects on each store request. The
 * search panel mixes popular searches from the server with keywords stored locally for this page,
 * and tapping either kind starts a new query.
 */
package com.lanbevex.main.foodsearch;

import listener.ItemClickListener;

import app.image.PermissionHelper;
import app.image.DialogUtil;

import account.LocationManager;

import app.base.SilentLocationUpdatesActivity;

import app.api.PopularSearchApi;

import app.api.foodstore.FoodStoreLbsApi;
import app.api.foodstore.FoodStoreSearchTypesApi;

import util.DensityUtil;

import scroll.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.foodsearch.FoodSearchAdapter;
import com.lanbevex.adapter.foodsearch.FoodStoreSearchTypeAdapter;
import com.lanbevex.adapter.foodsearch.FoodStoreSearchTypeGroupAdapter;
import com.lanbevex.adapter.foodsearch.FoodStoreSearchTypeListAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.foodsearch.GetFoodStoreListByLBSModel;
import com.lanbevex.apiModel.foodsearch.GetFoodStoreSearchTypesModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.foodstore.FoodStoreSearchTypeGroupAdapterObject;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByLBSRep;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreSearchTypesRep;
import com.lanbevex.object.rep.foodsearch.ItemFoodStoreSearchTypeRep;
import com.lanbevex.object.rep.foodsearch.MidFoodStoreSearchTypeRep;
import com.lanbevex.object.req.foodsearch.FoodStoreSearchTypeReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Receives location updates through onLocationChanged, which feeds the shared LocationManager that
 * requestFoodStores reads for the query coordinates.
 */
public class FoodSearchResultActivity extends SilentLocationUpdatesActivity {

    @BindView(R.id.foodsearch_page_recyclerview)
    RecyclerView foodsearchPageRecyclerview;
    @BindView(R.id.no_data_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.foodsearch_page_linearlayout)
    LinearLayout foodsearchPageLinearlayout;
    @BindView(R.id.foodsearch_page_back)
    ImageView foodsearchPageBackBtn;
    /**
     * Despite its name this is the keyword EditText: tapping it opens the search panel, and its
     * IME search action runs a query.
     */
    @BindView(R.id.foodsearch_page_search)
    EditText foodsearchPageSearchBtn;
    @BindView(R.id.foodsearch_page_map)
    ImageView foodsearchPageMapBtn;
    /**
     * The filter overlay holding the detail lists; tapping its background closes it without
     * sending a request.
     */
    @BindView(R.id.foodsearch_page_recyclerview_linearlayout)
    LinearLayout foodsearchPageRecyclerviewLinearlayout;
    /**
     * Its height is set to 70% of the screen height in initSearchTypeBar.
     */
    @BindView(R.id.foodsearch_page_recyclerview_showlinearlayout)
    LinearLayout foodsearchPageRecyclerviewShowlinearlayout;
    @BindView(R.id.foodsearch_page_recyclerview_search_type)
    RecyclerView foodsearchPageRecyclerviewSearchType;
    @BindView(R.id.foodsearch_page_recyclerview_search_type_list)
    RecyclerView foodsearchPageRecyclerviewSearchTypeList;
    @BindView(R.id.foodsearch_page_recyclerview_search_type_group)
    RecyclerView foodsearchPageRecyclerviewSearchTypeGroup;
    @BindView(R.id.foodsearch_page_recyclerview_search_type_group_btn_layout)
    LinearLayout foodsearchPageRecyclerviewSearchTypeGroupBtnLayout;
    @BindView(R.id.foodsearch_page_recyclerview_search_type_group_btn_enter)
    LinearLayout foodsearchPageRecyclerviewSearchTypeGroupBtnEnter;
    @BindView(R.id.foodsearch_page_recyclerview_search_type_group_btn_reset)
    LinearLayout foodsearchPageRecyclerviewSearchTypeGroupBtnReset;
    @BindView(R.id.foodsearch_page_cancel)
    TextView foodsearchPageCancelBtn;
    /**
     * Search panel container, shown in place of the result list while a keyword is being chosen.
     */
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    private String title = "";
    /**
     * Paging cursor: the ID of the last store in storeList, sent together with lastDistance so the
     * server returns the page after it. Empty means first page, and every reset empties it.
     */
    private String lastStoreId = "";
    /**
     * Coordinates are kept as strings and filled only while longitude is empty, so the first known
     * location is reused by later pages and queries.
     */
    private String longitude = "";
    private String latitude = "";
    private String lastDistance = "";
    /**
     * Keyword sent with every store request; it comes from the intent, saved state, the IME search
     * action or a tapped search row, and cancel empties it.
     */
    private String searchKeyword = "";
    private FoodSearchAdapter foodSearchAdapter = null;         //餐廳清單adapter
    /**
     * The same list object backs FoodSearchAdapter, so it is changed on the UI thread and followed
     * by a notify call. A null at the end stands for the loading footer row, which loadMoreStores
     * adds and the next page's answer removes.
     */
    private ArrayList<GetFoodStoreListByLBSRep> storeList = new ArrayList<>();
    private String locationPermissionState = "1";
    /**
     * Cache of popular searches; requestPopularSearches skips the network call while this holds
     * any entry.
     */
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    /**
     * Records stored for this page, reloaded from the database on every refreshSearchRecordList.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flattened rows of the search panel; the position an adapter puts in a view tag indexes into
     * this list.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    /**
     * Arrives from the intent or saved state, is applied to the model's select flags by
     * initSearchTypeBar and then cleared, and is rebuilt from those flags on every
     * requestFoodStores call.
     */
    private ArrayList<FoodStoreSearchTypeReq> searchTypeReqs = new ArrayList<>();       //搜尋卡請求
    /**
     * Filter tree of tab, middle group and item. Its select flags are the only record of which
     * filters are active. It stays null until passed in or fetched.
     */
    private GetFoodStoreSearchTypesModel searchTypesModel = null;       //搜尋卡列表
    private FoodStoreSearchTypeAdapter searchTypeAdapter = null;    //搜尋卡類型Bar
    private FoodStoreSearchTypeListAdapter searchTypeListAdapter = null;    //搜尋卡類型Item
    private FoodStoreSearchTypeGroupAdapter searchTypeGroupAdapter = null;  //搜尋卡類型Item(群組)
    /**
     * Items of the first middle group of a kind "1" tab, shared by reference with
     * FoodStoreSearchTypeListAdapter.
     */
    private List<ItemFoodStoreSearchTypeRep> searchTypeItems = new ArrayList<>();
    /**
     * Group header and item rows of a kind "2" tab, shared by reference with
     * FoodStoreSearchTypeGroupAdapter.
     */
    private List<FoodStoreSearchTypeGroupAdapterObject> searchTypeGroupObjects = new ArrayList<>();
    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {}

        @Override
        public void onItemClick(View view) {
            // The adapter puts the row position in the view tag; -1 marks a row that is no longer
            // bound, and it is ignored.
            int pos = (int) view.getTag();
            if (pos != -1) {
                GetFoodStoreListByLBSRep rep = storeList.get(pos);
                Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                intent.putExtra("title", rep.getStoreName());
                intent.putExtra("ORG_Store_ID", rep.getORGStoreID());
                startActivity(intent);
            }
        }
    };

    private ItemClickListener searchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int pos = (int) view.getTag();
            if (pos != -1) {
                SearchRecordObject obj = searchRecordObjects.get(pos);
                // A popular entry is also written to the local records before searching. A tapped
                // stored record is not written again. Both branches then run the reset sequence
                // and switch back to result mode.
                if (obj.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep rep = (PopularSearchListRep) obj.getObject();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                    searchKeyword = rep.getKeyword();
                    foodsearchPageSearchBtn.setText(searchKeyword);
                    // Bumping pageGeneration makes any answer still in flight be dropped. Clearing
                    // isLoading lets requestStoreListIfIdle send the new first-page request even
                    // while the old one is pending.
                    pageGeneration++;
                    isLoading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    foodSearchAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(foodsearchPageSearchBtn.getText().toString())) {
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(foodsearchPageSearchBtn.getText().toString());
                        searchRecordModel.setPage(app.model.PageType.FoodSearch.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                    }
                    requestStoreListIfIdle();
                    // Switches to result mode: the list is shown, the search panel hidden, map and
                    // back buttons restored, cancel hidden.
                    foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                    foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                    foodsearchPageCancelBtn.setVisibility(View.GONE);
                }
                else if (obj.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel rep = (SearchRecordModel) obj.getObject();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                    searchKeyword = rep.getValue();
                    foodsearchPageSearchBtn.setText(searchKeyword);
                    pageGeneration++;
                    isLoading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    foodSearchAdapter.notifyDataSetChanged();
                    requestStoreListIfIdle();
                    foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                    foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                    foodsearchPageCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Number of tabs that fit across the screen. It starts at 4 and is replaced by the server's
     * value in initSearchTypeBar when that value parses as an integer.
     */
    private int showTabSize = 4;        //Bar最多顯示數量
    /**
     * Pixel width of one tab, the screen width divided by showTabSize; also passed to the group
     * adapter.
     */
    private int itemWidth = 0;          //Item寬度
    /**
     * Gap between items, 5dp converted to pixels in initSearchTypeBar.
     */
    private int itemSpacing = 0;        //item間隔寬度
    /**
     * Tapping a bar tab makes it the only selected tab, fills the detail panel for it and opens
     * the overlay. No store request is sent until an item is picked or the group panel is
     * confirmed.
     */
    private ItemClickListener searchTypeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {}

        @Override
        public void onItemClick(View view) {
            int pos = (int)view.getTag();
            //對其他選中取消
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }
            searchTypesModel.getGetFoodStoreSearchTypesReps().get(pos).setSelect(true);      //設定選中類型

            //根據類型等級顯示現實內容
            showSearchTypeDetails(searchTypesModel.getGetFoodStoreSearchTypesReps().get(pos));
            searchTypeAdapter.notifyDataSetChanged();
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Index of a list tap that is waiting on the location permission prompt, or -1 when none is
     * waiting. onRequestPermissionsResult replays that tap using this index.
     */
    private int selectedSearchTypeIndex = -1;
    private ItemClickListener searchTypeListClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {}

        @Override
        public void onItemClick(View view) {
            int pos = (int)view.getTag();
            selectedSearchTypeIndex = pos;
            //定位點-獲取權限
            if ("LBS".equals(searchTypeItems.get(pos).getItemCode()) && PermissionHelper.getMissingPermissions(getContext()).length > 0) {
                requestPermissions(PermissionHelper.getMissingPermissions(getContext()), 203);
                return;
            }
            //對其他選中取消
            for (ItemFoodStoreSearchTypeRep rep : searchTypeItems) {
                if (!rep.getItemID().equals(searchTypeItems.get(pos).getItemID())) {
                    rep.setSelect(false);
                }
            }
            searchTypeItems.get(pos).setSelect(!searchTypeItems.get(pos).isSelect());
            searchTypeAdapter.notifyDataSetChanged();
            // A flat-list pick applies at once: the overlay closes, the tab highlight is cleared
            // and a new first page is requested with the changed flags.
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
            pageGeneration++;
            isLoading = false;
            lastStoreId = "";
            lastDistance = "";
            storeList.clear();
            foodSearchAdapter.notifyDataSetChanged();
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }
            searchTypeAdapter.notifyDataSetChanged();
            requestStoreListIfIdle();
            selectedSearchTypeIndex = -1;
        }
    };
    /**
     * Group taps change only select flags and redraw the panel; the store request waits for the
     * enter button.
     */
    private ItemClickListener searchTypeGroupClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {}

        @Override
        public void onItemClick(View view) {
            int pos = (int)view.getTag();
            if (searchTypeGroupObjects.get(pos).getObject() instanceof ItemFoodStoreSearchTypeRep) {
                ItemFoodStoreSearchTypeRep rep = (ItemFoodStoreSearchTypeRep)searchTypeGroupObjects.get(pos).getObject();
                //單選
                if ("1".equals(rep.getSelectKind())) {
                    if (!rep.isSelect()) {
                        for (GetFoodStoreSearchTypesRep typeRep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                            if (rep.getfID().equals(typeRep.getFID())) {
                                for (MidFoodStoreSearchTypeRep midRep : typeRep.getMidFoodStoreSearchTypeReps()) {
                                    if (rep.getsID().equals(midRep.getSID())) {
                                        for (ItemFoodStoreSearchTypeRep itemRep : midRep.getItemFoodStoreSearchTypeReps()) {
                                            itemRep.setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        rep.setSelect(true);
                    } else {
                        rep.setSelect(!rep.isSelect());
                    }
                }
                //多選
                else if ("2".equals(rep.getSelectKind())) {
                    rep.setSelect(!rep.isSelect());
                }
                searchTypeGroupAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Gate for store requests. It is true from requestStoreListIfIdle until a failure, an error
     * answer or a page with stores arrives. After an empty page it stays true, so scrolling cannot
     * ask again until a reset clears it.
     */
    private boolean isLoading;
    /**
     * Bumped by every pull-to-refresh, new search and filter change, so the answer to a page
     * asked for before it is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Receives only the answers that the wrapper in requestFoodStores forwards. Failures stop the
     * refresh indicator and release isLoading, and a parsed page is appended on the UI thread.
     */
    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isLoading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
            // OkHttp reports a cancelled call with "Canceled", and cancelCallWithTag in
            // requestFoodStores cancels any earlier request. This way a replaced request posts no
            // error.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage())) {}
            else {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read again here because the wrapper's check ran before the body was read. The
            // UI-thread check below also catches a reset that happens during reading and parsing.
            final int generation = pageGeneration;
            GetFoodStoreListByLBSModel parsed;
            // A non-successful HTTP status posts the error message and stops the refresh indicator.
            if (!response.isSuccessful()) {
                isLoading = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                });
                return;
            }
            dismissProgress();
            try {
                // A failed body read and malformed JSON both end as null, which the UI step shows
                // as a parse error dialog.
                parsed = new Gson().fromJson(response.body().string(), GetFoodStoreListByLBSModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
                parsed = null;
            }
            final GetFoodStoreListByLBSModel result = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh, new search or filter change since this answer was read
                    // has emptied the list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    if (result == null) {
                        isLoading = false;
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                getString(R.string.error_parse_json_fail),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    // When checkLiveStatus returns false, the page is not applied and isLoading is
                    // released.
                    if (!checkLiveStatus(result.getLiveStatus(), app.model.RequestType.GetFoodStoreListByLBS)) {
                        isLoading = false;
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        isLoading = false;
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    // Removes the loading footer left by loadMoreStores before new rows are
                    // appended, so the footer never sits between two pages.
                    if ((storeList.size() - 1) >= 0 && storeList.get(storeList.size() - 1) == null) {
                        storeList.remove(storeList.size() - 1);
                        foodSearchAdapter.notifyItemRemoved(storeList.size());
                    }
                    for (GetFoodStoreListByLBSRep model : result.getGetFoodStoreListByLBSReps()) {
                        storeList.add(model);
                    }
                    // The new tail becomes the cursor. Example: if the last row has ID 1234 at
                    // distance 0.8, the next page request sends 1234 and 0.8.
                    if (storeList.size() > 0) {
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }
                    foodSearchAdapter.notifyDataSetChanged();
                    // isLoading stays true after an empty page, so paging stops once the server
                    // runs out.
                    if (result.getGetFoodStoreListByLBSReps().size() > 0) {
                        isLoading = false;
                    }
                    //判斷有沒有資料
                    if (storeList.size() == 0) {
                        foodsearchPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        foodsearchPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    foodSearchAdapter.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * On success, fills popularSearches and rebuilds the panel rows. On any error the cache stays
     * empty, so the next opening of the panel asks again.
     */
    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            PopularSearchListModel parsed;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            try {
                parsed = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
                parsed = null;
            }
            if (getContext() == null) return;
            final PopularSearchListModel popularResult = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popularResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                getString(R.string.error_parse_json_fail),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    if (!checkLiveStatus(popularResult.getLiveStatus(), app.model.RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(popularResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                popularResult.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    // A null list in an otherwise good answer leaves the cache and the panel as
                    // they were.
                    if (popularResult.getPopularSearchListReps() != null) {
                        popularSearches.clear();
                        popularSearches.addAll(popularResult.getPopularSearchListReps());
                        refreshSearchRecordList();
                    }
                }
            });
        }
    };
    /**
     * Parses straight into searchTypesModel and then builds the tab bar. On a read or parse
     * failure the field keeps its earlier value, which is null when onCreate made the call, so the
     * parse dialog appears.
     */
    private Callback searchTypesCallback = new Callback() {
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
            try {
                searchTypesModel = new Gson().fromJson(response.body().string(), GetFoodStoreSearchTypesModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (searchTypesModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                getString(R.string.error_parse_json_fail),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    if (!checkLiveStatus(searchTypesModel.getLiveStatus(), app.model.RequestType.GetFoodStoreSearchTypesModel)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(searchTypesModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                searchTypesModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }
                    initSearchTypeBar();
                }
            });
        }
    };


    /**
     * Rebuilds the panel rows in a fixed order: a popular title followed by each popular entry,
     * then a record title followed by each stored record. A section with no entries gets no title.
     * Example: 2 popular searches and 1 record give 5 rows, with the popular entries at positions
     * 1 and 2 and the record at 4.
     */
    private void refreshSearchRecordList() {
        searchRecordObjects.clear();

        if (popularSearches.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(
                    SearchRecordObject.Type.title,
                    getContext().getString(R.string.button_popular_search)
            ));
            for (PopularSearchListRep rep : popularSearches) {
                searchRecordObjects.add(new SearchRecordObject(
                        SearchRecordObject.Type.data,
                        rep
                ));
            }
        }

        searchRecords.clear();
        // Records are filtered by the FoodSearch page type, so keywords from other pages do not
        // appear here.
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), app.model.PageType.FoodSearch.toString()));
        if (searchRecords.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(
                    SearchRecordObject.Type.title,
                    getContext().getString(R.string.button_search_record)
            ));
            for (SearchRecordModel rep : searchRecords) {
                searchRecordObjects.add(new SearchRecordObject(
                        SearchRecordObject.Type.data,
                        rep
                ));
            }
        }
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Consumes only the IME search action and returns true for it; other actions return false so
     * the system handles them. Empty text still runs a query, with no keyword, but is not stored
     * as a record.
     */
    private void setupSearchEditorAction() {
        foodsearchPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起鍵盤
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);

                    if (!TextUtils.isEmpty(foodsearchPageSearchBtn.getText().toString())) {
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(foodsearchPageSearchBtn.getText().toString());
                        searchRecordModel.setPage(app.model.PageType.FoodSearch.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                    }

                    searchKeyword = foodsearchPageSearchBtn.getText().toString();
                    pageGeneration++;
                    isLoading = false;
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    foodSearchAdapter.notifyDataSetChanged();
                    requestStoreListIfIdle();
                    foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                    foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                    foodsearchPageCancelBtn.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must run before anything calls refreshSearchRecordList, which notifies searchRecordAdapter;
     * onCreate runs it once.
     */
    private void initSearchRecordRecycler() {
        searchRecordAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    //請求餐廳CallApi
    private void requestFoodStores() {
        // Coordinates come from LocationManager only while longitude is empty. With no location
        // known yet, both stay empty and are sent that way.
        if (TextUtils.isEmpty(longitude) && LocationManager.getInstance().getLocation() != null) {
            longitude = "" + LocationManager.getInstance().getLocation().getLongitude();
            latitude = "" + LocationManager.getInstance().getLocation().getLatitude();
        }

        // Cancels any earlier store request that is still running, so at most one is in flight;
        // its failure then carries a cancel message and is ignored.
        OkHttp3Util.cancelCallWithTag("GetFoodStoreListByLBS");

        // Rebuilds the filter request from the select flags, one entry per selected item holding
        // its tab FID, group SID and ItemID. Example: one selected item in tab F1, group S2 gives
        // a single entry F1/S2/item. With no model, no filters are sent.
        searchTypeReqs.clear();
        if (searchTypesModel != null) {
            for (GetFoodStoreSearchTypesRep typeRep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                for (MidFoodStoreSearchTypeRep midRep : typeRep.getMidFoodStoreSearchTypeReps()) {
                    for (ItemFoodStoreSearchTypeRep itemRep : midRep.getItemFoodStoreSearchTypeReps()) {
                        if (itemRep.isSelect()) {
                            FoodStoreSearchTypeReq req = new FoodStoreSearchTypeReq();
                            req.setFID(typeRep.getFID());
                            req.setSID(midRep.getSID());
                            req.setItemID(itemRep.getItemID());
                            searchTypeReqs.add(req);
                        }
                    }
                }
            }
        }
        // Captured before the call. The wrapper forwards an answer only when no reset has happened
        // since, and otherwise closes the unused response.
        final int generation = pageGeneration;
        FoodStoreLbsApi.fetchFoodStoreListByLbs(getContext(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
        }, searchKeyword, lastStoreId,
                longitude, latitude, lastDistance, searchTypeReqs);
    }

    private void requestSearchTypes() {
        FoodStoreSearchTypesApi.fetchFoodStoreSearchTypes(getContext(), searchTypesCallback);
    }

    /**
     * Skipped while the cache holds entries, so popular searches are fetched once unless an
     * earlier try left the cache empty.
     */
    private void requestPopularSearches() {
        if (popularSearches.size() > 0) return;
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "11");
    }

    /**
     * Single entry point for store requests that respects isLoading. Callers that start a new
     * query clear isLoading first so the request goes through.
     */
    private void requestStoreListIfIdle() {
        if (isLoading) {
            return;
        }
        // The adapter is redrawn before the request so any list change made by the caller shows at
        // once.
        foodSearchAdapter.notifyDataSetChanged();
        isLoading = true;
        requestFoodStores();
    }

    /**
     * Sets up the list, load-more on scroll and pull-to-refresh, then sends the first request. It
     * must run after the tab bar setup in onCreate so carried-over filters are already on the
     * flags.
     */
    private void initStoreRecycler() {
        foodSearchAdapter = new FoodSearchAdapter(getContext(), storeList);
        foodSearchAdapter.setItemClickListener(storeClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        foodsearchPageRecyclerview.setLayoutManager(linearLayoutManager);
        foodsearchPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        foodsearchPageRecyclerview.setAdapter(foodSearchAdapter);
        foodsearchPageRecyclerview.setItemViewCacheSize(0);

        //滑動到底載入更多
        foodsearchPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener(){
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Scroll events can repeat while the end stays visible; the gate keeps them to one
                // footer and one request per page.
                if (!isLoading) {
                    loadMoreStores();
                    isLoading = true;
                }
            }
        });

        //下拉更新監聽
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh runs the reset sequence, so the list reloads from the first page
                // with the current keyword and filters.
                pageGeneration++;
                isLoading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();
                requestStoreListIfIdle();
            }
        });

        // First page request at creation, using whatever keyword, location and filter flags are
        // known at that point.
        requestStoreListIfIdle();
    }

    //根據類型等級顯示現實內容
    private void showSearchTypeDetails(GetFoodStoreSearchTypesRep rep) {
        // Hides all three detail views first so that only the views for this tab's kind show. A
        // kind other than "1" or "2" leaves the panel empty.
        foodsearchPageRecyclerviewSearchTypeList.setVisibility(View.GONE);
        foodsearchPageRecyclerviewSearchTypeGroup.setVisibility(View.GONE);
        foodsearchPageRecyclerviewSearchTypeGroupBtnLayout.setVisibility(View.GONE);
        if ("1".equals(rep.getKind())) {
            foodsearchPageRecyclerviewSearchTypeList.setVisibility(View.VISIBLE);

            // Kind "1" shows only the first middle group. A tab with no groups shows an empty
            // list.
            searchTypeItems.clear();
            if (rep.getMidFoodStoreSearchTypeReps().size() > 0) {
                searchTypeItems.addAll(rep.getMidFoodStoreSearchTypeReps().get(0).getItemFoodStoreSearchTypeReps());
            }
            // Each adapter is built once and then reused: later calls refill the shared list,
            // notify, and scroll back to the top.
            if (searchTypeListAdapter == null) {
                searchTypeListAdapter = new FoodStoreSearchTypeListAdapter(getContext(), searchTypeItems);
                searchTypeListAdapter.setItemClickListener(searchTypeListClickListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                foodsearchPageRecyclerviewSearchTypeList.setLayoutManager(layoutManager);
                foodsearchPageRecyclerviewSearchTypeList.setItemAnimator(new DefaultItemAnimator());
                foodsearchPageRecyclerviewSearchTypeList.setAdapter(searchTypeListAdapter);
                foodsearchPageRecyclerviewSearchTypeList.setItemViewCacheSize(0);
                foodsearchPageRecyclerviewSearchTypeList.setNestedScrollingEnabled(false);
                foodsearchPageRecyclerviewSearchTypeList.setHasFixedSize(false);
            } else {
                searchTypeListAdapter.notifyDataSetChanged();
                foodsearchPageRecyclerviewSearchTypeList.scrollToPosition(0);
            }
        } else if ("2".equals(rep.getKind())) {
            foodsearchPageRecyclerviewSearchTypeGroup.setVisibility(View.VISIBLE);
            foodsearchPageRecyclerviewSearchTypeGroupBtnLayout.setVisibility(View.VISIBLE);

            // Flattens the groups into a header row followed by its items. Each item is stamped
            // with its tab FID, group SID and select kind so searchTypeGroupClickListener can find
            // its siblings without a parent link.
            searchTypeGroupObjects.clear();
            for (MidFoodStoreSearchTypeRep midRep : rep.getMidFoodStoreSearchTypeReps()) {
                searchTypeGroupObjects.add(new FoodStoreSearchTypeGroupAdapterObject(
                        FoodStoreSearchTypeGroupAdapterObject.Type.Group,
                        midRep
                ));
                for (ItemFoodStoreSearchTypeRep itemRep : midRep.getItemFoodStoreSearchTypeReps()) {
                    itemRep.setfID(rep.getFID());
                    itemRep.setsID(midRep.getSID());
                    itemRep.setSelectKind(midRep.getSelectKind());
                    searchTypeGroupObjects.add(new FoodStoreSearchTypeGroupAdapterObject(
                            FoodStoreSearchTypeGroupAdapterObject.Type.Item,
                            itemRep
                    ));
                }
            }

            if (searchTypeGroupAdapter == null) {
                searchTypeGroupAdapter = new FoodStoreSearchTypeGroupAdapter(getContext(), searchTypeGroupObjects, showTabSize, itemWidth, itemSpacing);
                searchTypeGroupAdapter.setItemClickListener(searchTypeGroupClickListener);
                // Four columns; the adapter receives showTabSize, itemWidth and itemSpacing to
                // size its cells.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                foodsearchPageRecyclerviewSearchTypeGroup.setLayoutManager(staggeredGridLayoutManager);
                foodsearchPageRecyclerviewSearchTypeGroup.setItemAnimator(new DefaultItemAnimator());
                foodsearchPageRecyclerviewSearchTypeGroup.setAdapter(searchTypeGroupAdapter);
                foodsearchPageRecyclerviewSearchTypeGroup.setItemViewCacheSize(0);
            } else {
                searchTypeGroupAdapter.notifyDataSetChanged();
                foodsearchPageRecyclerviewSearchTypeGroup.scrollToPosition(0);
            }
        }
    }

    /**
     * Builds the horizontal tab bar from searchTypesModel and returns at once when there is no
     * model.
     */
    private void initSearchTypeBar() {
        if (searchTypesModel == null) return;

        //預設選取狀態
        if (searchTypeReqs != null && searchTypeReqs.size() > 0) {
            for (FoodStoreSearchTypeReq req : searchTypeReqs) {
                for (GetFoodStoreSearchTypesRep typeRep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                    if (req.getFID().equals(typeRep.getFID())) {
                        for (MidFoodStoreSearchTypeRep midRep : typeRep.getMidFoodStoreSearchTypeReps()) {
                            if (req.getSID().equals(midRep.getSID())) {
                                for (ItemFoodStoreSearchTypeRep itemRep : midRep.getItemFoodStoreSearchTypeReps()) {
                                    if (req.getItemID().equals(itemRep.getItemID())) {
                                        itemRep.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            searchTypeReqs.clear();
        }

        try {
            // A missing or non-numeric value keeps the previous showTabSize.
            showTabSize = Integer.parseInt(searchTypesModel.getShowTabSize());
        } catch (Exception e) {}
        //item間的間隔寬度
        itemSpacing = DensityUtil.dpToPx(getContext(), 5);
        //計算Item寬度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int maxHeight = dm.heightPixels;
        ViewGroup.LayoutParams params = foodsearchPageRecyclerviewShowlinearlayout.getLayoutParams();
        // Example: a 1920-pixel-tall screen gives a 1344-pixel detail panel.
        params.height = (int)(maxHeight * 0.7);//70%
        // Example: a 1080-pixel-wide screen with 4 tabs gives 270 pixels per tab.
        itemWidth = dm.widthPixels / showTabSize;
        //初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        searchTypeAdapter = new FoodStoreSearchTypeAdapter(getContext(), searchTypesModel.getGetFoodStoreSearchTypesReps());
        searchTypeAdapter.setLayoutSizes(showTabSize, itemWidth, itemSpacing);
        searchTypeAdapter.setItemClickListener(searchTypeClickListener);
        foodsearchPageRecyclerviewSearchType.setLayoutManager(layoutManager);
        foodsearchPageRecyclerviewSearchType.setItemAnimator(new DefaultItemAnimator());
        foodsearchPageRecyclerviewSearchType.setAdapter(searchTypeAdapter);
        foodsearchPageRecyclerviewSearchType.setItemViewCacheSize(0);
        foodsearchPageRecyclerviewSearchType.setNestedScrollingEnabled(false);
        foodsearchPageRecyclerviewSearchType.setHasFixedSize(false);
    }















    /**
     * 滑動到底層顯示loading等等...
     * */
    public void loadMoreStores() {
        // Adds one null footer only when the list is not empty and does not already end in one, so
        // repeated calls do not stack footers and an empty list gets none.
        if ((storeList.size() - 1) >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            foodSearchAdapter.notifyItemInserted(storeList.size() - 1);
        }
        requestStoreListIfIdle();
    }


    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(app.model.RequestType requestType) {
        switch (requestType) {
            case GetFoodStoreListByLBS:
                requestFoodStores();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private Location currentLocation = null;
    @Override
    public void onLocationChanged(@Nullable Location location) {
        // Null updates are ignored. A new location reaches store queries only while longitude is
        // still empty (see requestFoodStores).
        if (location != null) {
            currentLocation = location;
            LocationManager.getInstance().setLocation(location);
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_foodsearch_result_layout);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("GetFoodStoreSearchTypesModel") != null) {
                searchTypesModel = getIntent().getParcelableExtra("GetFoodStoreSearchTypesModel");
            }
            if (getIntent().getParcelableArrayListExtra("foodStoreSearchTypeReqs") != null) {
                searchTypeReqs = getIntent().getParcelableArrayListExtra("foodStoreSearchTypeReqs");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            // The store list is not restored after recreation; the first page is requested again.
            searchTypesModel = savedInstanceState.getParcelable("GetFoodStoreSearchTypesModel");
            searchTypeReqs = savedInstanceState.getParcelableArrayList("foodStoreSearchTypeReqs");
            title = savedInstanceState.getString("title", "");
            searchKeyword = savedInstanceState.getString("SearchText", "");

        }

        if (!TextUtils.isEmpty(searchKeyword)) {
            foodsearchPageSearchBtn.setText(searchKeyword);
        }

        /**
         * 初始化
         *   1.搜尋類型Bar
         *   2.店家清單Recycler
         * */
        if (searchTypesModel != null) {
            initSearchTypeBar();
        } else {
            // Without a model, the tabs appear once searchTypesCallback finishes. By then the
            // first store request has already been sent without filters.
            requestSearchTypes();
        }
        initStoreRecycler();
        initSearchRecordRecycler();




        //判斷定位權限
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionState = "0";
        } else {
            locationPermissionState = "1";
        }
        noDataLayoutText.setText(getString(R.string.text_foodsearch_no_data));

        //收起鍵盤
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Keeps the keyboard hidden when the screen opens, even if a keyword was filled in above.
        imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);

        setupSearchEditorAction();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with no transition animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    /**
     * Handles code 203 from the LBS item tap. Any denied permission ends the handling, and only a
     * fine location denial shows a dialog. When everything is granted, the parked tap at
     * selectedSearchTypeIndex is replayed the same way searchTypeListClickListener handles it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 203) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                app.model.DialogType.Alert,
                                getString(R.string.alert_permission_denied, getString(R.string.text_locationPermission)),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    } else return;
                }
            }

            //對其他選中取消
            for (ItemFoodStoreSearchTypeRep rep : searchTypeItems) {
                if (!rep.getItemID().equals(searchTypeItems.get(selectedSearchTypeIndex).getItemID())) {
                    rep.setSelect(false);
                }
            }
            searchTypeItems.get(selectedSearchTypeIndex).setSelect(!searchTypeItems.get(selectedSearchTypeIndex).isSelect());
            searchTypeAdapter.notifyDataSetChanged();
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
            pageGeneration++;
            isLoading = false;
            lastStoreId = "";
            lastDistance = "";
            storeList.clear();
            foodSearchAdapter.notifyDataSetChanged();
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }
            searchTypeAdapter.notifyDataSetChanged();
            requestStoreListIfIdle();
            selectedSearchTypeIndex = -1;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the keyword, filters and model under the same keys the intent uses, so onCreate
        // reads both paths alike; the store list is not saved.
        outState.putString("title", title);
        outState.putString("SearchText", searchKeyword);
        outState.putParcelable("GetFoodStoreSearchTypesModel", searchTypesModel);
        outState.putParcelableArrayList("foodStoreSearchTypeReqs", searchTypeReqs);
        super.onSaveInstanceState(outState);
    }


    /**
     * Each case handles one tapped view: back, map, opening and cancelling the search panel,
     * closing the overlay, and resetting or confirming the group filters.
     */
    @OnClick({R.id.foodsearch_page_map, R.id.foodsearch_page_search, R.id.foodsearch_page_back, R.id.common_search_layout_linearlayout, R.id.foodsearch_page_cancel, R.id.foodsearch_page_recyclerview_linearlayout, R.id.foodsearch_page_recyclerview_search_type_group_btn_reset, R.id.foodsearch_page_recyclerview_search_type_group_btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foodsearch_page_back_btn:     //回上一頁
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.foodsearch_page_map_btn:  //地圖模式
                // The map screen gets the filter requests, the keyword and the stores loaded so
                // far.
                Intent intent = new Intent(getContext(), FoodSearchMapActivity.class);
                intent.putParcelableArrayListExtra("foodStoreSearchTypeReqs", searchTypeReqs);
                intent.putExtra("SearchText", searchKeyword);
                intent.putParcelableArrayListExtra("GetFoodStoreListByLBSReps", storeList);
                startActivity(intent);
                break;
            case R.id.foodsearch_page_search_btn:   //搜尋
                // Opens the search panel, fetching popular searches if none are cached. The back
                // button is made INVISIBLE, not GONE, so the header keeps its layout.
                if (popularSearches.size() == 0) {
                    requestPopularSearches();
                }
                refreshSearchRecordList();
                foodsearchPageSearchBtn.setFocusableInTouchMode(true);
                foodsearchPageSearchBtn.requestFocus();
                foodsearchPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                foodsearchPageMapBtn.setVisibility(View.GONE);
                foodsearchPageBackBtn.setVisibility(View.INVISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.common_search_layout_linearlayout:
            case R.id.foodsearch_page_cancel_btn:   //取消搜尋
                //收起鍵盤
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                // Cancel clears the keyword but sends no new query; the loaded list stays until
                // the next search.
                searchKeyword = "";
                foodsearchPageSearchBtn.setText("");
                requestPopularSearches();
                refreshSearchRecordList();
                foodsearchPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                foodsearchPageMapBtn.setVisibility(View.GONE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.foodsearch_page_recyclerview_linearlayout:
                // Closing the overlay clears only the tab highlight. Item flags chosen in a group
                // panel stay set and are sent with the next request.
                foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
                for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                    rep.setSelect(false);
                }
                searchTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.foodsearch_page_recyclerview_search_type_group_btn_reset:     //清空搜尋類型選取
                // Reset clears only the items of the tab now shown, and nothing is requested until
                // enter is tapped.
                for (FoodStoreSearchTypeGroupAdapterObject obj : searchTypeGroupObjects) {
                    if (obj.getObject() instanceof ItemFoodStoreSearchTypeRep) {
                        ItemFoodStoreSearchTypeRep rep = (ItemFoodStoreSearchTypeRep)obj.getObject();
                        rep.setSelect(false);
                    }
                }
                searchTypeGroupAdapter.notifyDataSetChanged();
                break;
            case R.id.foodsearch_page_recyclerview_search_type_group_btn_enter:     //確定搜尋類型
                // Enter applies the group selection by running the reset sequence, so the next
                // request carries the current flags.
                foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
                pageGeneration++;
                isLoading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();
                for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                    rep.setSelect(false);
                }
                searchTypeAdapter.notifyDataSetChanged();
                requestStoreListIfIdle();
                break;
        }
    }
}
