/*
 * Holds one immutable latitude and longitude pair taken from a platform fix; toString joins the
 * two with a comma and no space.
 */
package app.core.common.location;

/** One position fix. */
public class GeoFix {

    public final double latitude;
    public final double longitude;

    public GeoFix(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
