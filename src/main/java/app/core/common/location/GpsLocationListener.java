/*
 * Reuses the network listener's conversion unchanged, so fixes from either provider reach the
 * callback in the same form.
 */
package app.core.common.location;

/** Turns each location from the GPS provider into a GeoFix for the callback. */
public class GpsLocationListener extends NetworkLocationListener {

    public GpsLocationListener(LocationCallback callback) {
        super(callback);
    }
}
