/*
 * Fetches the member's QR code from the server and draws it as a square bitmap, with the code
 * string as text below it. requestQrCode shows the progress indicator and sends the call.
 * qrCodeCallback parses the reply on the network thread, then moves to the UI thread to dismiss
 * the progress indicator and either show an alert or fill the image and text views. The request
 * runs on create, whenever the network comes back, and when navigateTo is called with
 * GetTRAQRCode.
 */
package com.lanbevex.main.manage;

import app.api.TraqQrCodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.QrCodeUtil;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.GetTRAQRCodeModel;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The member's own QR code, shown to the store to collect points, stamps and coupons.
 */
public class PersonQRCodeV2Activity extends BaseActivity {
    private ImageView qrcodeImage;
    private TextView qrcodeText;

    /**
     * Called again on retries. Each call sends a fresh request, and only the UI step of a parsed
     * reply dismisses the progress indicator.
     */
    private void requestQrCode() {
        showProgress();
        TraqQrCodeApi.fetchTraqQrCode(getActivityContext(), qrCodeCallback);
    }

    private Callback qrCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx reply is handed to the handler just like a network failure, and the views
            // are left untouched.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            GetTRAQRCodeModel model = null;
            try {
                // If the body cannot be read or parsed, model stays null and the UI step shows the
                // service-unavailable alert.
                model = new Gson().fromJson(response.body().string(), GetTRAQRCodeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetTRAQRCodeModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed before any check, so each outcome of a parsed reply clears the
                    // indicator.
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, nothing is drawn. A later navigateTo
                    // with GetTRAQRCode sends the request again.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetTRAQRCode)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // An empty code leaves both the image and the text as they were.
                    if (!TextUtils.isEmpty(finalModel.getQRCode())) {
                        // The size is two thirds of the screen width. On a 1080 px wide screen it
                        // gives 1080 * 2 / 3 = 720, so the bitmap is 720 x 720. Integer division
                        // drops any fraction.
                        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
                        // If drawing the bitmap throws, the exception is only printed, and the
                        // code text below is still set.
                        try {
                            qrcodeImage.setImageBitmap(QrCodeUtil.createQrCodeBitmap(finalModel.getQRCode(), size, size));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        qrcodeText.setText(finalModel.getQRCode());
                    }
                }
            });
        }
    };

    @Override
    public void onNetworkRestored() {
        // Refetches on every restored connection, even if a code is already shown.
        requestQrCode();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        if (requestType == RequestType.GetTRAQRCode) {
            requestQrCode();
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_qrcode_v2);
        qrcodeImage = findViewById(R.id.person_qrcode_page_image);
        qrcodeText = findViewById(R.id.person_qrcode_page_text);
        ((TextView) findViewById(R.id.common_title_textview)).setText(getString(R.string.person_qr_code));
        findViewById(R.id.person_qrcode_page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        requestQrCode();
    }
}
