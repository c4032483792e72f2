// Stand-in for Facebook's app-events logger: events are only logged. g_3 is the app that opened this one, h whether
// an app link did.
package g.d.h0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public class n_2 {

    public static final String c_3 = "AppEventsLogger";
    public static final Executor d = FacebookSdk.b();
    public static String g_3;
    public static boolean h;

    private final String applicationId;

    public n_2(Context context, String applicationId, AccessToken accessToken) {
        this.applicationId = applicationId;
    }

    /** Forgets the app that opened this one. */
    public static void k() {
        g_3 = null;
        h = false;
    }

    public void i(String eventName, Double valueToSum, Bundle parameters) {
        Log.d(c_3, applicationId + ": " + eventName + " " + parameters);
    }
}
