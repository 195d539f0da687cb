/*
 * Runs the reservation screen where the user picks a store, party size, date and time slot, then
 * passes the choices to AddReserveInfoActivity as intent extras. onCreate reads its inputs from
 * the intent or the saved state, builds the four pickers and calls fetchStores. Each network
 * callback then feeds the next step: storeCallback picks a store, rebuilds the seat options and
 * calls fetchDates, dateCallback picks a date and calls fetchPeriodTimes, and timeCallback fills
 * the slot list. Choosing another store, adult count, child count or date re-runs the later
 * requests. The activity's list and selection fields are the state all of these steps share, and
 * every change to them happens on the UI thread.
 */
package com.lanbevex.main.reserve;

import app.model.DialogType;
import app.model.RequestType;

import listener.ItemClickListener;

import util.DensityUtil;

import app.base.BaseActivity;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.lanbevex.adapter.AddReserveAdultsAdapter;
import com.lanbevex.adapter.AddReserveChildrenAdapter;
import com.lanbevex.adapter.AddReserveDateAdapter;
import com.lanbevex.adapter.AddReserveTimeAdapter;
import com.lanbevex.apiModel.reserve.GetCanReserveDateModel;
import com.lanbevex.apiModel.reserve.GetCanReservePeriodTimeModel;
import com.lanbevex.apiModel.reserve.GetCanReserveStoreListModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.reserve.AdultsObject;
import com.lanbevex.object.reserve.ChildrenObject;
import com.lanbevex.object.reserve.GetCanReserveDateRep;
import com.lanbevex.object.reserve.GetCanReservePeriodTimeRep;
import com.lanbevex.object.reserve.GetCanReserveStoreListRep;
import com.lanbevex.widget.ComStSelectBtn;

import reserve.api.GetCanReserveDateApi;
import reserve.api.GetCanReservePeriodTimeApi;
import reserve.api.GetCanReserveStoreListApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * 預約訂位選擇日期與時間頁面
 */
public class AddReserveTimeActivity extends BaseActivity{

