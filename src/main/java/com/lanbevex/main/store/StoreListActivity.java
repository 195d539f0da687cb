/*
 * Shows a paged list of stores fetched by company, location, city and search keyword, with a map
 * tab that draws the loaded stores as markers. fetchStores sends one request at a time and hands
 * the answer through a generation check to storeListCallback, which appends rows on the UI thread
 * and keeps the last row's store id and distance as the cursor for the next page. Scrolling to the
 * end adds a null placeholder row and asks for the next page. A pull-to-refresh, a search or a
 * city change empties the list, resets the cursor and bumps pageGeneration so that late answers
 * are dropped. Cities come from a local table plus two fixed entries and are picked in a popup,
 * where the nearby entry may first ask for location permissions.
 */
package com.lanbevex.main.store;

import listener.ItemClickListener;

import app.api.StoreListApi;
import app.base.LocationUpdatesActivity;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.PermissionHelper;
import app.image.StringUtils;
import app.widget.BitmapLoader;
import app.widget.RecyclerUtils;

import account.LocationManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.HomeCityAdapter;
import com.lanbevex.adapter.StoreListAdapter;
import com.lanbevex.apiModel.StoreListModel;
import com.lanbevex.dbOrmLite.dbDAO.SYSCityModelDAO;
import com.lanbevex.dbOrmLite.model.SYSCityModel;
import com.lanbevex.object.StoreListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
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

