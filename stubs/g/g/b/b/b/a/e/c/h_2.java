// Stand-in for Google sign-in's intent maker: no sign-in screen is rebuilt; the host answers the intent with the
// extras googleSignInAccount or googleSignInStatus.
package g.g.b.b.b.a.e.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class h_2 {

    public static final g.g.b.b.d.p.a a = new g.g.b.b.d.p.a("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.w);
    }
}
