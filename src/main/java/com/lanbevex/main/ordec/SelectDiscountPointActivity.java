/*
 * Lets the user pick point and stamp discounts for an order, enter a quantity for each, and pass
 * the valid picks to a finishing screen. onCreate takes the lists and the pending request from
 * intent extras or saved state. initViews fills one flat adapter list with points followed by
 * stamps, and loadPointList fetches fresh lists whose callback rebuilds that adapter list on the
 * UI thread. pointReps, stampReps and adapterObjects are shared by the row click listener, the
 * callback and the send handler. The adapter holds the same adapterObjects instance, so a change
 * shows only after notifyDataSetChanged, and selectType decides whether taps select one entry or
 * toggle many.
 */
package com.lanbevex.main.ordec;

import com.lanbevex.R;

import listener.ItemClickListener;
import listener.HeaderListener;

import app.model.RequestType;
import app.model.DialogType;

import app.image.ToastUtil;
import app.image.DialogUtil;

import api.order2.GetCanUseDiscountPointListApi;

import app.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.adapter.ordec.SelectDiscountPointAdapter;
import com.lanbevex.apiModel.ordec.GetCanUseDiscountPointListModel;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECFinishActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ordec.SelectDiscountPointAdapterObject;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * SelectDiscountPointActivity（選擇集點折抵）
 */
public class SelectDiscountPointActivity extends BaseActivity {

    // 標題文字
    @BindView(R.id.ShopRedeemSelectCountActivityTitle)
    TextView ShopRedeemSelectCountActivityTitle;

    // 關閉圖示
    @BindView(R.id.ShopRedeemSelectCountActivityCancelImg)
    ImageView ShopRedeemSelectCountActivityCancelImg;

    // 標題區塊
    @BindView(R.id.ShopRedeemSelectCountActivityHeadLayout)
    LinearLayout ShopRedeemSelectCountActivityHeadLayout;

    // 點數 / 印花清單
    @BindView(R.id.selectDiscountpoint_pageRecyclerviewGroup)
    RecyclerView selectDiscountpointPageRecyclerviewGroup;

    // 送出按鈕
    @BindView(R.id.selectDiscountpoint_pageSentBtn)
    Button selectDiscountpointPageSentBtn;

    // 主 Root
    @BindView(R.id.selectDiscountpoint_pageRelativelayout)
    RelativeLayout selectDiscountpointPageRelativelayout;


    /**
     * Empty until filled from the intent, saved state or addClientRequest; both IDs are passed to
     * the list request.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Compared with "EShopRedeemORDECFinishActivity" when sending, to choose the next screen; any
     * other value leads to AddClientORDECProductInfoFinishActivity.
     */
    private String page = "";
    /**
     * The pending order request; its point and stamp entries mark which list items start selected
     * and with what quantity, and it is also passed to the list request.
     */
    private AddClientORDECInfoReq addClientRequest = null;

    /**
     * Points first, then stamps, so a row tag below pointReps.size() is a point; e.g. with 2
     * points and 3 stamps, tag 3 is the second stamp.
     */
    private ArrayList<SelectDiscountPointAdapterObject> adapterObjects = new ArrayList<>();
    private ArrayList<DiscountPointListRep> pointReps = new ArrayList<>();
    private ArrayList<DiscountStampListRep> stampReps = new ArrayList<>();
    private SelectDiscountPointAdapter adapter = null;
    /**
     * Stays null unless coupon lists arrive by intent or saved state; it is read only by
     * onSaveInstanceState and by the single-select check that refuses an entry whose
     * IsUseOtherReward is "0" while this list is non-empty.
     */
    private ArrayList<DiscountCouponListRep> couponReps = null;
    /**
     * "2" means multi-select; any other value gives single select, including the "" read from
     * saved state when the key is absent. A non-empty SelectType from the server replaces it.
     */
    private String selectType = "1";


