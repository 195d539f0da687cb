/*
 * Shows restaurants on a map around the camera centre and keeps a pager of store cards in step
 * with the markers. Once the map is ready, the camera starts at the first usable store from the
 * incoming list. Each time the camera stops, requestStoreList() asks for stores at the new centre,
 * storeListCallback merges new stores into storeList by store ID, and refreshMarkers() redraws
 * every marker. Tapping a marker selects its store's page, and selecting a page animates the
 * camera there, which ends in another request. map is null until onMapReady, so anything that
 * reads the camera has to wait for it.
 */
package com.lanbevex.main.foodsearch;

import app.api.foodstore.FoodStoreMapApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.model.DialogType;
import app.model.RequestType;
import app.widget.BitmapLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.foodsearch.GetFoodStoreListByMapModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.req.foodsearch.FoodStoreSearchTypeReq;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByLBSRep;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByMapRep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Map mode of the food search: restaurants around the camera centre as markers, with a pager of
 * store cards in the same order as storeList. Each camera stop asks for the stores there.
 */
public class FoodSearchMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private GoogleMap map;
    private ViewPager viewPager;
    private StorePagerAdapter pagerAdapter;

    /**
     * Search filters from the intent, sent unchanged with every request.
     */
    private ArrayList<FoodStoreSearchTypeReq> searchTypeReqs = new ArrayList<>();
    /**
     * Stores from the intent, used only to pick the starting camera position.
     */
    private ArrayList<GetFoodStoreListByLBSRep> listStores = new ArrayList<>();
    /**
     * Grows by merging responses and is never removed from, so a store's index stays its pager
     * position for the life of the screen.
     */
    private List<GetFoodStoreListByMapRep> storeList = new ArrayList<>();
    /**
     * Rebuilt together with the map's markers. Stores without coordinates get no marker, so
     * markers are matched to stores by tag, not by index.
     */
    private List<Marker> markers = new ArrayList<>();
    private Bitmap normalMarkerIcon;
    /**
     * Fixed to the first camera centre requested and sent as the user position on every later
     * request.
     */
    private String userLon = "";
    private String userLat = "";

    private void requestStoreList() {
        // The camera target is read fresh on each call, so this works only after onMapReady has
        // set map.
        String mapLon = map.getCameraPosition().target.longitude + "";
        String mapLat = map.getCameraPosition().target.latitude + "";
        if (TextUtils.isEmpty(userLon)) {
            userLon = mapLon;
            userLat = mapLat;
        }
        FoodStoreMapApi.fetchFoodStoreListByMap(getActivityContext(), storeListCallback, mapLon, mapLat, userLon, userLat, "", searchTypeReqs);
    }

    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Message 1 goes to the inherited handler; stores and markers stay as they are.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            GetFoodStoreListByMapModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetFoodStoreListByMapModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetFoodStoreListByMapModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An unreadable body shows the service-unavailable alert and keeps the current
                    // stores and markers.
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetFoodStoreListByMap)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // stores already shown keep their place, so the pager positions stay stable
                    for (GetFoodStoreListByMapRep rep : finalModel.getGetFoodStoreListByMapReps()) {
                        boolean known = false;
                        for (GetFoodStoreListByMapRep store : storeList) {
                            // For example, storeList [A, B] and a response [B, C] end as [A, B,
                            // C], with B still at index 1.
                            if (StringUtils.nullToEmpty(store.getORGStoreID()).equals(rep.getORGStoreID())) {
                                known = true;
                                break;
                            }
                        }
                        if (!known) {
                            storeList.add(rep);
                        }
                    }
                    // Markers are redrawn from the whole list, then the pager is told its count
                    // may have grown. Because stores never move, the default item positions of
                    // FragmentStatePagerAdapter still hold for the existing pages.
                    refreshMarkers();
                    pagerAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void refreshMarkers() {
        // map.clear() removes every marker, so all markers are rebuilt from storeList rather than
        // only adding new ones.
        map.clear();
        markers.clear();
        for (GetFoodStoreListByMapRep store : storeList) {
            // Stores with a missing or empty latitude or longitude are skipped.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLat())) || TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLon()))) {
                continue;
            }
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon())))
                    .title(store.getCompanyName())
                    .snippet(store.getAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(normalMarkerIcon)));
            // The store ID set as the tag is what onMarkerClick uses to find the pager index.
            marker.setTag(store.getORGStoreID());
            markers.add(marker);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Takes the first store whose ID equals the marker's tag; with no match the pager stays
        // where it is.
        for (int i = 0; i < storeList.size(); i++) {
            if (storeList.get(i).getORGStoreID() != null && storeList.get(i).getORGStoreID().equals(marker.getTag())) {
                viewPager.setCurrentItem(i, true);
                break;
            }
        }
        // Returning false keeps the map's default marker handling: it shows the info window and
        // centres the camera on the marker, which ends in a camera idle and a new request.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMarkerClickListener(this);
        // start where the list's first store is, else at the default city centre
        LatLng start = new LatLng(24.1511964, 120.6637061);
        // Null entries and entries without coordinates are skipped; the first usable one sets the
        // start.
        for (GetFoodStoreListByLBSRep rep : listStores) {
            if (rep != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getLat())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getLon()))) {
                start = new LatLng(Double.parseDouble(rep.getLat()), Double.parseDouble(rep.getLon()));
                break;
            }
        }
        // The start position and zoom level 14 are set together in one camera move.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 14));
        // Every camera stop, whether from a drag, a marker tap or a page change, requests stores
        // at the new centre.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                requestStoreList();
            }
        });
        // A request is also made right away for the start position.
        requestStoreList();
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Skipped until the map is ready, since requestStoreList() reads the camera.
        if (requestType == RequestType.GetFoodStoreListByMap && map != null) {
            requestStoreList();
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodsearch_map);
        // Each extra replaces its empty default only when present.
        if (getIntent().getParcelableArrayListExtra("foodStoreSearchTypeReqs") != null) {
            searchTypeReqs = getIntent().getParcelableArrayListExtra("foodStoreSearchTypeReqs");
        }
        if (getIntent().getParcelableArrayListExtra("GetFoodStoreListByLBSReps") != null) {
            listStores = getIntent().getParcelableArrayListExtra("GetFoodStoreListByLBSReps");
        }
        // A single bitmap is loaded once and reused for every marker.
        normalMarkerIcon = BitmapLoader.loadBitmap(getActivityContext(), R.drawable.ic_map_marker);

        findViewById(R.id.foodsearch_map_page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = findViewById(R.id.foodsearch_map_page_viewpager);
        pagerAdapter = new StorePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager holds every store, including those without a marker, so the camera
                // moves only when the selected store has coordinates.
                GetFoodStoreListByMapRep store = storeList.get(position);
                if (map != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLat())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(store.getLon()))) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLon()))));
                }
            }
        });
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.foodsearch_map_fragment)).getMapAsync(this);
    }

    /**
     * Builds one card fragment per storeList entry. getCount follows the list, so
     * notifyDataSetChanged after a merge adds pages at the end.
     */
    class StorePagerAdapter extends FragmentStatePagerAdapter {
        StorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built from the store at that index whenever the pager needs that
            // page.
            return FoodSearchMapItemFragment.newInstance(storeList.get(position));
        }

        @Override
        public int getCount() {
            return storeList.size();
        }
    }
}
