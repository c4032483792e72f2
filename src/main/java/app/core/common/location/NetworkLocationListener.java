/*
 * Adapts the platform LocationListener to LocationCallback. Each location is reduced to its
 * latitude and longitude in a new GeoFix and passed on, so accuracy, altitude and time are
 * dropped.
 */
package app.core.common.location;

import android.location.Location;
import android.location.LocationListener;

/** Turns each location from the network provider into a GeoFix for the callback. */
public class NetworkLocationListener implements LocationListener {

    private final LocationCallback callback;

    public NetworkLocationListener(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onLocationChanged(new GeoFix(location.getLatitude(), location.getLongitude()));
    }
}
