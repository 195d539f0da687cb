/*
 * Shows a paged list of food stores fetched by keyword, device coordinates and server-defined
 * filters, with a search overlay of popular terms and saved history, and a filter panel under a
 * tab strip. Every store fetch goes through requestStoreListIfNeeded, which a busy flag guards,
 * and then requestStoreList, which collects the selected filters from flags stored on the filter
 * model itself and sends the keyword, a paging cursor and the coordinates. Each way of starting
 * over (keyboard search, picked suggestion, applied filter, pull-to-refresh) bumps pageGeneration,
 * empties the cursor and the list, and requests a first page, so answers to older requests are
 * dropped. Network callbacks parse JSON with Gson on the OkHttp thread and touch the list and
 * views only inside runOnUiThread. Filter types are fetched once at creation, and popular terms
 * the first time the overlay opens.
 */
package com.lanbevex.main.foodsearch;

import listener.ItemClickListener;

import app.image.PermissionHelper;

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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.PopularSearchApi;
import app.api.foodstore.FoodStoreLbsApi;
import app.api.foodstore.FoodStoreSearchTypesApi;
import app.image.DialogUtil;
import app.base.SilentLocationUpdatesActivity;
import account.LocationManager;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import util.DensityUtil;
import scroll.LoadMoreScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Receives location fixes through onLocationChanged and retry requests through navigateTo from the
 * location-updates base activity.
 */
public class FoodSearchActivity extends SilentLocationUpdatesActivity {

