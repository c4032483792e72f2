// Stand-in for Facebook's access token: t is the token; b() the current one, which a login result sets (d).
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    public final String t;

    public AccessToken(String token) {
        t = token;
    }

    public static AccessToken b() {
        return current;
    }

    /** Whether there is a current token, so that a login re-authorizes. */
    public static boolean c() {
        return current != null;
    }

    public static void d(AccessToken token) {
        // Not cached or broadcast, unlike the SDK's setter.
        current = token;
    }
}
