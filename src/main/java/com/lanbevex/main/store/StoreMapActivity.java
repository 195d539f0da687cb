/*
 * Shows stores near a location on a Google map, with a swipeable pager of store cards kept in step
 * with the map markers. The map arrives asynchronously: onMapReady sets a fixed start location if
 * none is known yet, and setupMap registers a camera-idle listener that records the camera centre
 * and requests stores. Location updates can replace that start position once. Each response merges
 * new stores into storeList on the UI thread, and refreshMarkers rebuilds every marker and
 * reapplies the selection. Pager swipes, marker taps and selectStore share the selected store and
 * match markers to stores by the store-ID tag.
 */
package com.lanbevex.main.store;

import adapter.StoreMapPagerAdapter;
import app.api.StoreListByLbsRequest;
import app.base.LocationUpdatesActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.widget.BitmapLoader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.lanbevex.R;
import com.lanbevex.apiModel.GetStoreListByLBSModel;
import com.lanbevex.object.GetStoreListByLBSRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.CustomViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StoreMapActivity extends LocationUpdatesActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    /**
     * Set in onMapReady; onPageSelected and refreshMarkers use it directly, so onMapReady must
     * have run before they are called.
     */
    private GoogleMap map;

    @BindView(R.id.store_map_page_viewpager)
    CustomViewPager storeMapPageViewpager;

    private Location currentLocation = null;
    private StoreMapPagerAdapter pagerAdapter;

    /**
     * The same list instance is handed to the pager adapter, so stores added here appear as cards
     * after notifyDataSetChanged; entries are only ever added.
     */
    private List<GetStoreListByLBSRep> storeList = new ArrayList<>();
    /**
     * Rebuilt by refreshMarkers; indexes here do not line up with storeList, because stores
     * without coordinates get no marker.
     */
    private List<Marker> markers = new ArrayList<>();
    private Bitmap selectedMarkerIcon;
    private Bitmap normalMarkerIcon;
    private GetStoreListByLBSRep selectedStore = null;

    /**
     * These two values are passed to newLatLngBounds as the width and height in pixels of the area
     * the markers are fitted into, with 10 pixels of padding.
     */
    private int boundsPaddingWidth = 500;
    private int boundsPaddingHeight = 500;
    /**
     * The camera centre, or the newest location, as text; it is sent together with the device
     * coordinates in each store request.
     */
    private String longitudeText = "";
    private String latitudeText = "";

    /**
     * Lets onLocationChanged replace the placeholder location set in onMapReady exactly once.
     */
    private boolean firstLocation = true;
    /**
     * Ensures the camera is fitted to all markers only on the first refresh that produces markers,
     * so later refreshes do not move the camera.
     */
    private boolean boundsFitted = false;


    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_store_map);
        ButterKnife.bind(this);

        // The two icons are loaded once here and reused every time a marker's icon is switched.
        selectedMarkerIcon = BitmapLoader.loadBitmap(getContext(), R.drawable.ic_map_marker);
        normalMarkerIcon = BitmapLoader.loadBitmap(getContext(), R.drawable.ic_map_marker_normal);


        pagerAdapter = new StoreMapPagerAdapter(getSupportFragmentManager(), storeList);
        // With a limit of 400 pages on each side, cards already created stay alive while the user
        // swipes.
        storeMapPageViewpager.setOffscreenPageLimit(400);
        storeMapPageViewpager.setAdapter(pagerAdapter);
        ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.store_map_fragment)).getMapAsync(this);

        storeMapPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Swiping a card selects its store and centres the map on it; stores without
                // coordinates are only selected, as in refreshMarkers.
                if (position != -1) {
                    // The position indexes storeList directly, because the adapter was built on
                    // that same list.
                    GetStoreListByLBSRep store = storeList.get(position);
                    selectStore(store);
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLat())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLon()))) {
                        LatLng latlng = new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon()));
                        map.animateCamera(CameraUpdateFactory.newLatLng(latlng));
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * currentLocation is set in onMapReady or onLocationChanged, so no request is sent before
     * either of them has run.
     */
    private void requestStoreList() {
        if (currentLocation == null)
            return;
        okhttp3.Callback callback = storeListCallback;
        // Coordinates are sent as text by string concatenation, so a longitude of 120.5 becomes
        // "120.5".
        StoreListByLbsRequest.fetchStoreListByLbs(getContext(), callback, longitudeText, latitudeText, currentLocation.getLongitude() + "", currentLocation.getLatitude() + "");

    }

    /**
     * Runs on OkHttp's background thread; a network failure or a status outside 200 to 299 only
     * sends message 1 to the inherited handler.
     */
    private okhttp3.Callback storeListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e1) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            GetStoreListByLBSModel model = null;
            try {
                // The body is read once; an IOException or a JsonParseException leaves model null,
                // which the UI code below reports as a generic error.
                model = new Gson().fromJson(response.body().string(), GetStoreListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if(getContext() == null)
                return;
            GetStoreListByLBSModel finalModel = model;
            // storeList, the map and the pager are changed only on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null model means the body could not be read or parsed, and a generic alert
                    // is shown.
                    if (finalModel == null) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                        return;
                    }

                    // Stops here when checkLiveStatus returns false.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetStoreListByLBS))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {

                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                        return;
                    }

                    // indexOf relies on the store's equals, so a store already returned for an
                    // earlier camera position is not added a second time.
                    for (GetStoreListByLBSRep storeListRep : finalModel.getGetStoreListByLBSReps()) {
                        if (storeList.indexOf(storeListRep) == -1)
                            storeList.add(storeListRep);
                    }
                    // Markers are rebuilt before the pager is notified, so the selection made in
                    // refreshMarkers already has its markers.
                    refreshMarkers();
                    pagerAdapter.notifyDataSetChanged();

                }
            });


        }
    };

    private void refreshMarkers() {
        // map.clear removes every marker from the map, so the markers list is emptied too and is
        // then refilled from the whole storeList.
        map.clear();
        markers.clear();
        for (GetStoreListByLBSRep store : storeList) {
            if (store == null)
                continue;
            // A store that lacks either coordinate gets no marker but keeps its card.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLat())) || TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLon())))
                continue;
            Marker marker = map.addMarker(
                    new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon())))
                            .title(store.getCompanyName())
                            .snippet(store.getAddress())
                            .icon(BitmapDescriptorFactory.fromBitmap(normalMarkerIcon))
            );
            // The store ID in the tag is what selectStore and onMarkerClick compare against.
            marker.setTag(store.getORGStoreID());
            markers.add(marker);
        }

        // The new markers all start with the normal icon. This either selects the first store when
        // nothing is selected yet, or reapplies the earlier selection so its marker is highlighted
        // again.
        if (storeList.size() > 0 && selectedStore == null)
            selectStore(storeList.get(0));
        else
            selectStore(selectedStore);
        // Fit the camera to all markers only once
        if (markers.size() > 0) {
            if (!boundsFitted) {
                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                for (Marker m : markers) {
                    bounds.include(m.getPosition());
                }
                LatLngBounds mbounds = bounds.build();
                CameraUpdate cu = null;
                try {
                    // For example, markers at two points are fitted into a 500 by 500 pixel area
                    // with 10 pixels of padding; an exception from the map is logged and the fit
                    // is still marked as done.
                    cu = CameraUpdateFactory.newLatLngBounds(mbounds, boundsPaddingWidth, boundsPaddingHeight, 10);
                    map.animateCamera(cu);
                } catch (Exception e) {
                    Log.e("d",e.getMessage());
                }


                boundsFitted = true;
            }
        }

        // Replaced on every refresh; the listener reads storeList when it is tapped, not when it
        // is set.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

                // Finds the store by exact coordinate equality, which works because the same
                // strings are parsed as when the markers were placed. Two stores at the same spot
                // resolve to the first one in the list.
                int index = -1;
                for (int i = 0, size = storeList.size(); i < size; i++) {
                    if (!TextUtils.isEmpty(storeList.get(i).getLat()) && !TextUtils.isEmpty(storeList.get(i).getLon())) {
                        if (marker.getPosition().latitude == Double.parseDouble(storeList.get(i).getLat()) && marker.getPosition().longitude == Double.parseDouble(storeList.get(i).getLon())) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index != -1) {
                    Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                    intent.putExtra("title", storeList.get(index).getStoreName());
                    intent.putExtra("ORG_Store_ID", storeList.get(index).getORGStoreID());
                    startActivity(intent);

                }
            }
        });

    }


    @SuppressLint("MissingPermission")
    private void setupMap() {
        // My-location is enabled only when fine location permission is granted, which is why the
        // MissingPermission lint warning is suppressed.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (map != null)
                map.setMyLocationEnabled(true);
        }


        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMarkerClickListener(this);
        // Fires each time the camera stops, including after the code's own animations, and
        // requests stores around the new centre.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                longitudeText = map.getCameraPosition().target.longitude + "";
                latitudeText = map.getCameraPosition().target.latitude + "";
                requestStoreList();
            }
        });

    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Resets every marker to the normal icon, then highlights the tapped one.
        for (Marker makerItem : markers) {
            makerItem.setIcon(BitmapDescriptorFactory.fromBitmap(normalMarkerIcon));
        }
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerIcon));
        // Matches the tag against store IDs to find the card index. Moving the pager to that index
        // can also trigger onPageSelected, which selects the store and centres the map.
        for (int i = 0, size = storeList.size(); i <= size; i++) {

            if (((String) marker.getTag()).equals(storeList.get(i).getORGStoreID())) {
                storeMapPageViewpager.setCurrentItem(i, true);
                selectedStore = storeList.get(i);
                break;
            }
        }
        // Returning false keeps the map's default behaviour, which centres the camera on the
        // marker and opens its info window.
        return false;
    }


    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // A fixed start point shown at zoom 8 while no location is known.
        LatLng startPoint = new LatLng(Double.parseDouble("24.1511964"), Double.parseDouble("120.6637061"));

        if (currentLocation == null) {
            // Placeholder location used until the first real location update arrives
            currentLocation = new Location("dummyprovider");
            currentLocation.setLatitude(Double.parseDouble("24.1511964"));
            currentLocation.setLongitude(Double.parseDouble("120.6637061"));

            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 8));
        } else {
            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 12));
        }
        setupMap();
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetStoreListByLBS:
                requestStoreList();
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Trace: onMapReady sets the placeholder while firstLocation is still true, so the first
        // update passes and sets it to false, and every later update returns here. An update that
        // arrives before the map is ready also passes, because currentLocation is null.
        if (currentLocation != null && !firstLocation)
            return;

        firstLocation = false;
        currentLocation = location;
        // Without a map, the location is only stored; onMapReady then zooms to it at level 12.
        if (map == null)
            return;
        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));

        longitudeText = location.getLongitude() + "";
        latitudeText = location.getLatitude() + "";
        requestStoreList();
    }

    /**
     * A null store is ignored. A store with no marker is still recorded as selected, but every
     * marker stays with the normal icon.
     */
    private void selectStore(GetStoreListByLBSRep store) {
        if (store != null) {
            selectedStore = store;
            for (Marker marker : markers) {
                if (((String) marker.getTag()).equals(store.getORGStoreID())) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerIcon));
                    marker.showInfoWindow();

                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(normalMarkerIcon));
                    marker.hideInfoWindow();
                }
            }
        }
    }
}
