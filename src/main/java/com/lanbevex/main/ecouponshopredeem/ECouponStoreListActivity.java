/*
 * Shows the stores where a given e-coupon can be redeemed, as a paged list and as markers on a
 * Google map, and opens a store's detail page on tap. Pages come from StoreListByECouponApi.
 * requestStores sends the coupon id, a position and a cursor made of the last store's id and
 * distance, and responseCallback appends each answer to storeList on the UI thread. The flags
 * requesting and loadingMore, a trailing null loading row and pageGeneration keep one request in
 * flight and let a pull-to-refresh drop answers to older pages. Map markers are rebuilt from
 * storeList each time the map tab is chosen.
 */
package com.lanbevex.main.ecouponshopredeem;

import com.lanbevex.R;

import listener.ItemClickListener;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import app.widget.BitmapLoader;
import app.widget.RecyclerUtils;

import scroll.LoadMoreScrollListener;

import app.base.LocationUpdatesActivity;

import app.model.DialogType;
import app.model.RequestType;

import account.LocationManager;

import api.order.StoreListByECouponApi;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.adapter.ECouponStoreListAdapter;
import com.lanbevex.apiModel.eshopredeem.GetStoreListByECouponModel;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.GetStoreListByECouponRep;
import com.lanbevex.widget.ComCenterTextBtn;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Extends LocationUpdatesActivity for its location and network callbacks, and is itself the
 * callback that receives the map.
 */
public class ECouponStoreListActivity extends LocationUpdatesActivity implements OnMapReadyCallback {

