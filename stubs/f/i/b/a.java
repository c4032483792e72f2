// Stand-in for the permission request: hands on to androidx's ActivityCompat.
package f.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a {

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
