/*
 * Stand-in for Google Maps (play-services-maps): the map renderer is a Play services device service
 * that is not available here, so nothing is drawn. Only the members the app calls are present.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target, and a new zoom unless zoom is NaN (keep the current one). */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
