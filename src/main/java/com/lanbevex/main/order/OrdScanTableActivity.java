/*
 * Scans a barcode, sends its text to the order-table API and, on a valid reply, opens the order
 * screen for that table and closes itself. onCreate builds the BarcodeScannerHelper only when an
 * account is stored. Each decode result goes through scanCallback into scannedCode, is posted
 * through scanHandler to requestOrderTable, and the okhttp reply lands in orderCallback off the
 * main thread, which posts its UI work back with runOnUiThread. scannedCode is the state shared
 * between a scan and any repeat of the request through navigateTo. Failed network calls and
 * onDialogAction reset the scanner and start decoding again.
 */
package com.lanbevex.main.order;

import app.image.DialogUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.lanbevex.R;
import com.lanbevex.apiModel.ord.GetOrderTableModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;

import app.net.order.OrderTableApi;

import listener.BarcodeCallback;

import okhttp3.Response;

import com.journeyapps.barcodescanner.BarcodeResult;

import scanner.BarcodeScannerHelper;

/**
 * Screen that scans a table code and, when the server resolves it, opens the order screen for that
 * table. The scanner is only built when a stored user account exists, so every lifecycle hook
 * checks that captureManager exists before touching it.
 */
public class OrdScanTableActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields through the generated binding class, so they
     * must stay non-private and are usable only after bind.
     */
    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;
    @BindView(R.id.scanPageNoDataLinearlayout)
    LinearLayout scanPageNoDataLinearlayout;
    @BindView(R.id.commonNoLoginLayoutSent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.commonNoLoginLayoutText)
    TextView commonNoLoginLayoutText;

    private final int scanMode = 0;

    /**
     * Stays null when no stored account existed at onCreate.
     */
    private BarcodeScannerHelper captureManager;
    /**
     * Text of the latest scan; it starts empty, so a request made before any scan sends an empty
     * code.
     */
    private String scannedCode = "";

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Only GetOrderTable is handled, and it resends the current scannedCode; any other request
     * type does nothing here.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetOrderTable:
                requestOrderTable();
                break;
        }
    }

    /**
     * After the base dialog handling, decoding restarts so another code can be scanned.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        captureManager.reset();
        captureManager.startDecode();
    }

    /**
     * Hops scan results onto the main looper before firing the request, since showProgress touches
     * views.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    requestOrderTable();
                    break;
            }
        }
    };
    /**
     * Every barcode format, whether one of the four listed or any other, takes the same path of
     * storing the text and posting message 0; results that are not a BarcodeResult are dropped.
     */
    private BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void onResult(Object o) {
            if (o instanceof BarcodeResult) {
                BarcodeResult result = (BarcodeResult) o;
                switch (result.getBarcodeFormat()) {
                    case AZTEC:
                    case DATA_MATRIX:
                    case MAXICODE:
                    case QR_CODE:
                        // The last scan overwrites scannedCode, so a retry through navigateTo
                        // resends the most recent code.
                        scannedCode = result.getText();
                        scanHandler.sendEmptyMessage(0);
                        break;
                    default:
                        scannedCode = result.getText();
                        scanHandler.sendEmptyMessage(0);
                        break;
                }
            }
        }
    };


    /**
     * Shows the loading view, then starts the asynchronous call, whose result arrives in
     * orderCallback rather than as a return value; a scan reading "T12" sends "T12" as the code.
     */
    private void requestOrderTable() {
        showProgress();
        OrderTableApi.requestOrderTable(getContext(), orderCallback, scannedCode);
    }

    private okhttp3.Callback orderCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            // Message 1 goes to the base class handler; the scanner restart is wrapped in
            // runOnUiThread because okhttp calls back on a background thread.
            handler.sendEmptyMessage(1);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    captureManager.reset();
                    captureManager.startDecode();
                }
            });

        }

        @Override
        public void onResponse(okhttp3.Call call, Response response) {
            // A non-2xx status ends here without hiding the loading view; the scanner is
            // restarted so the user can scan again.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        captureManager.reset();
                        captureManager.startDecode();
                    }
                });
                return;
            }

            GetOrderTableModel tableModel = null;

            try {
                // An unreadable body or invalid JSON leaves tableModel null, which shows the
                // generic failure dialog below.
                tableModel = new Gson().fromJson(response.body().string(), GetOrderTableModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final GetOrderTableModel tableModelFinal = tableModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The loading view is hidden first on every path of this runnable, including
                    // both alert dialogs.
                    dismissProgress();
                    if (tableModelFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert
                                , getString(R.string.FailedLogin)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // When the live-status check fails, it takes over handling and may later
                        // call navigateTo with GetOrderTable to repeat the request.
                        if (!checkLiveStatus(tableModelFinal.getLiveStatus(), RequestType.GetOrderTable)) {
                            return;
                        }

                        // A non-empty errorMsg from the server takes priority over the table data:
                        // the message is shown and no navigation happens.
                        if (!TextUtils.isEmpty(tableModelFinal.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert
                                    , tableModelFinal.getErrorMsg()
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                    , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The two extras carry the table id and name, and the receiving activity
                        // must read the same keys.
                        Intent intent = new Intent(getContext(), AddClientORDProductInfoFinishActivity.class);
                        intent.putExtra("RES_StoreTable_ID", tableModelFinal.getrESStoreTableID());
                        intent.putExtra("TableName", tableModelFinal.getTableName());
                        // setFlags replaces any earlier flags, so it comes before the two addFlags
                        // calls; CLEAR_TOP with SINGLE_TOP hands an existing order screen the
                        // intent through onNewIntent instead of creating a new one, and finish
                        // removes this scanner from the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    };

    /**
     * Returns the activity itself, which the API call, the DAO and the dialogs use as their
     * Context.
     */
    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Opens LoginActivity from the no-account layout; because captureManager and the view
     * visibility are set only in onCreate, returning here after login does not show the scanner
     * unless the activity is recreated.
     */
    @OnClick(R.id.commonNoLoginLayoutSent)
    public void onClick() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }


    /********************************** activity life cycle **********************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ord_scan);
        ButterKnife.bind(this);

        // The prompt texts are set even when the account exists and the prompt stays hidden.
        commonNoLoginLayoutSent.setText(getString(R.string.CheckLogin));
        commonNoLoginLayoutText.setText(getString(R.string.PleaseLoginUse));
        // With no stored account, captureManager stays null and only the login prompt is shown;
        // any later call on it must first check that it is not null.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
            scanPageNoDataLinearlayout.setVisibility(View.VISIBLE);
            zxingBarcodeScanner.setVisibility(View.GONE);
        } else {
            scanPageNoDataLinearlayout.setVisibility(View.GONE);
            zxingBarcodeScanner.setVisibility(View.VISIBLE);
            captureManager = new BarcodeScannerHelper(this, zxingBarcodeScanner);
            captureManager.setCallback(scanCallback);
            captureManager.initialize(getIntent(), savedInstanceState);
            captureManager.startDecode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because captureManager exists only when an account was found in onCreate.
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and only keys it does not consume reach the
        // default activity handling.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding depends on the DAO finding a stored account at the time of this callback.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null) {
            // Reset before startDecode so decoding starts afresh after each pause.
            captureManager.reset();
            captureManager.startDecode();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the helper add its own state to the bundle, which initialize receives back in
        // onCreate.
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }
}
