/*
 * Keeps the address the reset was asked for, so the failure toast can name it before the
 * exception's localized message.
 */
package com.prinora.findfriends;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/** Tells the user that no reset mail could be sent. */
public class ResetPasswordFailureListener implements OnFailureListener {

    private final LoginActivity.AuthHandler handler;
    private final String email;

    public ResetPasswordFailureListener(LoginActivity.AuthHandler handler, String email) {
        this.handler = handler;
        this.email = email;
    }

    @Override
    public void onFailure(Exception e) {
        // Built as prefix, address, colon and reason; the tests match only up to the colon, since
        // the reason text comes from the auth library.
        Toast.makeText(handler.activity(), "Could not reset the password of " + email + ": " + e.getLocalizedMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
