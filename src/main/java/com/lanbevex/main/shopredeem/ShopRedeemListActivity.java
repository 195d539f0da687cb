/*
 * Shows a paged two-column grid of redeemable shop items, with an optional advertising row,
 * pull-to-refresh, paging driven by scrolling, a search panel and a drop-down shortcut menu. A
 * refresh clears the grid. finishLoading then requests advertising, and once advertisingLoaded is
 * set it requests the item list; each page's response can request the next one. The OkHttp
 * callbacks parse JSON off the main thread and apply the results through runOnUiThread. All these
 * steps share the flags requesting, loadingMore and advertisingLoaded, the cursor
 * lastSettingId/lastCreateDate, and the items list, where a null entry marks the loading footer.
 * The search panel merges popular keywords from the server with search history stored locally for
 * the shop page.
 */
package com.lanbevex.main.shopredeem;

import listener.ItemClickListener;

import app.image.NetworkUtil2;
import app.image.DialogUtil;
import app.image.ToastUtil;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lanbevex.adapter.ShopRedeemFragmentAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.ShopRedeemFragmentAdapterObject;
import com.lanbevex.object.ShopRedeemListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.HomePopupWindowText;

import app.api.ShopRedeemListApi;
import app.api.AdvertisingApi;
import app.api.PopularSearchApi;

import util.DensityUtil;

import account.LocationManager;

import app.model.RequestType;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.PageType;

import scroll.LoadMoreScrollListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Inherits handler and checkLiveStatus from BaseActivity and overrides navigateTo, which reloads
 * whichever request type it is given.
 */
public class ShopRedeemListActivity extends BaseActivity {