public class StoreListActivity extends LocationUpdatesActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady delivers the map; refreshMapMarkers does nothing while it is null.
     */
    private GoogleMap mapController;
    @BindView(R.id.storelist_page_ptr_frame)
    PtrClassicFrameLayout storelistPagePtrFrame;
    @BindView(R.id.storelist_page_recyclerview)
    RecyclerView storelistPageRecyclerview;
    @BindView(R.id.storelist_page_listBtn)
    ComCenterTextBtn storelistPageListBtn;
    @BindView(R.id.storelist_page_mapBtn)
    ComCenterTextBtn storelistPageMapBtn;
    @BindView(R.id.storelist_page_map_layout)
    LinearLayout storelistPageMapLayout;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.storelist_page_city_name)
    ImageView storelistPageCityName;
    @BindView(R.id.storelist_page_search_btn)
    EditText storelistPageSearchBtn;
    private StoreListAdapter storeAdapter;
    private PopupWindow cityPopup;

    private RecyclerView cityRecyclerview;
    private String logTag = StoreListActivity.class.getSimpleName();
    /**
     * True from the start of a scroll-triggered page load until a page with at least one row
     * arrives or stopLoadingMore runs; while it is true, reloadStores and onLoadMore do nothing.
     */
    private boolean isLoading;
    /**
     * The same list object is handed to storeAdapter, so every change here must be followed by a
     * notify call; a trailing null entry is the load-more placeholder added by loadNextPage.
     */
    private List<StoreListRep> storeList = new ArrayList<>();
    /**
     * Rebuilt from scratch by refreshMapMarkers each time it runs.
     */
    private List<Marker> markers = new ArrayList<>();
    private HomeCityAdapter cityAdapter;
    /**
     * Taken from the "ORG_Company_ID" intent extra or the saved state, and sent with every
     * request.
     */
    private String companyId = "";
    /**
     * Paging cursor together with lastDistance: both empty asks for the first page, and after each
     * answer they hold the id and distance of the last row so the next request continues from
     * there.
     */
    private String lastStoreId = "";
    private String lastDistance = "";
    private String searchKeyword = "";
    /**
     * Guards fetchStores so only one request is in flight; cleared when an answer is handled, and
     * forced to false by refresh, search, city change and navigateTo.
     */
    private boolean isRequesting = false;
    /**
     * Preferred over the location kept by LocationManager when building a request.
     */
    private Location lastLocation = null;
    /**
     * Passed with mapHeight as the view size to CameraUpdateFactory.newLatLngBounds.
     */
    private int mapWidth = 500;
    private int mapHeight = 500;
    /**
     * Index 0 is the nearby entry with id "0", index 1 is all cities with an empty id, and the
     * rows from the local city table follow.
     */
    private List<SYSCityModel> cityList = new ArrayList<>();
    private SYSCityModel selectedCity = null;
    /**
     * Row views carry their index in storeList as the view tag; a tag of -1 opens nothing.
     */
    private ItemClickListener storeClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The tag must be an Integer, or this cast throws.
            int tag = (int) view.getTag();
            if (tag != -1) {
                Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                intent.putExtra("title", storeList.get(tag).getStoreName());
                intent.putExtra("ORG_Store_ID", storeList.get(tag).getORGStoreID());
                startActivity(intent);
            }
        }
    };
    /**
     * Holds the tapped city while a permission request for the nearby entry is pending, so
     * onRequestPermissionsResult can finish the switch; set back to -1 once a switch completes.
     */
    private int selectedCityIndex = -1;
    private ItemClickListener cityClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            int tag = (int) view.getTag();
            if (tag != -1) {
                selectedCityIndex = tag;
                // The "0" id is the nearby entry from loadCities; it needs location, so missing
                // permissions are requested with code 203 and this handler stops, leaving the
                // popup open until the result arrives.
                if("0".equals(cityList.get(tag).getSYSCityID())){
                    if(PermissionHelper.getMissingPermissions(getContext()).length > 0){
                        requestPermissions(PermissionHelper.getMissingPermissions(getContext()), 203);
                        return;
                    }
                }
                // Cities are compared by id, so tapping the city already selected only closes the
                // popup.
                if (selectedCity.getSYSCityID().equals(cityList.get(tag).getSYSCityID())) {
                    cityPopup.dismiss();
                } else {
                    // Reset the cursor and empty the list before bumping pageGeneration, so any
                    // answer still coming for the old city is discarded instead of being mixed
                    // into the new city's rows.
                    selectedCity = cityList.get(tag);
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    isLoading = false;
                    isRequesting = false;
                    pageGeneration++;
                    reloadStores();
                    // Exactly one city carries the selected mark, which the city adapter uses when
                    // it draws its rows.
                    for (SYSCityModel model : cityList) {
                        model.setSelect(false);
                    }
                    cityList.get(tag).setSelect(true);
                    cityAdapter.notifyDataSetChanged();
                    selectedCityIndex = -1;

                }
            }

            // Reached on every path except the permission request above, so any other tap closes
            // the popup.
            cityPopup.dismiss();
        }
    };
    /**
     * Bumped by a refresh, a search or a city change, so the answer to a page asked for before it
     * is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Receives only answers that fetchStores' wrapper found current; its methods run on OkHttp's
     * thread, so view changes go through runOnUiThread.
     */
    private Callback storeListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The handler message and the other steps run together on the UI thread, and
                    // the placeholder row is removed so scrolling can ask for the page again.
                    isRequesting = false;
                    handler.sendEmptyMessage(1);
                    storelistPagePtrFrame.refreshComplete();
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read on the network thread and compared again on the UI thread, because a refresh,
            // search or city change can happen between reading the body and running the Runnable.
            final int generation = pageGeneration;
            // A non-2xx status ends the request the same way a failure does, with no alert.
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        storelistPagePtrFrame.refreshComplete();
                        stopLoadingMore();
                    }
                });
                return;
            }

            // result stays null when reading or parsing the body throws, which the UI step below
            // shows as the generic error alert.
            StoreListModel result = null;
            try {
                // Reading or parsing the body throws IOException or JsonParseException, which
                // leaves result null.
                String body = response.body().string();
                result = new Gson().fromJson(body, StoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final StoreListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh, search or city change since this answer was read has emptied the
                    // list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Cleared only after the generation check; for a dropped answer the reset that
                    // bumped pageGeneration has already cleared it.
                    isRequesting = false;
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.public_err_msg), CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL));
                        storelistPagePtrFrame.refreshComplete();
                        stopLoadingMore();
                        return;
                    } else {
                        // When checkLiveStatus returns false the handler stops here, and the
                        // refresh indicator and placeholder are left as they are.
                        if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.StoreList))
                            return;
                    }

                    // A non-empty error message from the server is shown as is, and no rows are
                    // added.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        storelistPagePtrFrame.refreshComplete();
                        stopLoadingMore();
                        return;
                    }

                    // The placeholder is removed before appending so new rows follow the last real
                    // store; notifyItemRemoved gets the old last index, which after the removal
                    // equals the new size.
                    if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {//remove load more object
                        storeList.remove(storeList.size() - 1);
                        storeAdapter.notifyItemRemoved(storeList.size());
                    }

                    for (StoreListRep rep : finalResult.getStoreListReps()) {
                        storeList.add(rep);
                    }

                    // Example: if the list now ends with a row whose id is "S9" and whose distance
                    // is "1.2", the next request sends "S9" and "1.2" as the cursor.
                    if (storeList.size() > 0) {
                        lastStoreId = storeList.get(storeList.size() - 1).getORGStoreID();
                        lastDistance = storeList.get(storeList.size() - 1).getDistance();
                    }

                    storeAdapter.notifyDataSetChanged();
                    // An empty page leaves isLoading true, so later scrolls ask for nothing more
                    // until a refresh, search or city change clears it.
                    if (finalResult.getStoreListReps().size() > 0) {
                        isLoading = false;
                    }
                    //default mode is list
                    storelistPageRecyclerview.setVisibility(View.VISIBLE);
                    noDataLinearlayout.setVisibility(View.GONE);
                    storelistPagePtrFrame.refreshComplete();
                    storelistPagePtrFrame.setVisibility(View.VISIBLE);
                    storelistPageMapLayout.setVisibility(View.GONE);
                    storelistPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_list_F, 0, 0, 0);
                    storelistPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.g963832));
                    storelistPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);
                    storelistPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_map_N, 0, 0, 0);
                    storelistPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.gD9D9D9));
                    storelistPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                }
            });
        }
    };

    /**
     * Sends the request for the page after the current cursor; returns at once while another
     * request is in flight.
     */
    private void fetchStores() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        // Coordinates are sent as strings and stay empty when neither this screen nor
        // LocationManager has a location.
        String latitude = "", longitude = "";

        if (lastLocation != null) {
            longitude = lastLocation.getLongitude() + "";
            latitude = lastLocation.getLatitude() + "";
        } else if (LocationManager.getInstance().getLocation() != null) {
            longitude = LocationManager.getInstance().getLocation().getLongitude() + "";
            latitude = LocationManager.getInstance().getLocation().getLatitude() + "";
        }


        // An empty city id is sent when no city is set, the same id the all-cities entry carries.
        String cityId = "";
        if (selectedCity != null)
            cityId = selectedCity.getSYSCityID();

        // The generation at send time travels with this request; the wrapper forwards the answer
        // only if no reset has happened since.
        final int generation = pageGeneration;
        StoreListApi.fetchStoreList(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure of an outdated request is ignored, since the reset that outdated it
                // already cleared isRequesting and the list.
                if (generation == pageGeneration) {
                    storeListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    storeListCallback.onResponse(call, response);
                } else {
                    // An answer that is not forwarded is closed here, so its body and connection
                    // are released.
                    response.close();
                }
            }
        }, companyId, longitude, latitude, searchKeyword, cityId, lastStoreId, lastDistance);
    }

    /**
     * Clears the map and adds one marker per loaded store that has both a latitude and a
     * longitude, then fits the camera around them.
     */
    private void refreshMapMarkers() {
        if (mapController == null)
            return;
        mapController.clear();
        markers.clear();
        // One bitmap is loaded and used as the icon for every marker.
        Bitmap marker = BitmapLoader.loadBitmap(getContext(), R.drawable.ic_map_marker);
        for (StoreListRep rep : storeList) {
            if (rep != null) {
                // The null placeholder row and stores without coordinates get no marker; the
                // coordinates must parse as doubles, since Double.parseDouble throws otherwise.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getLat())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getLon()))) {
                    Marker markerItem = mapController.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(rep.getLat()), Double.parseDouble(rep.getLon())))
                            .title(rep.getStoreName())
                            .icon(BitmapDescriptorFactory.fromBitmap(marker)));
                    markers.add(markerItem);
                }
            }
        }

        // With at least one marker, the camera is moved to a box holding all of them inside a
        // mapWidth by mapHeight view with 10 pixels of padding; any exception from the camera
        // update is logged and the camera stays where it is.
        if (markers.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker1 : markers) {
                builder.include(marker1.getPosition());
            }
            LatLngBounds bounds = builder.build();
            try {
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, mapWidth,
                        mapHeight, 10);
                mapController.animateCamera(cu);
            } catch (Exception e) {
                Log.e(logTag, e.getMessage());
            }
        }

        // Finds the store by exact equality between the marker position and the parsed store
        // coordinates; the first match wins, so two stores at the same point both open the first
        // one.
        mapController.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                int index = -1;
                for (int i = 0, size = storeList.size(); i < size; i++) {
                    // storeList.get(i) is null while the load-more placeholder is present, which
                    // this check skips.
                    if (storeList.get(i) != null && !TextUtils.isEmpty(storeList.get(i).getLat()) && !TextUtils.isEmpty(storeList.get(i).getLon())) {
                        if (marker.getPosition().latitude == Double.parseDouble(storeList.get(i).getLat()) && marker.getPosition().longitude == Double.parseDouble(storeList.get(i).getLon())) {
                            index = i;
                            break;
                        }
                    }
                }

                if (index > -1) {
                    Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                    intent.putExtra("title", storeList.get(index).getStoreName());
                    intent.putExtra("ORG_Store_ID", storeList.get(index).getORGStoreID());
                    startActivity(intent);
                }
                // Returning false leaves the map's default marker handling, such as showing the
                // title, in place.
                return false;
            }
        });
    }

    /**
     * Returns early while a load-more is in progress; callers that must force a reload clear
     * isLoading first, as onRefreshBegin and navigateTo do.
     */
    private void reloadStores() {
        if (isLoading)
            return;

        // Redraws the list and ends the refresh indicator before fetching; fetchStores itself
        // drops the call while a request is in flight.
        storeAdapter.notifyDataSetChanged();
        isLoading = false;
        storelistPagePtrFrame.refreshComplete();
        fetchStores();
    }

    /**
     * The first call builds the popup; later calls dismiss the existing one, and onClick shows it
     * again right after.
     */
    private void toggleCityPopup() {
        if (cityPopup != null) {
            cityPopup.dismiss();
        } else {
            createCityPopup();
        }
    }

    /**
     * Wires storeAdapter to storeList and asks for the next page when scrolling reaches the end.
     */
    private void setupStoreList() {
        storeAdapter = new StoreListAdapter(getContext(), storeList);
        storeAdapter.setItemClickListener(storeClickListener);

        storelistPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        storelistPageRecyclerview.setAdapter(storeAdapter);
        storelistPageRecyclerview.setItemViewCacheSize(0);
        storelistPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // isLoading is set only after loadNextPage, so the reloadStores call inside it
                // still runs; setting it first would make reloadStores return at once.
                if (!isLoading) {
                    loadNextPage();
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Attaches the city adapter, built over cityList itself, to the popup's recycler view, which
     * createCityPopup must have set first.
     */
    private void setupCityList() {
        cityAdapter = new HomeCityAdapter(getContext(), cityList);
        cityAdapter.setItemClickListener(cityClickListener);
        cityRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        cityRecyclerview.setItemAnimator(new DefaultItemAnimator());
        cityRecyclerview.setAdapter(cityAdapter);
        cityRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Builds the city choices; the two fixed entries come first, so every index above 1 is a row
     * from the local table.
     */
    private void loadCities() {
        cityList.add(new SYSCityModel("0", getString(R.string.home_near_by)));
        cityList.add(new SYSCityModel("", getString(R.string.home_all_city)));
        for (SYSCityModel model : SYSCityModelDAO.querySYSCityModelList(getContext())) {
            cityList.add(model);
        }

        if (cityList.size() > 0) {
            // The all-cities entry at index 1 starts selected, so the first request sends its
            // empty city id.
            cityList.get(1).setSelect(true);
            selectedCity = cityList.get(1);
        }
    }

    /**
     * Inflates the popup view and sizes the popup to fill the screen below the top bar.
     */
    private void createCityPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.city_popup, null);
        cityRecyclerview = (RecyclerView) popupView.findViewById(R.id.bottom_popup_recyclerview);
        setupCityList();

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Rect visibleFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Example: with a visible frame starting at 63 pixels and a top bar 144 pixels high, on a
        // screen 1920 pixels tall the popup is 1920 minus 207, that is 1713 pixels high.
        int viewHeight = visibleFrame.top + getResources().getDimensionPixelSize(R.dimen.home_top_linearlayout_height);
        cityPopup = new PopupWindow(popupView, outMetrics.widthPixels, outMetrics.heightPixels - viewHeight);
        cityPopup.setBackgroundDrawable(new BitmapDrawable());
        cityPopup.setFocusable(true);
        // Restores the full window alpha that onClick lowered when the popup was shown.
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Sets up pull-to-refresh so it starts only when the list is scrolled to the top, and so that
     * a refresh restarts paging from the first page.
     */
    private void setupRefresh() {
        storelistPagePtrFrame.setLastUpdateTimeRelateObject(this);
        storelistPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return RecyclerUtils.isScrolledToTop(storelistPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Both flags are cleared and pageGeneration is bumped before reloadStores, so
                // neither guard skips the new first-page request and any answer still coming is
                // discarded.
                isLoading = false;
                isRequesting = false;
                pageGeneration++;
                lastStoreId = "";
                lastDistance = "";
                storeList.clear();
                storeAdapter.notifyDataSetChanged();
                reloadStores();
            }
        });

        storelistPagePtrFrame.setResistance(1.7f);
        storelistPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        storelistPagePtrFrame.setDurationToClose(200);
        storelistPagePtrFrame.setDurationToCloseHeader(500);
        storelistPagePtrFrame.setPullToRefresh(false);
        storelistPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }


    /**
     * Sets the initial tab look with the list tab highlighted and the map tab dimmed.
     */
    private void setupTabs() {
        storelistPageListBtn.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getContext(), R.color.gF5F5F5));
        storelistPageListBtn.getTitleTextview().setText(getString(R.string.public_tab_list));
        storelistPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_list_F, 0, 0, 0);
        storelistPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.g963832));
        storelistPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);

        storelistPageMapBtn.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getContext(), R.color.gF5F5F5));
        storelistPageMapBtn.getTitleTextview().setText(getString(R.string.public_tab_map));
        storelistPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_map_N, 0, 0, 0);
        storelistPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.gD9D9D9));
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown, so pages already loaded are not fetched again.
        if (storeList.size() == 0) {
            reloadStores();
        }
    }

    @Override
    public void navigateTo(RequestType event) {
        switch (event) {
            case StoreList:
                // Both flags are cleared so reloadStores and fetchStores cannot skip the call; the
                // list, cursor and generation are kept, so the request continues from the current
                // cursor.
                isLoading = false;
                isRequesting = false;
                reloadStores();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap controller) {
        // Markers are drawn now only if the map tab is showing; otherwise they are drawn when the
        // map tab is chosen.
        this.mapController = controller;
        if (storelistPageMapLayout.getVisibility() == View.VISIBLE)
            refreshMapMarkers();
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Kept both here and in LocationManager; the new location is used by the next request and
        // does not start one itself.
        lastLocation = location;
        LocationManager.getInstance().setLocation(location);
    }

    @OnClick({R.id.storelist_page_search_btn, R.id.storelist_page_listBtn, R.id.storelist_page_mapBtn, R.id.storelist_page_city_name})
    public void onClick(View view) {
        // Switches between the list and map tabs by visibility and icon colours; choosing the map
        // redraws markers from the rows loaded so far, and the city button shows the popup and
        // dims the window to half alpha.
        switch (view.getId()) {
            case R.id.storelist_page_list_btn:
                storelistPagePtrFrame.setVisibility(View.VISIBLE);
                storelistPageMapLayout.setVisibility(View.GONE);
                storelistPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_list_F, 0, 0, 0);
                storelistPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.g963832));
                storelistPageListBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);
                storelistPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_map_N, 0, 0, 0);
                storelistPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.gD9D9D9));
                storelistPageMapBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                break;
            case R.id.storelist_page_map_btn:
                storelistPagePtrFrame.setVisibility(View.GONE);
                storelistPageMapLayout.setVisibility(View.VISIBLE);
                storelistPageListBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_list_N, 0, 0, 0);
                storelistPageListBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.gD9D9D9));
                storelistPageListBtn.getBottomLinearlayout().setVisibility(View.INVISIBLE);
                storelistPageMapBtn.getTitleTextview().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_map_F, 0, 0, 0);
                storelistPageMapBtn.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.g963832));
                storelistPageMapBtn.getBottomLinearlayout().setVisibility(View.VISIBLE);
                refreshMapMarkers();
                break;
            case R.id.storelist_page_city_name:
                toggleCityPopup();
                cityPopup.showAsDropDown(view, 0, 0);
                setWindowAlpha(0.5f);

                break;
        }

    }


    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_storelist);
        ButterKnife.bind(this);

        if (save == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");

        } else {
            companyId = save.getString("ORG_Company_ID", "");
        }

        // The map fragment reports its map through onMapReady; refreshMapMarkers
        // needs that map, so the markers are drawn once it arrives.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.storelist_page_map);
        mapFragment.getMapAsync(this);
        setupTabs();
        setupStoreList();
        setupRefresh();
        loadCities();
        storelistPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is taken as typed, and the same reset as a refresh follows so
                    // the search starts from the first page with a new generation.
                    searchKeyword = storelistPageSearchBtn.getText().toString();
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    isLoading = false;
                    isRequesting = false;
                    pageGeneration++;
                    reloadStores();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 203:
                for(int i = 0, len = permissions.length; i < len; i++){
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                        if(permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.public_open_location_permision, getString(R.string.app_name)),
                                    CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        }
                        return;
                    }
                }

                if (selectedCity.getSYSCityID().equals(cityList.get(selectedCityIndex).getSYSCityID())) {
                    cityPopup.dismiss();
                } else {
                    selectedCity = cityList.get(selectedCityIndex);
                    lastStoreId = "";
                    lastDistance = "";
                    storeList.clear();
                    storeAdapter.notifyDataSetChanged();
                    isLoading = false;
                    isRequesting = false;
                    pageGeneration++;
                    reloadStores();
                    for (SYSCityModel model : cityList) {
                        model.setSelect(false);
                    }
                    cityList.get(selectedCityIndex).setSelect(true);
                    cityAdapter.notifyDataSetChanged();
                    selectedCityIndex = -1;
                }
                cityPopup.dismiss();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore companyId when the activity is recreated.
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Set to 0.5 while the city popup is open and back to 1.0 by the popup's dismiss listener.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Ends a page that brought no usable rows: removes the load-more placeholder and clears
     * isLoading, so the next scroll asks for the same page again.
     */
    private void stopLoadingMore() {
        // Only a trailing null entry is removed, so a list that ends in a real store is left
        // untouched.
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) == null) {
            storeList.remove(storeList.size() - 1);
            storeAdapter.notifyItemRemoved(storeList.size());
        }
        isLoading = false;
    }

    public void loadNextPage() {
        // A placeholder is added only when the list has at least one row and does not already end
        // in one, so repeated scroll events add at most one.
        if (storeList.size() - 1 >= 0 && storeList.get(storeList.size() - 1) != null) {
            storeList.add(null);
            storeAdapter.notifyItemInserted(storeList.size() - 1);

            // Scrolls to the placeholder so the loading row is in view while the next page is
            // requested.
            storelistPageRecyclerview.scrollToPosition(storeList.size() - 1);
        }

        reloadStores();
    }
}
