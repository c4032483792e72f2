// Stand-in for Facebook's login logger: a logs events; c is the installed Facebook app's version, if any.
package com.facebook.login;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import g.d.h0.n_2;

public class LoginLogger {

    public final n_2 a;
    public String c;

    public LoginLogger(Context context, String applicationId) {
        a = new n_2(context, applicationId, null);
        try {
            c = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            c = null;
        }
    }

    /** The logging parameters of one login attempt. */
    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        return bundle;
    }
}
