// Stand-in for map bounds, southwest (a) to northeast (b), and their builder (a).
package com.google.android.gms.maps.model;

public class LatLngBounds {

    public final LatLng a;
    public final LatLng b;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        a = southwest;
        b = northeast;
    }

    /** Grows the bounds around each point: latitudes from a to b, longitudes from c to d (NaN with no point). */
    public static final class a {

        public double a = Double.POSITIVE_INFINITY;
        public double b = Double.NEGATIVE_INFINITY;
        public double c = Double.NaN;
        public double d = Double.NaN;

        public a a(LatLng point) {
            a = Math.min(a, point.q);
            b = Math.max(b, point.q);
            // Plain min and max here; the Maps builder picks the shorter span across the
            // antimeridian.
            c = Double.isNaN(c) ? point.r : Math.min(c, point.r);
            d = Double.isNaN(d) ? point.r : Math.max(d, point.r);
            return this;
        }
    }
}
