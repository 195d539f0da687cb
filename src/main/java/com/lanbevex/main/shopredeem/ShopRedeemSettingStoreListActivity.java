/*
 * Shows the stores that can be used for one redeem setting, read in pages from the server into a
 * scrolling list, with a second tab that plots the loaded stores on a map. Every request goes
 * through requestStoreList, which sends the current location and a cursor (the last store's id and
 * distance) and answers through the single storeListCallback. That callback appends each page on
 * the UI thread and moves the cursor forward. Scrolling to the end adds a null "loading" row and
 * asks for the next page. Pull to refresh empties the list and the cursor. The flags isRequesting,
 * isLoadingMore and refreshPending together keep these paths from overlapping.
 */
package com.lanbevex.main.shopredeem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import app.api.StoreListByShopRequest;
import app.base.LocationUpdatesActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
import app.widget.BitmapLoader;
import app.widget.RecyclerUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopStoreListAdapter;
import com.lanbevex.apiModel.GetStoreListByShopModel;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.object.GetStoreListByShopRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.ComCenterTextBtn;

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
 * 顯示可使用店舖清單。
 * 支援無限捲動、下拉更新、列表/地圖雙模式切換。
 */
public class ShopRedeemSettingStoreListActivity extends LocationUpdatesActivity implements com.google.android.gms.maps.OnMapReadyCallback {

    /**
     * ButterKnife fills these views in onCreate, so none of them may be touched before
     * ButterKnife.bind(this) has run.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.shop_redeem_setting_store_list_page_list_btn)
    ComCenterTextBtn shopRedeemSettingStoreListPageListBtn;
    @BindView(R.id.shop_redeem_setting_store_list_page_share_btn)
    TextView shopRedeemSettingStoreListPageShareBtn;
    @BindView(R.id.shop_redeem_setting_store_list_page_map_btn)
    ComCenterTextBtn shopRedeemSettingStoreListPageMapBtn;
    @BindView(R.id.shop_redeem_setting_store_list_page_map_layout)
    LinearLayout shopRedeemSettingStoreListPageMapLayout;
    @BindView(R.id.shop_redeem_setting_store_list_page_recyclerview)
    RecyclerView shopRedeemSettingStoreListPageRecyclerview;
    @BindView(R.id.shop_redeem_setting_store_list_page_ptr_frame)
    PtrClassicFrameLayout shopRedeemSettingStoreListPagePtrFrame;

    private String logTag = "ShopRedeemSettingStoreListActivity";

    /**
     * Holds the stores in server order, plus at most one trailing null entry that stands for the
     * loading row added by loadMore. Every loop or lookup over it must expect that null.
     */
    private List<GetStoreListByShopRep> storeList = new ArrayList<>();

    private ShopStoreListAdapter storeListAdapter;

    /**
     * Google Map物件。
     */
    private com.google.android.gms.maps.GoogleMap storeMapView;

    /**
     * MapMarker物件的List。
     */
    private List<com.google.android.gms.maps.model.Marker> storeMarkers = new ArrayList<>();

    /**
     * Redeem setting sent with every request. It comes from the intent extra or from the saved
     * state, and stays empty when neither has it.
     */
    private String shopRedeemSettingId = "";

    // pagination state
    private String lastOrgStoreId = "";
    /**
     * Together with lastOrgStoreId this forms the paging cursor, taken from the last loaded store.
     * Both empty means the first page is asked for.
     */
    private String lastDistance = "";
    private String pendingKeyword = "";
    /**
     * True while the scroll listener has a page on the way; loadStoreList refuses to start while
     * it is set.
     */
    private boolean isLoadingMore;
    /**
     * Guards requestStoreList so only one request is in flight. Every callback path clears it
     * again, except the one that restarts after a refresh.
     */
    private boolean isRequesting = false;
    /**
     * Set by a refresh that starts while a request is still in flight, so that request's answer is
     * thrown away and the first page is asked for instead.
     */
    private boolean refreshPending = false;

    /**
     * Latest fix pushed by onLocationChanged; requestStoreList prefers it over the
     * LocationManager's last location.
     */
    private Location lastLocation = null;

