/*
 * Shows the user's saved order addresses in a pull-to-refresh list and lets the user pick, edit,
 * delete or add one; when opened from ORDManageAcrivity, it also offers the device's current
 * location as an address. onCreate restores the caller page, kind id and preselected rep from the
 * intent or saved state, then initAdapterAndList wires the adapter listeners and starts the first
 * load. loadAddrList sends the request behind the isRequesting guard, and addrListCallback appends
 * the results on the UI thread. A delete runs through a confirmation dialog, onDialogAction and
 * deleteSelectedAddr; a successful delete clears and reloads the list. Location fixes arrive in
 * onLocationChanged and are turned into an address in nowLocationRep by Geocoder, or by the Google
 * Geocoding web API when Geocoder yields no text.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;
import listener.EmptyListener;
import listener.HeaderListener;

import app.base.SilentLocationUpdatesActivity;

import app.model.DialogType;
import app.model.RequestType;

import app.image.DialogUtil;
import app.image.StringUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ord.GetORDUserAddrInfoListAdapter;
import com.lanbevex.apiModel.ord.DelORDUserAddrInfoModel;
import com.lanbevex.apiModel.ord.GetORDUserAddrInfoListModel;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.googlemapapi.GoogleMapRep;
import com.lanbevex.object.googlemapapi.Result;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.net.order.DeleteOrdUserAddrApi;
import app.net.order.UserAddrInfoListApi;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SelectORDAddressActivity extends SilentLocationUpdatesActivity {
    @BindView(R.id.select_ord_address_page_now_location_reload)
    TextView selectOrdAddressPageNowLocationReload;
    @BindView(R.id.select_ord_address_page_now_location_addr)
    TextView selectOrdAddressPageNowLocationAddr;
    @BindView(R.id.select_ord_address_page_now_location_name)
    TextView selectOrdAddressPageNowLocationName;
    @BindView(R.id.select_ord_address_page_now_location_linearlayout)
    LinearLayout selectOrdAddressPageNowLocationLinearlayout;
    @BindView(R.id.select_ord_address_page_add_btn)
    Button selectOrdAddressPageAddBtn;
    @BindView(R.id.select_ord_address_page_title_tip)
    TextView selectOrdAddressPageTitleTip;
    @BindView(R.id.select_ord_address_page_recyclerview)
    RecyclerView selectOrdAddressPageRecyclerview;
    @BindView(R.id.select_ord_address_page_linearlayout)
    LinearLayout selectOrdAddressPageLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_textview)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_linearlayout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_ord_address_page_now_location_title_tip)
    TextView selectOrdAddressPageNowLocationTitleTip;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * Rows shown by the list; this same instance is handed to the adapter in initAdapterAndList,
     * and every change to it here is followed by a notify call on the adapter.
     */
    private List<GetORDUserAddrInfoListRep> addrList = new ArrayList<>();
    private boolean hasLoadedData;
    private String fromPage = "";
    private String kindId = "";
    private GetORDUserAddrInfoListAdapter addrAdapter;
    /**
     * Set true by loadAddrList and cleared again by addrListCallback, so a load requested while
     * one is in flight is dropped instead of sent twice.
     */
    private boolean isRequesting = false;
    /**
     * Id of the row whose delete icon was tapped; it is kept across the confirmation dialog and
     * read by deleteSelectedAddr once the user confirms.
     */
    private String selectedAddrId = "";
    /**
     * Current-location address built lazily by refreshNowLocation, with lat and lon stored as
     * strings; sent on tapping the current-location row and used to prefill the add screen.
     */
    private GetORDUserAddrInfoListRep nowLocationRep = null;
    /**
     * Address handed in by the caller, restored after recreation, refreshed in place when a
     * reloaded row has the same id, and returned to ORDManageAcrivity on back.
     */
    private GetORDUserAddrInfoListRep selectedRep = null;
    /**
     * "1" when fine location permission is granted and "0" otherwise; recomputed in onCreate and
     * onResume and checked before any current-location action.
     */
    private String locationPermissionState = "1";
    /**
     * Acts as a one-shot gate: onLocationChanged only accepts a fix while this is null, so
     * clearing it (onResume with permission, reload tap) lets the next fix refresh the label.
     */
    private Location currentLocation = null;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The row position comes from the clicked view's tag; -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                GetORDUserAddrInfoListRep rep = addrList.get(position);
                Intent intent = null;
                // The picked rep goes back only to the page that opened this screen; with any
                // other fromPage value the click does nothing.
                if ("ORDManageAcrivity".equals(fromPage)) {
                    intent = new Intent(getContext(), ORDManageAcrivity.class);
                }else if("AddClientORDProductInfoFinishActivity".equals(fromPage)){
                    intent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);
                }
                if (intent != null){
                    intent.putExtra("GetORDUserAddrInfoListRep", rep);
                    // CLEAR_TOP together with SINGLE_TOP brings back an existing caller instance
                    // in this task, handing it the rep through its onNewIntent and finishing the
                    // activities above it, this one included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }

        }
    };

    /**
     * Only records which address to delete and asks for confirmation; the request itself is sent
     * from onDialogAction when the delORDAddr dialog is confirmed.
     */
    private EmptyListener itemDeleteListener = new EmptyListener() {
        @Override
        public void onDelete(int item) {
            if (item != -1) {
                selectedAddrId = addrList.get(item).getORDUserAddrInfoID();
                String msg = getString(R.string.ord_delete_addr_message);

                CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.delORDAddr,
                        msg,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);

                DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
            }
        }
    };

    /**
     * Opens the edit screen with the tapped rep; changes saved there reach selectedRep through the
     * id match in addrListCallback on the next load.
     */
    private HeaderListener itemEditListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int item) {
            if (item != -1) {
                GetORDUserAddrInfoListRep rep = addrList.get(item);
                Intent intent = new Intent(getContext(), SetORDUserAddrActivity.class);
                intent.putExtra("GetORDUserAddrInfoListRep", rep);
                startActivity(intent);
            }
        }
    };

    /**
     * Only GetORDUserAddrInfoList re-runs the list load; every other request type is ignored,
     * including the DelORDUserAddrInfo passed from deleteAddrCallback.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetORDUserAddrInfoList:
                loadAddrList();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on OkHttp's background thread, so every view change is posted through runOnUiThread.
     */
    private okhttp3.Callback addrListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The guard is cleared before any other work so a later refresh is not blocked by a
            // failed request.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx status clears the guard and stops without touching the list or the refresh
            // header.
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                return;
            }
            GetORDUserAddrInfoListModel model = null;

            try {

                // Reading and parsing happen off the UI thread; an IO or JSON failure leaves model
                // null, which leads to the generic retry dialog below.
                model = new Gson().fromJson(response.body().string(), GetORDUserAddrInfoListModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();   // 將exception的內容輸出於logcat。
            }

            if (getContext() == null) return;
            // A final copy is needed so the anonymous Runnable can capture the parsed model.
            GetORDUserAddrInfoListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (finalModel == null) {
                        String msg = getString(R.string.error_try_again_alert);

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, msg,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // When checkLiveStatus returns false, the response is not applied to the
                        // list.
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetORDUserAddrInfoList)) return;

                        // if has error message, return direct
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // A null entry at the tail is dropped before appending; e.g. with size 4
                        // and null at index 3 it is removed, size becomes 3, and
                        // notifyItemRemoved(3) names the removed index.
                        if (addrList.size() - 1 >= 0 && addrList.get(addrList.size() - 1) == null) {
                            addrList.remove(addrList.size() - 1);
                            addrAdapter.notifyItemRemoved(addrList.size());
                        }
                        // Results are appended, not swapped in; refresh, onNewIntent and a
                        // successful delete clear addrList before loading, so the append rebuilds
                        // a full list.
                        for (GetORDUserAddrInfoListRep rep : finalModel.getGetORDUserAddrInfoListReps()) {
                            addrList.add(rep);
                            //編輯後重新設定selectedRep
                            if (selectedRep != null && selectedRep.getORDUserAddrInfoID() != null && selectedRep.getORDUserAddrInfoID().equals(rep.getORDUserAddrInfoID())) {
                                selectedRep.setLon(rep.getLon());
                                selectedRep.setLat(rep.getLat());
                                selectedRep.setAddr(rep.getAddr());
                                selectedRep.setGender(rep.getGender());
                                selectedRep.setName(rep.getName());
                                selectedRep.setPhone(rep.getPhone());
                            }
                        }
                        addrAdapter.notifyDataSetChanged();

                        if (finalModel.getGetORDUserAddrInfoListReps().size() > 0) hasLoadedData = false;
                        // An empty list hides the title tip and the list and shows the no-data
                        // layout instead; any rows reverse this.
                        if (addrList.size() == 0) {
                            selectOrdAddressPageTitleTip.setVisibility(View.GONE);
                            selectOrdAddressPageRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            selectOrdAddressPageTitleTip.setVisibility(View.VISIBLE);
                            selectOrdAddressPageRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                    }
                }
            });

        }
    };

    /**
     * Handles the delete request; on success it clears the list and reloads it from the server
     * instead of removing the single row locally.
     */
    private okhttp3.Callback deleteAddrCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    refreshLayout.finishRefresh();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            DelORDUserAddrInfoModel model = null;

            try {

                model = new Gson().fromJson(response.body().string(), DelORDUserAddrInfoModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();   // 將exception的內容輸出於logcat。
            }

            if (getContext() == null) return;
            DelORDUserAddrInfoModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // Null means the body could not be read or parsed, and the user is asked to
                    // try again.
                    if (finalModel == null) {


                        String msg = getString(R.string.error_try_again_alert);

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, msg,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // Passes DelORDUserAddrInfo so checkLiveStatus knows which request failed
                        // its check.
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.DelORDUserAddrInfo)) return;

                        // if has error message, return direct
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // The list is emptied first because addrListCallback appends to whatever
                        // addrList already holds.
                        addrList.clear();
                        addrAdapter.notifyDataSetChanged();
                        reloadAddrList();
                    }
                }
            });
        }
    };

    @Override
    public void onDialogAction(Object obj) {
        // The base class gets the action first; only CommonAlertDialogObject results are handled
        // here, by their action type.
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) obj;
            switch (object.getCommonActionTypeEnum()) {
                case delORDAddr:
                    deleteSelectedAddr();
                    break;
                // Opens this app's system details page, where the user can grant location
                // permission; onResume re-reads the permission on return.
                case SettingLocation:
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                    break;
            }
        }
    }

    /**
     * Sends the delete for the id stored by itemDeleteListener, with a progress dialog shown while
     * it runs.
     */
    private void deleteSelectedAddr() {
        // dismissProgress runs in both delete callbacks, apart from the early return on a failed
        // response check.
        showProgress();
        DeleteOrdUserAddrApi.send(getContext(), deleteAddrCallback, selectedAddrId);
    }

    @Override
    public void onNetworkRestored() {

    }


    /**
     * Returns at once while a load is in flight; a refresh during that time empties addrList and
     * then relies on the earlier request's results to fill it.
     */
    private void loadAddrList() {
        if (isRequesting) return;
        isRequesting = true;
        UserAddrInfoListApi.requestUserAddrInfoList(getContext(), addrListCallback);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, used as the Context for the adapter, dialogs, permission
        // checks and requests.
        return SelectORDAddressActivity.this;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            if (currentLocation == null) {
                currentLocation = location;
                LocationManager.getInstance().setLocation(location);
                refreshNowLocation();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of them are used below.
        setContentView(R.layout.select_ord_address_activity);
        ButterKnife.bind(this);
        noDataLayoutText.setText(getResources().getString(R.string.ord_addr_no_data));
        // On first creation the values come from the launching intent; after recreation they come
        // from onSaveInstanceState, and missing ones keep their "" or null defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("page") != null) {
                fromPage = getIntent().getStringExtra("page");
            }

            if (getIntent().getStringExtra("oRDKindID") != null) {
                kindId = getIntent().getStringExtra("oRDKindID");
            }

            if (getIntent().getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                selectedRep = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
            }

        } else {
            if (savedInstanceState.getString("page") != null) {
                fromPage = savedInstanceState.getString("page");
            }

            if (savedInstanceState.getString("oRDKindID") != null) {
                kindId = savedInstanceState.getString("oRDKindID");
            }
            if (savedInstanceState.getParcelable("GetORDUserAddrInfoListRep") != null) {
                selectedRep = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
            }
        }

        // The address title is the default; kind ids "1", "3" and "4" switch the title and tip to
        // the contact wording.
        commonTitleTextview.setText(getString(R.string.ord_select_addr_title));
        if ("1".equals(kindId) || "3".equals(kindId) || "4".equals(kindId)) {
            commonTitleTextview.setText(getString(R.string.ord_select_contact_title));
            selectOrdAddressPageTitleTip.setText(getString(R.string.ord_select_contact_tip));
        }

        // The current-location row and its tip are shown only when the caller is
        // ORDManageAcrivity.
        if ("ORDManageAcrivity".equals(fromPage)){
            selectOrdAddressPageNowLocationLinearlayout.setVisibility(View.VISIBLE);
            selectOrdAddressPageNowLocationTitleTip.setVisibility(View.VISIBLE);
        }else {
            selectOrdAddressPageNowLocationLinearlayout.setVisibility(View.GONE);
            selectOrdAddressPageNowLocationTitleTip.setVisibility(View.GONE);
        }

        // Must follow ButterKnife.bind, since it uses the bound list and refresh views and also
        // starts the first load.
        initAdapterAndList();
        // 判斷定位權限
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionState = "0";
        } else {
            locationPermissionState = "1";
        }
        if ("0".equals(locationPermissionState)) {
            selectOrdAddressPageNowLocationAddr.setText(getString(R.string.ord_location_permission_off));
            selectOrdAddressPageNowLocationName.setVisibility(View.GONE);
        }
    }

    /**
     * Connects the adapter's click, delete and edit callbacks to the listeners above, sets up the
     * list and pull-to-refresh, then starts the first load.
     */
    private void initAdapterAndList() {
        addrAdapter = new GetORDUserAddrInfoListAdapter(getContext(), addrList);
        addrAdapter.setItemClickListener(itemClickListener);
        addrAdapter.setEmptyListener(itemDeleteListener);
        addrAdapter.setHeaderListener(itemEditListener);
        selectOrdAddressPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        selectOrdAddressPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectOrdAddressPageRecyclerview.setAdapter(addrAdapter);
        // No offscreen rows are cached, so rows scrolled back into view are bound again from
        // addrList.
        selectOrdAddressPageRecyclerview.setItemViewCacheSize(0);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // The header closes after 500 ms whether or not the request has finished; the
                // callbacks also call finishRefresh.
                refreshlayout.finishRefresh(500);
                hasLoadedData = false;
                addrList.clear();
                addrAdapter.notifyDataSetChanged();
                reloadAddrList();
            }
        });
        // Load-more is off because one request returns the whole address list.
        refreshLayout.setEnableLoadMore(false);

        reloadAddrList();
    }

    /**
     * Wraps loadAddrList so refresh, delete and onNewIntent share a single entry point.
     */
    private void reloadAddrList() {
        loadAddrList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = null;
        // On back, a caller of ORDManageAcrivity gets selectedRep (if any) through the same
        // reorder/clear-top/single-top flags used for a row pick; for other callers the screen
        // just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //確定按下退出鍵
            if ("ORDManageAcrivity".equals(fromPage)) {
                intent = new Intent(getContext(), ORDManageAcrivity.class);
                if (selectedRep != null){
                    intent.putExtra("GetORDUserAddrInfoListRep", selectedRep);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            if (intent != null) startActivity(intent);
            finish();
            // Zero animation ids turn off the close transition.
            overridePendingTransition(0, 0);
        }
        // Returns false for every key, the back key included, so the event is reported unhandled.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hasLoadedData = false;
        addrList.clear();
        addrAdapter.notifyDataSetChanged();
        reloadAddrList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is checked on every resume because it may have been granted in system
        // settings while this screen was paused.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionState = "0";
        } else {
            locationPermissionState = "1";
            // Clearing the location lets the next fix re-run geocoding and refresh the
            // current-location label.
            currentLocation = null; //先清空原地址
        }
        if ("1".equals(locationPermissionState)) {
            selectOrdAddressPageNowLocationAddr.setText(getString(R.string.ord_location_now_title));
            selectOrdAddressPageNowLocationName.setVisibility(View.VISIBLE);
        } else {
            selectOrdAddressPageNowLocationAddr.setText(getString(R.string.ord_location_permission_off));
            selectOrdAddressPageNowLocationName.setVisibility(View.GONE);
        }
    }

    // save info when screen rotate
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("page", fromPage);
        outState.putString("oRDKindID", kindId);
        outState.putParcelable("GetORDUserAddrInfoListRep", selectedRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the address for currentLocation and records it in nowLocationRep; it does nothing
     * while there is no fix.
     */
    private void refreshNowLocation() {
        if (currentLocation != null) {
            LanguageModel model = LanguageModelDAO.getLanguageModelFirst(getContext());
            // A stored language row with a non-empty country decides the geocoder locale; without
            // one the device default locale is used.
            if (model != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(model.getCountry()))) {
                Geocoder geocoder = new Geocoder(getContext(), new Locale(model.getLanguage(), model.getCountry()));
                try {
                    // At most one match is requested, and only its first address line is shown.
                    List<Address> addressList = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                    if (addressList != null && !addressList.isEmpty()) {
                        String address = addressList.get(0).getAddressLine(0);
                        selectOrdAddressPageNowLocationName.setText(address);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                try {
                    List<Address> addressList = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                    if (addressList != null && !addressList.isEmpty()) {
                        String address = addressList.get(0).getAddressLine(0);
                        selectOrdAddressPageNowLocationName.setText(address);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // nowLocationRep is created once and then updated in place on later fixes.
            if (nowLocationRep == null) nowLocationRep = new GetORDUserAddrInfoListRep();
            // The label text decides the outcome: with text, the address and coordinates are
            // stored; with none, the web geocoder is tried.
            if (!TextUtils.isEmpty(selectOrdAddressPageNowLocationName.getText().toString())) {
                nowLocationRep.setAddr(selectOrdAddressPageNowLocationName.getText().toString());
                // Concatenating with "" turns the double into its decimal text, e.g. 25.033
                // becomes "25.033".
                nowLocationRep.setLat(currentLocation.getLatitude() + "");
                nowLocationRep.setLon(currentLocation.getLongitude() + "");
            } else {
                // 如果沒有抓到定位地址再去reverse geocode_詢問GoogleAPI
                reverseGeocodeByGoogle();
            }
        }
    }

    /**
     * Queries the Google Geocoding web service for currentLocation's lat,lng with zh-TW results
     * and a key read from string resources; the call is asynchronous, and failures are ignored.
     */
    private void reverseGeocodeByGoogle() {
        Request request = new Request.Builder().url("https://maps.googleapis" +
                ".com/maps/api/geocode/json?latlng=" + currentLocation.getLatitude()
                + "," + currentLocation.getLongitude() + "&language=zh-TW&" +
                "key=" + getString(R.string.google_geocode_api_key))
                .build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread; a JSON parse error leaves geocodeResponse
                // null and nothing changes.
                String responseBody = response.body().string();
                GoogleMapRep geocodeResponse = null;
                try {
                    geocodeResponse = new Gson().fromJson(responseBody, GoogleMapRep.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                if (geocodeResponse != null) {
                    if (geocodeResponse.getResults().size() > 0) {
                        // Only the first result is used; its formatted address becomes
                        // nowLocationRep's address.
                        Result firstResult = geocodeResponse.getResults().get(0);
                        nowLocationRep.setAddr(firstResult.getFormattedAddress());
                        // currentLocation may have been cleared by onResume or a reload tap while
                        // the request was in flight, so the coordinates are only copied when a fix
                        // is still present.
                        if (currentLocation != null) {
                            nowLocationRep.setLat(currentLocation.getLatitude() + "");
                            nowLocationRep.setLon(currentLocation.getLongitude() + "");
                        }
                        // The label can only be changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                selectOrdAddressPageNowLocationName.setText(nowLocationRep.getAddr());
                            }
                        });
                    }
                }
            }
        });
    }


    @OnClick({R.id.select_ord_address_page_now_location_reload, R.id.select_ord_address_page_now_location_linearlayout, R.id.select_ord_address_page_add_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.select_ord_address_page_now_location_reload) {
            // 判斷定位權限
            if ("0".equals(locationPermissionState)) {
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.SettingLocation,
                        getContext().getString(R.string.ord_location_permission_setting),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else {
                // Reload only clears the gate; the label is refreshed when the next fix reaches
                // onLocationChanged.
                currentLocation = null;
            }

        } else if (id == R.id.select_ord_address_page_now_location_linearlayout) {
            // 判斷定位權限
            if ("0".equals(locationPermissionState)) {
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.SettingLocation,
                        getContext().getString(R.string.ord_location_permission_setting),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else {
                Intent intent = new Intent(getContext(), ORDManageAcrivity.class);
                // Hands nowLocationRep straight back to ORDManageAcrivity as the chosen address.
                intent.putExtra("GetORDUserAddrInfoListRep", nowLocationRep);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        } else if (id == R.id.select_ord_address_page_add_btn) {
            Intent intent = new Intent(getContext(), SetORDUserAddrActivity.class);
            // The new-address form is prefilled only when the caller is ORDManageAcrivity and a
            // current address text is known.
            if (nowLocationRep != null && !TextUtils.isEmpty(nowLocationRep.getAddr()) && "ORDManageAcrivity".equals(fromPage)) {
                intent.putExtra("Addr", nowLocationRep.getAddr());
            }
            startActivity(intent);
        }
    }
}