    @BindView(R.id.ecoupon_store_list_page_list_btn)
    ComCenterTextBtn ecouponStoreListPageListBtn;
    @BindView(R.id.ecoupon_store_list_page_map_btn)
    ComCenterTextBtn ecouponStoreListPageMapBtn;
    @BindView(R.id.ecoupon_store_list_page_recyclerview)
    RecyclerView ecouponStoreListPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.ecoupon_store_list_page_ptr_frame)
    PtrClassicFrameLayout ecouponStoreListPagePtrFrame;
    @BindView(R.id.ecoupon_store_list_page_map_layout)
    LinearLayout ecouponStoreListPageMapLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * True from a load-more scroll until a non-empty page arrives or a failure removes the loading
     * row. While it is true, reloadStores does nothing and onLoadMore starts nothing.
     */
    private boolean loadingMore;

    private GoogleMap map;
    private ECouponStoreListAdapter adapter;
    private String tag = "StoreListActivity";
    /**
     * Shared with the adapter as its data. The last entry may be a null placeholder for the
     * loading row, so every reader here skips nulls.
     */
    private List<GetStoreListByECouponRep> storeList = new ArrayList<>();
    /**
     * Markers from the latest showMapMarkers pass, used only to compute the camera bounds.
     */
    private List<Marker> markers = new ArrayList<>();

    private String couponId = "";
    /**
     * Id and distance of the last store in storeList, sent as the paging cursor. Both are empty
     * before the first page and after a refresh.
     */
    private String lastStoreId = "";
    private String lastDistance = "";
    private String extraText = "";
    /**
     * Set while a request is in flight, so requestStores starts at most one at a time.
     */
    private boolean requesting = false;
    private Location location = null;
    /**
     * Pixel size of the box that the marker bounds are fitted into.
     */
    private int boundsWidth = 500;
    private int boundsHeight = 500;
    /**
     * Position sent with each request, as strings built from the double coordinates.
     */
    private String longitude = "";
    private String latitude = "";

    /**
     * Returns at once while a request is in flight. requesting is cleared again only on the UI
     * thread, by responseCallback, onRefreshBegin or navigateTo.
     */
    private void requestStores() {

        if (requesting) return;

        /* Request Loading more */
        requesting = true;

        // first
        if (TextUtils.isEmpty(longitude) && location != null) {
            // The device position from onLocationChanged is used only while no position string is
            // set yet. Otherwise LocationManager's last location replaces it whenever that exists,
            // and if neither exists the previous strings, possibly empty, are sent.
            longitude = location.getLongitude() + "";
            latitude = location.getLatitude() + "";

        } else {
            if (LocationManager.getInstance().getLastLocation() != null) {
                longitude = LocationManager.getInstance().getLastLocation().getLongitude() + "";
                latitude = LocationManager.getInstance().getLastLocation().getLatitude() + "";
            }
        }

        // The generation is read now so that an answer arriving after a pull-to-refresh is not
        // passed on. A stale failure is ignored, and a stale response is closed unread because
        // nothing else here closes it.
        final int generation = pageGeneration;
        StoreListByECouponApi.getStoreListByECoupon(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    responseCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    responseCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, couponId, longitude, latitude, lastStoreId, lastDistance);

    }

    /**
     * Replaces every marker on the map with one per store that has coordinates, fits the camera to
     * them, and wires taps on info windows to the store detail page.
     */
    private void showMapMarkers() {

        if (map == null) return;
        // Clear
        map.clear();
        markers.clear();

        // The marker bitmap is loaded once and shared by all markers of this pass.
        Bitmap markerIcon = BitmapLoader.loadBitmap(getContext(), R.drawable.nearby_shop_marker);
        for (GetStoreListByECouponRep shopRep : storeList) {

            if (shopRep == null) continue;
            // Stores with a null or empty latitude or longitude get no marker, so markers may hold
            // fewer entries than storeList. The null loading row is skipped as well.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(shopRep.getLat())) || TextUtils.isEmpty(StringUtils.nullToEmpty(shopRep.getLon())))
                continue;

            Marker poi = map.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(shopRep.getLat()), Double.parseDouble(shopRep.getLon())))
                    .title(shopRep.getStoreName())
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
            markers.add(poi);
        }

        // With no markers the camera stays where it is.
        if (markers.size() > 0) {
            // Zoom Marker to Fit Map
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker m : markers) {
                builder.include(m.getPosition());
            }

            LatLngBounds bounds = builder.build();
            try {
                // The bounds are fitted into a fixed 500 by 500 pixel box with 10 pixels of
                // padding, not into the map view's measured size.
                int width = boundsWidth;
                int height = boundsHeight;

                // 調整 zoom 至適當 Level
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 10);
                // 移動鏡頭
                map.animateCamera(cu);
            } catch (Exception e) {
                // A failed camera update is only logged, and the markers stay on the map.
                Log.e(tag, e.getMessage());
            }
        }

        // Setting marker info window click listener
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Markers carry no store reference, so the store is found again by exact
                // coordinate equality. The first store at the same position wins, and the null
                // loading placeholder is skipped.
                int selectedIndex = -1;
                // iterating all the stores to find the selected store
                for (int i = 0, len = storeList.size(); i < len; i++) {

                    if (storeList.get(i) == null) continue;
                    if (TextUtils.isEmpty(storeList.get(i).getLat()) || TextUtils.isEmpty(storeList.get(i).getLon()))
                        continue;
                    if (marker.getPosition().latitude == Double.parseDouble(storeList.get(i).getLat())
                            && marker.getPosition().longitude == Double.parseDouble(storeList.get(i).getLon())) {
                        selectedIndex = i;

                        break;
                    }
                }
                // selected store found
                if (selectedIndex > -1) {
                    // Opens the same detail page as a list tap, passing the store name as the
                    // title and its ORG store id.
                    Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                    intent.putExtra("title", storeList.get(selectedIndex).getStoreName());
                    intent.putExtra("ORG_Store_ID", storeList.get(selectedIndex).getORGStoreID());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Refreshes the adapter, ends any running pull-to-refresh animation and starts a request. It
     * returns early while loadingMore is set, which is why onLoadMore calls loadMore before
     * setting that flag.
     */
    private void reloadStores() {

        // Do NOT reload API when user is trying loading more
        if (loadingMore) return;
        // refresh the adapter
        adapter.notifyDataSetChanged();
        // Reset key parameter for request
        loadingMore = false;
        // 若 list 無資料，則無需改動，因為在 request 中會設定之
        // 故先要結束 refresh 的 "loading..."
        ecouponStoreListPagePtrFrame.refreshComplete();
        // request
        requestStores();
    }

    /**
     * Binds storeList to the adapter and asks for the next page when the list is scrolled to its
     * end.
     */
    private void initRecyclerView() {
        adapter = new ECouponStoreListAdapter(getContext(), storeList);
        adapter.setItemClickListener(itemClickListener);

        // set linear layout manager
        ecouponStoreListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // set adapter
        ecouponStoreListPageRecyclerview.setAdapter(adapter);
        // No off-screen item views are cached, so every item scrolled back into view is rebound by
        // the adapter.
        ecouponStoreListPageRecyclerview.setItemViewCacheSize(0);

        ecouponStoreListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // Tell the adapter to show the loading view
                if (!loadingMore) {
                    // loadMore must run before loadingMore is set, because reloadStores returns
                    // early while the flag is true. The flag then blocks further onLoadMore calls
                    // until a non-empty page or removeLoadingRow clears it.
                    loadMore();
                    loadingMore = true;
                }
            }
        });
    }

    private void initRefreshFrame() {

        //地点刷新的时间
        ecouponStoreListPagePtrFrame.setLastUpdateTimeRelateObject(this);

        //刷新事件
        ecouponStoreListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the list is scrolled to its top; elsewhere a
                // downward drag scrolls the list instead.
                return RecyclerUtils.isScrolledToTop(ecouponStoreListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The bump comes before the new request, so answers to earlier pages fail the
                // generation checks in requestStores and responseCallback.
                pageGeneration++;
                //reset state
                loadingMore = false;
                // requesting is cleared so that a page request still in flight does not block the
                // new first-page request.
                requesting = false;
                lastStoreId = "";
                lastDistance = "";

                // Clearing the list also drops the loading row, and the cursor reset above makes
                // the next request start from the first page.
                storeList.clear();
                adapter.notifyDataSetChanged();
                reloadStores();
            }
        });

        //拖拽比例
        ecouponStoreListPagePtrFrame.setResistance(1.7F);
        //松手回弹比例
        ecouponStoreListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2F);
        //回弹延时
        ecouponStoreListPagePtrFrame.setDurationToClose(200);
        // The header is dragged against a resistance of 1.7 and must reach 1.2 times its height to
        // refresh. Closing takes 200 ms and closing the header takes 500 ms.
        ecouponStoreListPagePtrFrame.setDurationToCloseHeader(500);
        //刷新是保持Header的显示
        ecouponStoreListPagePtrFrame.setPullToRefresh(false);
        // With pull-to-refresh off, the refresh starts on release rather than while dragging, and
        // the header stays shown while it runs.
        ecouponStoreListPagePtrFrame.setKeepHeaderWhenRefresh(true);

    }

    /**
     * Starts with the list tab focused (red icon, red text, underline shown) and the map tab grey.
     */
    private void initTabs() {
        // 列表
        ecouponStoreListPageListBtn.getLinearlayout().setBackgroundColor(
                ColorResolver.getColorById(
                        getContext(), R.color.red_list_tab_background
                )
        );
        ecouponStoreListPageListBtn.getTitleTextview().setText(getString(R.string.str_list_page_list_current_text));
        ecouponStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_list_red, 0, 0, 0);
        ecouponStoreListPageListBtn.getTitleTextview().setTextColor(
                ColorResolver.getColorById(
                        getContext(), R.color.red_list_tab_text_focus
                )
        );
        ecouponStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);
        // 地圖
        ecouponStoreListPageMapBtn.getLinearlayout().setBackgroundColor(
                ColorResolver.getColorById(
                        getContext(), R.color.red_list_tab_background
                )
        );
        ecouponStoreListPageMapBtn.getTitleTextview().setText(getString(R.string.str_list_page_map_text));
        ecouponStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_map_gray, 0, 0, 0);
        ecouponStoreListPageMapBtn.getTitleTextview().setTextColor(
                ColorResolver.getColorById(
                        getContext(), R.color.gray_list_tab_text_focus
                )
        );
    }

    @Override
    public void onNetworkRestored() {
        // When the connection comes back, only an empty list is reloaded; a list that already
        // holds stores keeps them.
        if(storeList.size() == 0) {
            reloadStores();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // For the store list request type, clears both flags so that neither reloadStores nor
        // requestStores returns early, then asks again. Other types are ignored.
        switch (requestType) {
            case GetStoreListByECoupon:
                loadingMore = false;
                requesting = false;
                reloadStores();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Until this runs, map is null and showMapMarkers does nothing, so choosing the map tab
        // earlier shows no markers.
        this.map = map;
    }

    @Override
    public Context getContext() { return this; }

    @Override
    public void onLocationChanged(Location location) {

        // Only stored here. requestStores reads it at the next request, and only while no position
        // string is set.
        this.location = location;
    }

    /**
     * Adds a null loading row when the list ends with a real store, then requests the next page.
     * Example: with 10 stores the null goes in at index 10, and the cursor comes from index 9. The
     * answer removes the null and appends, say, 10 more, giving 20 stores with the cursor now
     * taken from index 19. An empty list gets no loading row.
     */
    public void loadMore() {

        // Add loading item
        if ((storeList.size() - 1) >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            adapter.notifyItemInserted(storeList.size() - 1);
            ecouponStoreListPageRecyclerview.scrollToPosition(storeList.size() - 1);
        }
        // call request
        reloadStores();
    }

    /**
     * Ends load-more mode and takes the trailing null row out of the list, if there is one.
     */
    private void removeLoadingRow() {
        loadingMore = false;
        if ((storeList.size() - 1) >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            // After the removal, size equals the removed row's old index.
            adapter.notifyItemRemoved(storeList.size());
        }
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {

            // The view tag holds an Integer index into storeList; a tag of -1 opens nothing.
            int itemIndex = (int)v.getTag();
            if (itemIndex != -1) {
                Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                intent.putExtra("title", storeList.get(itemIndex).getStoreName());
                intent.putExtra("ORG_Store_ID",storeList.get(itemIndex).getORGStoreID());
                startActivity(intent);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before the init
        // methods, which use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecoupon_store_list);
        ButterKnife.bind(this);

        // 初次進入頁面
        if (savedInstanceState == null) {
            // Receive intent extra
            if (getIntent().getStringExtra("FUN_CustomizeECoupon_ID") != null) {
                // On first start, couponId comes from the intent extra and stays empty if the
                // extra is missing.
                couponId = getIntent().getStringExtra("FUN_CustomizeECoupon_ID");
            }

        // 翻轉或回來繼續
        }else {
            // After re-creation it is read back under the same key that onSaveInstanceState
            // writes, defaulting to empty.
            couponId = savedInstanceState.getString("FUN_CustomizeECoupon_ID", "");
        }

        commonTitleTextview.setText(R.string.ecoupon_barcode_page_redeem_item);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ecoupon_store_list_page_map);
        // The map arrives later in onMapReady. If the fragment is not in the layout, the cast
        // yields null and this call throws NullPointerException.
        mapFragment.getMapAsync(this);

        initTabs();
        initRecyclerView();
        initRefreshFrame();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the intent extra's key so onCreate can restore it after re-creation.
        outState.putString("FUN_CustomizeECoupon_ID", couponId);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ecoupon_store_list_page_list_btn, R.id.ecoupon_store_list_page_map_btn})
    public void onViewClicked(View view) {
        // Shows either the pull-to-refresh list or the map layout, and moves the red icon, red
        // text and underline to the chosen tab.
        switch (view.getId()) {

            case R.id.ecoupon_store_list_page_list_btn:
                ecouponStoreListPagePtrFrame.setVisibility(View.VISIBLE);
                ecouponStoreListPageMapLayout.setVisibility(View.GONE);

                ecouponStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_list_red, 0, 0, 0);
                ecouponStoreListPageListBtn.getTitleTextview().setTextColor(
                        ColorResolver.getColorById(
                                getContext(), R.color.red_list_tab_text_focus
                        )
                );
                ecouponStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                ecouponStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_map_gray, 0, 0, 0);
                ecouponStoreListPageMapBtn.getTitleTextview().setTextColor(
                        ColorResolver.getColorById(
                                getContext(), R.color.gray_list_tab_text_focus
                        )
                );
                ecouponStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                break;

            case R.id.ecoupon_store_list_page_map_btn:
                ecouponStoreListPagePtrFrame.setVisibility(View.GONE);
                ecouponStoreListPageMapLayout.setVisibility(View.VISIBLE);

                ecouponStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_list_gray, 0, 0, 0);
                ecouponStoreListPageListBtn.getTitleTextview().setTextColor(
                        ColorResolver.getColorById(
                                getContext(), R.color.gray_list_tab_text_focus
                        )
                );
                ecouponStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);

                ecouponStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_map_red, 0, 0, 0);
                ecouponStoreListPageMapBtn.getTitleTextview().setTextColor(
                        ColorResolver.getColorById(
                                getContext(), R.color.red_list_tab_text_focus
                        )
                );
                ecouponStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                // Markers are rebuilt from the current storeList on every switch to the map, so
                // pages loaded while the list was showing appear here.
                showMapMarkers();
                break;

        }
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     *  Async callback for the store list API
     */
    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        // Runs on an OkHttp thread, so all view and state changes are posted to the UI thread.
        @Override
        public void onFailure(Call call, final IOException e) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    removeLoadingRow();
                    // Message 1 goes to the inherited handler, the same as in the
                    // unsuccessful-response path.
                    handler.sendEmptyMessage(1);
                    ecouponStoreListPagePtrFrame.refreshComplete();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read on the network thread before the body is read, then compared on the UI thread.
            // A refresh that happens while the body is being parsed therefore still drops this
            // answer.
            final int generation = pageGeneration;

            // A status outside 200 to 299 ends the request without reading the body.
            if (!response.isSuccessful()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requesting = false;
                        removeLoadingRow();
                        handler.sendEmptyMessage(1);
                        ecouponStoreListPagePtrFrame.refreshComplete();
                    }
                });
                return;
            }

            GetStoreListByECouponModel result = null;
            try {
                // A body read or Gson parse error leaves result null, which is then shown as the
                // default error dialog.
                result = new Gson().fromJson(response.body().string(), GetStoreListByECouponModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the UI-thread runnable can use it.
            final GetStoreListByECouponModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) return;
                    /* Request OK */
                    requesting = false;

                    // If the api is crashed
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.error_default_error_message),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                        );
                        removeLoadingRow();
                        ecouponStoreListPagePtrFrame.refreshComplete();
                        return;
                    }
                    // Publish 站台
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetStoreListByECoupon)) return;

                    // After Published
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                        );
                        removeLoadingRow();
                        ecouponStoreListPagePtrFrame.refreshComplete();
                        return;
                    }

                    //delete the loading cell
                    if ((storeList.size() - 1) >= 0 && storeList.get(storeList.size() - 1) == null) {
                        storeList.remove(storeList.size() - 1);
                        adapter.notifyItemRemoved(storeList.size());
                    }

                    // The page is appended only after the loading row is removed, so stores keep
                    // the server's order across pages.
                    for (GetStoreListByECouponRep rep :  finalResult.getGetStoreListByECouponReps()) {
                        storeList.add(rep);
                    }

                    if (storeList.size() > 0) {
                        // The next cursor comes from the last store in the list. After an empty
                        // page it stays at the previous last store.
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }

                    adapter.notifyDataSetChanged();

                    /* Set loadingMore false, until recyclerView reached to the end */
                    if (finalResult.getGetStoreListByECouponReps().size() > 0) {
                        // After an empty load-more page, loadingMore stays true, so onLoadMore
                        // asks for nothing more until a refresh resets it.
                        loadingMore = false;
                    }
                    //update list or map
                    ecouponStoreListPageRecyclerview.setVisibility(View.VISIBLE);
                    //show/hide no data page
                    noDataLinearlayout.setVisibility(View.GONE);

                    ecouponStoreListPagePtrFrame.refreshComplete();
                    // Every accepted page shows the list and moves the tab highlight back to the
                    // list tab, even when the map tab was chosen.
                    ecouponStoreListPagePtrFrame.setVisibility(View.VISIBLE);
                    ecouponStoreListPageMapLayout.setVisibility(View.GONE);

                    ecouponStoreListPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_list_red, 0, 0, 0);
                    ecouponStoreListPageListBtn.getTitleTextview().setTextColor(
                            ColorResolver.getColorById(
                                    getContext(), R.color.red_list_tab_text_focus
                            )
                    );
                    ecouponStoreListPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

                    ecouponStoreListPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.list_tab_map_gray, 0, 0, 0);
                    ecouponStoreListPageMapBtn.getTitleTextview().setTextColor(
                            ColorResolver.getColorById(
                                    getContext(), R.color.gray_list_tab_text_focus
                            )
                    );
                    ecouponStoreListPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                }
            });

        }
    };
}