    /**
     * Handles a tap on a list row: the row's tag holds its index into adapterObjects, and -1 is
     * ignored.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) { }

        @Override
        public void onItemClick(View v) {
            int position = (Integer) v.getTag();
            if (position != -1) {
                SelectDiscountPointAdapterObject item = adapterObjects.get(position);

                if (item.getObject() instanceof DiscountPointListRep) {
                    DiscountPointListRep rep = (DiscountPointListRep) item.getObject();

                    // Multi-select toggles only the tapped entry and leaves every other point and
                    // stamp as it is.
                    if ("2".equals(selectType)) {
                        // 多選：反轉選擇狀態
                        rep.setSelect(!rep.isSelect());
                    } else {
                        // 單選：清除所有 Stamp 選擇
                        for (DiscountStampListRep stampRep : stampReps) {
                            stampRep.setSelect(false);
                        }

                        // In single select a point and a stamp never stay selected together,
                        // because every stamp was cleared above before this point is toggled.
                        if (rep.isSelect()) {
                            // 取消選擇
                            rep.setSelect(false);
                        } else {
                            // 如果該優惠無法與其他優惠共同使用且已有折扣券，則不允許選擇
                            if ("0".equals(rep.getIsUseOtherReward())
                                    && couponReps != null && couponReps.size() > 0) {
                                // Reached only when the entry is marked "0" for IsUseOtherReward
                                // and couponReps holds at least one coupon; the entry stays
                                // unselected.
                                ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                                return;
                            }

                            // 單選：只允許選一個
                            for (DiscountPointListRep pointRep : pointReps) {
                                // Clearing every point before selecting this one keeps at most one
                                // point selected; e.g. tapping point B while A is selected leaves
                                // only B.
                                pointRep.setSelect(false);
                            }
                            rep.setSelect(true);
                        }
                    }
                } else if (item.getObject() instanceof DiscountStampListRep) {
                    // Mirrors the point branch with the roles swapped: in single select, choosing
                    // a stamp clears all points, and the same coupon check applies.
                    DiscountStampListRep rep = (DiscountStampListRep) item.getObject();

                    if ("2".equals(selectType)) {
                        // 多選：反轉選擇狀態
                        rep.setSelect(!rep.isSelect());
                    } else {
                        // 單選：清除所有 Point 選擇
                        for (DiscountPointListRep pointRep : pointReps) {
                            pointRep.setSelect(false);
                        }

                        if (rep.isSelect()) {
                            // 取消選擇
                            rep.setSelect(false);
                        } else {
                            // 如果該優惠無法與其他優惠共同使用且已有折扣券，則不允許選擇
                            if ("0".equals(rep.getIsUseOtherReward())
                                    && couponReps != null && couponReps.size() > 0) {
                                ToastUtil.showToast(getContext(), "選擇的點數不可與其他優惠共同使用");
                                return;
                            }

                            // 單選：只允許選一個
                            for (DiscountStampListRep stampRep : stampReps) {
                                stampRep.setSelect(false);
                            }
                            rep.setSelect(true);
                        }
                    }
                }
                // One full refresh redraws every row, since a single tap may have changed the
                // selection of rows other than the tapped one.
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The adapter receives this listener, but header clicks do nothing here.
     */
    private HeaderListener positionListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) { }
    };

    @Override
    public void onNetworkRestored() { }

    /**
     * Re-issues the request named by requestType; only GetCanUseDiscountPointList has an action,
     * and any other type is ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetCanUseDiscountPointList:
                loadPointList();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return SelectDiscountPointActivity.this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_discount_point);

        // 使用 ButterKnife binding 取代 findViewById
        ButterKnife.bind(this);

        // A fresh start reads the intent, where absent extras leave the field defaults; a
        // recreated activity reads the bundle that onSaveInstanceState wrote under the same keys.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                this.page = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("SelectType") != null) {
                this.selectType = getIntent().getStringExtra("SelectType");
            }
            if (getIntent().getParcelableExtra("AddClientORDECInfoReq") != null) {
                this.addClientRequest = getIntent().getParcelableExtra("AddClientORDECInfoReq");
            }
            if (getIntent().getParcelableArrayListExtra("DiscountPointListReps") != null) {
                this.pointReps = getIntent().getParcelableArrayListExtra("DiscountPointListReps");
            }
            if (getIntent().getParcelableArrayListExtra("DiscountStampListReps") != null) {
                this.stampReps = getIntent().getParcelableArrayListExtra("DiscountStampListReps");
            }
            if (getIntent().getParcelableArrayListExtra("DiscountCouponListReps") != null) {
                this.couponReps = getIntent().getParcelableArrayListExtra("DiscountCouponListReps");
            }
        } else {
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.page = savedInstanceState.getString("page", "");
            // Unlike the intent path, a missing key here gives "" rather than the "1" default,
            // which still counts as single select.
            this.selectType = savedInstanceState.getString("SelectType", "");

            if (savedInstanceState.getParcelable("AddClientORDECInfoReq") != null) {
                this.addClientRequest = savedInstanceState.getParcelable("AddClientORDECInfoReq");
            }
            if (savedInstanceState.getParcelableArrayList("DiscountPointListReps") != null) {
                this.pointReps = savedInstanceState.getParcelableArrayList("DiscountPointListReps");
            }
            if (savedInstanceState.getParcelableArrayList("DiscountStampListReps") != null) {
                this.stampReps = savedInstanceState.getParcelableArrayList("DiscountStampListReps");
            }
            if (savedInstanceState.getParcelableArrayList("DiscountCouponListReps") != null) {
                this.couponReps = savedInstanceState.getParcelableArrayList("DiscountCouponListReps");
            }
        }

        // IDs taken from the intent or bundle win; the request fills only those still empty or
        // null.
        if (this.addClientRequest != null) {
            if (TextUtils.isEmpty(this.storeId)) {
                this.storeId = this.addClientRequest.getoRGStoreID();
            }
            if (TextUtils.isEmpty(this.companyId)) {
                this.companyId = this.addClientRequest.getoRGCompanyID();
            }
        }

        // Must run before the fetch starts so the adapter exists when the callback notifies it; it
        // also shows the passed-in lists at once.
        initViews();

        // 若 pointReps 與 stampReps 皆已有資料則不重新載入
        if (this.pointReps.size() == 0 || this.stampReps.size() == 0) {
            // Fetches whenever either list is empty, so a screen opened with points but no stamps
            // still asks the server.
            loadPointList();
        }
    }


    /**
     * Shows the progress indicator, then requests usable points and stamps for the current
     * company, store and request; pointListCallback receives the result.
     */
    private void loadPointList() {
        showProgress();
        GetCanUseDiscountPointListApi.getCanUseDiscountPointList(
                getContext(),
                this.pointListCallback,
                this.companyId,
                this.storeId,
                this.addClientRequest
        );
    }

    /**
     * Builds the adapter over adapterObjects, fills that list from the lists already held, and
     * marks entries found in addClientRequest before the first refresh.
     */
    private void initViews() {
        adapter = new SelectDiscountPointAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(itemClickListener);
        adapter.setHeaderListener(positionListener);

        selectDiscountpointPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        selectDiscountpointPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        selectDiscountpointPageRecyclerviewGroup.setAdapter(adapter);
        // With no off-screen cache, a row scrolled back into view is rebound from its object.
        selectDiscountpointPageRecyclerviewGroup.setItemViewCacheSize(0);

        // Cleared first so the list holds exactly one object per point and stamp.
        adapterObjects.clear();
        for (DiscountPointListRep rep : pointReps) {
            adapterObjects.add(new SelectDiscountPointAdapterObject(SelectDiscountPointAdapterObject.Type.Point, rep));
        }
        for (DiscountStampListRep rep : stampReps) {
            adapterObjects.add(new SelectDiscountPointAdapterObject(SelectDiscountPointAdapterObject.Type.Stamp, rep));
        }


        if (addClientRequest != null) {
            // A match needs both IDs equal, and the request's QTY then becomes both the input and
            // the final quantity. Every matching entry is marked, so duplicates within a list are
            // all selected.
            for (DiscountPointReq req : addClientRequest.getDiscountPointReqs()) {
                for (DiscountPointListRep rep : pointReps) {
                    if (rep.getFUNCustomizePointID().equals(req.getFUNCustomizePointID())
                            && rep.getFUNPointDiscountSettingID().equals(req.getFUNPointDiscountSettingID())) {
                        rep.setSelect(true);
                        rep.setFinalInputQTY(req.getQTY());
                        rep.setInputQTY(req.getQTY());
                    }
                }
            }
            for (DiscountStampReq req : addClientRequest.getDiscountStampReqs()) {
                for (DiscountStampListRep rep : stampReps) {
                    if (rep.getFUNCustomizeStampID().equals(req.getFUNCustomizeStampID())
                            && rep.getFUNStampDiscountSettingID().equals(req.getFUNStampDiscountSettingID())) {
                        rep.setSelect(true);
                        rep.setFinalInputQTY(req.getQTY());
                        rep.setInputQTY(req.getQTY());
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Receives the list response: a network failure or a status outside 200–299 goes to handler
     * message 1, and everything else is parsed here and applied on the UI thread.
     */
    private Callback pointListCallback = new Callback() {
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

            dismissProgress();

            GetCanUseDiscountPointListModel model = null;
            try {
                // A body that fails to read or parse leaves model null, and a dialog shows below.
                model = new Gson().fromJson(response.body().string(), GetCanUseDiscountPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // A final copy lets the Runnable read the parse result.
            final GetCanUseDiscountPointListModel finalModel = model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    // 如果解析失敗，直接顯示錯誤
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                getString(R.string.SERVERDATAERROR),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Stops when checkLiveStatus returns false. A retry comes back through
                    // navigateTo as GetCanUseDiscountPointList.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetCanUseDiscountPointList)) {
                        return;
                    }

                    // 如果 ErrorMsg 不為空，直接彈出警告
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 正常流程：更新 pointReps 與 stampReps
                    pointReps.clear();
                    // The lists are cleared and refilled with the fetched objects, so a selection
                    // made before the response remains only if the request marks it again below.
                    pointReps.addAll(finalModel.getDiscountPointListReps());
                    stampReps.clear();
                    stampReps.addAll(finalModel.getDiscountStampListReps());

                    // 若有 SelectType，設定它
                    if (!TextUtils.isEmpty(finalModel.getSelectType())) {
                        selectType = finalModel.getSelectType();
                    }

                    // Rebuilt in the same order as in initViews, points then stamps, so row tags
                    // index this list the same way.
                    adapterObjects.clear();
                    for (DiscountPointListRep rep : pointReps) {
                        adapterObjects.add(new SelectDiscountPointAdapterObject(SelectDiscountPointAdapterObject.Type.Point, rep));
                    }
                    for (DiscountStampListRep rep : stampReps) {
                        adapterObjects.add(new SelectDiscountPointAdapterObject(SelectDiscountPointAdapterObject.Type.Stamp, rep));
                    }

                    markSelectedItems();

                    adapter.notifyDataSetChanged();
                }
            });
        }
    };


    /**
     * Selects every fetched point and stamp that matches an entry in addClientRequest by both IDs,
     * and copies that entry's QTY into its input and final quantity. It only sets selections and
     * never clears any, and it does nothing when there is no request.
     */
    private void markSelectedItems() {
        if (addClientRequest != null) {
            for (DiscountPointReq req : addClientRequest.getDiscountPointReqs()) {
                for (DiscountPointListRep rep : pointReps) {
                    if (rep.getFUNCustomizePointID().equals(req.getFUNCustomizePointID())
                            && rep.getFUNPointDiscountSettingID().equals(req.getFUNPointDiscountSettingID())) {
                        rep.setSelect(true);
                        rep.setFinalInputQTY(req.getQTY());
                        rep.setInputQTY(req.getQTY());
                    }
                }
            }
            for (DiscountStampReq req : addClientRequest.getDiscountStampReqs()) {
                for (DiscountStampListRep rep : stampReps) {
                    if (rep.getFUNCustomizeStampID().equals(req.getFUNCustomizeStampID())
                            && rep.getFUNStampDiscountSettingID().equals(req.getFUNStampDiscountSettingID())) {
                        rep.setSelect(true);
                        rep.setFinalInputQTY(req.getQTY());
                        rep.setInputQTY(req.getQTY());
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with no transition animation; false is returned for every key and
        // the base onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    /**
     * Writes every field that onCreate restores, under the same keys as the intent extras, so
     * onCreate can read either source the same way.
     */
    @Override
    protected void onSaveInstanceState(Bundle icicle) {
        icicle.putString("ORG_Store_ID", storeId);
        icicle.putString("ORG_Company_ID", companyId);
        icicle.putString("page", page);
        icicle.putString("SelectType", selectType);
        icicle.putParcelable("AddClientORDECInfoReq", addClientRequest);
        icicle.putParcelableArrayList("DiscountPointListReps", pointReps);
        icicle.putParcelableArrayList("DiscountStampListReps", stampReps);
        icicle.putParcelableArrayList("DiscountCouponListReps", couponReps);
        super.onSaveInstanceState(icicle);
    }


    /**
     * ButterKnife routes both bound views here: the send button validates and forwards the
     * selection, and the cancel icon just closes the screen.
     */
    @OnClick({R.id.ShopRedeemSelectCountActivityCancelImg, R.id.selectDiscountpoint_pageSentBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectDiscountpoint_pageSentBtn:
                adapter.notifyDataSetChanged();
                // 收集使用者所選的點數區段與集點區段，並驗證輸入數量與最大值
                ArrayList<DiscountPointListRep> selectedPoints = new ArrayList<>();
                // Each selected point must pass these checks in order: a non-empty input, numbers
                // that parse, an input not above RemainingQuantity, and a cash value that is
                // non-zero, whole and not above MaxCash. The first failure shows a toast and ends
                // the click, and entries checked before it keep their new final quantity.
                for (DiscountPointListRep rep : pointReps) {
                    if (rep.isSelect()) {
                        if (TextUtils.isEmpty(rep.getInputQTY())) {
                            ToastUtil.showToast(getContext(), "請輸入點數數量");
                            return;
                        } else {
                            int maxQTY = 0;
                            double maxCash = 0.0;
                            int inputQTY = 0;
                            double cash = 0.0;
                            double qty = 0.0;
                            try {
                                // Integer.valueOf rejects decimals and null, so an input such as
                                // "1.5" ends in the generic error toast.
                                maxQTY = Integer.valueOf(rep.getRemainingQuantity());
                                maxCash = Double.valueOf(rep.getMaxCash());
                                inputQTY = Integer.valueOf(rep.getInputQTY());
                                cash = Double.valueOf(rep.getCash());
                                qty = Double.valueOf(rep.getQTY());
                            } catch (Exception e) {
                                ToastUtil.showToast(getContext(), "錯誤");
                                return;
                            }
                            // The cash value is input times Cash divided by QTY; e.g. 50 points at
                            // Cash 10 per QTY 100 give 5.0 and pass, while 55 points give 5.5 and
                            // fail the whole-number check. A QTY of 0 yields Infinity or NaN,
                            // which also fails that check.
                            double fintotal = (inputQTY * cash) / qty;
                            if (maxQTY < inputQTY) {
                                ToastUtil.showToast(getContext(), "剩餘點數不足");
                                return;
                            }
                            if (fintotal == 0){
                                ToastUtil.showToast(getContext(), "折合台幣不可為0");
                                return;
                            }
                            // % 1 on a double leaves the fractional part, so any non-zero
                            // remainder means the cash is not a whole amount.
                            if (fintotal % 1 != 0) {
                                ToastUtil.showToast(getContext(), "兌換的台幣不可有小數點");
                                return;
                            }
                            if (fintotal > maxCash) {
                                ToastUtil.showToast(getContext(), "超過可兌換的數量最大值");
                                return;
                            }
                            // The validated input becomes the final quantity carried to the next
                            // screen.
                            rep.setFinalInputQTY(rep.getInputQTY());
                            selectedPoints.add(rep);
                        }
                    }
                }
                ArrayList<DiscountStampListRep> selectedStamps = new ArrayList<>();
                // Stamps go through the same checks and cash formula as points.
                for (DiscountStampListRep rep : stampReps) {
                    if (rep.isSelect()) {
                        if (TextUtils.isEmpty(rep.getInputQTY())) {
                            ToastUtil.showToast(getContext(), "請輸入點數數量");
                            return;
                        } else {
                            int maxQTY = 0;
                            double maxCash = 0.0;
                            int inputQTY = 0;
                            double cash = 0.0;
                            double qty = 0.0;
                            try {
                                maxQTY = Integer.valueOf(rep.getRemainingQuantity());
                                maxCash = Double.valueOf(rep.getMaxCash());
                                inputQTY = Integer.valueOf(rep.getInputQTY());
                                cash = Double.valueOf(rep.getCash());
                                qty = Double.valueOf(rep.getQTY());
                            } catch (Exception e) {
                                ToastUtil.showToast(getContext(), "錯誤");
                                return;
                            }
                            double fintotal = (inputQTY * cash) / qty;
                            if (maxQTY < inputQTY) {
                                ToastUtil.showToast(getContext(), "剩餘點數不足");
                                return;
                            }
                            if (fintotal == 0){
                                ToastUtil.showToast(getContext(), "折合台幣不可為0");
                                return;
                            }
                            if (fintotal % 1 != 0) {
                                ToastUtil.showToast(getContext(), "兌換的台幣不可有小數點");
                                return;
                            }
                            if (fintotal > maxCash) {
                                ToastUtil.showToast(getContext(), "超過可兌換的數量最大值");
                                return;
                            }
                            rep.setFinalInputQTY(rep.getInputQTY());
                            selectedStamps.add(rep);
                        }
                    }
                }



                // Reached only when every selected entry has passed; sending with nothing selected
                // shows the SelectOneAtLeast message.
                if (selectedPoints.size() == 0 && selectedStamps.size() == 0) {
                    ToastUtil.showToast(getContext(), getString(R.string.SelectOneAtLeast));
                    return;
                }

                // The default target is AddClientORDECProductInfoFinishActivity, and page can pick
                // the EShop screen instead.
                Intent next = new Intent(getContext(), AddClientORDECProductInfoFinishActivity.class);
                if ("EShopRedeemORDECFinishActivity".equals(page)) {
                    next = new Intent(getContext(), EShopRedeemORDECFinishActivity.class);
                }

                // Only the validated selected entries are passed on, not the full lists.
                next.putExtra("DiscountPointListReps", selectedPoints);
                next.putExtra("DiscountStampListReps", selectedStamps);
                // setFlags replaces any existing flags with REORDER_TO_FRONT before the other two
                // are added. With CLEAR_TOP and SINGLE_TOP, an existing instance of the target
                // lower in the task receives the intent through onNewIntent, and the activities
                // above it are closed.
                next.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                next.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(next);
                // This screen closes after starting the next one, without a transition animation.
                finish();
                overridePendingTransition(0, 0);
                break;

            case R.id.ShopRedeemSelectCountActivityCancelImg:
                finish();
                overridePendingTransition(0, 0);
                break;

            default:
                break;
        }
    }
}
