/*
 * Stand-in for Google Maps (play-services-maps): the map renderer is a Play services device service
 * that is not available here, so nothing is drawn. Only the members the app calls are present.
 */
package com.google.android.gms.maps.model;

/** The smallest box holding the included points (no wrap across the 180th meridian). */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Unchecked here; the library throws IllegalArgumentException when the southwest latitude is
     * above the northeast latitude.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /** Throws on an empty builder, as the callers expect. */
        public LatLngBounds build() {
            if (Double.isInfinite(south)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
