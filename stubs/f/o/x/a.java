// Stand-in for the location provider checks: GPS (q) and network (p) enabled, from the LocationManager.
package f.o.x;

import android.content.Context;
import android.location.LocationManager;

public final class a {

    public static boolean q(Context context) {
        return enabled(context, LocationManager.GPS_PROVIDER);
    }

    public static boolean p(Context context) {
        return enabled(context, LocationManager.NETWORK_PROVIDER);
    }

    private static boolean enabled(Context context, String provider) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(provider);
    }
}
