// Stand-in for Facebook's login manager: d turns a RESULT_OK login result carrying a token into the current token.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

import java.util.Map;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager a() {
        return instance;
    }

    /** Whether the permission is to publish or manage, which a read request may not ask. */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    /** Logs how a login ended. */
    public void c(Context context, LoginClient.Result.Code code, Map<String, String> loggingExtras, Exception exception,
                  boolean wasLoginActivityTried, LoginClient.Request request) {
        Log.w("LoginManager", "Login " + code + " (" + request.u_2 + ")", exception);
    }

    /** Handles the login activity's result (extra access_token) and tells the callback, when there is one. */
    public boolean d(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        // Any other outcome counts as a cancel here, whereas the Facebook SDK reports a failed
        // login through onError, which this stub never calls.
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.d(accessToken);
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        } else if (callback != null) {
            callback.onCancel();
        }
        return true;
    }
}
