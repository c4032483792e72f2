// Stand-in for the permission check: hands on to androidx's ContextCompat.
package f.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
