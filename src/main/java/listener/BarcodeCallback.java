/*
 * Single-method callback; result is typed Object, so receivers cast it.
 */
package listener;

/**
 * Receives what the scanner decoded (a com.journeyapps.barcodescanner.BarcodeResult).
 */
public interface BarcodeCallback {
    void onResult(Object result);
}
