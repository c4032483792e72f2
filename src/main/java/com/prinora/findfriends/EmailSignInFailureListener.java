/*
 * Shows the failing task's localized exception message as a short toast on the login activity. It
 * does not touch the progress dialog, and the screen stays open.
 */
package com.prinora.findfriends;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/** Shows why a sign-in failed. */
public class EmailSignInFailureListener implements OnFailureListener {

    private final LoginActivity.AuthHandler handler;

    public EmailSignInFailureListener(LoginActivity.AuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(handler.activity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