    /**
     * Each case switches the header between list mode and search mode by changing the visibility
     * of the same five views; the search field is the EditText named shopRedeemFragmentSearchBtn.
     */
    @OnClick({R.id.shopRedeemFragmentRecordBtn, R.id.shopRedeemFragmentSearchBtn, R.id.shopRedeemFragmentScanBtn, R.id.shopRedeemFragmentMainLinearlayout, R.id.shopRedeemFragmentCancelBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_redeem_fragment_scan_btn:
                // togglePopupWindow creates the popup on first use and otherwise dismisses it, so
                // popupWindow is non-null when it is shown on the next line.
                togglePopupWindow();
                // The x offset is minus (half the screen width minus the button width). For
                // example, a 120 px button at the right edge of a 1080 px screen starts at 960;
                // the offset -(540 - 120) = -420 puts the popup's left edge at 540, the middle of
                // the screen.
                popupWindow.showAsDropDown(view, -(getContext().getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                // Dims the whole window while the popup is open; the popup's dismiss listener puts
                // alpha back to 1.0.
                setWindowAlpha(0.95f);
                break;
            case R.id.common_search_layout_linearlayout:
            case R.id.shop_redeem_fragment_cancel_btn:
                // Hides the keyboard, clears the query and restores list mode. Unlike
                // hideSearchLayout, it does this without checking the current mode.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);
                shopRedeemFragmentSearchBtn.setText("");
                shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                break;
            case R.id.shop_redeem_fragment_main_linearlayout:
                // The boolean result of hideSearchLayout is not used here.
                hideSearchLayout();
                break;
            case R.id.shop_redeem_fragment_search_btn:
                // Starts the popular-keyword request and builds the panel at once from whatever is
                // cached; when the request returns, its callback rebuilds the panel with the new
                // keywords.
                loadPopularSearch();
                buildSearchList();
                shopRedeemFragmentSearchBtn.setFocusableInTouchMode(true);
                shopRedeemFragmentSearchBtn.requestFocus();
                shopRedeemFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                shopRedeemFragmentScanBtn.setVisibility(View.GONE);
                // The record button becomes INVISIBLE rather than GONE, so it keeps its place in
                // the header while the scan button collapses.
                shopRedeemFragmentRecordBtn.setVisibility(View.INVISIBLE);
                shopRedeemFragmentCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.shop_redeem_fragment_record_btn:
                // No stored account row counts as not logged in; only then does a toast replace
                // opening the record screen.
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.login_first));
                } else {
                    startActivity(new Intent(getContext(), ShopRedeemRecordActivity.class));
                }
                break;
        }
    }

    private ShopRedeemFragmentAdapter adapter;
    /**
     * Rows of the grid: the advertising entry if one was added, the shop items in the order
     * received, and a trailing null while a page load is pending. The span lookup, loadMore,
     * stopLoadingMore and the list callback all rely on this null footer.
     */
    private List<ShopRedeemFragmentAdapterObject> items = new ArrayList<>();
    /**
     * Paging cursor copied from the last shop item appended. Refresh resets both values to empty
     * strings, so the first request after a refresh sends an empty cursor.
     */
    private String lastSettingId = "";
    private String lastCreateDate = "";
    /**
     * Set when a next-page load starts. It is cleared when a non-empty page arrives, when
     * stopLoadingMore runs, or on refresh. While it is true, finishLoading does nothing and
     * scrolling starts no further load.
     */
    private boolean loadingMore;
    /**
     * Keeps loadShopRedeemList from sending a second request while one is in flight. It is cleared
     * by each list callback path, by refresh and by navigateTo.
     */
    private boolean requesting = false;
    /**
     * Created once by createPopupWindow and then reused for every later show and dismiss.
     */
    private PopupWindow popupWindow;
    // SearchRecord
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    /**
     * History rows read from the local database on each rebuild of the panel.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flattened rows shown by searchAdapter: title rows and data rows, in order.
     */
    private List<SearchRecordObject> searchObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;
    // advertising
    private boolean advertisingLoaded = false;

    @BindView(R.id.shopRedeemFragmentLinearlayout)
    LinearLayout shopRedeemFragmentLinearlayout;
    @BindView(R.id.shopRedeemFragmentMainLinearlayout)
    LinearLayout shopRedeemFragmentMainLinearlayout;
    @BindView(R.id.shopRedeemFragmentPtrFrame)
    PtrClassicFrameLayout shopRedeemFragmentPtrFrame;
    @BindView(R.id.shopRedeemFragmentSearchBtn)
    EditText shopRedeemFragmentSearchBtn;
    @BindView(R.id.shopRedeemFragmentScanBtn)
    ImageView shopRedeemFragmentScanBtn;
    @BindView(R.id.shopRedeemFragmentRecyclerview)
    RecyclerView shopRedeemFragmentRecyclerview;
    @BindView(R.id.noDataLayoutText)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_layout_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.shopRedeemFragmentCancelBtn)
    TextView shopRedeemFragmentCancelBtn;
    @BindView(R.id.shopRedeemFragmentRecordBtn)
    ImageView shopRedeemFragmentRecordBtn;
    // SearchRecord
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;

    private HomePopupWindowText qrCodeItem;
    private HomePopupWindowText reserveItem;
    /**
     * How close to the end, counted in rows, the last visible row must be for scrolling to start
     * the next page.
     */
    private int prefetchCount = 20;

    private void loadAdvertising() {
        // Cleared before the request, so a list page that arrives before advertising finishes is
        // dropped by the list callback.
        advertisingLoaded = false;
        AdvertisingApi.fetchAdvertising(getContext(), advertisingCallback, "5");
    }

    private void loadPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "3");
    }

    private void loadShopRedeemList() {
        // Returns without a request while one is in flight. Otherwise the cursor fields are read
        // now, so the request carries the cursor of the last item appended so far.
        if (requesting) {
            return;
        }
        requesting = true;
        ShopRedeemListApi.fetchShopRedeemList(getContext(), shopRedeemListCallback, lastSettingId, lastCreateDate, "");
    }

    /**
     * Central step of the load chain, called after a refresh starts, when advertising finishes and
     * from loadMore. If no next-page load is running and the adapter exists, it redraws the grid
     * and ends the refresh animation. It then requests advertising if that has not finished, or
     * the next list page if it has. Example after a refresh: advertisingLoaded is false, so
     * loadAdvertising runs; the advertising callback sets the flag and calls back here, which then
     * calls loadShopRedeemList.
     */
    private void finishLoading() {
        if (!loadingMore && adapter != null) {
            adapter.notifyDataSetChanged();
            loadingMore = false;
            shopRedeemFragmentPtrFrame.refreshComplete();
            if (advertisingLoaded) {
                loadShopRedeemList();
            } else {
                loadAdvertising();
            }
        }
    }

    private void togglePopupWindow() {
        if (popupWindow != null)
            popupWindow.dismiss();
        else
            createPopupWindow();
    }

    private void initShopRedeemList() {
        // Converts 6 dp to pixels; this is the padding on each side of an item.
        itemPadding = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: with spanCount 2, a 1080 px wide screen and 18 px padding (6 dp at density 3),
        // each item image gets 1080 / 2 - 36 = 504 px.
        itemWidth = dm.widthPixels / spanCount - (itemPadding * 2);
        adapter = new ShopRedeemFragmentAdapter(getContext(), items);
        adapter.setItemClickListener(shopRedeemClickListener);
        // Advertising rows get the full screen width, and item images get the per-column width
        // computed above.
        adapter.setAdSize(dm.widthPixels);
        adapter.setImageSize(itemWidth);
        adapter.setPtrFrameLayout(shopRedeemFragmentPtrFrame);
        adapter.setRecyclerView(shopRedeemFragmentRecyclerview);
        // The grid has two columns, the same as spanCount; the span lookup below lets the footer
        // and the advertising row use both.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        shopRedeemFragmentRecyclerview.setLayoutManager(gridLayoutManager);
        shopRedeemFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        shopRedeemFragmentRecyclerview.setAdapter(adapter);
        shopRedeemFragmentRecyclerview.setItemViewCacheSize(0);
        shopRedeemFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetching while scrolling starts only once there are at least 10 rows. A load
                // starts when the last visible position reaches items.size() - prefetchCount; for
                // example, with 30 rows it fires when position 10 becomes visible.
                if (items.size() >= 10) {
                    int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    if ((items.size() - prefetchCount <= lastVisibleItemPosition) && !loadingMore) {
                        // loadMore has to run before the flag is set. loadMore calls
                        // finishLoading, which only sends the request while loadingMore is still
                        // false; the flag then blocks more loads until the page arrives or fails.
                        loadMore();
                        loadingMore = true;
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loadingMore) {
                    loadMore();
                    loadingMore = true;
                }
            }
        });
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The null footer and the advertising row span both columns; each shop item takes
                // one column.
                if (items.get(position) == null) {
                    return 2;
                } else if (items.get(position).getType() == ShopRedeemFragmentAdapterObject.Type.AD) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    private void initPtrFrame() {
        // Pull-to-refresh drives the whole load chain, including the first load, which autoRefresh
        // starts 100 ms after setup.
        shopRedeemFragmentPtrFrame.setLastUpdateTimeRelateObject(ShopRedeemListActivity.this);
        shopRedeemFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start a refresh only when the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(shopRedeemFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets all paging state and empties the grid, then cancels the in-flight
                // advertising and list calls by tag. It restarts the chain through finishLoading,
                // which requests advertising first because advertisingLoaded is now false.
                loadingMore = false;
                advertisingLoaded = false;
                requesting = false;
                items.clear();
                adapter.notifyDataSetChanged();
                lastSettingId = "";
                lastCreateDate = "";
                OkHttp3Util.cancelCallWithTag("GetAdvertising");
                OkHttp3Util.cancelCallWithTag("ShopRedeemList");
                finishLoading();
            }
        });
        // Gesture tuning for the pull. With setPullToRefresh(false), the refresh begins when the
        // finger is released, and setKeepHeaderWhenRefresh keeps the header visible while it runs.
        shopRedeemFragmentPtrFrame.setResistance(1.7f);
        shopRedeemFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        shopRedeemFragmentPtrFrame.setDurationToClose(200);
        shopRedeemFragmentPtrFrame.setDurationToCloseHeader(500);
        shopRedeemFragmentPtrFrame.setPullToRefresh(false);
        shopRedeemFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // Runs the refresh handler without a user pull, so the first page loads shortly after
        // onCreate.
        shopRedeemFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                shopRedeemFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    // SearchRecord
    private void initSearchList() {
        // buildSearchList calls searchAdapter.notifyDataSetChanged, so this setup has to run
        // before the first build.
        searchAdapter = new SearchRecordObjectAdapter(getContext(), searchObjects);
        searchAdapter.setItemClickListener(searchResultClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(linearLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Rebuilds the rows in order: a title and the keywords for popular searches, then a title and
     * the stored history for the shop page. A section with no entries gets no title. For example,
     * 3 keywords and 2 history entries give 7 rows: title, 3 rows, title, 2 rows.
     */
    private void buildSearchList() {
        searchObjects.clear();
        // PopularSearch
        if (popularSearches.size() > 0) {
            searchObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.popular_search)));
            for (PopularSearchListRep temp : popularSearches) {
                searchObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, temp));
            }
        }
        // SearchRecord
        searchRecords.clear();
        // History is read again from the database each time, so a search saved by the editor
        // action shows up the next time the panel opens.
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Shop.toString()));
        if (searchRecords.size() > 0) {
            searchObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.history_search)));
            for (SearchRecordModel temp : searchRecords) {
                searchObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, temp));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    private void createPopupWindow() {
        // Inflates the six-entry menu, gives each entry a label and a left icon, and sends every
        // entry's clicks to onClickListener.
        View viewPopupWindow = LayoutInflater.from(getContext()).inflate(R.layout.home_popup_window, null);
        scanItem = viewPopupWindow.findViewById(R.id.home_popup_window_scan);
        qrCodeItem = viewPopupWindow.findViewById(R.id.home_popup_window_car);
        newsItem = viewPopupWindow.findViewById(R.id.home_popup_window_news);
        storyPushItem = viewPopupWindow.findViewById(R.id.home_popup_window_storyPush);
        memberCardItem = viewPopupWindow.findViewById(R.id.home_popup_window_memberCard);
        reserveItem = viewPopupWindow.findViewById(R.id.home_popup_window_reserve);
        scanItem.getTextView().setText(getString(R.string.scan));
        scanItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_scan_icon, 0, 0, 0);
        qrCodeItem.getTextView().setText(getString(R.string.carPlate));
        qrCodeItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_car_icon, 0, 0, 0);
        newsItem.getTextView().setText(getString(R.string.news));
        newsItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_news_icon, 0, 0, 0);
        storyPushItem.getTextView().setText(getString(R.string.storyPush));
        storyPushItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_storypush_icon, 0, 0, 0);
        memberCardItem.getTextView().setText(getString(R.string.memberCard));
        memberCardItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_member_card_icon, 0, 0, 0);
        reserveItem.getTextView().setText(getString(R.string.reserve));
        reserveItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_reserve_icon, 0, 0, 0);
        scanItem.setOnClickListener(onClickListener);
        qrCodeItem.setOnClickListener(onClickListener);
        newsItem.setOnClickListener(onClickListener);
        storyPushItem.setOnClickListener(onClickListener);
        memberCardItem.setOnClickListener(onClickListener);
        reserveItem.setOnClickListener(onClickListener);
        // Example on a 1080x1920 screen: the width is 540 minus twice the margin dimension, and
        // the height is 1920 * 0.38 / 5 * 6 = 875.52, truncated to 875 px.
        int popupWidth = getContext().getResources().getDisplayMetrics().widthPixels / 2 - getResources().getDimensionPixelOffset(R.dimen.popup_window_margin_size) * 2;
        int popupHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.38 / 5 * 6);
        popupWindow = new PopupWindow(viewPopupWindow, popupWidth, popupHeight);
        // With a background drawable and focus set, a touch outside the popup or the back key
        // dismisses it, which fires the listener that restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // Applies the badges as soon as the menu entries exist; onResume refreshes them later.
        updatePopupBadges();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Member card, car-plate QR and scan need a stored account. Without one they show a
            // toast and return early, which leaves the popup open.
            Intent intent = null;
            switch (v.getId()) {
                case R.id.home_popup_window_news:
                    // News
                    intent = new Intent(getContext(), NewsActivity.class);
                    intent.putExtra("isRunFinish", true);
                    break;
                case R.id.home_popup_window_memberCard:
                    // MemberCardList
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.please_login_first));
                        return;
                    }
                    intent = new Intent(getContext(), MemberLevelCardList.class);
                    break;
                case R.id.home_popup_window_car:
                    // QRCode
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.please_login_first));
                        return;
                    }
                    intent = new Intent(getContext(), PersonQRCodeV2Activity.class);
                    break;
                case R.id.home_popup_window_scan:
                    // Scan
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.please_login_first));
                        return;
                    }
                    intent = new Intent(getContext(), ScanActivity.class);
                    break;
                case R.id.home_popup_window_reserve:
                    // Reserve
                    intent = new Intent(getContext(), ReserveManageAcrivity.class);
                    intent.putExtra("isRunFinish", true);
                    break;
                case R.id.home_popup_window_storyPush:
                    // StoryPush
                    intent = new Intent(getContext(), StoryPushRecordActivity.class);
                    break;
            }

            if (intent != null) {
                startActivity(intent);
            }

            // Reached after every entry that did not return early, including ids outside the
            // switch, for which intent stays null.
            popupWindow.dismiss();
        }
    };

    private ItemClickListener shopRedeemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The row's tag holds its adapter position. -1 is skipped, and only shop rows open the
            // detail screen, which receives the setting ID and the position; advertising rows do
            // nothing.
            int position = (int) view.getTag();
            if (position != -1) {
                if (items.get(position).getType() == ShopRedeemFragmentAdapterObject.Type.ShopRedeem) {
                    Intent intent = new Intent(getContext(), ShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_ShopRedeemSetting_ID", ((ShopRedeemListRep) items.get(position).getObject()).getFUNShopRedeemSettingID());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    private ItemClickListener searchResultClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // Title rows were built with a string, so they match neither branch below and do
            // nothing.
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject data = searchObjects.get(position);
                // Popular keywords pass getKeyword and history rows pass getValue as SearchText.
                // In both cases list mode is restored, the query text is left in place and nothing
                // is added to history here.
                if (data.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep searchData = (PopularSearchListRep) data.getObject();
                    // to search result page
                    Intent intent = new Intent(getContext(), ShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", searchData.getKeyword());
                    startActivity(intent);
                    shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                } else if (data.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchData = (SearchRecordModel) data.getObject();
                    // to search result page
                    Intent intent = new Intent(getContext(), ShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", searchData.getValue());
                    startActivity(intent);
                    shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    private GridLayoutManager gridLayoutManager;
    /**
     * Used only to compute itemWidth.
     */
    private int spanCount = 2;
    private int itemWidth = 0;
    /**
     * Horizontal padding per side in pixels, set in initShopRedeemList.
     */
    private int itemPadding = 0;

    /**
     * Callback for one list page. OkHttp calls it on a background thread, so view and list changes
     * are posted with runOnUiThread.
     */
    private Callback shopRedeemListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The guard is cleared before anything else, so a later scroll or navigateTo can send
            // the request again.
            requesting = false;
            stopLoadingMore();
            // A failure message is shown only when the device has no network. Other failures just
            // clear the flags and the loading footer.
            if (!NetworkUtil2.isNetworkAvailable(getContext())) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Every unsuccessful HTTP status posts message 1 to the inherited handler, whether or
            // not the network is up.
            if (!response.isSuccessful()) {
                requesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }

            if (getContext() == null) {
                return;
            }

            // The body is read and parsed on the background thread. A read or parse error leaves
            // the model null, and the UI step then shows a generic alert.
            ShopRedeemListModel tempData = null;
            try {
                Gson gson = new Gson();
                tempData = gson.fromJson(response.body().string(), ShopRedeemListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final ShopRedeemListModel shopRedeemListModel = tempData;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    if (shopRedeemListModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_and_try_again), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkLiveStatus rejects the response, nothing else changes here.
                    // RequestType.ShopRedeemList is the same value that navigateTo handles by
                    // reloading this list.
                    if (!checkLiveStatus(shopRedeemListModel.getLiveStatus(), RequestType.ShopRedeemList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(shopRedeemListModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, shopRedeemListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A page that arrives before advertising has finished is dropped, which keeps
                    // the advertising entry ahead of the shop items. finishLoading asks for the
                    // list again once advertising completes.
                    if (!advertisingLoaded) {
                        return;
                    }

                    // The footer is removed before appending. After removal, the size equals the
                    // old footer index: 21 rows with the footer at 20 become 20 rows, and
                    // notifyItemRemoved(20) is sent.
                    if ((items.size() - 1 >= 0) && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        adapter.notifyItemRemoved((items.size()));
                    }

                    int startPosition = items.size();

                    for (ShopRedeemListRep temp : shopRedeemListModel.getShopRedeemListReps()) {
                        items.add(new ShopRedeemFragmentAdapterObject(ShopRedeemFragmentAdapterObject.Type.ShopRedeem, temp));
                    }

                    // The cursor moves only when the last row is a shop item. After an empty first
                    // page the last row can be the advertising entry, and then the cursor stays as
                    // it was.
                    if (items.size() > 0 && items.get(items.size() - 1).getType() == ShopRedeemFragmentAdapterObject.Type.ShopRedeem) {
                        ShopRedeemListRep temp = (ShopRedeemListRep) items.get(items.size() - 1).getObject();
                        lastSettingId = temp.getFUNShopRedeemSettingID();
                        lastCreateDate = temp.getCreateDate();
                    }

                    // Only the appended range is announced; an empty page announces a range of
                    // zero rows.
                    adapter.notifyItemRangeInserted(startPosition, items.size() - startPosition);

                    // An empty page leaves loadingMore unchanged. After a load started by
                    // scrolling it stays true, so scrolling starts no further page after an empty
                    // one.
                    if (shopRedeemListModel.getShopRedeemListReps().size() > 0) {
                        loadingMore = false;
                    }

                    shopRedeemFragmentPtrFrame.refreshComplete();
                    // Fills the screen at the start. While there are fewer than 30 rows and no
                    // load is running, the next page is requested at once; for example, a first
                    // page of 12 items plus the advertising row gives 13 rows and triggers another
                    // page.
                    if (items.size() < 30 && !loadingMore)
                    {
                        loadMore();
                        loadingMore = true;
                    }
                }
            });
        }
    };

    /**
     * Advertising callback. Every path that reaches finishLoading sets advertisingLoaded first, so
     * finishLoading continues on to the list request.
     */
    private Callback advertisingCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The failure is reported only when the device has no network, but the list load
            // continues either way.
            if (!NetworkUtil2.isNetworkAvailable(getContext())) {
                handler.sendEmptyMessage(1);
            }
            advertisingLoaded = true;

            if (getContext() == null) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishLoading();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // An unsuccessful status is treated like a failure: message 1 is posted, advertising
            // is marked finished and the chain continues to the list.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                advertisingLoaded = true;

                if (getContext() == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                    }
                });

                return;
            }

            AdvertisingModel tempData = null;
            try {
                Gson gson = new Gson();
                // Any exception while reading or parsing leaves the model null, which the UI step
                // treats as having no advertising.
                tempData = gson.fromJson(response.body().string(), AdvertisingModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final AdvertisingModel advertisingModel = tempData;

            if (getContext() == null) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (advertisingModel == null) {
                        advertisingLoaded = true;
                        finishLoading();
                        return;
                    }

                    // A rejected live status stops here without setting advertisingLoaded, so the
                    // list request is not started from this callback.
                    if (!checkLiveStatus(advertisingModel.getLiveStatus(), RequestType.GetAdvertising)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(advertisingModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, advertisingModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        advertisingLoaded = true;
                        finishLoading();
                        return;
                    }

                    if (advertisingModel.getAdvertisingReps() == null) {
                        advertisingLoaded = true;
                        finishLoading();
                        return;
                    }

                    // At most one advertising row is kept. If an AD row already exists, the new
                    // reps are discarded.
                    boolean advertingInItems = false;
                    if (items != null && items.size() > 0) {
                        for (ShopRedeemFragmentAdapterObject i : items) {
                            if (i == null) {
                                continue;
                            }
                            if (i.getType() != ShopRedeemFragmentAdapterObject.Type.AD) {
                                continue;
                            }
                            advertingInItems = true;
                            break;
                        }
                    }

                    if (advertisingModel.getAdvertisingReps().size() > 0 && !advertingInItems) {
                        // The whole rep list becomes one row, appended at the current end; right
                        // after a refresh that is position 0.
                        items.add(new ShopRedeemFragmentAdapterObject(ShopRedeemFragmentAdapterObject.Type.AD, advertisingModel.getAdvertisingReps()));
                    }

                    advertisingLoaded = true;
                    finishLoading();
                }
            });
        }
    };

    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Any failure, with or without a network, posts message 1.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            PopularSearchListModel tempData = null;

            try {
                Gson gson = new Gson();
                tempData = gson.fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (getContext() == null) {
                return;
            }

            final PopularSearchListModel popularSearchModel = tempData;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popularSearchModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_and_try_again), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(popularSearchModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(popularSearchModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, popularSearchModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A null keyword list keeps the previous keywords. A non-null list replaces
                    // them and rebuilds the panel, even while the panel is hidden.
                    if (popularSearchModel.getPopularSearchListReps() != null) {
                        popularSearches.clear();
                        popularSearches.addAll(popularSearchModel.getPopularSearchListReps());
                        buildSearchList();
                    }
                }
            });
        }
    };

    @Override
    public Context getContext() {
        // Returns the activity itself; the callbacks and helpers use it as their Context.
        return ShopRedeemListActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any setup. initShopRedeemList must come before initPtrFrame,
        // because the refresh handler calls the adapter directly.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_redeem);
        ButterKnife.bind(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);

        initShopRedeemList();
        initPtrFrame();
        initSearchList();
        shopRedeemFragmentSearchBtn.setHint(getString(R.string.search_support_function_and_keyword_hint));
        shopRedeemFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled, and it is consumed even when the text is
                // empty; every other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(shopRedeemFragmentSearchBtn.getText().toString())) {
                        if (!TextUtils.isEmpty(shopRedeemFragmentSearchBtn.getText().toString()) ) {
                            // SearchRecord
                            SearchRecordModel record = new SearchRecordModel();
                            // Non-empty text is saved as a history record for the shop page before
                            // the results screen opens, so it appears in the panel's history
                            // later.
                            record.setValue(shopRedeemFragmentSearchBtn.getText().toString());
                            record.setPage(PageType.Shop.toString());
                            SearchRecordModelDAO.addSearchRecordModel(getContext(), record);
                            // to search result page
                            String temp_shopRedeemFragmentSearchBtn = shopRedeemFragmentSearchBtn.getText().toString();
                            Intent intent = new Intent(getContext(), ShopredeemSearchResultActivity.class);
                            intent.putExtra("SearchText", temp_shopRedeemFragmentSearchBtn);
                            startActivity(intent);
                            shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                            commonSearchLayoutLayout.setVisibility(View.GONE);
                            shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                            shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                            shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                            shopRedeemFragmentSearchBtn.setText("");
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Back opens the main page on its home tab. With SINGLE_TOP and CLEAR_TOP, an instance already
     * in the task is brought forward and the activities above it are cleared. This activity then
     * finishes with no transition animation. Every key, back included, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = null;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
        }

        return false;
    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Reloads the given request type. For the list, requesting is cleared first so the guard in
     * loadShopRedeemList does not block the reload; reloading advertising clears advertisingLoaded
     * again.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case ShopRedeemList:
                requesting = false;
                loadShopRedeemList();
                break;
            case GetAdvertising:
                loadAdvertising();
                break;
            case PopularSearchList:
                loadPopularSearch();
                break;
        }
    }

    // pop
    private HomePopupWindowText scanItem;
    private HomePopupWindowText newsItem;
    private HomePopupWindowText storyPushItem;
    private HomePopupWindowText memberCardItem;

    /**
     * Shows a dot on the news and reserve entries when the shared counts are above zero. INVISIBLE
     * keeps the dot's space when it is hidden.
     */
    public void updatePopupBadges() {
        // The entries stay null until the popup has been created, so onResume can call this before
        // the menu exists.
        if (newsItem != null) {
            if (LocationManager.getInstance().getNewsCount() > 0) {
                newsItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                newsItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
        if (reserveItem != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                reserveItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                reserveItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePopupBadges();
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Hides the keyboard in every case, but returns true only when it actually left search mode,
     * that is, when the list layout was GONE.
     */
    public boolean hideSearchLayout() {
        if (shopRedeemFragmentSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);
        }
        if (shopRedeemFragmentLinearlayout != null && shopRedeemFragmentLinearlayout.getVisibility() == View.GONE) {
            shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
            shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
            shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
            shopRedeemFragmentSearchBtn.setText("");
            return true;
        }
        return false;
    }

    /**
     * Appends a null footer only when the grid is non-empty and its last row is not already a
     * footer, so repeated calls add one footer and an empty grid gets none. finishLoading then
     * requests advertising or the next page, provided loadingMore is still false.
     */
    public void loadMore() {
        if ((items.size() - 1 >= 0) && items.get(items.size() - 1) != null) {
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
        }
        finishLoading();
    }

    /**
     * After a failed page, clears loadingMore and removes the loading footer on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                // Only a trailing null is removed, so a failure when no footer exists leaves the
                // rows unchanged.
                if ((items.size() - 1 >= 0) && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                }
            }
        });
    }
}
