// Stand-in for Facebook's argument and set-up checks.
package com.facebook.internal;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public final class Validate {

    public static void b(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    public static void d() {
        if (FacebookSdk.i == null) {
            throw new FacebookException("The SDK has not been initialized, call FacebookSdk.g(context) first.");
        }
    }
}
