package app.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lanbevex.R;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import app.image.ToastUtil;
import com.google.android.gms.common.ConnectionResult;

/**
 * Base activity that asks for fused location updates while it is in the foreground, and shows a
 * toast when fine-location permission is missing.
 */
public abstract class LocationUpdatesActivity extends BaseActivity implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final com.google.android.gms.location.LocationRequest locationRequest;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The request is built once per class and shared by every instance, using a 3000 ms
        // interval, a 16 ms fastest interval and balanced power/accuracy priority.
        locationRequest = com.google.android.gms.location.LocationRequest.create()
                .setInterval(3000L)
                .setFastestInterval(16L)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }
    private com.google.android.gms.common.api.GoogleApiClient apiClient;

    // -----------======Life Cycle Methods=========-------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (apiClient == null) {
            GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API);
            apiClient = apiBuilder.build();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates are removed only while the client is connected, because removing them on a
        // disconnected client is not done here. The client is then disconnected until onResume,
        // also while it is still connecting, so that onConnected requests no updates while paused.
        if (apiClient.isConnected() == true) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client reconnects on every resume, and the updates are requested again in
        // onConnected.
        apiClient.connect();
    }

    public void onPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // After any permission result, updates start only if fine location is now granted and the
        // client is already connected. If it is not connected, onConnected starts them later.
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (apiClient.isConnected() == true) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this); //this 來自 com.google.android.gms.location.LocationListener
        }

        // Only request code 200 triggers the onPermissionGranted hook. The location request above
        // does not depend on the code.
        if (requestCode == 200) {
            onPermissionGranted();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ----------======Google API CALLBACKS=======-------------------
    @Override
    public void onConnected(Bundle connectionHint) {
      // Launch Access Location
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Without permission the user gets a toast and no updates are requested.
            ToastUtil
                    .showToast(getActivityContext(), getActivityContext().getResources().getString
                            (R.string.S500631, getString(R.string.S500791)));
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }


    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

}
