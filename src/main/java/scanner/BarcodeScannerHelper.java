/*
 * Wraps zxing's CaptureManager and CompoundBarcodeView so that an Activity forwards its lifecycle
 * and permission calls here. The expected order is: construct, initialize with the launching
 * intent, setCallback, then startDecode on resume, and onPause, onSaveInstanceState and onDestroy
 * at the matching moments.
 */
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import listener.BarcodeCallback;

/**
 * Drives a CompoundBarcodeView through zxing's CaptureManager (camera permission, lifecycle) and
 * hands each single decode to the callback.
 */
public class BarcodeScannerHelper {
    private CompoundBarcodeView barcodeView;
    private CaptureManager captureManager;
    private BarcodeCallback callback;

    public BarcodeScannerHelper(Activity activity, CompoundBarcodeView barcodeView) {
        this.barcodeView = barcodeView;
        this.captureManager = new CaptureManager(activity, barcodeView);
    }

    public void setCallback(BarcodeCallback callback) {
        this.callback = callback;
    }

    public void initialize(Intent intent, Bundle savedInstanceState) {
        captureManager.initializeFromIntent(intent, savedInstanceState);
    }

    /**
     * Opens the camera and decodes the next code only.
     */
    public void startDecode() {
        // decodeSingle stops after one result, so startDecode must be called again to scan another
        // code; the callback field is read when a result arrives, so setting it later still takes
        // effect.
        barcodeView.decodeSingle(new com.journeyapps.barcodescanner.BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
        // Starts the camera preview through CaptureManager, which also asks for camera permission
        // when needed.
        captureManager.onResume();
    }

    public void reset() {
        // Stops decoding on the inner barcode view without closing the camera through
        // CaptureManager.
        barcodeView.getBarcodeView().stopDecoding();
    }

    public void onPause() {
        captureManager.onPause();
    }

    public void onDestroy() {
        captureManager.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        captureManager.onSaveInstanceState(outState);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