    /**
     * 計算地圖上marker的彈性，給google map的api使用。
     */
    private int mapPaddingX = 500;
    /**
     * Both values are passed as the width and height arguments of
     * CameraUpdateFactory.newLatLngBounds in showStoresOnMap, with a separate 10 px padding.
     */
    private int mapPaddingY = 500;

    /**
     * Row taps open the store's detail page with its name and ORG_Store_ID, the same extras the
     * map info window sends.
     */
    private ItemClickListener storeItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            // The row's position is read from the view tag; -1 is ignored, so such a row opens
            // nothing.
            int position = (int) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(getActivityContext(), StoreInformationV2Activity.class);
                intent.putExtra("title", storeList.get(position).getStoreName());
                intent.putExtra("ORG_Store_ID", storeList.get(position).getORGStoreID());
                startActivity(intent);
            }
        }
    };

    /**
     * The only callback for store list requests. OkHttp calls it off the main thread, so all list
     * and view changes are posted with runOnUiThread.
     */
    private Callback storeListCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh that came while this request ran wins: its answer is dropped and
                    // the first page is requested instead.
                    if (restartIfRefreshPending())
                        return;
                    isRequesting = false;
                    stopLoadingMore();
                    handler.sendEmptyMessage(1);
                    shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Non-2xx answers are handled like a network failure. The loading row is removed, the
            // base handler gets message 1, and the pull header is closed.
            if (!response.isSuccessful()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (restartIfRefreshPending())
                            return;
                        isRequesting = false;
                        stopLoadingMore();
                        handler.sendEmptyMessage(1);
                        shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
                    }
                });
                return;
            }
            GetStoreListByShopModel getStoreListByShopModel = null;
            try {
                // If reading or parsing the body fails, the model stays null and the UI thread
                // shows the generic alert instead of the list.
                getStoreListByShopModel = new Gson().fromJson(response.body().string(), GetStoreListByShopModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreListByShopModel finalModel = getStoreListByShopModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The pending-refresh check runs on the UI thread before the page is used, so
                    // a page from before the refresh never lands in the emptied list.
                    if (restartIfRefreshPending())
                        return;
                    isRequesting = false;
                    if (finalModel == null) {
                        // got null
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                                      new CommonAlertDialogObject(DialogType.Alert,
                                                                                  getString(R.string.error_try_again_alert),
                                                                                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                                                                  CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                                                              );
                        shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
                        return;
                    }

                    // check liveStatus
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetStoreListByShop))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        // check errorMsg
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                                      new CommonAlertDialogObject(DialogType.Alert,
                                                                                  finalModel.getErrorMsg(),
                                                                                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                                                                  CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                                                              );
                        shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
                        return;
                    }

                    // 清除"載入中"icon
                    if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
                        // The placeholder is removed before the new stores are appended, so the
                        // null never sits between two pages.
                        storeList.remove(storeList.size() - 1);
                        storeListAdapter.notifyItemRemoved(storeList.size());
                    }

                    // 加到list
                    for (GetStoreListByShopRep shopRep : finalModel.getGetStoreListByShopReps()) {
                        storeList.add(shopRep);
                    }

                    // 取得下一頁的起始值
                    if (storeList.size() > 0) {
                        // The cursor is read after the placeholder is gone, so the last entry is a
                        // real store. For example, if the list ends with id "S9" at distance
                        // "1.2", those are sent as the start of the next page.
                        lastOrgStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }

                    // A whole-list refresh is used here because stores were appended after the
                    // single removal notice above.
                    storeListAdapter.notifyDataSetChanged();
                    // isLoadingMore is cleared only when the page returned stores. After an empty
                    // page it stays true, so the scroll listener stops asking for more until pull
                    // to refresh or navigateTo resets it.
                    if (finalModel.getGetStoreListByShopReps().size() > 0)
                        isLoadingMore = false;

                    // Each page that arrives shows the list and hides the no-data view. It also
                    // switches back to the list tab even while the map tab is open.
                    shopRedeemSettingStoreListPageRecyclerview.setVisibility(View.VISIBLE);
                    noDataLinearlayout.setVisibility(View.GONE);

                    shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
                    shopRedeemSettingStoreListPagePtrFrame.setVisibility(View.VISIBLE);
                    shopRedeemSettingStoreListPageMapLayout.setVisibility(View.GONE);

                    // Same tab styling as the list branch of onViewClicked, so the buttons match
                    // the visible panel.
                    shopRedeemSettingStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_list_selected, 0, 0, 0);
                    shopRedeemSettingStoreListPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                    shopRedeemSettingStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                    shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_map_normal, 0, 0, 0);
                    shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_inactive));
                    shopRedeemSettingStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                }
            });
        }
    };

    /**
     * Returns true when the caller must drop its answer. It clears both flags first so the
     * requestStoreList call it makes is not stopped by the isRequesting guard.
     */
    private boolean restartIfRefreshPending() {
        if (!refreshPending)
            return false;
        refreshPending = false;
        isRequesting = false;
        requestStoreList();
        return true;
    }

    /**
     * Returns at once while a request is running. A caller that wants a fresh request must clear
     * isRequesting or set refreshPending.
     */
    private void requestStoreList() {
        if (isRequesting)
            return;
        isRequesting = true;

        // Coordinates are sent as decimal text, for example 121.56 becomes "121.56". They stay
        // empty when no location is known at all.
        String longitude = "";
        String latitude = "";

        if (lastLocation != null) {
            longitude = longitude + lastLocation.getLongitude();
            latitude = latitude + lastLocation.getLatitude();
        } else if (LocationManager.getInstance().getLastLocation() != null) {
            longitude = longitude + LocationManager.getInstance().getLastLocation().getLongitude();
            latitude = latitude + LocationManager.getInstance().getLastLocation().getLatitude();
        }

        // The paging cursor goes with every call. An empty pair asks for the first page; otherwise
        // the page that follows the last loaded store is asked for.
        StoreListByShopRequest.fetchStoreListByShop(
                getActivityContext(),
                storeListCallback,
                shopRedeemSettingId,
                longitude,
                latitude,
                lastOrgStoreId,
                lastDistance);
    }

    /**
     * 顯示所有有座標的店舖Marker在地圖上。
     */
    private void showStoresOnMap() {
        // Nothing is drawn until onMapReady has stored the map.
        if (storeMapView == null)
            return;
        // The map and the marker list are rebuilt from storeList on every call, so old markers
        // never stay behind.
        storeMapView.clear();
        storeMarkers.clear();

        // One bitmap is loaded and reused as the icon for every marker.
        Bitmap marker = BitmapLoader.loadBitmap(getActivityContext(), R.drawable.ic_map_marker);

        for (GetStoreListByShopRep store : storeList) {
            // Skips the loading placeholder and any store without both coordinates.
            if (store == null)
                continue;
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLat())) ||
                    TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLon())))
                continue;
            storeMarkers.add(storeMapView.addMarker(new com.google.android.gms.maps.model.MarkerOptions().
                    position(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon()))).
                    title(store.getStoreName()).
                    icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(marker))
            ));
        }

        // With no markers the camera is left where it is, because a LatLngBounds cannot be built
        // from zero points.
        if (storeMarkers.size() > 0) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (com.google.android.gms.maps.model.Marker storeMarker : storeMarkers) {
                boundsBuilder.include(storeMarker.getPosition());
            }
            LatLngBounds latlngbounds = boundsBuilder.build();
            try {
                // This form of newLatLngBounds takes an explicit size, so it does not depend on
                // the map having been laid out. Any exception is only logged, and the camera stays
                // put.
                final com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latlngbounds, mapPaddingX, mapPaddingY, 10);
                storeMapView.animateCamera(cu);
            } catch (Exception e) {
                Log.e(logTag, e.getMessage());
            }
        }

        // Set on each call, so only the most recent listener is active.
        storeMapView.setOnInfoWindowClickListener(new com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
                // The tapped marker is matched back to a store by exact equality of parsed
                // latitude and longitude. When two stores share a spot, the first one in list
                // order opens.
                int searchPosition = -1;
                for (int j = 0; j < storeList.size(); j++) {
                    if (TextUtils.isEmpty(storeList.get(j).getLat()) || TextUtils.isEmpty(storeList.get(j).getLon()))
                        continue;
                    if (marker.getPosition().latitude == Double.parseDouble(storeList.get(j).getLat()) &&
                            marker.getPosition().longitude == Double.parseDouble(storeList.get(j).getLon())) {
                        searchPosition = j;
                        break;
                    }
                }
                // No match leaves searchPosition at -1, and nothing opens.
                if (searchPosition > -1) {
                    Intent intent = new Intent(getActivityContext(), StoreInformationV2Activity.class);
                    intent.putExtra("title", storeList.get(searchPosition).getStoreName());
                    intent.putExtra("ORG_Store_ID", storeList.get(searchPosition).getORGStoreID());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Entry point for the first page, refreshes, reconnects and retries. It is a no-op while a
     * scroll-triggered page is marked as loading.
     */
    private void loadStoreList() {
        if (isLoadingMore)
            return;
        // Redraws the list before requesting, so a list just emptied by a refresh shows as empty
        // at once.
        storeListAdapter.notifyDataSetChanged();
        // Clears the flag so a refresh or retry cannot leave loading locked. onLoadMore sets it
        // back to true after this returns.
        isLoadingMore = false;
        shopRedeemSettingStoreListPagePtrFrame.refreshComplete();
        requestStoreList();
    }

    private void setupRecyclerView() {
        storeListAdapter = new ShopStoreListAdapter(getActivityContext(), storeList);
        storeListAdapter.setItemClickListener(storeItemClickListener);
        shopRedeemSettingStoreListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        shopRedeemSettingStoreListPageRecyclerview.setAdapter(storeListAdapter);
        // With a view cache of 0, rows scrolled off screen go straight to the recycled pool and
        // are bound again when they come back.
        shopRedeemSettingStoreListPageRecyclerview.setItemViewCacheSize(0);
        shopRedeemSettingStoreListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs before the flag is set to true. If the order were swapped,
                // loadStoreList would see the flag and never request the page.
                if (!isLoadingMore) {
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });
    }

    /**
     * Configures the pull-down header on the frame that wraps the list; onRefreshBegin is the
     * refresh entry point.
     */
    private void setupPullToRefresh() {
        shopRedeemSettingStoreListPagePtrFrame.setLastUpdateTimeRelateObject(this);
        shopRedeemSettingStoreListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(shopRedeemSettingStoreListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh resets the load-more flag and the paging cursor and empties the list
                // before loading. A request still running has its answer dropped, and the first
                // page is requested once it returns.
                isLoadingMore = false;
                // Records whether a request is already running. If one is, requestStoreList below
                // returns early, and that request's callback restarts the load from the empty
                // cursor.
                refreshPending = isRequesting;
                lastOrgStoreId = "";
                lastDistance = "";
                storeList.clear();
                storeListAdapter.notifyDataSetChanged();
                loadStoreList();
            }
        });
        // Drag resistance and the pull distance needed to refresh (1.2 times the header height)
        // for the pull-to-refresh library. With pull-to-refresh off, the refresh fires on release
        // instead of mid-pull.
        shopRedeemSettingStoreListPagePtrFrame.setResistance(1.7f);
        shopRedeemSettingStoreListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        shopRedeemSettingStoreListPagePtrFrame.setDurationToClose(200);
        shopRedeemSettingStoreListPagePtrFrame.setDurationToCloseHeader(500);
        shopRedeemSettingStoreListPagePtrFrame.setPullToRefresh(false);
        shopRedeemSettingStoreListPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Starting tab look: list selected and underlined, map inactive, matching the list panel that
     * is visible when the page opens.
     */
    private void setupTabButtons() {
        shopRedeemSettingStoreListPageListBtn.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getActivityContext(), R.color.colorWhite));
        shopRedeemSettingStoreListPageListBtn.getTitleTextview().setText(getString(R.string.shop_redeem_store_list_btn));
        shopRedeemSettingStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_list_selected, 0, 0, 0);
        shopRedeemSettingStoreListPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
        shopRedeemSettingStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

        shopRedeemSettingStoreListPageMapBtn.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getActivityContext(), R.color.colorWhite));
        shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setText(getString(R.string.shop_redeem_store_map_btn));
        shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_map_normal, 0, 0, 0);
        shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_inactive));
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing has been shown yet; a list already loaded is kept as it is.
        if (storeList.size() == 0)
            loadStoreList();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetStoreListByShop:
                // Clears both guards so loadStoreList can always send a new request, even if an
                // earlier one was still marked as running.
                isLoadingMore = false;
                isRequesting = false;
                loadStoreList();
                break;
            default:
                break;
        }
    }

    /**
     * The map is stored once it is ready. showStoresOnMap uses it, so the map button shows no
     * markers until this callback has run.
     */
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap storeMapView) {
        this.storeMapView = storeMapView;
    }

    @Override
    public Context getActivityContext() {
        return ShopRedeemSettingStoreListActivity.this;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored only; the new position is used on the next request, and nothing is reloaded here.
        this.lastLocation = location;
    }

    /**
     * loadMore:
     * 增加list內容, 在呼叫api取得新的List加到之前的尾端
     */
    public void loadMore() {
        // A placeholder is added only when the list has stores and does not already end in one.
        // For an empty list, no loading row appears.
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            storeListAdapter.notifyItemInserted(storeList.size() - 1);
            shopRedeemSettingStoreListPageRecyclerview.scrollToPosition(storeList.size() - 1);
        }

        // The page request itself goes through the same guard as every other load.
        loadStoreList();
    }

    /**
     * After a failed page, clears isLoadingMore and removes the loading placeholder on the UI
     * thread, so scrolling can load the page again.
     */
    private void stopLoadingMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
                    storeList.remove(storeList.size() - 1);
                    storeListAdapter.notifyItemRemoved(storeList.size());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_redeem_setting_store_list_activity);
        ButterKnife.bind(this);

        // On a fresh start the id comes from the intent. After recreation it comes from the saved
        // bundle, with empty as the default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_ShopRedeemSetting_ID") != null) {
                shopRedeemSettingId = getIntent().getStringExtra("FUN_ShopRedeemSetting_ID");
            }
        } else {
            shopRedeemSettingId = savedInstanceState.getString("FUN_ShopRedeemSetting_ID", "");
        }

        commonTitleTextview.setText(R.string.shop_redeem_setting_store_list_title);

        // Looks up the map fragment declared in the layout; the map itself arrives later through
        // onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.shop_redeem_setting_store_list_page_map);
        // getMapAsync reports back through a(com.google.android.gms.maps.GoogleMap) on this activity, which is why the class
        // implements OnMapReadyCallback.
        mapFragment.getMapAsync(this);

        // The adapter and scroll listener are created here. Any path that calls loadStoreList or
        // loadMore needs setupRecyclerView to have run first.
        setupTabButtons();
        setupRecyclerView();
        setupPullToRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the redeem setting id so onCreate can restore it after the activity is recreated.
        outState.putString("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.shop_redeem_setting_store_list_page_list_btn, R.id.shop_redeem_setting_store_list_page_map_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only switches panels and tab styling; the list data is left unchanged.
            case R.id.shop_redeem_setting_store_list_page_list_btn:
                shopRedeemSettingStoreListPagePtrFrame.setVisibility(View.VISIBLE);
                shopRedeemSettingStoreListPageMapLayout.setVisibility(View.GONE);

                shopRedeemSettingStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_list_selected, 0, 0, 0);
                shopRedeemSettingStoreListPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                shopRedeemSettingStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_map_normal, 0, 0, 0);
                shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_inactive));
                shopRedeemSettingStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                break;
            case R.id.shop_redeem_setting_store_list_page_map_btn:
                shopRedeemSettingStoreListPagePtrFrame.setVisibility(View.GONE);
                shopRedeemSettingStoreListPageMapLayout.setVisibility(View.VISIBLE);

                shopRedeemSettingStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_list_normal, 0, 0, 0);
                shopRedeemSettingStoreListPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_inactive));
                shopRedeemSettingStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);

                shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_store_map_selected, 0, 0, 0);
                shopRedeemSettingStoreListPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                shopRedeemSettingStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                // Markers are rebuilt from whatever pages are loaded when the tab is chosen. Pages
                // that arrive later switch the screen back to the list.
                showStoresOnMap();
                break;
            default:
                break;
        }
    }
}
