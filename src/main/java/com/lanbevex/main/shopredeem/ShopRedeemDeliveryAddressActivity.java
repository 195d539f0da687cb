/*
 * Lets the user send redeemed goods either to the member's own details or to a typed recipient,
 * address, cellphone and memo. onCreate takes its starting values from the launching Intent or, on
 * recreation, from the saved Bundle under the same keys. Radio clicks flip useMemberInfo, and
 * updateKind redraws the choice. send checks the typed fields and returns them to
 * ShopRedeemDeliveryActivity. The key strings in onCreate, onSaveInstanceState and send must stay
 * identical, or a value is silently lost on rotation or on the way back.
 */
package com.lanbevex.main.shopredeem;

import app.base.BaseActivity;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanbevex.R;
import com.lanbevex.apiModel.MemberInfoModel;

/**
 * 兌換商品的收件資料：使用會員資料，或另填收件人、地址、手機與備註；
 * 確定後帶回 ShopRedeemDeliveryActivity。
 */
public class ShopRedeemDeliveryAddressActivity extends BaseActivity {
    /**
     * These views are looked up by id in onCreate, so they are null until then.
     */
    RadioButton memberRadio;
    RadioButton otherRadio;
    TextView memberText;
    LinearLayout otherLayout;
    EditText nameEdit;
    EditText addressEdit;
    EditText cellphoneEdit;
    EditText memoEdit;
    Button sentBtn;

    /**
     * Member details shown as the first choice. This stays null when the caller passes none, and
     * then memberText keeps whatever the layout gives it.
     */
    private MemberInfoModel memberInfo = null;
    /**
     * True picks the member details and false the typed recipient; true is also the default when
     * the extra is absent.
     */
    private boolean useMemberInfo = true;

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_redeem_delivery_address);
        ((TextView) findViewById(R.id.common_title_textview)).setText(getString(R.string.shop_redeem_delivery_address_title));
        memberRadio = findViewById(R.id.shop_redeem_delivery_address_page_member_radio);
        otherRadio = findViewById(R.id.shop_redeem_delivery_address_page_other_radio);
        memberText = findViewById(R.id.shop_redeem_delivery_address_page_member_text);
        otherLayout = findViewById(R.id.shop_redeem_delivery_address_page_other_layout);
        nameEdit = findViewById(R.id.shop_redeem_delivery_address_page_name_edit);
        addressEdit = findViewById(R.id.shop_redeem_delivery_address_page_address_edit);
        cellphoneEdit = findViewById(R.id.shop_redeem_delivery_address_page_cellphone_edit);
        memoEdit = findViewById(R.id.shop_redeem_delivery_address_page_memo_edit);
        sentBtn = findViewById(R.id.shop_redeem_delivery_address_page_sent_btn);

        // On recreation the Bundle written by onSaveInstanceState is wrapped in an Intent, so the
        // reads below serve both paths and the restored text wins over the original extras.
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            intent = new Intent();
            intent.putExtras(savedInstanceState);
        }
        memberInfo = intent.getParcelableExtra("MemberInfoModel");
        useMemberInfo = intent.getBooleanExtra("isMemberInfoModel", true);
        nameEdit.setText(StringUtils.nullToEmpty(intent.getStringExtra("RecipientName")));
        addressEdit.setText(StringUtils.nullToEmpty(intent.getStringExtra("Address")));
        cellphoneEdit.setText(StringUtils.nullToEmpty(intent.getStringExtra("Cellphone")));
        memoEdit.setText(StringUtils.nullToEmpty(intent.getStringExtra("Memo")));

        if (memberInfo != null) {
            // Shows the member as name, two spaces and cellphone, then the address on a second
            // line.
            memberText.setText(StringUtils.nullToEmpty(memberInfo.getUserName()) + "  " + StringUtils.nullToEmpty(memberInfo.getCellphone())
                    + "\n" + StringUtils.nullToEmpty(memberInfo.getAddress()));
        }

        View.OnClickListener kindClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the member radio counts as the other choice. updateKind then
                // sets both radios, so they stay opposite even though each is clicked on its own.
                useMemberInfo = v.getId() == R.id.shop_redeem_delivery_address_page_member_radio;
                updateKind();
            }
        };
        memberRadio.setOnClickListener(kindClickListener);
        otherRadio.setOnClickListener(kindClickListener);
        updateKind();

        sentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // memberInfo is saved too, because after recreation onCreate reads it from this Bundle and
        // not from the launching Intent.
        outState.putParcelable("MemberInfoModel", memberInfo);
        outState.putBoolean("isMemberInfoModel", useMemberInfo);
        outState.putString("RecipientName", nameEdit.getText().toString());
        outState.putString("Address", addressEdit.getText().toString());
        outState.putString("Cellphone", cellphoneEdit.getText().toString());
        outState.putString("Memo", memoEdit.getText().toString());
        super.onSaveInstanceState(outState);
    }

    private void updateKind() {
        memberRadio.setChecked(useMemberInfo);
        otherRadio.setChecked(!useMemberInfo);
        otherLayout.setVisibility(useMemberInfo ? View.GONE : View.VISIBLE);
    }

    /**
     * 另填收件資料時，收件人、地址、手機都要填
     */
    private void send() {
        // Only the typed choice is checked, and trim makes whitespace count as empty: a name of
        // three spaces shows the toast and nothing is sent. The member choice passes even when
        // memberInfo is null.
        if (!useMemberInfo && (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                || TextUtils.isEmpty(addressEdit.getText().toString().trim())
                || TextUtils.isEmpty(cellphoneEdit.getText().toString().trim()))) {
            ToastUtil.showToast(getContext(), getString(R.string.common_choose_recive_address));
            return;
        }
        Intent intent = new Intent(getContext(), ShopRedeemDeliveryActivity.class);
        // The typed fields are sent untrimmed, and they are sent even when the member choice is
        // made; memberInfo itself is not sent back.
        intent.putExtra("isMemberInfoModel", useMemberInfo);
        intent.putExtra("RecipientName", nameEdit.getText().toString());
        intent.putExtra("Address", addressEdit.getText().toString());
        intent.putExtra("Cellphone", cellphoneEdit.getText().toString());
        intent.putExtra("Memo", memoEdit.getText().toString());
        // setFlags replaces all flags, so it has to come before the addFlags calls. With CLEAR_TOP
        // and SINGLE_TOP, an existing ShopRedeemDeliveryActivity below this one gets these extras
        // through onNewIntent instead of a new instance being stacked, and this screen is removed
        // from above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
