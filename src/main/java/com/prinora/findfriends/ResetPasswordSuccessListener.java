/*
 * Keeps the requested address and toasts it when the reset mail task succeeds; the Void result
 * carries nothing.
 */
package com.prinora.findfriends;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

/** Tells the user where the reset mail went. */
public class ResetPasswordSuccessListener implements OnSuccessListener<Void> {

    private final LoginActivity.AuthHandler handler;
    private final String email;

    public ResetPasswordSuccessListener(LoginActivity.AuthHandler handler, String email) {
        this.handler = handler;
        this.email = email;
    }

    @Override
    public void onSuccess(Void result) {
        // The test compares this exact text, so rewording it means changing the test too.
        Toast.makeText(handler.activity(), "Reset password email sent to " + email, Toast.LENGTH_SHORT).show();
    }
}
