/*
 * Shows the delivery step of a shop redemption: one item summary, the recipient's name, phone and
 * address, and a button that submits the redemption. onCreate reads the item and setting id from
 * the intent or saved state, fills the total and cost texts, and requests the member profile,
 * whose name, phone and address fill the recipient labels. onNewIntent takes the hand-entered
 * recipient fields and the isMemberInfoModel flag, and the flag decides which set of fields
 * submitExchange sends with settingId. The submitting flag blocks repeat submissions until a
 * response arrives. Closing the success dialog returns to MainPageActivity.
 */
package com.lanbevex.main.shopredeem;

import app.api.MemberInfoApi;
import app.api.ShopRedeemApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopRedeemDeliveryAdapter;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.ShopRedeemDetailModel;
import com.lanbevex.apiModel.ShopRedeemModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShopRedeemDeliveryActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.shop_redeem_delivery_page_name)
    TextView shopRedeemDeliveryPageName;
    @BindView(R.id.shop_redeem_delivery_page_address)
    TextView shopRedeemDeliveryPageAddress;
    @BindView(R.id.shop_redeem_delivery_page_address_linearlayout)
    LinearLayout shopRedeemDeliveryPageAddressLinearlayout;
    @BindView(R.id.shop_redeem_delivery_page_text)
    TextView shopRedeemDeliveryPageText;
    @BindView(R.id.shop_redeem_delivery_page_total_text)
    TextView shopRedeemDeliveryPageTotalText;
    @BindView(R.id.shop_redeem_delivery_page_recyclerview)
    RecyclerView shopRedeemDeliveryPageRecyclerview;
    @BindView(R.id.shop_redeem_delivery_page_sent_btn)
    Button shopRedeemDeliveryPageSentBtn;

    /**
     * Filled in memberInfoCallback before the UI update is posted, and stays null until a response
     * parses.
     */
    private MemberInfoModel memberInfo = null;
    private ShopRedeemDeliveryAdapter adapter;
    /**
     * Names the redemption setting sent with the request, and stays empty when neither the intent
     * nor saved state provides it.
     */
    private String settingId = "";
    private ShopRedeemDetailModel shopRedeemDetail;
    /**
     * Set just before a redemption request is sent and cleared in both exchangeCallback methods,
     * so a second tap while a request is in flight does nothing.
     */
    private boolean submitting = false;
    /**
     * When true, the profile's name, address and phone are submitted; when false, the hand-entered
     * fields are. Only onNewIntent changes it.
     */
    private boolean useMemberInfo = true;
    /**
     * Hand-entered delivery fields that start empty. Only non-null extras in onNewIntent overwrite
     * them, and they are also passed back to the address screen.
     */
    private String recipientName = "", address = "", cellphone = "", memo = "";

    private Callback memberInfoCallback = new Callback() {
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
            if (getContext() == null)
                return;
            try {
                // Any exception while reading or parsing is caught and leaves memberInfo as it
                // was.
                memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (memberInfo == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_call_api_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo))
                        return;
                    if (TextUtils.isEmpty(memberInfo.getErrorMsg())) {
                        // The user name and the phone are separated by two spaces, so name "A" and
                        // phone "123" give "A  123".
                        shopRedeemDeliveryPageName.setText(StringUtils.nullToEmpty(memberInfo.getUserName() + "  " + StringUtils.nullToEmpty(memberInfo.getCellphone())));
                        shopRedeemDeliveryPageAddress.setText(memberInfo.getAddress());
                    } else {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, memberInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * navigateTo also re-runs this for GetMemberInfo.
     */
    private void requestMemberInfo() {
        MemberInfoApi.sendMemberInfo(getContext(), memberInfoCallback);
    }

    private Callback exchangeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            // Cleared on failure so the user can try again.
            submitting = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Cleared before anything else, so any response, even an unsuccessful one, allows
            // another submission.
            submitting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            ShopRedeemModel redeem = null;
            try {
                redeem = new Gson().fromJson(response.body().string(), ShopRedeemModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ShopRedeemModel redeemModel = redeem;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (redeemModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_call_api_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(redeemModel.getLiveStatus(), RequestType.ShopRedeem))
                        return;
                    if (TextUtils.isEmpty(redeemModel.getErrorMsg())) {
                        // Success is reported through the Exchange_Success dialog type. Closing
                        // that dialog makes onDialogAction navigate back to the main page.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Exchange_Success, getString(R.string.common_exchange_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, redeemModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * The first argument is an empty string on both paths. On the profile path the name, address
     * and phone come from memberInfo and the memo is sent empty.
     */
    private void submitExchange() {
        if (submitting)
            return;
        submitting = true;
        if (useMemberInfo) {
            ShopRedeemApi.redeemShopItem(getContext(), exchangeCallback, "", settingId, memberInfo.getUserName(), memberInfo.getAddress(), memberInfo.getCellphone(), "");
        } else {
            ShopRedeemApi.redeemShopItem(getContext(), exchangeCallback, "", settingId, recipientName, address, cellphone, memo);
        }
    }

    /**
     * The adapter always gets a one-element list holding shopRedeemDetail. A view cache size of 0
     * keeps no off-screen item views ready for reuse without rebinding.
     */
    private void initRecyclerView() {
        ArrayList<ShopRedeemDetailModel> redeemItemModel = new ArrayList<>();
        redeemItemModel.add(shopRedeemDetail);
        adapter = new ShopRedeemDeliveryAdapter(getContext(), redeemItemModel);
        shopRedeemDeliveryPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        shopRedeemDeliveryPageRecyclerview.setAdapter(adapter);
        shopRedeemDeliveryPageRecyclerview.setItemViewCacheSize(0);
    }


    @Override
    public void onNetworkRestored() {

    }

    /**
     * Handles the two request types this screen passes to checkLiveStatus by repeating that
     * request: the profile fetch or the redemption submission.
     */
    @Override
    public void navigateTo(RequestType request) {
        switch (request) {
            case GetMemberInfo:
                requestMemberInfo();
                break;
            case ShopRedeem:
                submitExchange();
                break;
        }
    }

    @Override
    public void onDialogAction(Object event) {
        super.onDialogAction(event);
        if (event instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) event;
            // Only an Exchange_Success dialog leads anywhere here; other dialogs get just the base
            // handling.
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case Exchange_Success:
                    // CLEAR_TOP with SINGLE_TOP returns to an existing MainPageActivity in this
                    // task and closes the screens above it, delivering the intent to it instead of
                    // creating another instance. This screen then finishes.
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.shop_redeem_delivery_page_address_linearlayout, R.id.shop_redeem_delivery_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_redeem_delivery_page_address_linearlayout:
                // Hands the address screen the current profile, the mode flag and all hand-entered
                // fields.
                Intent intent = new Intent(getContext(), ShopRedeemDeliveryAddressActivity.class);
                intent.putExtra("MemberInfoModel", memberInfo);
                intent.putExtra("isMemberInfoModel", useMemberInfo);
                intent.putExtra("RecipientName", recipientName);
                intent.putExtra("Address", address);
                intent.putExtra("Cellphone", cellphone);
                intent.putExtra("Memo", memo);
                startActivity(intent);
                break;
            case R.id.shop_redeem_delivery_page_sent_btn:
                // On the profile path, an empty address, or a profile that never loaded, blocks
                // submission with a toast.
                if (useMemberInfo && (memberInfo == null || TextUtils.isEmpty(StringUtils.nullToEmpty(memberInfo.getAddress())))) {
                    ToastUtil.showToast(getContext(), getString(R.string.common_choose_recive_address));
                    return;
                }
                // No field is checked before submitting a hand-entered address.
                submitExchange();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_redeem_delivery);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(R.string.common_shop_exchange_delivery));
        // On a fresh start the item and setting id come from intent extras, and the defaults stay
        // when they are absent. A recreated activity reads them instead from the bundle written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("ShopRedeemDetailModel") != null)
                shopRedeemDetail = getIntent().getParcelableExtra("ShopRedeemDetailModel");
            if (getIntent().getStringExtra("FUN_ShopRedeemSetting_ID") != null)
                settingId = getIntent().getStringExtra("FUN_ShopRedeemSetting_ID");
        } else {
            shopRedeemDetail = savedInstanceState.getParcelable("ShopRedeemDetailModel");
            settingId = savedInstanceState.getString("FUN_ShopRedeemSetting_ID", "");
        }

        // The profile is fetched on every create, including after recreation, because memberInfo
        // is not saved in the bundle.
        requestMemberInfo();
        // These placeholders stay when no item is present.
        shopRedeemDeliveryPageTotalText.setText(getString(R.string.common_total) + "-");
        shopRedeemDeliveryPageText.setText("-");

        if (shopRedeemDetail != null) {
            initRecyclerView();
            shopRedeemDeliveryPageTotalText.setText(getString(R.string.common_total) + shopRedeemDetail.getProductQuantity());
            String point = StringUtils.nullToEmpty(shopRedeemDetail.getPointQuantity());
            String stamp = StringUtils.nullToEmpty(shopRedeemDetail.getStampQuantity());
            SpannableString spanText = null;
            // If points are "0", only the stamp count and stamp name are shown; otherwise, if
            // stamps are "0", only the point count and point name. Otherwise both are shown,
            // joined by the plus string. For example, point "10" and stamp "5" give "10" + point
            // name + " " + plus + " 5" + stamp name. When both are "0", the stamp branch is taken
            // and shows "0" with the stamp name.
            if ("0".equals(point) || "0".equals(stamp)) {
                if ("0".equals(point)) {
                    String totalText = stamp + StringUtils.nullToEmpty(shopRedeemDetail.getCustomizeStampName());
                    spanText = new SpannableString(totalText);
                } else if ("0".equals(stamp)) {
                    String totalText = point + StringUtils.nullToEmpty(shopRedeemDetail.getCustomizePointName());
                    spanText = new SpannableString(totalText);
                }
            } else {
                String spanPointText = point + StringUtils.nullToEmpty(shopRedeemDetail.getCustomizePointName()) + " " + getString(R.string.common_plus) + " ";
                String totalText = spanPointText + stamp + StringUtils.nullToEmpty(shopRedeemDetail.getCustomizeStampName());
                spanText = new SpannableString(totalText);
            }
            if (spanText != null)
                shopRedeemDeliveryPageText.setText(spanText);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing flag switches back to the profile path. Each text field changes only when its
        // extra is present, so an omitted extra keeps the earlier entry.
        useMemberInfo = intent.getBooleanExtra("isMemberInfoModel", true);
        if (intent.getStringExtra("RecipientName") != null)
            recipientName = intent.getStringExtra("RecipientName");
        if (intent.getStringExtra("Address") != null)
            address = intent.getStringExtra("Address");
        if (intent.getStringExtra("Cellphone") != null)
            cellphone = intent.getStringExtra("Cellphone");
        if (intent.getStringExtra("Memo") != null)
            memo = intent.getStringExtra("Memo");
        if (!useMemberInfo) {
            // When the address was entered by hand, the name shown is the entered recipient name,
            // paired with the entered phone number.
            shopRedeemDeliveryPageName.setText(StringUtils.nullToEmpty(recipientName + "  " + cellphone));
            shopRedeemDeliveryPageAddress.setText(address);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the item and the setting id survive recreation; the mode flag and the hand-entered
        // fields do not.
        outState.putParcelable("ShopRedeemDetailModel", shopRedeemDetail);
        outState.putString("FUN_ShopRedeemSetting_ID", settingId);
        super.onSaveInstanceState(outState);
    }

}
