/*
 * Lets the user write a message for a reservation and send it to the server, either adding a new
 * message or replacing an existing one. onCreate fills reserveInfoId and reserveMsgRep from the
 * launching intent or from saved state, and prefills the text box with any existing message. The
 * send button and the keyboard's send action both copy the text into messageText, then choose the
 * edit request when reserveMsgRep carries a message ID and the add request otherwise. Each request
 * shows progress; its OkHttp callback parses the JSON reply off the main thread, then on the UI
 * thread shows an error dialog or returns to GetClientReserveInfoListActivity with the updated
 * message list.
 */
package com.lanbevex.main.reserve;

import app.image.DialogUtil;
import app.image.ToastUtil;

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

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.reserve.AddClientReserveMsgModel;
import com.lanbevex.apiModel.reserve.EditClientReserveMsgModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.reserve.ReserveMsgRep;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.model.DialogType;
import app.model.RequestType;
import reserve.api.AddReserveMsgApi;
import reserve.api.EditReserveMsgApi;
import app.base.BaseActivity;

public class ReserveInfoMessageActivity extends BaseActivity {
    @BindView(R.id.reserve_info_message_page_msg_edit)
    EditText reserveInfoMessagePageMsgEdit;
    @BindView(R.id.reserve_info_message_page_sent_btn)
    TextView reserveInfoMessagePageSentBtn;
    @BindView(R.id.reserve_info_message_page_title)
    TextView reserveInfoMessagePageTitle;
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    /**
     * storeId and companyId keep their "" defaults in this class and are forwarded unchanged to
     * the list screen by both callbacks.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Sent as the reservation ID in both requests and kept across recreation; stays "" if the
     * intent carries none.
     */
    private String reserveInfoId = "";
    /**
     * Set from the edit box just before each send, and read by both request methods as the text to
     * submit.
     */
    private String messageText = "";
    /**
     * Non-null with a non-empty message ID means edit mode; null, or an empty ID, means a new
     * message is added.
     */
    private ReserveMsgRep reserveMsgRep;

