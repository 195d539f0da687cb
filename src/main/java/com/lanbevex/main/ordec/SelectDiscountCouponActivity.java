/*
 * Lets the user pick discount coupons for an order, redeem a typed discount code, or join coupon
 * campaigns, then hands the chosen coupons to a finish screen. onCreate reads the store, company,
 * page, type and client request from the intent or saved state, builds the RecyclerView and
 * requests the usable coupon list. couponListCallback flattens the reply into adapterObjects, the
 * one list this activity shares with the adapter. Row clicks toggle coupon selection under the
 * selectType rule or open campaign details, and the adapter's header action joins a campaign. Each
 * callback parses JSON on the OkHttp thread, then on the UI thread checks liveness, shows errors
 * and, after a successful join, reloads the list; navigateTo lets the base class repeat any of the
 * three requests.
 */
package com.lanbevex.main.ordec;

import listener.HeaderListener;
import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanbevex.R;
import com.lanbevex.adapter.ordec.SelectDiscountCouponAdapter;
import com.lanbevex.apiModel.eshopredeem.JoinDiscountCouponCampaignModel;
import com.lanbevex.apiModel.ordec.GetCanUseDiscountCouponListModel;
import com.lanbevex.apiModel.ordec.JoinDiscountCampaignModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECFinishActivity;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.ordec.SelectDiscountCouponAdapterObject;
import com.lanbevex.object.rep.eshopredeem.JoinDiscountCouponCampaignRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.GetCanUseDiscountCouponCampaignListRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;

import api.order.JoinDiscountCouponApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.order2.GetCanUseDiscountCouponListApi;
import api.order2.JoinDiscountCampaign;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

public class SelectDiscountCouponActivity extends BaseActivity {

    @BindView(R.id.ShopRedeemSelectCountActivityCancelImg)
    ImageView ShopRedeemSelectCountActivityCancelImg;
    @BindView(R.id.ShopRedeemSelectCountActivityHeadLayout)
    LinearLayout ShopRedeemSelectCountActivityHeadLayout;
    @BindView(R.id.ShopRedeemSelectCountActivityTitle)
    TextView ShopRedeemSelectCountActivityTitle;
    @BindView(R.id.ShopRedeemSelectCountActivityDiscountcodeEdit)
    EditText ShopRedeemSelectCountActivityDiscountcodeEdit;
    @BindView(R.id.ShopRedeemSelectCountActivityDiscountcodeSentText)
    TextView ShopRedeemSelectCountActivityDiscountcodeSentText;

    @BindView(R.id.selectDiscountcoupon_pageRelativelayout)
    RelativeLayout selectDiscountcouponPageRelativelayout;
    @BindView(R.id.selectDiscountcoupon_pageRecyclerviewGroup)
    RecyclerView selectDiscountcouponPageRecyclerviewGroup;
    @BindView(R.id.selectDiscountcoupon_pageSentBtn)
    Button selectDiscountcouponPageSentBtn;

    /**
     * Store and company IDs are sent with the coupon list request; they start as empty strings, so
     * a missing extra leaves "" rather than null, and onCreate may fill them from clientInfoReq.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Only compared against "EShopRedeemORDECFinishActivity" to choose which finish screen
     * receives the selected coupons; any other value, including "", leads to
     * AddClientORDECProductInfoFinishActivity.
     */
    private String page = "";
    /**
     * Forwarded unchanged to the coupon list request and not read anywhere else here.
     */
    private String type = "";
    /**
     * Holds the campaign being joined between the header action and its reply, so a retry through
     * navigateTo can resend it; cleared only after a successful join.
     */
    private String campaignId = "";

    /**
     * Optional order details from the caller; null when no extra or saved value exists, in which
     * case it is still passed as null to the list request.
     */
    private AddClientORDECInfoReq clientInfoReq = null;
    /**
     * The adapter keeps this same instance, so the list is only cleared and refilled, never
     * reassigned; assigning a new list would leave the adapter showing stale rows.
     */
    private List<SelectDiscountCouponAdapterObject> adapterObjects = new ArrayList<>();
    private SelectDiscountCouponAdapter adapter = null;
    /**
     * Point discounts already chosen by the caller; null when not supplied, and only used to block
     * coupons that cannot be combined with other rewards.
     */
    private ArrayList<DiscountPointListRep> discountPointListReps = null;
    /**
     * Replaced by the server's value whenever the list reply carries a non-empty one; any value
     * other than "2" is handled as single selection.
     */
    private String selectType = "1";//1:單選 2:多選

