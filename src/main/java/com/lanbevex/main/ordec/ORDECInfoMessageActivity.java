/*
 * Collects a free-text message for an action code and sends it, together with the state this
 * screen was given, to one of three screens chosen by the page value. The inputs come from the
 * launching Intent on first creation or from the saved Bundle after recreation.
 * onSaveInstanceState writes the same keys that onCreate reads back, so the two must stay in step.
 * Both the keyboard's send action and the send button lead to sendMessage, which does all the
 * routing.
 */
package com.lanbevex.main.ordec;

import com.lanbevex.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.object.rep.ordec.ORDECMsgRep;

import app.base.BaseActivity;
import app.model.RequestType;

/**
 * Screen for typing an e-order message (new message "0026", refund bank account "0027",
 * convenience-store number "0030", or editing a message), then sending it with the incoming state
 * to the screen named by "page".
 */
public class ORDECInfoMessageActivity extends BaseActivity {

    /**
     * Looked up with findViewById in onCreate; null until then.
     */
    TextView orderInfomessagePageTitle;
    EditText orderInfomessagePageMsgEdit;
    TextView orderInfomessagePageSentBtn;

    /**
     * Empty-string defaults keep the equals checks and putExtra calls free of null when an extra
     * is absent.
     */
    private String actionCode = "";
    private String message = "";
    private String page = "";
    private String type = "";
    private String companyId = "";
    private String storeId = "";
    private boolean isPush = false;
    private ORDECMsgRep msgRep;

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
        setContentView(R.layout.order_info_message_page);
        orderInfomessagePageTitle = findViewById(R.id.orderInfomessagePageTitle);
        orderInfomessagePageMsgEdit = findViewById(R.id.orderInfomessagePageMsgEdit);
        orderInfomessagePageSentBtn = findViewById(R.id.orderInfomessagePageSentBtn);

        // A null Bundle means first creation. Each Intent read is guarded, so a missing extra
        // keeps its "" default instead of becoming null.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ActionCode") != null)
                actionCode = getIntent().getStringExtra("ActionCode");
            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");
            if (getIntent().getStringExtra("Type") != null)
                type = getIntent().getStringExtra("Type");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getParcelableExtra("ORDECMsgRep") != null)
                msgRep = getIntent().getParcelableExtra("ORDECMsgRep");
            // Absent isPush extra means false.
            isPush = getIntent().getBooleanExtra("isPush", false);
        } else {
            // After recreation every string falls back to "" when its key is missing. msgRep can
            // still be null here.
            actionCode = savedInstanceState.getString("ActionCode", "");
            page = savedInstanceState.getString("page", "");
            type = savedInstanceState.getString("Type", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            isPush = savedInstanceState.getBoolean("isPush", false);
            msgRep = savedInstanceState.getParcelable("ORDECMsgRep");
        }

        //依動作顯示標題，編輯留言時帶入原本內容
        if ("0027".equals(actionCode)) {
            orderInfomessagePageTitle.setText(getString(R.string.ordec_bank_account_title));
        } else if ("0030".equals(actionCode)) {
            orderInfomessagePageTitle.setText(getString(R.string.ordec_store_no_title));
        } else {
            orderInfomessagePageTitle.setText(getString(R.string.ord_cancel_msg_title));
            // Only the message branch prefills. For example, action code "0026" with an
            // ORDECMsgRep puts the existing message into the editor, whereas "0027" or "0030"
            // start with an empty field even when msgRep is set.
            if (msgRep != null) {
                orderInfomessagePageMsgEdit.setText(msgRep.getMessage());
            }
        }

        orderInfomessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after sendMessage.
                return false;
            }
        });
        orderInfomessagePageSentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match the ones read in onCreate's restore branch; message is not saved because
        // it is re-read from the editor on send.
        outState.putString("ActionCode", actionCode);
        outState.putString("page", page);
        outState.putString("Type", type);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putBoolean("isPush", isPush);
        outState.putParcelable("ORDECMsgRep", msgRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * 帶著輸入內容回到來源畫面（空白不送出）
     */
    private void sendMessage() {
        // TextUtils.isEmpty rejects only null or zero-length text; a message made only of spaces
        // is sent.
        if (TextUtils.isEmpty(orderInfomessagePageMsgEdit.getText().toString()))
            return;
        message = orderInfomessagePageMsgEdit.getText().toString();
        Intent intent;
        // Any other page value, including the "" default, routes to ViewORDECInfoActivity.
        if ("ORDECRecordActivity".equals(page)) {
            intent = new Intent(getContext(), ORDECRecordActivity.class);
        } else if ("EShopRedeemV2RecordActivity".equals(page)) {
            intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
        } else {
            intent = new Intent(getContext(), ViewORDECInfoActivity.class);
        }
        intent.putExtra("ActionCode", actionCode);
        intent.putExtra("Message", message);
        intent.putExtra("isPush", isPush);
        intent.putExtra("ORDECMsgRep", msgRep);
        // setFlags clears earlier flags before the two additions. With CLEAR_TOP and SINGLE_TOP, a
        // target already in the task gets this Intent through onNewIntent, and activities above
        // it, this one included, are removed; this screen never calls finish itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
