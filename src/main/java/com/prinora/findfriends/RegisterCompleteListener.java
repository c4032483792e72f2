/*
 * Dismisses the progress dialog through the base class first, then, if firebaseAuth's f is set,
 * copies it to currentUser and asks the handler to write the profile. When registration failed f
 * stays null, so nothing is written.
 */
package com.prinora.findfriends;

import com.google.android.gms.tasks.Task;

/** Ends a registration: dismisses the dialog and writes the profile of the signed-in user. */
public class RegisterCompleteListener extends EmailSignInCompleteListener {

    public RegisterCompleteListener(LoginActivity.AuthHandler handler) {
        super(handler);
    }

    @Override
    public void onComplete(Task<Object> task) {
        super.onComplete(task);
        LoginActivity activity = handler.activity();
        if (activity.firebaseAuth.f != null) {
            activity.currentUser = activity.firebaseAuth.f;
            handler.createUserProfile();
        }
    }
}