    /**
     * Handles taps on coupon rows and campaign rows; title rows hold neither object type, so taps
     * on them change nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the row position in the view's tag; -1 marks a row with no valid
            // position and the tap is ignored.
            int pos = (int) view.getTag();
            if (pos != -1) {
                SelectDiscountCouponAdapterObject adapterObject = adapterObjects.get(pos);
                if (adapterObject.getObject() instanceof DiscountCouponListRep) {
                    // In multi-select mode the tap just flips this row, and the isUseOtherReward
                    // check below is not applied.
                    if ("2".equals(selectType)) {
                        adapterObject.setSelect(!adapterObject.isSelect());
                    } else {
                        // A coupon whose isUseOtherReward is "0" is refused while at least one
                        // point discount is present; the early return leaves every selection as it
                        // was.
                        if ("0".equals(((DiscountCouponListRep) adapterObject.getObject()).getIsUseOtherReward()) &&
                                discountPointListReps != null && discountPointListReps.size() > 0) {
                            ToastUtil.showToast(getContext(), "選擇的優惠券不可與其他優惠共同使用");
                            return;
                        }
                        // Tapping the already selected coupon clears it, so single mode can end
                        // with no coupon selected.
                        if (adapterObject.isSelect()) {
                            adapterObject.setSelect(false);
                        } else {
                            // Only coupon rows are cleared, so exactly one coupon stays selected.
                            // Example: coupons at positions 1, 2 and 3 with 2 selected; tapping 3
                            // clears 2 and selects 3, and tapping 3 again leaves none.
                            for (SelectDiscountCouponAdapterObject otherObject : adapterObjects) {
                                if (otherObject.getObject() instanceof DiscountCouponListRep) {
                                    otherObject.setSelect(false);
                                }
                            }
                            adapterObject.setSelect(true);
                        }
                    }
                    // A full refresh is used because single-select mode may change several rows at
                    // once.
                    adapter.notifyDataSetChanged();
                } else if (adapterObject.getObject() instanceof GetCanUseDiscountCouponCampaignListRep) {
                    // A tap on a campaign row only shows its details; joining happens through the
                    // header listener instead.
                    GetCanUseDiscountCouponCampaignListRep rep = (GetCanUseDiscountCouponCampaignListRep) adapterObject.getObject();
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("GetCanUseDiscountCouponCampaignListRep", rep);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Called by the adapter for a campaign row's join action. campaignId is kept in a field so
     * that navigateTo can resend the same join.
     */
    private HeaderListener itemSelectListener = position -> {
        // Positions below zero are skipped, matching the -1 check in the click listener.
        if (position > -1) {
            SelectDiscountCouponAdapterObject adapterObject = adapterObjects.get(position);
            if (adapterObject.getObject() instanceof GetCanUseDiscountCouponCampaignListRep) {
                GetCanUseDiscountCouponCampaignListRep rep = (GetCanUseDiscountCouponCampaignListRep) adapterObject.getObject();
                // Stored before the call because joinCouponCampaign reads the field rather than
                // taking an argument.
                campaignId = rep.getFUNCampaignID();
                joinCouponCampaign();
            }
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Maps each retriable request type back to the method that sends it; request types not
        // listed here are ignored.
        switch (requestType) {
            case GetCanUseDiscountCouponList:
                // Resends with the current field values, so a retry uses the same store, company,
                // type and client request as the first call.
                loadDiscountCouponList();
                break;
            case JoinDiscountCampaign:
                // Resends whatever text is in the code field at the time of the retry, not
                // necessarily the text of the first attempt.
                submitDiscountCode();
                break;
            case JoinDiscountCouponCampaign:
                joinCouponCampaign();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discountcoupon_select_activity_layout);
        // Binding must come before setupRecyclerView and any listener use, since the annotated
        // view fields are null until then.
        ButterKnife.bind(this);
        // A fresh launch reads extras, setting each field only when the extra exists; a recreated
        // activity reads the values saved by onSaveInstanceState, with "" as the default for
        // strings.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("Type") != null) {
                type = getIntent().getStringExtra("Type");
            }
            if (getIntent().getParcelableExtra("AddClientORDECInfoReq") != null) {
                clientInfoReq = getIntent().getParcelableExtra("AddClientORDECInfoReq");
            }
            if (getIntent().getParcelableArrayListExtra("DiscountPointListReps") != null) {
                discountPointListReps = getIntent().getParcelableArrayListExtra("DiscountPointListReps");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
            type = savedInstanceState.getString("Type", "");
            if (savedInstanceState.getParcelable("AddClientORDECInfoReq") != null) {
                clientInfoReq = savedInstanceState.getParcelable("AddClientORDECInfoReq");
            }
            if (savedInstanceState.getParcelableArrayList("DiscountPointListReps") != null) {
                discountPointListReps = savedInstanceState.getParcelableArrayList("DiscountPointListReps");
            }
        }
        // Store and company IDs fall back to those in clientInfoReq only when no explicit value
        // was supplied, so an explicit extra wins.
        if (clientInfoReq != null) {
            if (TextUtils.isEmpty(storeId)) {
                storeId = clientInfoReq.getoRGStoreID();
            }
            if (TextUtils.isEmpty(companyId)) {
                companyId = clientInfoReq.getoRGCompanyID();
            }
        }
        // The adapter must exist before the list request, because its callback calls
        // adapter.notifyDataSetChanged.
        setupRecyclerView();
        loadDiscountCouponList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen with the transition animation turned off.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        // False is returned for every key, so the event is reported as not handled.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the launch inputs are saved; rows, selections, selectType and campaignId are not,
        // so after recreation the list is fetched again and all selections start empty.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("page", page);
        outState.putString("Type", type);
        outState.putParcelable("AddClientORDECInfoReq", clientInfoReq);
        outState.putParcelableArrayList("DiscountPointListReps", discountPointListReps);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ShopRedeemSelectCountActivityCancelImg, R.id.ShopRedeemSelectCountActivityDiscountcodeSentText, R.id.selectDiscountcoupon_pageSentBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ShopRedeemSelectCountActivityCancelImg: {
                finish();
                overridePendingTransition(0, 0);
                break;
            }
            case R.id.ShopRedeemSelectCountActivityDiscountcodeSentText: {
                // An empty code is rejected locally with a toast and no request is sent.
                if (TextUtils.isEmpty(ShopRedeemSelectCountActivityDiscountcodeEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.shopredeem_enterdiscountcode));
                } else {
                    submitDiscountCode();
                }
                break;
            }
            case R.id.selectDiscountcoupon_pageSentBtn: {
                // Selected coupons are collected in list order, skipping title and campaign rows.
                ArrayList<DiscountCouponListRep> reps = new ArrayList<>();
                for (SelectDiscountCouponAdapterObject adapterObject : adapterObjects) {
                    if (adapterObject.isSelect() && adapterObject.getObject() instanceof DiscountCouponListRep) {
                        reps.add((DiscountCouponListRep) adapterObject.getObject());
                    }
                }
                if (reps.size() == 0) {
                    ToastUtil.showToast(getContext(), getString(R.string.selectcount_choose));
                } else {
                    // The default destination is replaced only when page names the e-shop redeem
                    // finish screen.
                    Intent intent = new Intent(getContext(), AddClientORDECProductInfoFinishActivity.class);
                    if ("EShopRedeemORDECFinishActivity".equals(page)) {
                        intent = new Intent(getContext(), EShopRedeemORDECFinishActivity.class);
                    }
                    intent.putExtra("DiscountCouponListReps", reps);
                    // setFlags replaces any existing flags, then CLEAR_TOP and SINGLE_TOP are
                    // added, so if the target is already in the task the screens above it are
                    // removed and that instance receives this intent instead of a new one being
                    // created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // This screen closes itself after forwarding the coupons, again with no
                    // transition animation.
                    finish();
                    overridePendingTransition(0, 0);
                }
                break;
            }
        }
    }

    private void loadDiscountCouponList() {
        showProgress();
        // The reply arrives in couponListCallback, which rebuilds adapterObjects.
        GetCanUseDiscountCouponListApi.getCanUseDiscountCouponList(getContext(), couponListCallback, companyId, storeId, type, clientInfoReq);
    }

    private void submitDiscountCode() {
        showProgress();
        // The code is read from the field at send time; the reply arrives in joinCampaignCallback.
        JoinDiscountCampaign.joinDiscountCampaign(getContext(), joinCampaignCallback, ShopRedeemSelectCountActivityDiscountcodeEdit.getText().toString(), "");
    }

    private void joinCouponCampaign() {
        showProgress();
        // Uses the campaignId field set by the header listener; the reply arrives in
        // joinCouponCampaignCallback.
        JoinDiscountCouponApi.joinDiscountCouponCampaign(getContext(), joinCouponCampaignCallback, campaignId);
    }

    private Callback couponListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures are passed to the base class handler as message 1 instead of being
            // handled here.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                // A non-2xx reply goes the same way as a network failure.
                handler.sendEmptyMessage(1);
            } else {
                // dismissProgress runs here on the network thread and again inside the UI runnable,
                // so the loading view is always hidden before any dialog appears.
                dismissProgress();
                GetCanUseDiscountCouponListModel model = null;
                try {
                    // model stays null when the body cannot be read or is not valid JSON.
                    model = new Gson().fromJson(response.body().string(), GetCanUseDiscountCouponListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy is needed because the UI runnable captures it, and model is
                // reassigned inside the try.
                GetCanUseDiscountCouponListModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                    DialogType.Alert,
                                    getString(R.string.serverresponsefail),
                                    CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkLiveStatus returns false, the callback stops at once. The
                            // request type is passed along so the base class can call navigateTo
                            // for this request.
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetCanUseDiscountCouponList)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));
                            } else {
                                // Clearing and re-adding creates new row objects, so every reload
                                // drops the current selections.
                                adapterObjects.clear();
                                // The coupon section gets a title row only when at least one
                                // coupon exists. Example: two coupons and one campaign give Title,
                                // Coupon, Coupon, Title, Campaign at positions 0 to 4.
                                if (finalModel.getDiscountCouponListReps().size() > 0) {
                                    adapterObjects.add(new SelectDiscountCouponAdapterObject(SelectDiscountCouponAdapterObject.Type.Title, getResources().getString(R.string.optional_coupon)));
                                    for (DiscountCouponListRep rep : finalModel.getDiscountCouponListReps()) {
                                        adapterObjects.add(new SelectDiscountCouponAdapterObject(SelectDiscountCouponAdapterObject.Type.Coupon, rep));
                                    }
                                }
                                // Campaign rows always follow the coupon rows, with their own
                                // title row when the list is not empty.
                                if (finalModel.getGetCanUseDiscountCouponCampaignListReps().size() > 0) {
                                    adapterObjects.add(new SelectDiscountCouponAdapterObject(SelectDiscountCouponAdapterObject.Type.Title, getResources().getString(R.string.optional_discountcoupongroup)));
                                    for (GetCanUseDiscountCouponCampaignListRep rep : finalModel.getGetCanUseDiscountCouponCampaignListReps()) {
                                        adapterObjects.add(new SelectDiscountCouponAdapterObject(SelectDiscountCouponAdapterObject.Type.Campaign, rep));
                                    }
                                }
                                // An empty selectType in the reply keeps the previous mode.
                                if (!TextUtils.isEmpty(finalModel.getSelectType())) {
                                    selectType = finalModel.getSelectType();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback joinCampaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Same failure path as the coupon list request.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                // Same double dismissProgress pattern as the coupon list callback.
                dismissProgress();
                JoinDiscountCampaignModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), JoinDiscountCampaignModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                JoinDiscountCampaignModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                    DialogType.Alert,
                                    getString(R.string.serverresponsefail),
                                    CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogButtonType.NULL));
                        } else {
                            // On a false liveness check the base class may later call navigateTo
                            // with JoinDiscountCampaign, which resends the code.
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.JoinDiscountCampaign)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));
                            } else {
                                // Builds one "name*quantity" line for each point, stamp or coupon
                                // reward whose ID is non-empty. Example: a reply with one entry
                                // carrying a point ID, name P and quantity 5 gives "P*5\n".
                                String getMessageALL = "";
                                if (finalModel.getJoinCampaignReps() != null) {
                                    for (JoinCampaignRep rep : finalModel.getJoinCampaignReps()) {
                                        if (!TextUtils.isEmpty(rep.getFUNCustomizePointID())) {
                                            getMessageALL += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID())) {
                                            getMessageALL += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID())) {
                                            getMessageALL += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
                                        }
                                    }
                                }
                                // The reward dialog appears only when at least one reward line was
                                // built.
                                if (!TextUtils.isEmpty(getMessageALL)) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                            DialogType.Campaign,
                                            getMessageALL,
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL));
                                }
                                // After a successful redemption the field is cleared and the list
                                // reloaded, so newly gained coupons appear; a reply with no
                                // rewards still reloads.
                                ShopRedeemSelectCountActivityDiscountcodeEdit.setText("");
                                loadDiscountCouponList();
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback joinCouponCampaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Same failure path as the other two requests.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                dismissProgress();
                JoinDiscountCouponCampaignModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), JoinDiscountCouponCampaignModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                JoinDiscountCouponCampaignModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                    DialogType.Alert,
                                    getString(R.string.serverresponsefail),
                                    CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogButtonType.NULL));
                        } else {
                            // On a false liveness check the base class may call navigateTo with
                            // JoinDiscountCouponCampaign, which still finds the campaign in
                            // campaignId.
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.JoinDiscountCouponCampaign)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));
                            } else {
                                // Builds the same reward summary as joinCampaignCallback, one line
                                // per point, stamp or coupon reward whose ID is non-empty.
                                String getMessageALL = "";
                                if (finalModel.getJoinDiscountCouponCampaignReps() != null) {
                                    for (JoinDiscountCouponCampaignRep rep : finalModel.getJoinDiscountCouponCampaignReps()) {
                                        StringUtils.nullToEmpty(rep.getStateName());
                                        StringUtils.nullToEmpty(rep.getEnable());

                                        if (!TextUtils.isEmpty(rep.getFUNCustomizePointID())) {
                                            getMessageALL += rep.getCustomizePointName() + "*" + rep.getPointQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(rep.getFUNCustomizeStampID())) {
                                            getMessageALL += rep.getCustomizeStampName() + "*" + rep.getStampQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(rep.getFUNCustomizeCouponID())) {
                                            getMessageALL += rep.getCustomizeCouponName() + "*" + rep.getCouponQuantity() + "\n";
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(getMessageALL)) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                            DialogType.Campaign,
                                            getMessageALL,
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL));
                                }
                                // Cleared only on success, so after an error or liveness failure
                                // the field still names the campaign for a retry.
                                campaignId = "";
                                loadDiscountCouponList();
                            }
                        }
                    }
                });
            }
        }
    };

    private void setupRecyclerView() {
        // The adapter receives the shared adapterObjects instance, which the callbacks refill in
        // place.
        adapter = new SelectDiscountCouponAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(itemClickListener);
        // The header listener carries the campaign join action, separate from the row tap handled
        // by itemClickListener.
        adapter.setHeaderListener(itemSelectListener);
        selectDiscountcouponPageRecyclerviewGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        selectDiscountcouponPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        selectDiscountcouponPageRecyclerviewGroup.setAdapter(adapter);
        // With no off-screen view cache, rows scrolled back into view are bound again by the
        // adapter, so they reflect the current selection state.
        selectDiscountcouponPageRecyclerviewGroup.setItemViewCacheSize(0);
    }
}
