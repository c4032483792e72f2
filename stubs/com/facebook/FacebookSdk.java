// Stand-in for Facebook's SDK set-up: g(context) keeps the application context (i) and the manifest's app id (c).
package com.facebook;

import android.content.Context;

import g.d.k0.u;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {

    public static String c;
    public static Context i;

    /**
     * Runs tasks singly, unlike the SDK's pooled default executor.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized void g(Context context) {
        i = context.getApplicationContext();
        c = u.k(i);
    }

    public static Executor b() {
        return executor;
    }
}
