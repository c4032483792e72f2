// Stand-in for Facebook's app-events user id store: app-event logging here only logs.
package g.d.h0;

import android.util.Log;

public final class b {

    public static void b() {
        Log.d(n_2.c_3, "user id store ready");
    }
}
