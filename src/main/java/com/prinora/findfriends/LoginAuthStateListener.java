/*
 * Runs on every auth state change: it copies f into the login activity's currentUser and, when f
 * is not null, starts the check-in screen, reports RESULT_OK and finishes the login screen.
 */
package com.prinora.findfriends;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

/** Follows the signed-in user: once there is one, the login screen hands on to the check-in screen. */
public class LoginAuthStateListener implements FirebaseAuth.AuthStateListener {

    private final LoginActivity activity;

    public LoginAuthStateListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        // Copied before the check, so a change to a null f also clears currentUser.
        activity.currentUser = auth.f;
        if (auth.f != null) {
            activity.startActivity(new Intent(activity, ChecInActivity.class));
            // Set before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
