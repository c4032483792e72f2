// Stand-in for a map point: q is the latitude, r the longitude.
package com.google.android.gms.maps.model;

public class LatLng {

    public final double q;
    public final double r;

    public LatLng(double latitude, double longitude) {
        // Kept as given; Maps clamps latitude and wraps longitude.
        q = latitude;
        r = longitude;
    }
}