    /**
     * Despite its name this is the search text box: tapping it opens the search overlay, and the
     * keyboard's search action set up in setupSearchInput runs a query.
     */
    @BindView(R.id.foodsearch_page_search_btn)
    EditText foodsearchPageSearchBtn;
    @BindView(R.id.foodsearch_page_cancel_btn)
    TextView foodsearchPageCancelBtn;
    @BindView(R.id.foodsearch_page_back_btn)
    ImageView foodsearchPageBackBtn;
    @BindView(R.id.foodsearch_page_map_btn)
    ImageView foodsearchPageMapBtn;
    /**
     * Results container; each mode change swaps it with the search overlay and toggles the map,
     * back and cancel buttons with it.
     */
    @BindView(R.id.foodsearch_page_linearlayout)
    LinearLayout foodsearchPageLinearlayout;
    @BindView(R.id.foodsearch_page_recyclerview)
    RecyclerView foodsearchPageRecyclerview;
    /**
     * Filter panel that opens when a tab is tapped and is hidden again once a filter is applied.
     */
    @BindView(R.id.foodsearch_page_recyclerview_linearlayout)
    LinearLayout foodsearchPageRecyclerviewLinearlayout;
    /**
     * Inner part of the filter panel; setupSearchTypeList sets its height to 70% of the screen
     * height.
     */
    @BindView(R.id.foodsearch_page_recyclerview_show_linearlayout)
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.no_network_linearlayout)
    LinearLayout noNetworkLayout;

    /**
     * Read from the launching intent, or from the saved state after recreation, and written back
     * in onSaveInstanceState.
     */
    private String title = "";

    /**
     * First half of the paging cursor: the store id of the last store received, sent with the next
     * request; an empty string asks for a first page.
     */
    private String lastStoreId = "";
    /**
     * Set while a store request is out, and left set when a page comes back empty;
     * requestStoreListIfNeeded sends nothing while it is true, so an empty page stops scroll
     * paging until a refresh, search or filter change clears it.
     */
    private boolean loading;
    /**
     * Bumped by every pull-to-refresh, new search and filter change, so the answer to a page
     * asked for before it is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Filled once from LocationManager in requestStoreList while longitude is still empty; later
     * fixes do not replace these strings.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Second half of the paging cursor: the distance of the last store received, sent together
     * with lastStoreId.
     */
    private String lastDistance = "";
    /**
     * Search text sent with each store request; it comes from the "SearchText" intent extra, the
     * keyboard search action or a tapped suggestion.
     */
    private String keyword = "";

    private FoodSearchAdapter foodSearchAdapter = null;
    /**
     * Backing list of the results adapter. A trailing null is the loading footer added by loadMore
     * and removed when the next page arrives. The map screen receives the whole list.
     */
    private ArrayList<GetFoodStoreListByLBSRep> storeList = new ArrayList<>();

    /**
     * Set in onCreate to "0" when fine location is not granted and "1" when it is.
     */
    private String locationPermission = "1";

    // popular search
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    /**
     * History rows for this page type, reloaded from the local database on every
     * refreshSearchRecords call.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flat rows behind the overlay adapter: title rows plus data rows that wrap either a
     * PopularSearchListRep or a SearchRecordModel; the click listener picks its action by the
     * wrapped type.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    /**
     * Rebuilt on each requestStoreList call from every item whose select flag is set; sent to the
     * server and handed to the map screen.
     */
    private ArrayList<FoodStoreSearchTypeReq> selectedSearchTypes = new ArrayList<>();

    /**
     * Filter tree from the server: tabs, each holding middle groups, each holding items. The
     * items' select flags are the filter state, so nothing else records what is chosen.
     */
    private GetFoodStoreSearchTypesModel searchTypesModel = null;
    private FoodStoreSearchTypeAdapter searchTypeAdapter = null;
    private FoodStoreSearchTypeListAdapter searchTypeListAdapter = null;
    private FoodStoreSearchTypeGroupAdapter searchTypeGroupAdapter = null;
    /**
     * Items of the first middle group of a kind "1" tab, shown as a flat list.
     */
    private List<ItemFoodStoreSearchTypeRep> searchTypeItems = new ArrayList<>();
    /**
     * Rows for a kind "2" tab: one header per middle group followed by that group's items.
     */
    private List<FoodStoreSearchTypeGroupAdapterObject> searchTypeGroupObjects = new ArrayList<>();


    /**
     * Latest fix from onLocationChanged; store requests read the coordinates from LocationManager
     * instead.
     */
    private Location currentLocation = null;

    /**
     * Opens the store detail screen for the tapped row, passing its name as the title and its
     * store id.
     */
    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the row position in the view tag; a tag of -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                GetFoodStoreListByLBSRep foodStore = storeList.get(position);
                Intent intent = new Intent(getActivityContext(), StoreInformationV2Activity.class);
                intent.putExtra("title", foodStore.getStoreName());
                intent.putExtra("ORG_Store_ID", foodStore.getORGStoreID());
                startActivity(intent);
            }
        }
    };

    /**
     * Handles taps in the search overlay. A row whose wrapped object is neither a popular term nor
     * a history record falls through both branches and does nothing.
     */
    private ItemClickListener searchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position == -1) {
                return;
            }
            SearchRecordObject search = searchRecordObjects.get(position);
            if (search.getObject() instanceof PopularSearchListRep) {
                PopularSearchListRep rep = (PopularSearchListRep) search.getObject();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                // A popular term becomes the keyword and is written to history, so it shows under
                // history next time the overlay opens.
                keyword = rep.getKeyword();
                foodsearchPageSearchBtn.setText(keyword);
                // Start-over order: bumping the generation first makes any answer still in flight
                // be dropped, clearing loading lets requestStoreListIfNeeded send, and empty
                // cursor values ask for a first page.
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(foodsearchPageSearchBtn.getText().toString())) {
                    SearchRecordModel recordModel = new SearchRecordModel();
                    recordModel.setValue(foodsearchPageSearchBtn.getText().toString());
                    recordModel.setPage(PageType.FoodSearch.toString());
                    SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), recordModel);
                }
                requestStoreListIfNeeded();

                // Switch back from the overlay to the results view.
                foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.GONE);
            } else if (search.getObject() instanceof SearchRecordModel) {
                // A history pick reruns that record's text; unlike the popular branch it adds no
                // new history record.
                SearchRecordModel rep = (SearchRecordModel) search.getObject();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                keyword = rep.getValue();
                foodsearchPageSearchBtn.setText(keyword);
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();
                requestStoreListIfNeeded();

                foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.GONE);

            }
        }
    };

    /**
     * Number of tabs that fill the screen width; the default 4 is replaced by the server's value
     * in setupSearchTypeList, which also computes the item width and spacing.
     */
    private int showTabSize = 4;
    private int itemWidth = 0;
    private int itemSpacing = 0;

    /**
     * Tab tap: exactly one tab ends up highlighted, and the filter panel opens with that tab's
     * content.
     */
    private ItemClickListener searchTypeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // Position of the tapped tab in the server's tab list, taken from the view tag.
            int position = (int) view.getTag();

            // reset all tab to unselected
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }

            // select current tab & show items below it
            searchTypesModel.getGetFoodStoreSearchTypesReps().get(position).setSelect(true);
            // Fills the panel according to the tab's kind before the strip is redrawn.
            showSearchTypeDetail(searchTypesModel.getGetFoodStoreSearchTypesReps().get(position));

            // refresh list
            searchTypeAdapter.notifyDataSetChanged();
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Position of a list item whose tap is waiting for a permission answer;
     * onRequestPermissionsResult reads it, and it is reset to -1 once the filter is applied.
     */
    private int selectedItemIndex = -1;

    private ItemClickListener searchTypeListClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // Stored before the permission check so the deferred path can finish the same item
            // after the user answers.
            int position = (int) view.getTag();

            selectedItemIndex = position;

            // the LBS item needs location permission
            if ("LBS".equals(searchTypeItems.get(position).getItemCode())) {
                // if permission is missing, request permission and return immediately
                if (PermissionHelper.getMissingPermissions(getActivityContext()).length > 0) {
                    // The result handler finishes the selection only for request code 203;
                    // returning here leaves the item unchanged and selectedItemIndex still set.
                    requestPermissions(PermissionHelper.getMissingPermissions(getActivityContext()), 203);
                    return;
                }
            }

            // reset all item except current selected item
            for (ItemFoodStoreSearchTypeRep rep : searchTypeItems) {
                // Items are matched by item id. Example: with items A, B and C and A selected,
                // tapping B clears A and C and then flips B on; tapping B again flips it off,
                // leaving none selected.
                if (!rep.getItemID().equals(searchTypeItems.get(position).getItemID())) {
                    rep.setSelect(false);
                }
            }
            searchTypeItems.get(position).setSelect(!searchTypeItems.get(position).isSelect());

            // refresh list
            searchTypeAdapter.notifyDataSetChanged();
            // A list item applies at once: the panel closes and the results start over with the
            // new filter.
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
            pageGeneration++;
            loading = false;
            lastStoreId = "";
            lastDistance = "";
            storeList.clear();
            foodSearchAdapter.notifyDataSetChanged();

            // reset tab list header to unselected
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }
            searchTypeAdapter.notifyDataSetChanged();

            requestStoreListIfNeeded();
            // Clears the pending index now that the item is applied.
            selectedItemIndex = -1;
        }
    };

    /**
     * Taps in the grouped grid only change flags; no request goes out until the Enter button is
     * pressed.
     */
    private ItemClickListener searchTypeGroupClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (searchTypeGroupObjects.get(position).getObject() instanceof ItemFoodStoreSearchTypeRep) {
                ItemFoodStoreSearchTypeRep item = (ItemFoodStoreSearchTypeRep) searchTypeGroupObjects.get(position).getObject();

                // Select kind "1" means one item per middle group, "2" means any number; the kind
                // was copied onto each item in showSearchTypeDetail.
                if ("1".equals(item.getSelectKind())) {
                    // select single item
                    if (!item.isSelect()) {
                        for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                            // Finds the item's siblings by the tab id and group id copied onto it
                            // in showSearchTypeDetail. Example: picking item 3 of a group while
                            // item 1 is on clears items 1 to n of that group, then sets item 3.
                            if (item.getfID().equals(rep.getFID())) {
                                for (MidFoodStoreSearchTypeRep mid : rep.getMidFoodStoreSearchTypeReps()) {
                                    if (item.getsID().equals(mid.getSID())) {
                                        for (ItemFoodStoreSearchTypeRep sibling : mid.getItemFoodStoreSearchTypeReps()) {
                                            sibling.setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        item.setSelect(true);
                    } else {
                        // Tapping the item that is already selected turns it off, so a
                        // single-select group may end with nothing chosen.
                        item.setSelect(!item.isSelect());
                    }

                } else if ("2".equals(item.getSelectKind())) {
                    // multiple select
                    item.setSelect(!item.isSelect());
                }

                // Redraws the grid so the changed flags show.
                searchTypeGroupAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Reached only through the wrapper in requestStoreList, which passes an answer on only if no
     * start-over happened since that request was sent.
     */
    private Callback storeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared so a later scroll or refresh can send again.
            loading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
            // OkHttp reports calls cancelled by cancelCallWithTag with these messages, and those
            // pass silently; any other failure posts message 1 to the inherited handler.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage())) {

            } else {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Captured on the network thread; the check inside runOnUiThread compares again, so a
            // start-over between reading the body and running on the main thread also drops the
            // answer.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                loading = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                });
                return;
            }

            // Called here and again on the main thread after the generation check.
            dismissProgress();
            GetFoodStoreListByLBSModel resultModel = null;
            try {
                Gson gson = new Gson();
                // The body is read once here; a read or parse error leaves resultModel null, which
                // leads to the generic error dialog below.
                resultModel = gson.fromJson(response.body().string(), GetFoodStoreListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetFoodStoreListByLBSModel finalResultModel = resultModel;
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
                    if (finalResultModel == null) {
                        loading = false;
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When the inherited live-status check fails, processing stops with loading
                    // cleared and the list unchanged.
                    if (!checkLiveStatus(finalResultModel.getLiveStatus(), RequestType.GetFoodStoreListByLBS)) {
                        loading = false;
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        loading = false;
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Takes off the loading footer before appending. Example: with 20 stores and a
                    // footer at index 20, removal leaves size 20, so notifyItemRemoved(20) names
                    // the footer's old index.
                    if ((storeList.size() - 1) >= 0) {
                        if (storeList.get(storeList.size() - 1) == null) {
                            storeList.remove(storeList.size() - 1);
                            foodSearchAdapter.notifyItemRemoved(storeList.size());
                        }
                    }

                    // Appends the page; the cursor then comes from the new last store.
                    for (GetFoodStoreListByLBSRep rep : finalResultModel.getGetFoodStoreListByLBSReps()) {
                        storeList.add(rep);
                    }
                    if (storeList.size() > 0) {
                        // Example: a page ending with store "S42" at distance "1.3" makes the next
                        // request send "S42" and "1.3".
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }

                    foodSearchAdapter.notifyDataSetChanged();

                    // Only a non-empty page clears loading; an empty page keeps it set, which
                    // stops further scroll paging for this query.
                    if (finalResultModel.getGetFoodStoreListByLBSReps().size() > 0) {
                        loading = false;
                    }
                    // Shows the empty-state text when nothing at all has been received for this
                    // query.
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
     * Loads popular terms for the overlay; errors are reported the same way as for the store list.
     */
    private Callback popularSearchCallback = new Callback() {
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

            PopularSearchListModel resultModel = null;
            try {
                Gson gson = new Gson();
                resultModel = gson.fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getActivityContext() == null) {
                return;
            }

            PopularSearchListModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResultModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When the inherited live-status check fails, the overlay keeps its current
                    // rows.
                    if (!checkLiveStatus(finalResultModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Replaces the cached terms only when the answer carries a list, then rebuilds
                    // the overlay rows.
                    if (finalResultModel.getPopularSearchListReps() != null) {
                        popularSearches.clear();
                        popularSearches.addAll(finalResultModel.getPopularSearchListReps());
                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    /**
     * Loads the filter tree. The parsed model is assigned straight to the field on the network
     * thread; a read or parse error leaves the field as it was, which is null on first load, so
     * the main-thread step shows the error dialog.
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
                Gson gson = new Gson();
                searchTypesModel = gson.fromJson(response.body().string(), GetFoodStoreSearchTypesModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getActivityContext() == null) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (searchTypesModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(searchTypesModel.getLiveStatus(), RequestType.GetFoodStoreSearchTypesModel)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(searchTypesModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, searchTypesModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Builds the tab strip from the model just stored.
                    setupSearchTypeList();
                }
            });
        }
    };

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_search);
        ButterKnife.bind(this);
        // A fresh start reads the title and keyword from the intent. After recreation only the
        // title is restored, so the keyword starts empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("SearchText") != null) {
                keyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            title = savedInstanceState.getString("title", "");
        }
        // set text
        if (!TextUtils.isEmpty(keyword)) {
            foodsearchPageSearchBtn.setText(keyword);
        }

        // The filter types arrive asynchronously, while setupStoreList sends the first store
        // request right away; if the types are not there yet the first page goes out with no
        // filters.
        requestSearchTypes();
        setupStoreList();
        setupSearchRecordList();

        // Recorded before any request needs it; LBS filter items ask for permissions separately
        // when tapped.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission = "0";
        } else {
            locationPermission = "1";
        }
        noDataLayoutText.setText(getString(R.string.no_dish));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Keeps the keyboard closed on entry even when a keyword from the intent is filled in.
        imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);

        setupSearchInput();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commonSearchLayoutLayout.getVisibility() == View.VISIBLE) {
                foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.GONE);
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 203) {
            int permission = 0;
            // The first denied permission stops the loop and leaves the item unapplied; an alert
            // is shown only when the denied one is fine location.
            for (; permission < permissions.length; permission++) {
                if (grantResults[permission] == PackageManager.PERMISSION_DENIED) {
                    // denied, show alert and return
                    if (permissions[permission].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.plese_allow_libs_function, getString(R.string.location)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                    return;
                }
            }

            // reset all item except current selected item
            for (ItemFoodStoreSearchTypeRep rep : searchTypeItems) {
                // Same steps as the list listener: clear the other items, flip the stored one,
                // close the panel and start over.
                if (!rep.getItemID().equals(searchTypeItems.get(selectedItemIndex).getItemID())) {
                    rep.setSelect(false);
                }
            }
            searchTypeItems.get(selectedItemIndex).setSelect(!searchTypeItems.get(selectedItemIndex).isSelect());

            // refresh list
            searchTypeAdapter.notifyDataSetChanged();
            foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);
            pageGeneration++;
            loading = false;
            lastStoreId = "";
            lastDistance = "";
            storeList.clear();
            foodSearchAdapter.notifyDataSetChanged();

            // reset tab list header to unselected
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                rep.setSelect(false);
            }
            searchTypeAdapter.notifyDataSetChanged();

            requestStoreListIfNeeded();
            selectedItemIndex = -1;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.foodsearch_page_back_btn, R.id.foodsearch_page_map_btn, R.id.foodsearch_page_search_btn, R.id.common_search_layout_linearlayout, R.id.foodsearch_page_cancel_btn, R.id.foodsearch_page_recyclerview_linearlayout, R.id.foodsearch_page_recyclerview_search_type_group_btn_reset, R.id.foodsearch_page_recyclerview_search_type_group_btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foodsearch_page_backBtn:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.foodsearch_page_mapBtn:
                // The map screen receives the selected filters as last built by requestStoreList,
                // the keyword, and the stores loaded so far.
                Intent mapIntent = new Intent(getActivityContext(), FoodSearchMapActivity.class);
                mapIntent.putParcelableArrayListExtra("foodStoreSearchTypeReqs", selectedSearchTypes);
                mapIntent.putExtra("SearchText", keyword);
                mapIntent.putParcelableArrayListExtra("GetFoodStoreListByLBSReps", storeList);
                startActivity(mapIntent);
                break;
            // Opens the search overlay. Popular terms are fetched only while none are cached, but
            // history is reloaded on every open.
            case R.id.foodsearch_page_searchBtn:
                if (popularSearches.size() == 0) {
                    requestPopularSearches();

                }
                refreshSearchRecords();
                foodsearchPageSearchBtn.setFocusableInTouchMode(true);
                foodsearchPageSearchBtn.requestFocus();
                foodsearchPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                foodsearchPageMapBtn.setVisibility(View.GONE);
                foodsearchPageBackBtn.setVisibility(View.INVISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            // Leaves the overlay and empties the box; the keyword field keeps the last searched
            // text, so the results shown do not change.
            case R.id.common_search_layout_linearlayout:
            case R.id.foodsearch_page_cancelBtn:
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.GONE);
                foodsearchPageSearchBtn.setText("");
                break;
            // Closes the panel and clears the tab highlight; flags already set in the grouped grid
            // stay on the items and are sent with the next request.
            case R.id.foodsearch_page_recyclerviewLinearlayout:
                // hide search type container
                foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);

                // reset tab list selected item
                for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                    rep.setSelect(false);
                }
                searchTypeAdapter.notifyDataSetChanged();
                break;
            // Clears every item flag in the grouped grid currently shown without sending a
            // request.
            case R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnReset:
                for (FoodStoreSearchTypeGroupAdapterObject obj : searchTypeGroupObjects) {
                    if (obj.getObject() instanceof ItemFoodStoreSearchTypeRep) {
                        ((ItemFoodStoreSearchTypeRep) obj.getObject()).setSelect(false);
                    }
                }
                searchTypeGroupAdapter.notifyDataSetChanged();
                break;
            // Applies the grouped selection: the panel closes and the results start over.
            case R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnEnter:
                foodsearchPageRecyclerviewLinearlayout.setVisibility(View.GONE);

                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();

                // reset tab list header to unselected
                for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                    rep.setSelect(false);
                }
                searchTypeAdapter.notifyDataSetChanged();
                requestStoreListIfNeeded();
                break;
        }
    }

    /**
     * Rebuilds the overlay rows: a popular title with its terms when any are cached, then a
     * history title with the stored records. Example: 2 terms and 3 records give 7 rows; no terms
     * and no records give an empty list.
     */
    private void refreshSearchRecords() {
        searchRecordObjects.clear();
        if (popularSearches.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.popular_search)));
            for (PopularSearchListRep rep : popularSearches) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }

        }
        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.FoodSearch.toString()));
        if (searchRecords.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.history)));
            for (SearchRecordModel rep : searchRecords) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }
        searchRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
            LocationManager.getInstance().setLocation(location);
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetFoodStoreListByLBS:
                requestStoreList();
                break;
        }
    }

    /**
     * Only the keyboard's search action is consumed; other actions return false and keep their
     * default handling.
     */
    private void setupSearchInput() {
        foodsearchPageSearchBtn.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(foodsearchPageSearchBtn.getWindowToken(), 0);
                // Only non-empty text is saved to history, but an empty box still runs a query
                // with an empty keyword.
                if (!TextUtils.isEmpty(foodsearchPageSearchBtn.getText().toString())) {
                    SearchRecordModel recordModel = new SearchRecordModel();
                    recordModel.setValue(foodsearchPageSearchBtn.getText().toString());
                    recordModel.setPage(PageType.FoodSearch.toString());
                    SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), recordModel);
                }
                keyword = foodsearchPageSearchBtn.getText().toString();
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();
                requestStoreListIfNeeded();

                foodsearchPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                foodsearchPageMapBtn.setVisibility(View.VISIBLE);
                foodsearchPageBackBtn.setVisibility(View.VISIBLE);
                foodsearchPageCancelBtn.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
    }

    /**
     * Overlay list over searchRecordObjects; rows are refreshed by refreshSearchRecords.
     */
    private void setupSearchRecordList() {
        searchRecordAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Builds and sends one store request from the current keyword, cursor, coordinates and
     * selected filters.
     */
    private void requestStoreList() {
        if (TextUtils.isEmpty(longitude) && LocationManager.getInstance().getLocation() != null) {
            longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
            latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
        }
        // Cancels any earlier store request with this tag; its failure arrives as a cancel message
        // that storeCallback ignores.
        OkHttp3Util.cancelCallWithTag("GetFoodStoreListByLBS");

        // Walks tab, group and item levels, turning each selected item into a request entry with
        // its tab id, group id and item id.
        selectedSearchTypes.clear();
        if (searchTypesModel != null) {
            for (GetFoodStoreSearchTypesRep rep : searchTypesModel.getGetFoodStoreSearchTypesReps()) {
                for (MidFoodStoreSearchTypeRep mid : rep.getMidFoodStoreSearchTypeReps()) {
                    for (ItemFoodStoreSearchTypeRep item : mid.getItemFoodStoreSearchTypeReps()) {
                        if (item.isSelect()) {
                            FoodStoreSearchTypeReq req = new FoodStoreSearchTypeReq();
                            req.setFID(rep.getFID());
                            req.setSID(mid.getSID());
                            req.setItemID(item.getItemID());
                            selectedSearchTypes.add(req);
                        }
                    }
                }
            }
        }
        // Captured at send time; the wrapper forwards an answer to storeCallback only if no
        // start-over happened since.
        final int generation = pageGeneration;
        FoodStoreLbsApi.fetchFoodStoreListByLbs(getActivityContext(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    storeCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeCallback.onResponse(call, response);
                } else {
                    // A dropped answer's body is closed so its connection is released.
                    response.close();
                }
            }
        }, keyword, lastStoreId, longitude, latitude, lastDistance, selectedSearchTypes);
    }

    private void requestSearchTypes() {
        // Answer handled by searchTypesCallback, which builds the tab strip.
        FoodStoreSearchTypesApi.fetchFoodStoreSearchTypes(getActivityContext(), searchTypesCallback);
    }

    private void requestPopularSearches() {
        // Answer handled by popularSearchCallback, which fills the overlay.
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback, "11");
    }

    /**
     * Single gate for store requests: nothing is sent while one is marked busy, and the flag is
     * set before sending.
     */
    private void requestStoreListIfNeeded() {
        if (loading) {
            return;
        }
        foodSearchAdapter.notifyDataSetChanged();
        loading = true;
        // send request
        requestStoreList();
    }

    /**
     * Creates the results adapter, wires scroll paging and pull-to-refresh, and sends the first
     * page request.
     */
    private void setupStoreList() {
        foodSearchAdapter = new FoodSearchAdapter(getActivityContext(), storeList);
        foodSearchAdapter.setItemClickListener(storeClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        foodsearchPageRecyclerview.setLayoutManager(layoutManager);
        foodsearchPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        foodsearchPageRecyclerview.setAdapter(foodSearchAdapter);
        foodsearchPageRecyclerview.setItemViewCacheSize(0);

        foodsearchPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Pages only when no request is busy; loadMore sets the flag through
                // requestStoreListIfNeeded, and it is set again here.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });

        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh runs the same start-over steps as a new search; finishRefresh is
                // called when the answer or failure comes back.
                pageGeneration++;
                loading = false;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                foodSearchAdapter.notifyDataSetChanged();

                requestStoreListIfNeeded();
            }
        };

        refreshLayout.setOnRefreshListener(refreshListener);

        requestStoreListIfNeeded();
    }

    /**
     * Fills the filter panel for a tab: kind "1" shows a flat list, kind "2" a grouped grid with
     * Reset and Enter buttons, and any other kind leaves all three hidden.
     */
    private void showSearchTypeDetail(GetFoodStoreSearchTypesRep rep) {

        // reset the visibility to GONE of all groups
        foodsearchPageRecyclerviewSearchTypeList.setVisibility(View.GONE);
        foodsearchPageRecyclerviewSearchTypeGroup.setVisibility(View.GONE);
        foodsearchPageRecyclerviewSearchTypeGroupBtnLayout.setVisibility(View.GONE);

        if ("1".equals(rep.getKind())) {
            // refresh item
            foodsearchPageRecyclerviewSearchTypeList.setVisibility(View.VISIBLE);

            searchTypeItems.clear();
            // Only the first middle group is used for a kind "1" tab; a tab with no groups shows
            // an empty list.
            if (rep.getMidFoodStoreSearchTypeReps().size() > 0) {
                searchTypeItems.addAll(rep.getMidFoodStoreSearchTypeReps().get(0).getItemFoodStoreSearchTypeReps());
            }
            // The adapter is created on first use and reused afterwards, since it shares the
            // searchTypeItems list that was just refilled.
            if (searchTypeListAdapter == null) {
                searchTypeListAdapter = new FoodStoreSearchTypeListAdapter(getActivityContext(), searchTypeItems);
                searchTypeListAdapter.setItemClickListener(searchTypeListClickListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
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

            return;
        } else if ("2".equals(rep.getKind())) {
            foodsearchPageRecyclerviewSearchTypeGroup.setVisibility(View.VISIBLE);
            foodsearchPageRecyclerviewSearchTypeGroupBtnLayout.setVisibility(View.VISIBLE);

            // refresh item
            searchTypeGroupObjects.clear();
            for (MidFoodStoreSearchTypeRep mid : rep.getMidFoodStoreSearchTypeReps()) {
                searchTypeGroupObjects.add(new FoodStoreSearchTypeGroupAdapterObject(FoodStoreSearchTypeGroupAdapterObject.Type.Group, mid));
                for (ItemFoodStoreSearchTypeRep item : mid.getItemFoodStoreSearchTypeReps()) {
                    // Copies the tab id, group id and select kind onto each item so the grid click
                    // listener can find its siblings and its selection rule.
                    item.setfID(rep.getFID());
                    item.setsID(mid.getSID());
                    item.setSelectKind(mid.getSelectKind());
                    searchTypeGroupObjects.add(new FoodStoreSearchTypeGroupAdapterObject(FoodStoreSearchTypeGroupAdapterObject.Type.Item, item));
                }
            }

            if (searchTypeGroupAdapter == null) {
                searchTypeGroupAdapter = new FoodStoreSearchTypeGroupAdapter(getActivityContext(), searchTypeGroupObjects, showTabSize, itemWidth, itemSpacing);
                searchTypeGroupAdapter.setItemClickListener(searchTypeGroupClickListener);
                // The grid uses a fixed 4 spans, while the adapter also gets the tab count and
                // sizes.
                foodsearchPageRecyclerviewSearchTypeGroup.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                foodsearchPageRecyclerviewSearchTypeGroup.setItemAnimator(new DefaultItemAnimator());
                foodsearchPageRecyclerviewSearchTypeGroup.setAdapter(searchTypeGroupAdapter);
                foodsearchPageRecyclerviewSearchTypeGroup.setItemViewCacheSize(0);
            } else {
                searchTypeGroupAdapter.notifyDataSetChanged();
                foodsearchPageRecyclerviewSearchTypeGroup.scrollToPosition(0);
            }

            return;
        }
    }

    /**
     * Runs on the main thread after the filter tree arrives; it sizes the panel and tabs from the
     * display and builds the tab strip.
     */
    private void setupSearchTypeList() {
        if (searchTypesModel == null) {
            return;
        }
        try {
            // A missing or non-numeric value keeps the current count, which is 4 at first.
            showTabSize = Integer.parseInt(searchTypesModel.getShowTabSize());
        } catch (Exception e) {
        }

        // set width
        itemSpacing = DensityUtil.dpToPx(getActivityContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // Example: a 2000-pixel-tall display gives a 1400-pixel panel.
        foodsearchPageRecyclerviewShowlinearlayout.getLayoutParams().height = (int) (screenHeight * 0.7);
        // Example: a 1080-pixel-wide display with 4 tabs gives tabs 270 pixels wide.
        itemWidth = dm.widthPixels / showTabSize;
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivityContext());
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        searchTypeAdapter = new FoodStoreSearchTypeAdapter(getActivityContext(), searchTypesModel.getGetFoodStoreSearchTypesReps());
        searchTypeAdapter.setLayoutSizes(showTabSize, itemWidth, itemSpacing);
        searchTypeAdapter.setItemClickListener(searchTypeClickListener);
        foodsearchPageRecyclerviewSearchType.setLayoutManager(linearlayoutManager);
        foodsearchPageRecyclerviewSearchType.setItemAnimator(new DefaultItemAnimator());
        foodsearchPageRecyclerviewSearchType.setAdapter(searchTypeAdapter);
        foodsearchPageRecyclerviewSearchType.setItemViewCacheSize(0);
        foodsearchPageRecyclerviewSearchType.setNestedScrollingEnabled(false);
        foodsearchPageRecyclerviewSearchType.setHasFixedSize(false);
    }

    /**
     * Adds the footer only when the list is non-empty and its last entry is not already a footer,
     * so repeated calls add at most one. Example: 20 stores become 21 entries, and
     * notifyItemInserted(20) shows the footer.
     */
    public void loadMore() {
        if ((storeList.size() - 1) >= 0) {
            if (storeList.get(storeList.size() - 1) != null) {
                // a null entry is shown as the loading footer
                storeList.add(null);
                foodSearchAdapter.notifyItemInserted(storeList.size() - 1);
            }
        }
        // The request is sent only when nothing is busy; a footer added while a request is out is
        // removed when that answer arrives.
        requestStoreListIfNeeded();
    }
}
