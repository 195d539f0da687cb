/*
 * Scans barcodes with a ZXing-based view and sends each decoded text either to WebViewActivity or
 * to the preferential campaign lookup. A successful lookup opens the campaign record screen and
 * closes this one. The scanner is built in onCreate only when a stored user account exists;
 * otherwise a login prompt is shown and scannerHelper stays null. scanCallback writes the decoded
 * text to scannedText and posts MSG_SCANNED, and messageHandler then picks the web or the campaign
 * path. Lifecycle calls reach scannerHelper only while it exists and an account is stored, and
 * decoding is reset and restarted after a lookup failure or any dialog action.
 */
package com.lanbevex.main.scan;

import app.api.PreferentialCampaignApi;
import app.base.BaseActivity;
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
import com.lanbevex.apiModel.PreferentialCampaignModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.record.PreferentialCampaignRecordActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.model.DialogType;
import app.model.RequestType;
import listener.BarcodeCallback;
import scanner.BarcodeScannerHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ScanActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns these four views, and onCreate shows either the scanner
     * view or the no-data layout, never both.
     */
    @BindView(R.id.zxingBarcodeScanner)
    CompoundBarcodeView zxingBarcodeScanner;
    @BindView(R.id.scan_page_no_data_linearlayout)
    LinearLayout scanPageNoDataLinearlayout;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;

    /**
     * Created only in onCreate when an account is stored, so otherwise it stays null for the rest
     * of this activity's life.
     */
    private BarcodeScannerHelper scannerHelper;
    /**
     * Holds the last decoded text and starts empty. queryCampaign reads it, both for a fresh scan
     * and when navigateTo repeats the lookup.
     */
    private String scannedText = "";
    /**
     * The Handler message code for a decoded result. It has to stay a compile-time constant to be
     * usable as a case label.
     */
    private final int MSG_SCANNED = 0;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so it can start activities and show progress. Text starting with "https:" or "http:"
     * is put under the "url" extra for WebViewActivity, and any other text, such as "12345", goes
     * to queryCampaign. The prefix check is case-sensitive, so "HTTP:" takes the campaign path.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SCANNED:
                    if (scannedText.startsWith("http:") || scannedText.startsWith("https:")) {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("url", scannedText);
                        startActivity(intent);
                    } else {
                        queryCampaign();
                    }
                    break;
            }
        }
    };

    /**
     * Every barcode format ends up doing the same thing: the text is stored and MSG_SCANNED is
     * posted. The 2D formats are listed separately but take the same path as the default branch.
     * Results that are not a BarcodeResult are ignored.
     */
    private BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void onResult(Object o) {
            if (o instanceof com.journeyapps.barcodescanner.BarcodeResult) {
                com.journeyapps.barcodescanner.BarcodeResult result = (com.journeyapps.barcodescanner.BarcodeResult) o;
                switch (result.getBarcodeFormat()) {
                    case QR_CODE:
                    case DATA_MATRIX:
                    case AZTEC:
                    case MAXICODE:
                        scannedText = result.getText();
                        messageHandler.sendEmptyMessage(MSG_SCANNED);
                        break;
                    default:
                        scannedText = result.getText();
                        messageHandler.sendEmptyMessage(MSG_SCANNED);
                        break;
                }
            }
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Only PreferentialCampaign is handled here: the lookup is repeated with the current
     * scannedText, and other request types are ignored.
     */
    @Override
    public void navigateTo(RequestType request) {
        switch (request) {
            case PreferentialCampaign:
                queryCampaign();
                break;
        }
    }

    /**
     * Any event restarts decoding, because a dialog closing is what resumes scanning after a
     * failed lookup. Without a scanner (no account when the screen opened) there is nothing to restart.
     */
    @Override
    public void onDialogAction(Object event) {
        super.onDialogAction(event);
        if (scannerHelper != null) {
            scannerHelper.reset();
            scannerHelper.startDecode();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both methods post their UI work with runOnUiThread, so it runs on the main thread whichever
     * thread the callback arrives on.
     */
    private Callback campaignCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Sends message 1 to the handler inherited from BaseActivity, then restarts decoding
            // on the main thread so another code can be read.
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scannerHelper.reset();
                    scannerHelper.startDecode();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A status outside 200 to 299 sends message 1 and returns without reading the body.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PreferentialCampaignModel campaign = null;
            try {
                // When the body is unreadable or unparsable, campaign stays null and the generic
                // API-failure dialog is shown.
                campaign = new Gson().fromJson(response.body().string(), PreferentialCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the Runnable below can capture it.
            final PreferentialCampaignModel campaignModel = campaign;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses the progress shown by queryCampaign before any outcome is shown.
                    dismissProgress();
                    if (campaignModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_call_api_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkLiveStatus is passed the request type, which makes it possible to
                    // re-run the request through navigateTo. When it returns false, nothing further
                    // is shown.
                    if (!checkLiveStatus(campaignModel.getLiveStatus(), RequestType.PreferentialCampaign))
                        return;
                    // A null or empty error message means success. The model goes on as an extra,
                    // which putExtra accepts only because it is Parcelable or Serializable. This
                    // screen then finishes, so pressing back does not return to the scanner.
                    if (TextUtils.isEmpty(campaignModel.getErrorMsg())) {
                        Intent intent = new Intent(getContext(), PreferentialCampaignRecordActivity.class);
                        intent.putExtra("title", getString(R.string.common_preferential_campaign_exchange));
                        intent.putExtra("PreferentialCampaignModel", campaignModel);
                        startActivity(intent);
                        finish();
                    } else {
                        // Shows the server's error text unchanged.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, campaignModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * The scan path and navigateTo both reach the campaign API through here, and progress is shown
     * first.
     */
    private void queryCampaign() {
        showProgress();
        PreferentialCampaignApi.checkPreferentialCampaign(getContext(), campaignCallback, scannedText);
    }

    /**
     * ScanActivity_ViewBinding wires this to the button on the login prompt. The scan screen stays
     * open underneath the login screen.
     */
    @OnClick(R.id.common_no_login_layout_sent)
    public void onClick() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout.
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        commonNoLoginLayoutSent.setText(getString(R.string.common_immediately_login));
        commonNoLoginLayoutText.setText(getString(R.string.common_login_show_info));

        // The first stored account decides the mode. Without one, the login prompt is shown, the
        // scanner is hidden and no helper is created.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
            scanPageNoDataLinearlayout.setVisibility(View.VISIBLE);
            zxingBarcodeScanner.setVisibility(View.GONE);
        } else {
            scanPageNoDataLinearlayout.setVisibility(View.GONE);
            zxingBarcodeScanner.setVisibility(View.VISIBLE);

            // The callback is set before initialize and startDecode, so it is in place before
            // decoding starts.
            scannerHelper = new BarcodeScannerHelper(this, zxingBarcodeScanner);
            scannerHelper.setCallback(scanCallback);
            scannerHelper.initialize(getIntent(), savedInstanceState);
            scannerHelper.startDecode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The account is looked up again and scannerHelper is checked for null. If the user
        // logs in while this screen is open, scannerHelper is still null here.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null && scannerHelper != null) {
            scannerHelper.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including just after onCreate, so the first
        // launch calls startDecode twice.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null && scannerHelper != null) {
            scannerHelper.reset();
            scannerHelper.startDecode();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null && scannerHelper != null) {
            scannerHelper.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null && scannerHelper != null) {
            scannerHelper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the helper only when it exists; otherwise nothing here handles
        // them.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null && scannerHelper != null) {
            scannerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first, and only keys it does not consume fall through to
        // the default handling. The view is bound even when hidden, so this call always has a
        // target.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
