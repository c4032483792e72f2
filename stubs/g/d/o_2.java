// Stand-in for Facebook's install notice: app-event logging here only logs.
package g.d;

import android.content.Context;
import android.util.Log;

public class o_2 implements Runnable {

    private final String applicationId;

    public o_2(Context context, String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public void run() {
        Log.d("FacebookSdk", "install of app " + applicationId);
    }
}