    /**
     * Handles the reply to the add request; OkHttp invokes it off the main thread, so all view
     * work is posted back through runOnUiThread.
     */
    private Callback addCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A call that got no reply at all is handed to the base class's handler as message 1,
            // the same route a non-2xx status takes below.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            // Stays null if reading or parsing the body throws. Gson also returns null for an empty
            // body, and both cases show the network error dialog below.
            AddClientReserveMsgModel addClientReserveMsgModel = null;
            try {
                addClientReserveMsgModel = new Gson().fromJson(response.body().string(), AddClientReserveMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The anonymous Runnable can only capture effectively final locals, and the variable
            // above is reassigned inside the try, hence this copy.
            AddClientReserveMsgModel finalAddClientReserveMsgModel = addClientReserveMsgModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is dismissed before any branch, so every early return below still
                    // leaves the screen unblocked.
                    dismissProgress();
                    if (finalAddClientReserveMsgModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.network_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A false result ends handling here; navigateTo maps this same RequestType
                    // back to sendAddRequest, giving a way to re-issue the request by type.
                    if (!checkLiveStatus(finalAddClientReserveMsgModel.getLiveStatus(), RequestType.AddClientReserveMsg))
                        return;
                    // A reply that parses but carries a non-empty errorMsg shows that text as is,
                    // and the screen stays open so the user can try again.
                    if (!TextUtils.isEmpty(finalAddClientReserveMsgModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalAddClientReserveMsgModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    ToastUtil.showToast(getContext(), getString(R.string.success));
                    Intent intent;
                    intent = new Intent(getContext(), GetClientReserveInfoListActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                    // putParcelableArrayListExtra takes an ArrayList, so the returned messages are
                    // copied into one.
                    ArrayList<ReserveMsgRep> reserveMsgReps = new ArrayList<>();
                    reserveMsgReps.addAll(finalAddClientReserveMsgModel.getReserveMsgReps());
                    intent.putParcelableArrayListExtra("ReserveMsgReps", reserveMsgReps);
                    // setFlags first replaces any flags, then the adds combine; with CLEAR_TOP and
                    // SINGLE_TOP, an existing list screen in the task has everything above it
                    // removed and receives this intent as a new intent instead of being recreated.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Same flow as addCallback, differing only in the parsed model and in the RequestType passed
     * to checkLiveStatus.
     */
    private Callback editCallback = new Callback() {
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
            // As in addCallback, stays null when reading or parsing the body fails, which leads to
            // the network error dialog.
            EditClientReserveMsgModel editClientReserveMsgModel = null;
            try {
                editClientReserveMsgModel = new Gson().fromJson(response.body().string(), EditClientReserveMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            EditClientReserveMsgModel finalEditClientReserveMsgModel = editClientReserveMsgModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalEditClientReserveMsgModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.network_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalEditClientReserveMsgModel.getLiveStatus(), RequestType.EditClientReserveMsg))
                        return;
                    if (!TextUtils.isEmpty(finalEditClientReserveMsgModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalEditClientReserveMsgModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    ToastUtil.showToast(getContext(), getString(R.string.success));
                    Intent intent;
                    intent = new Intent(getContext(), GetClientReserveInfoListActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                    ArrayList<ReserveMsgRep> reserveMsgReps = new ArrayList<>();
                    reserveMsgReps.addAll(finalEditClientReserveMsgModel.getReserveMsgReps());
                    intent.putParcelableArrayListExtra("ReserveMsgReps", reserveMsgReps);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Re-dispatches a request by its type; any other RequestType does nothing.
     */
    @Override
    public void navigateTo(RequestType r) {
        switch (r) {
            case AddClientReserveMsg:
                sendAddRequest();
                break;
            case EditClientReserveMsg:
                sendEditRequest();
                break;
        }
    }

    private void sendAddRequest() {
        showProgress();
        AddReserveMsgApi.addReserveMsg(getContext(), addCallback, reserveInfoId, messageText);
    }

    /**
     * Needs a non-null reserveMsgRep, whose message ID names the message being replaced; both UI
     * callers reach this only when that ID is non-empty.
     */
    private void sendEditRequest() {
        showProgress();
        EditReserveMsgApi.editReserveMsg(getContext(), editCallback, reserveInfoId, reserveMsgRep.getrESReserveMsgID(), messageText);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_info_message);
        ButterKnife.bind(this);

        // A fresh launch reads the intent, while recreation reads the bundle written by
        // onSaveInstanceState; missing extras leave "" and null in place.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null)
                reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");

            if (getIntent().getParcelableExtra("ReserveMsgRep") != null)
                reserveMsgRep = getIntent().getParcelableExtra("ReserveMsgRep");

        } else {
            reserveInfoId = savedInstanceState.getString("RES_ReserveInfo_ID", "");
            reserveMsgRep = savedInstanceState.getParcelable("ReserveMsgRep");
        }

        // In edit mode the existing text is preloaded so the user changes it instead of retyping
        // it.
        if (reserveMsgRep != null && !TextUtils.isEmpty(reserveMsgRep.getMessage()))
            reserveInfoMessagePageMsgEdit.setText(reserveMsgRep.getMessage());

        // page title
        reserveInfoMessagePageTitle.setText(getString(R.string.title_message));

        reserveInfoMessagePageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's send action starts a request; other actions and empty text
                // return false, so the keyboard keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(reserveInfoMessagePageMsgEdit.getText().toString()))
                        return false;

                    messageText = reserveInfoMessagePageMsgEdit.getText().toString();
                    // Same add/edit choice as onViewClicked; for example, a reserveMsgRep whose ID
                    // is "" still takes the add path.
                    if (reserveMsgRep != null && !TextUtils.isEmpty(reserveMsgRep.getrESReserveMsgID())) {
                        sendEditRequest();
                    } else
                        sendAddRequest();
                }
                return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // messageText is not saved, because it is read again from the edit box on every send.
        outState.putString("RES_ReserveInfo_ID", reserveInfoId);
        outState.putParcelable("ReserveMsgRep", reserveMsgRep);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.reserve_info_message_page_sent_btn)
    public void onViewClicked() {
        // TextUtils.isEmpty only rejects zero length, so empty input is ignored silently while
        // whitespace-only text is still sent.
        if (TextUtils.isEmpty(reserveInfoMessagePageMsgEdit.getText().toString()))
            return;

        messageText = reserveInfoMessagePageMsgEdit.getText().toString();
        if (reserveMsgRep != null && !TextUtils.isEmpty(reserveMsgRep.getrESReserveMsgID())) {
            sendEditRequest();
        } else
            sendAddRequest();

    }
}
