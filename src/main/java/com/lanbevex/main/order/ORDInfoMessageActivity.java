/*
 * Lets the user type a message about an order and hands it, with the order context it was launched
 * with, to either ORDRecordAcrivity or ViewORDInfoActivity. onCreate restores statusId, page,
 * isPush and msgRep from the Intent on a first launch or from the saved Bundle after recreation,
 * and onSaveInstanceState stores the same keys. The send button and the keyboard's send action
 * both build the same Intent, and an empty message sends nothing. The reorder, clear-top and
 * single-top flags bring the chosen screen forward instead of stacking a new copy.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.object.rep.ord.ORDMsgRep;

import app.base.BaseActivity;
import app.model.RequestType;

public class ORDInfoMessageActivity extends BaseActivity {

    @BindView(R.id.orderInfomessagePageTitle)
    TextView orderInfomessagePageTitle;
    @BindView(R.id.orderInfomessagePageMsgEdit)
    EditText orderInfomessagePageMsgEdit;
    @BindView(R.id.orderInfomessagePageSentBtn)
    TextView orderInfomessagePageSentBtn;
    @BindView(R.id.reserveInfoStatusListPageRelativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    /**
     * The fields start as empty strings, so page.equals below never runs on null when an extra is
     * absent.
     */
    private String statusId = "";
    /**
     * Set only just before sending; it is not saved across recreation.
     */
    private String message = "";
    /**
     * Only the exact text "ORDRecordAcrivity" selects ORDRecordAcrivity; any other value,
     * including empty, goes to ViewORDInfoActivity.
     */
    private String page = "";
    private boolean isPush = false;
    private ORDMsgRep msgRep;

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
        ButterKnife.bind(this);
        if (savedInstanceState == null) {

            if (getIntent().getStringExtra("ORDStatusID") != null)
                statusId = getIntent().getStringExtra("ORDStatusID");

            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");

            if (getIntent().getParcelableExtra("ORDMsgRep") != null)
                msgRep = getIntent().getParcelableExtra("ORDMsgRep");

            isPush = getIntent().getBooleanExtra("isPush", false);
        } else {
            // The defaults "" and false keep the fields set when a key is missing from the Bundle.
            statusId = savedInstanceState.getString("ORDStatusID", "");
            page = savedInstanceState.getString("page", "");
            isPush = savedInstanceState.getBoolean("isPush", false);
            msgRep = savedInstanceState.getParcelable("ORDMsgRep");
        }

        // When statusId is "1009", only the title is set. Otherwise the title is set and the edit
        // field is pre-filled from msgRep, and only when msgRep exists.
        if ("1009".equals(statusId)) {
            orderInfomessagePageTitle.setText(getString(R.string.ord_cancel_msg_title));
        } else {
            if (msgRep != null) {
                orderInfomessagePageTitle.setText(getString(R.string.ord_cancel_msg_title));
                orderInfomessagePageMsgEdit.setText(msgRep.getMessage());
            }
        }

        orderInfomessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled, and an empty field returns without sending.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(orderInfomessagePageMsgEdit.getText().toString()))
                        return false;
                    else {
                        message = orderInfomessagePageMsgEdit.getText().toString();
                        Intent intent;
                        if (page.equals("ORDRecordAcrivity"))
                            intent = new Intent(getContext(), ORDRecordAcrivity.class);
                        else
                            intent = new Intent(getContext(), ViewORDInfoActivity.class);
                        intent.putExtra("ORDStatusID", statusId);
                        intent.putExtra("Message", message);
                        intent.putExtra("isPush", isPush);
                        intent.putExtra("ORDMsgRep", msgRep);
                        // setFlags replaces any existing flags before the two addFlags calls add
                        // to them. With CLEAR_TOP and SINGLE_TOP, an existing instance receives
                        // the Intent through onNewIntent instead of a new instance being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the action unconsumed even after a send.
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORDStatusID", statusId);
        outState.putString("page", page);
        outState.putBoolean("isPush", isPush);
        outState.putParcelable("ORDMsgRep", msgRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Follows the same flow as the keyboard send action, so both places must change together if
     * the extras change.
     */
    @OnClick(R.id.orderInfomessagePageSentBtn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(orderInfomessagePageMsgEdit.getText().toString()))
            return;
        message = orderInfomessagePageMsgEdit.getText().toString();
        Intent intent;
        if (page.equals("ORDRecordAcrivity")) {
            intent = new Intent(getContext(), ORDRecordAcrivity.class);
        } else {
            intent = new Intent(getContext(), ViewORDInfoActivity.class);
        }

        intent.putExtra("ORDStatusID", statusId);
        intent.putExtra("Message", message);
        intent.putExtra("isPush", isPush);
        intent.putExtra("ORDMsgRep", msgRep);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }
}