    /**
     * ButterKnife.bind in onCreate injects these views, so they are null until that call, and
     * every method that touches them must run after it.
     */
    @BindView(R.id.add_reserve_time_page_scrollview)
    ScrollView addReserveTimePageScrollview;
    @BindView(R.id.add_reserve_time_page_linearlayout)
    LinearLayout addReserveTimePageLinearlayout;
    /**
     * Shows the selected store name in its value text. Its arrow is hidden when canSelectStore is
     * false, and clicks on it go to onViewClicked.
     */
    @BindView(R.id.add_reserve_time_page_store)
    ComStSelectBtn addReserveTimePageStore;
    /**
     * Row for the selected date's reward text. updateRewardView alone decides whether it is shown,
     * and it shows only the title text.
     */
    @BindView(R.id.add_reserve_time_page_reward)
    ComStSelectBtn addReserveTimePageReward;
    @BindView(R.id.add_reserve_time_page_adults_layout)
    LinearLayout addReserveTimePageAdultsLayout;
    @BindView(R.id.add_reserve_time_page_adults_seek_bar_text)
    TextView addReserveTimePageAdultsSeekBarText;
    @BindView(R.id.add_reserve_time_page_adults_recyclerview)
    RecyclerView addReserveTimePageAdultsRecyclerview;
    @BindView(R.id.add_reserve_time_page_children_layout)
    LinearLayout addReserveTimePageChildrenLayout;
    @BindView(R.id.add_reserve_time_page_children_seek_bar_text)
    TextView addReserveTimePageChildrenSeekBarText;
    @BindView(R.id.add_reserve_time_page_children_recyclerview)
    RecyclerView addReserveTimePageChildrenRecyclerview;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_reserve_time_page_date_text)
    TextView addReserveTimePageDateText;
    @BindView(R.id.add_reserve_time_page_date_recyclerview)
    RecyclerView addReserveTimePageDateRecyclerview;
    @BindView(R.id.add_reserve_time_page_time_text)
    TextView addReserveTimePageTimeText;
    @BindView(R.id.add_reserve_time_page_time_recyclerview)
    RecyclerView addReserveTimePageTimeRecyclerview;
    @BindView(R.id.add_reserve_time_page_settable_btn)
    TextView addReserveTimePageSettableBtn;
    @BindView(R.id.add_reserve_time_page_sent_btn)
    Button addReserveTimePageSentBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * All three stay empty strings when the intent or saved state lacks them. storeIdParam is used
     * only to preselect a store once the list arrives, companyId goes with every request and is
     * forwarded, and pageSource picks the back-key behaviour and is forwarded as "page".
     */
    private String storeIdParam = "",companyId = "",pageSource = "";
    /**
     * When false, taps on the store row do nothing and its arrow is hidden. It defaults to true
     * when the extra is absent.
     */
    private boolean canSelectStore = true;

    /**
     * Created by the init methods in onCreate and null before then, which is why
     * onConfigurationChanged checks each one for null.
     */
    private AddReserveAdultsAdapter adultsAdapter = null;
    private AddReserveChildrenAdapter childrenAdapter = null;
    private AddReserveDateAdapter dateAdapter = null;
    private AddReserveTimeAdapter timeAdapter = null;

    /**
     * Each list is handed to its adapter when the adapter is created. After that it is only
     * cleared and refilled in place, never reassigned, and each refill is followed by
     * notifyDataSetChanged.
     */
    private List<GetCanReserveStoreListRep> storeList = new ArrayList<>();
    private List<AdultsObject> adultsList = new ArrayList<>();
    private List<ChildrenObject> childrenList = new ArrayList<>();
    private List<GetCanReserveDateRep> dateList = new ArrayList<>();
    private List<GetCanReservePeriodTimeRep> timeList = new ArrayList<>();

    /**
     * selectedAdults and selectedChildren are first assigned by updateSeatOptions. fetchDates,
     * fetchPeriodTimes and both submit paths read their values, so a store must have loaded before
     * any of those run.
     */
    private GetCanReserveStoreListRep selectedStore = null;
    private AdultsObject selectedAdults = null;
    private ChildrenObject selectedChildren = null;
    /**
     * Stays null until dateCallback or a date tap sets it, and fetchPeriodTimes sends nothing
     * while it is null. No field holds the chosen time slot; the submit paths find it through the
     * isSelect flags in timeList.
     */
    private GetCanReserveDateRep selectedDate = null;

    //儲存的URL
    private String serviceUrl = "";

    /**
     * Handles the store row and the send button. The store picked in the list dialog comes back
     * through onDialogAction, not through this method.
     */
    @OnClick({R.id.add_reserve_time_page_store, R.id.add_reserve_time_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_reserve_time_page_store:
                if(canSelectStore){
                    if(storeList.size() > 0){
                        // addAll compiles only because each store rep is a CommonObject, which is
                        // the element type the list dialog takes.
                        ArrayList<CommonObject> modelList=new ArrayList<>();
                        modelList.addAll(storeList);
                        // The dialog opens only when there are at least two stores. With exactly
                        // one store the tap does nothing, because there is nothing else to choose.
                        if(modelList.size() > 1){
                            DialogUtil.showCommonListDialog(getContext(), modelList);
                        }
                    }
                }
                break;
            case R.id.add_reserve_time_page_sent_btn:
                //下一步
                String selectedDateStartDate = "";
                for(GetCanReserveDateRep mollel : dateList){
                    if(mollel.isSelect()){
                        selectedDateStartDate = mollel.getStartDate();
                        break;
                    }
                }

                String startTime = "",endTime = "";
                for(GetCanReservePeriodTimeRep mollel : timeList){
                    if(mollel.isSelect()){
                        startTime = mollel.getStartTime();
                        endTime = mollel.getEndTime();
                        break;
                    }
                }

                // The date is checked before the time, so at most one toast appears. For example,
                // with neither chosen, only the date toast is shown.
                if(TextUtils.isEmpty(selectedDateStartDate)){
                    ToastUtil.showToast(getContext(),getString(R.string.s_reserve_date_render));
                }else if(TextUtils.isEmpty(startTime)){
                    ToastUtil.showToast(getContext(),getString(R.string.s_reserve_time_render));
                }else{
                    // These are count strings such as "2" and "0", built by updateSeatOptions.
                    String adults = selectedAdults.getValue();
                    String children = selectedChildren.getValue();

                    // The same set of extra keys is sent by both dialog handlers below, so a key
                    // added or renamed here must be changed in all three places.
                    Intent intent = new Intent(getContext(),AddReserveInfoActivity.class);
                    intent.putExtra("ORG_Store_ID",selectedStore.getORGStoreID());
                    intent.putExtra("ORG_Company_ID",companyId);
                    intent.putExtra("ReserveDate",selectedDateStartDate);
                    intent.putExtra("ReserveStartTime",startTime);
                    intent.putExtra("ReserveEndTime",endTime);
                    intent.putExtra("Adults",adults);
                    intent.putExtra("Children",children);
                    intent.putExtra("ServiceUrl",serviceUrl);
                    intent.putExtra("page",pageSource);
                    // This path sends isUseAccount as true. The dialog path in onDialogDismiss
                    // sends false for the same data.
                    intent.putExtra("isUseAccount",true);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * All three person and date listeners use the same pattern. The adapter stores the row
     * position as an Integer view tag, every entry is cleared, and then the tapped entry is
     * marked.
     */
    private ItemClickListener adultsListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position >= 0) {
                // 取得選中物件
                AdultsObject mmodel = adultsList.get(position);
                for(AdultsObject mollel : adultsList){
                    mollel.setSelect(false);
                }
                // 反向
                mmodel.setSelect(!mmodel.isSelect());
                selectedAdults = mmodel;

                adultsAdapter.notifyDataSetChanged();

                // Only the time slots are requested again, using the current date. Before any date
                // exists, fetchPeriodTimes returns without a request.
                fetchPeriodTimes();
            }

        }
    };

    private ItemClickListener childrenListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position >= 0) {
                // 取得選中物件
                ChildrenObject mmodel = childrenList.get(position);
                for(ChildrenObject mollel : childrenList){
                    mollel.setSelect(false);
                }

                // 反向
                mmodel.setSelect(!mmodel.isSelect());
                selectedChildren = mmodel;

                childrenAdapter.notifyDataSetChanged();

                fetchPeriodTimes();
            }
        }
    };

    private ItemClickListener dateListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position >= 0) {
                // 取得選中物件
                GetCanReserveDateRep mmodel = dateList.get(position);
                // Entries flagged "1" are days off, and a tap on them changes nothing.
                if("1".equals(mmodel.getIsDayOff())){
                    //不可點選
                }else{
                    for(GetCanReserveDateRep mollel : dateList){
                        mollel.setSelect(false);
                    }
                    // 反向
                    mmodel.setSelect(!mmodel.isSelect());
                    selectedDate = mmodel;

                    // The old slots are dropped right away, so slots for the previous date cannot
                    // be shown or submitted while the new request is pending. The reward row is
                    // also refreshed for the new date.
                    timeList.clear();
                    updateRewardView();

                    dateAdapter.notifyDataSetChanged();
                    timeAdapter.notifyDataSetChanged();

                    fetchPeriodTimes();
                }
            }
        }
    };

    private ItemClickListener timeListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position >= 0) {
                // 取得選中物件
                GetCanReservePeriodTimeRep mmodel = timeList.get(position);
                // Only slots flagged "1" react to a tap. The choice lives only in the slot's flag,
                // with no field tracking it.
                if("1".equals(mmodel.getIsCanClick())){
                    for(GetCanReservePeriodTimeRep mollel : timeList){
                        mollel.setSelect(false);
                    }
                    // 反向
                    mmodel.setSelect(!mmodel.isSelect());
                    timeAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * dateColumns serves both the date and the time pickers. The widths stay 0 until the init
     * methods or onConfigurationChanged compute them.
     */
    private int dateColumns = 4, dateItemWidth = 0, itemMargin  = 0;
    /**
     * Reads dateItemWidth, which initDateRecycler sets, so onCreate must call initDateRecycler
     * before this method or the slots get width 0.
     */
    private void initTimeRecycler(){
        timeAdapter = new AddReserveTimeAdapter(getContext(),timeList);
        timeAdapter.setDimensions(dateColumns,dateItemWidth, itemMargin);
        timeAdapter.setItemClickListener(timeListener);
        addReserveTimePageTimeRecyclerview.setHasFixedSize(true);
        // Unlike the other three pickers, slots wrap into a vertical grid of dateColumns columns
        // instead of scrolling horizontally.
        addReserveTimePageTimeRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(dateColumns, StaggeredGridLayoutManager.VERTICAL));
        addReserveTimePageTimeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageTimeRecyclerview.setAdapter(timeAdapter);
        // With no view cache, items that scroll back into view are bound again, so they show the
        // current isSelect flags.
        addReserveTimePageTimeRecyclerview.setItemViewCacheSize(0);
        // Scrolling is left to the outer ScrollView, so the grid grows to its full height inside
        // the page.
        addReserveTimePageTimeRecyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * Without a store there is nothing to ask for, so an alert of DialogType.Finish is shown
     * instead of a request.
     */
    private void fetchDates(){
        if(selectedStore == null){
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Finish, getString(R.string.s_downloadStoreError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
            return;
        }

        // All values are sent as strings, and the reply arrives in dateCallback on an OkHttp
        // background thread.
        GetCanReserveDateApi.getCanReserveDate(getContext(), dateCallback, companyId, selectedStore.getORGStoreID(), selectedAdults.getValue(), selectedChildren.getValue());
    }

    /**
     * A missing store raises the same alert as in fetchDates. A missing date returns silently,
     * because count taps can come before any date has loaded.
     */
    private void fetchPeriodTimes(){
        if(selectedStore == null){
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Finish, getString(R.string.s_downloadStoreError), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
            return;
        }

        if(selectedDate == null){
            return;
        }

        // The selected date supplies its start date, end date and day, and the reply goes to
        // timeCallback.
        GetCanReservePeriodTimeApi.getCanReservePeriodTime(getContext(), timeCallback, companyId, selectedStore.getORGStoreID(), selectedAdults.getValue(), selectedChildren.getValue(), selectedDate.getStartDate(), selectedDate.getEndDate(), selectedDate.getDay());
    }

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Each callback passes its own RequestType to checkLiveStatus, and this switch maps those same
     * values back to the fetch that made the request.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch(requestType){
            case GetCanReserveStoreList:
                fetchStores();
                break;
            case GetCanReserveDate:
                fetchDates();
                break;
            case GetCanReservePeriodTime:
                fetchPeriodTimes();
                break;
        }
    }

    /**
     * Starts the store, date and time chain, using only companyId.
     */
    private void fetchStores(){
        GetCanReserveStoreListApi.getCanReserveStoreList(getContext(), storeCallback, companyId);
    }

    /**
     * Builds the same extras as the send button, but does not check for an empty date or time, so
     * empty strings are forwarded when nothing is flagged.
     */
    @Override
    public void onDialogDismiss(Object result) {
        super.onDialogDismiss(result);
        if(result instanceof  CommonAlertDialogObject){
            CommonAlertDialogObject mmodel = (CommonAlertDialogObject)result;
            switch (mmodel.getCommonActionTypeEnum()){
                case UseAccount:
                    // 往下一步
                    String selectedDateStartDate = "", selectedStartTime = "", selectedEndTime = "";
                    for(GetCanReserveDateRep mollel : dateList){
                        if(mollel.isSelect()){
                            selectedDateStartDate = mollel.getStartDate();
                            break;
                        }
                    }

                    for(GetCanReservePeriodTimeRep mollel : timeList){
                        if(mollel.isSelect()){
                            selectedStartTime = mollel.getStartTime();
                            selectedEndTime = mollel.getEndTime();
                            break;
                        }
                    }

                    String adults = selectedAdults.getValue();
                    String children = selectedChildren.getValue();

                    Intent intent = new Intent(getContext(),AddReserveInfoActivity.class);
                    intent.putExtra("ORG_Store_ID",selectedStore.getORGStoreID());
                    intent.putExtra("ORG_Company_ID",companyId);
                    intent.putExtra("ReserveDate",selectedDateStartDate);
                    intent.putExtra("ReserveStartTime",selectedStartTime);
                    intent.putExtra("ReserveEndTime",selectedEndTime);
                    intent.putExtra("Adults",adults);
                    intent.putExtra("Children",children);
                    intent.putExtra("ServiceUrl",serviceUrl);
                    intent.putExtra("page",pageSource);
                    intent.putExtra("isUseAccount",false);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onDialogAction(Object result) {
        super.onDialogAction(result);
        // A store picked in the list dialog: its name is shown, the seat options are rebuilt for
        // its maximum, and the dates are fetched again. selectedDate is kept, so dateCallback can
        // mark the same day again if the new store offers it.
        if (result instanceof GetCanReserveStoreListRep) { //成功匹配
            selectedStore = (GetCanReserveStoreListRep) result;
            addReserveTimePageStore.getValueTextview().setText(selectedStore.getStoreName());

            updateSeatOptions(selectedStore.getMaxSeats());

            fetchDates();
        }else if(result instanceof CommonAlertDialogObject){
            CommonAlertDialogObject mmodel = (CommonAlertDialogObject)result;
            switch (mmodel.getCommonActionTypeEnum()){
                // Closes the screen, for example after the store error alert.
                case Finish:
                    finish();
                    break;
                // Forwards the same data as onDialogDismiss, but with isUseAccount true.
                case UseAccount:
                    // 往下一步
                    String selectedDateStartDate = "", selectedStartTime = "", selectedEndTime = "";
                    for(GetCanReserveDateRep mollel : dateList){
                        if(mollel.isSelect()){
                            selectedDateStartDate = mollel.getStartDate();
                            break;
                        }
                    }

                    for(GetCanReservePeriodTimeRep mollel : timeList){
                        if(mollel.isSelect()){
                            selectedStartTime = mollel.getStartTime();
                            selectedEndTime = mollel.getEndTime();
                            break;
                        }
                    }

                    String adults = selectedAdults.getValue();
                    String children = selectedChildren.getValue();

                    Intent intent = new Intent(getContext(),AddReserveInfoActivity.class);
                    intent.putExtra("ORG_Store_ID",selectedStore.getORGStoreID());
                    intent.putExtra("ORG_Company_ID",companyId);
                    intent.putExtra("ReserveDate",selectedDateStartDate);
                    intent.putExtra("ReserveStartTime",selectedStartTime);
                    intent.putExtra("ReserveEndTime",selectedEndTime);
                    intent.putExtra("Adults",adults);
                    intent.putExtra("Children",children);
                    intent.putExtra("ServiceUrl",serviceUrl);
                    intent.putExtra("page",pageSource);
                    intent.putExtra("isUseAccount",true);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return AddReserveTimeActivity.this;
    }

    /**
     * Recomputes item widths from the current screen width and pushes them to each adapter that
     * exists. For example, with a width of 1080 px and a margin of 15 px, dates and slots get
     * 1080/4 - 30 = 240 px and person counts get 1080/6 - 30 = 150 px.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int rotation = newConfig.orientation;

        itemMargin = DensityUtil.dpToPx(getContext(),5);
        DisplayMetrics metric = new DisplayMetrics();
        // Reads the display metrics again, so the width reflects the new orientation rather than
        // the value computed in onCreate.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels ; // 螢幕寬度（畫素）

        dateItemWidth = (width / dateColumns) - (itemMargin * 2);
        personItemWidth = (width / personColumns) - (itemMargin * 2);

        if(adultsAdapter != null){
            adultsAdapter.setSizes(personColumns,personItemWidth, itemMargin);
            adultsAdapter.notifyDataSetChanged();
        }

        if(childrenAdapter != null){
            childrenAdapter.setSizes(personColumns,personItemWidth, itemMargin);
            childrenAdapter.notifyDataSetChanged();
        }

        if(dateAdapter != null){
            dateAdapter.setSizes(dateColumns,dateItemWidth, itemMargin);
            dateAdapter.notifyDataSetChanged();
        }

        if(timeAdapter != null){
            timeAdapter.setDimensions(dateColumns,dateItemWidth, itemMargin);
            timeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reserve_time);
        ButterKnife.bind(this);

        // A new launch reads the intent, and a recreation reads the bundle written by
        // onSaveInstanceState. In both cases a missing or empty value leaves the default in place.
        if (savedInstanceState == null) {
            //取得傳遞變數
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeIdParam = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                pageSource = getIntent().getStringExtra("page");
            }
            canSelectStore = getIntent().getBooleanExtra("isCanSelectStore",true);
        } else {
            // Only these four inputs are restored. The lists and selections are not saved, and
            // fetchStores loads them again.
            if (!TextUtils.isEmpty(savedInstanceState.getString("ORG_Store_ID",""))) {
                storeIdParam = savedInstanceState.getString("ORG_Store_ID","");
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString("ORG_Company_ID",""))) {
                companyId = savedInstanceState.getString("ORG_Company_ID","");
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString("page",""))) {
                pageSource = savedInstanceState.getString("page","");
            }
            canSelectStore = savedInstanceState.getBoolean("isCanSelectStore",true);
        }

        commonTitleTextview.setText(getString(R.string.s_reserve_create_btn1));
        addReserveTimePageStore.getTitleTextview().setText(getString(R.string.s_store_name1));

        // 5 dp is converted to pixels once. It is used as padding here and as the item margin for
        // every picker.
        itemMargin = DensityUtil.dpToPx(getContext(),5);
        addReserveTimePageStore.getLinearlayout().setPadding(itemMargin, itemMargin, itemMargin, itemMargin);
        addReserveTimePageStore.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getContext(),R.color.white));

        addReserveTimePageReward.getLinearlayout().setPadding(itemMargin, itemMargin, itemMargin, itemMargin);
        addReserveTimePageReward.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getContext(),R.color.white));

        addReserveTimePageStore.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.textColorSecondary));
        addReserveTimePageStore.getValueTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.colorBlack));
        // When the store is fixed by the caller, the arrow is hidden to match the row ignoring
        // taps.
        if(!canSelectStore){
            addReserveTimePageStore.getImageArrow().setVisibility(View.INVISIBLE);
        }else{
            addReserveTimePageStore.getImageArrow().setVisibility(View.VISIBLE);
        }

        // The adapters must exist before fetchStores, because the callbacks call
        // notifyDataSetChanged on them. The date picker must also be set up before the time
        // picker, which reuses its width.
        initAdultsRecycler();
        initChildrenRecycler();
        initDateRecycler();
        initTimeRecycler();

        // The screen stays empty until the store list arrives and starts the rest of the chain.
        fetchStores();
    }

    /**
     * Person items are sized so that six fit across the screen, though the list can scroll
     * horizontally past that.
     */
    private int personColumns = 6, personItemWidth = 0;
    private void initAdultsRecycler(){
        itemMargin = DensityUtil.dpToPx(getContext(),5);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels ; // 螢幕寬度（畫素）
        // For example, on a 720 px screen with a 10 px margin, each count is 720/6 - 20 = 100 px
        // wide.
        personItemWidth = (width / personColumns) - (itemMargin * 2);

        // Scrolls horizontally so that counts above six stay reachable.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //横向

        adultsAdapter = new AddReserveAdultsAdapter(getContext(),adultsList);
        adultsAdapter.setSizes(personColumns,personItemWidth, itemMargin);
        adultsAdapter.setItemClickListener(adultsListener);
        addReserveTimePageAdultsRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageAdultsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageAdultsRecyclerview.setAdapter(adultsAdapter);
        addReserveTimePageAdultsRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageAdultsRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageAdultsRecyclerview.setHasFixedSize(false);
    }

    private void initChildrenRecycler(){
        itemMargin = DensityUtil.dpToPx(getContext(),5);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels ; // 螢幕寬度（畫素）
        // Same width as the adult counts, so the two rows line up.
        personItemWidth = (width / personColumns) - (itemMargin * 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //横向

        childrenAdapter = new AddReserveChildrenAdapter(getContext(),childrenList);
        childrenAdapter.setSizes(personColumns,personItemWidth, itemMargin);
        childrenAdapter.setItemClickListener(childrenListener);
        addReserveTimePageChildrenRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageChildrenRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageChildrenRecyclerview.setAdapter(childrenAdapter);
        addReserveTimePageChildrenRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageChildrenRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageChildrenRecyclerview.setHasFixedSize(false);
    }

    private void initDateRecycler(){
        itemMargin = DensityUtil.dpToPx(getContext(),5);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels ; // 螢幕寬度（畫素）
        // Four dates fit across the screen, and the rest are reached by scrolling horizontally.
        dateItemWidth = (width / dateColumns) - (itemMargin * 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //横向

        dateAdapter = new AddReserveDateAdapter(getContext(),dateList);
        dateAdapter.setSizes(dateColumns,dateItemWidth, itemMargin);
        dateAdapter.setItemClickListener(dateListener);
        addReserveTimePageDateRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageDateRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageDateRecyclerview.setAdapter(dateAdapter);
        addReserveTimePageDateRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageDateRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageDateRecyclerview.setHasFixedSize(false);
    }

    /**
     * Resets the row to hidden with a plain style, then shows it with the reward text as its title
     * only when the selected date has a non-empty reward. It runs after a date tap and after each
     * date or time response.
     */
    private void updateRewardView(){
        addReserveTimePageReward.setVisibility(View.GONE);

        addReserveTimePageReward.getLinearlayout().setBackgroundColor(ColorResolver.getColorById(getContext(),R.color.white));
        addReserveTimePageReward.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.colorBlack));
        addReserveTimePageReward.getValueTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.colorBlack));
        addReserveTimePageReward.getImageArrow().setVisibility(View.INVISIBLE);
        addReserveTimePageReward.getValueTextview().setVisibility(View.GONE);

        if(selectedDate != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(selectedDate.getRewardContant()))){
            addReserveTimePageReward.setVisibility(View.VISIBLE);
            addReserveTimePageReward.getTitleTextview().setText(StringUtils.nullToEmpty(selectedDate.getRewardContant()));
        }
    }


    //更新人數
    private void updateSeatOptions(String maxSeatsParam) {
        addReserveTimePageAdultsLayout.setVisibility(View.VISIBLE);
        addReserveTimePageChildrenLayout.setVisibility(View.VISIBLE);

        if(selectedStore != null && !TextUtils.isEmpty(selectedStore.getPersonKind())){
            if("1".equals(selectedStore.getPersonKind())){
                addReserveTimePageAdultsLayout.setVisibility(View.VISIBLE);
                addReserveTimePageChildrenLayout.setVisibility(View.VISIBLE);
            }else if("2".equals(selectedStore.getPersonKind())){
                addReserveTimePageAdultsLayout.setVisibility(View.VISIBLE);
                addReserveTimePageChildrenLayout.setVisibility(View.GONE);
            }else if("3".equals(selectedStore.getPersonKind())){
                addReserveTimePageAdultsLayout.setVisibility(View.GONE);
                addReserveTimePageChildrenLayout.setVisibility(View.VISIBLE);
            }
        }

        // Falls back to 5 when maxSeatsParam is null or not a number, since Integer.valueOf then
        // throws and the empty catch keeps the default.
        int maxSeats = 5;
        try{
            maxSeats = Integer.valueOf(maxSeatsParam);
        }catch(Exception exception){}

        //更新成人數量
        adultsList.clear();
        // Adult counts run from 1 to maxSeats. For example, maxSeats 4 gives "1" to "4", at
        // indexes 0 to 3.
        for(int a=1;a<=maxSeats;a++){
            adultsList.add(new AdultsObject(a+""));
        }
        // The first load selects "1". Later loads keep the earlier count when it still fits. For
        // example, "6" against a new maximum of 4 moves the selection to "4" and reassigns
        // selectedAdults, while "3" just marks index 2.
        if(selectedAdults == null){
            adultsList.get(0).setSelect(true);
            selectedAdults = adultsList.get(0);
        }else{
            try{
                // A count that does not parse is swallowed by the catch, leaving no adult entry
                // marked.
                int selectedIndex = Integer.valueOf(selectedAdults.getValue());
                if(selectedIndex > maxSeats){
                    adultsList.get(adultsList.size() - 1).setSelect(true);
                    selectedAdults = adultsList.get(adultsList.size() - 1);
                }else{
                    adultsList.get(selectedIndex - 1).setSelect(true);
                }
            }catch(Exception exception){}
        }
        adultsAdapter.notifyDataSetChanged();


        //更新小孩數量
        childrenList.clear();
        // Children run from 0 to maxSeats, so this list holds one more entry than the adult list,
        // and an entry's index equals its value.
        for(int a=0;a<=maxSeats;a++){
            childrenList.add(new ChildrenObject(a+""));
        }
        // The first load selects "0". A count above the new maximum moves to the last entry, and
        // any other count marks the entry at its own value as index.
        if(selectedChildren == null){
            childrenList.get(0).setSelect(true);
            selectedChildren = childrenList.get(0);
        }else{
            try{
                int selectedIndex = Integer.valueOf(selectedChildren.getValue());
                if(selectedIndex > maxSeats){
                    childrenList.get(childrenList.size() - 1).setSelect(true);
                    selectedChildren = childrenList.get(childrenList.size() - 1);
                }else{
                    childrenList.get(selectedIndex).setSelect(true);
                }
            }catch(Exception exception){}
        }
        childrenAdapter.notifyDataSetChanged();
    }


    /**
     * Back from a "Store" source just closes this screen without animation. Any other source
     * brings the reservation management screen to the front, with SINGLE_TOP and CLEAR_TOP
     * clearing the activities above it, and then closes this one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if("Store".equals(pageSource)){
                finish();
                overridePendingTransition(0,0);
            }else{
                Intent mainPageIntent = new Intent(getContext(), ReserveManageAcrivity.class);
                mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainPageIntent);
                finish();
                overridePendingTransition(0,0);
            }
        }
        return false;
    }

    /**
     * Saves the same four keys that onCreate reads back on recreation, before calling super.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //暫存資料
        outState.putString("ORG_Store_ID",storeIdParam);
        outState.putString("ORG_Company_ID",companyId);
        outState.putString("page",pageSource);
        outState.putBoolean("isCanSelectStore",canSelectStore);

        super.onSaveInstanceState(outState);
    }

    /**
     * OkHttp calls this on a background thread. The response is parsed there, and all list and
     * view changes are posted through runOnUiThread.
     */
    private Callback storeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure is passed to handler with code 1 instead of being handled
            // here.
            handler.sendEmptyMessage(1);
        }
        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            // A response outside the 2xx range takes the same path as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            }else{
                GetCanReserveStoreListModel result = null;
                try{
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), GetCanReserveStoreListModel.class);
                }catch(IOException | JsonParseException exception){
                    exception.printStackTrace();
                }
                // The parsed result is copied to a final local so the UI-thread runnable can
                // capture it. A read or parse failure leaves it null, which leads to the generic
                // error dialog.
                final GetCanReserveStoreListModel finalResult=result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalResult != null){
                            // When the live-status check fails, the rest of the response is
                            // ignored.
                            if(!checkLiveStatus(finalResult.getLiveStatus(),RequestType.GetCanReserveStoreList)){
                                return;
                            }

                            // A non-empty error message from the server is shown in an alert, and
                            // the store list stays as it was.
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            storeList.clear();
                            storeList.addAll(finalResult.getGetCanReserveStoreListReps());

                            //選取原本的物件，如果沒有就給第一個
                            if(TextUtils.isEmpty(storeIdParam)){
                                if(storeList.size() > 0){
                                    selectedStore = storeList.get(0);
                                }
                            }else{
                                int oldIndex = storeList.indexOf(new GetCanReserveStoreListRep(storeIdParam));
                                if(oldIndex != -1){
                                    selectedStore = storeList.get(oldIndex);
                                }else{
                                    if(storeList.size() > 0){
                                        selectedStore = storeList.get(0);
                                    }
                                }
                            }

                            if(selectedStore != null){
                                addReserveTimePageStore.getValueTextview().setText(selectedStore.getStoreName());
                                updateSeatOptions(selectedStore.getMaxSeats());
                            }
                            // Runs even when no store could be chosen, in which case fetchDates
                            // shows the store error alert.
                            fetchDates();
                        }else{
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.s_errorMessage1), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * Same threading and error handling as storeCallback, but for the date list.
     */
    private Callback dateCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }
        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            }else{
                GetCanReserveDateModel result = null;
                try{
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), GetCanReserveDateModel.class);
                }catch(IOException | JsonParseException exception){
                    exception.printStackTrace();
                }
                final GetCanReserveDateModel finalResult=result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalResult != null){
                            if(!checkLiveStatus(finalResult.getLiveStatus(),RequestType.GetCanReserveDate)){
                                return;
                            }

                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            dateList.clear();
                            dateList.addAll(finalResult.getGetCanReserveDateReps());

                            //選取原本的物件，如果沒有就給第一個
                            if(finalResult.getGetCanReserveDateReps().size() > 0 && "0".equals(finalResult.getGetCanReserveDateReps().get(0).getIsDayOff())){
                                if(selectedDate != null){
                                    boolean found = false;
                                    for(GetCanReserveDateRep obj : finalResult.getGetCanReserveDateReps()){
                                        // Dates are matched by start date label, so the user's day
                                        // survives a change of store or party size when the new
                                        // list still offers it. When it is gone, the first date is
                                        // used.
                                        if(obj.getStartDateLabel().equals(selectedDate.getStartDateLabel())){
                                            obj.setSelect(true);
                                            found = true;
                                            break;
                                        }
                                    }
                                    if(!found){
                                        finalResult.getGetCanReserveDateReps().get(0).setSelect(true);
                                        selectedDate = finalResult.getGetCanReserveDateReps().get(0);
                                    }
                                }else{
                                    finalResult.getGetCanReserveDateReps().get(0).setSelect(true);
                                    selectedDate = finalResult.getGetCanReserveDateReps().get(0);
                                }
                            }

                            updateRewardView();

                            serviceUrl = StringUtils.nullToEmpty(finalResult.getServiceUrl());

                            dateAdapter.notifyDataSetChanged();
                            // The time grid is refreshed too, so a list already cleared by a date
                            // tap is redrawn before its new slots arrive.
                            timeAdapter.notifyDataSetChanged();

                            // Moves on to the slots for the chosen date. With no date chosen the
                            // chain stops here.
                            if(selectedDate != null){
                                fetchPeriodTimes();
                            }
                        }else{
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.s_errorMessage1), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * Same threading and error handling as the other callbacks, but for the time slots.
     */
    private Callback timeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }
        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            }else{
                GetCanReservePeriodTimeModel result = null;
                try{
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), GetCanReservePeriodTimeModel.class);
                }catch(IOException | JsonParseException exception){
                    exception.printStackTrace();
                }
                final GetCanReservePeriodTimeModel finalResult=result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalResult != null){
                            if(!checkLiveStatus(finalResult.getLiveStatus(),RequestType.GetCanReservePeriodTime)){
                                return;
                            }

                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            // The new response replaces every slot, so any earlier time choice is
                            // gone. After a change of count, date or store, the user must pick a
                            // time again before sending.
                            timeList.clear();
                            timeList.addAll(finalResult.getGetCanReservePeriodTimeReps());

                            // Refreshes the reward row for the current selectedDate once the slots
                            // arrive.
                            updateRewardView();

                            timeAdapter.notifyDataSetChanged();
                        }else{
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.s_errorMessage1), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };
}
