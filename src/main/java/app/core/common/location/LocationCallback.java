/*
 * The one hook through which both location listeners pass each converted fix onward.
 */
package app.core.common.location;

/** Receives each fix that a location listener gets. */
public interface LocationCallback {
    void onLocationChanged(GeoFix fix);
}
