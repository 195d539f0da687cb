/*
 * An abstract activity base that tracks fused location updates while it is resumed and never tells
 * the user when the fine-location permission is missing. onCreate builds the Google API client,
 * onResume connects it, onConnected starts updates once permission is granted, and onPause removes
 * them and disconnects. A permission result starts updates again if the client is already
 * connected. Subclasses receive positions through LocationListener and may override
 * onPermissionGranted.
 */
package app.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;

public abstract class SilentLocationUpdatesActivity extends BaseActivity implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Shared by every instance and every subclass, with no per-activity settings.
     */
    private static final com.google.android.gms.location.LocationRequest locationRequest;
    static {
        // This static setting applies to the whole process once the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The request is built once per class with a 3000 ms interval, a 16 ms fastest interval
        // and balanced power/accuracy priority.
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
        // The null check keeps a single client for each activity instance.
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
        // Updates are removed only while the client is connected. The client is disconnected also
        // while it is still connecting, so that onConnected requests no updates while paused, and
        // it reconnects in onResume.
        if (apiClient.isConnected() == true) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiClient.connect();
    }

    public void onPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The current permission is checked instead of grantResults, so any request code returns
        // early while fine location is denied, and super is then not called.
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // When not yet connected, onConnected starts the updates after the connection completes.
        if (apiClient.isConnected() == true) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }

        // The hook runs only for request code 200, after updates were started.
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
            // Without permission this returns quietly, with no toast; updates start later from a
            // permission result or the next connection.
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }


    /**
     * Suspension is ignored; connection is tried again only on the next onResume.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * A failed connection is ignored, so no updates arrive until the next onResume connects again.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }
}
