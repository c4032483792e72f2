// Stand-in for two SDK entry points: the login logger for a context (a), and the ads start-up (h), where no ad
// network is started and the listener is told at once.
package g.d.i0;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginLogger;

public final class a {

    public static LoginLogger a(Context context) {
        return new LoginLogger(context, FacebookSdk.c);
    }

    public static void h(Context context, g.g.b.b.a.v.c listener) {
        listener.a(new g.g.b.b.a.v.b());
    }
}
