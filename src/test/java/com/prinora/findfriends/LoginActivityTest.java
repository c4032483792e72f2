/*
 * Tests the email login, password reset and registration flows of the login screen under
 * Robolectric, reading and setting the auth and database fields directly. Each test clears f,
 * opens a fresh login screen, seeds accounts through account(), types credentials and clicks. It
 * then idles the main looper so the tasks' listeners run, and asserts on the progress dialog, the
 * toasts, the written profile and the next started screen.
 */
package com.prinora.findfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.prinora.findfriends.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import g.g.b.b.h.i.ng;
import g.g.d.p.v0;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    final FirebaseAuth auth = FirebaseAuth.getInstance();
    LoginActivity activity;

    @Before
    public void signOut() {
        // Cleared before the screen opens, because a login screen opened while f is set goes
        // straight on to check-in.
        auth.f = null;
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * Runs everything queued on the main looper, task listeners included; the other test classes
     * reuse it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void account(String email, String password) {
        // Creates the account through auth.e, then clears f so the test goes on with f null.
        auth.e.a(new ng(email, password, null).c(new v0(auth)));
        auth.f = null;
    }

    void type(String email, String password) {
        activity.usernameField.setText(email);
        activity.passwordField.setText(password);
    }

    /**
     * Checks the full handoff: check-in was started, the login screen is finishing and its result
     * is RESULT_OK.
     */
    static void assertCheckInOpened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChecInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void signInOpensCheckIn() {
        account("ann@example.com", "secret1");
        type("ann@example.com", "secret1");
        activity.clickLogin(null);
        // Before idling, the dialog is showing with its login text; only after idle have the
        // listeners run and dismissed it.
        assertEquals("Login....", activity.progressDialog.d.getText().toString());
        assertTrue(activity.progressDialog.a_4.isShowing());
        idle();
        assertFalse(activity.progressDialog.a_4.isShowing());
        // S() on the copied user must return the address that was typed.
        assertEquals("ann@example.com", activity.currentUser.S());
        assertCheckInOpened(activity);
    }

    @Test
    public void signInFailures() {
        account("bob@example.com", "secret1");
        type("bob@example.com", "wrong");
        activity.clickLogin(null);
        idle();
        assertFalse(activity.progressDialog.a_4.isShowing());
        // The library's message for a wrong password reaches the toast verbatim, and the screen
        // stays open.
        assertEquals("The password is invalid.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A malformed address or an empty password is refused before any request: the toast is
        // there without idling, and the dialog never shows.
        for (String[] credentials : new String[][]{{"not-an-address", "secret1"}, {"bob@example.com", ""}}) {
            type(credentials[0], credentials[1]);
            activity.clickLogin(null);
            assertEquals("Invalid email or empty password", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.progressDialog.a_4.isShowing());
        }
        // None of the failed attempts may set f.
        assertNull(auth.f);
    }

    @Test
    public void resetPassword() {
        account("cid@example.com", "secret1");
        // Reset reads only the email field, so the password is left empty.
        type("cid@example.com", "");
        activity.clickResetPassword(null);
        idle();
        assertEquals("Reset password email sent to cid@example.com", ShadowToast.getTextOfLatestToast());

        type("nobody@example.com", "");
        // An unknown address reaches the failure listener, whose toast starts with that address.
        activity.clickResetPassword(null);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not reset the password of nobody@example.com: "));

        type("nobody", "");
        // An address of the wrong form is refused on the spot, with no idle needed.
        activity.clickResetPassword(null);
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWritesProfileAndOpensCheckIn() {
        // The floating button must open the register screen for a result with request code 2000
        // and launch options.
        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(2000, request.requestCode);
        assertTrue(request.options != null);

        // The register screen is built from the very intent that was sent, and its result intent
        // is then fed back to the login screen as if it had returned.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request.intent).setup().get();
        ((EditText) register.findViewById(R.id.et_username)).setText("dan@example.com");
        ((EditText) register.findViewById(R.id.et_password)).setText("secret1");
        register.clickRegister(null);
        assertTrue(register.isFinishing());

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        // Registering shows its own dialog text before the task has run.
        assertEquals("Registering....", activity.progressDialog.d.getText().toString());
        idle();
        // The profile is stored under user/ followed by W() of f; name holds the part of the
        // address before the at sign, and avatar the fixed text default.
        User profile = (User) FirebaseDatabase.a().c.get("user/" + auth.f.W());
        assertEquals("dan@example.com", profile.email);
        assertEquals("dan", profile.name);
        assertEquals("default", profile.avatar);
        assertCheckInOpened(activity);
    }

    @Test
    public void registerFailures() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.et_username)).setText("eve@example.com");
        // With only the email filled in, the register screen must stay open and show its toast.
        register.clickRegister(null);
        assertFalse(register.isFinishing());
        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());

        account("eve@example.com", "secret1");
        // The profile count is taken before registering an address that already exists, with
        // another password; the failure must add no profile and keep the login screen open.
        int profiles = FirebaseDatabase.a().c.size();
        activity.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
                new Intent().putExtra("username", "eve@example.com").putExtra("password", "other1"));
        idle();
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        assertEquals(profiles, FirebaseDatabase.a().c.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signedInUserGoesStraightOnAndBackCancels() {
        account("fay@example.com", "secret1");
        type("fay@example.com", "secret1");
        activity.clickLogin(null);
        idle();
        // After a sign-in has set f, a newly opened login screen must hand on at once.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        idle();
        assertCheckInOpened(again);

        auth.f = null;
        LoginActivity back = Robolectric.setupActivity(LoginActivity.class);
        // With f cleared, Back must cancel and finish the screen.
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
    }
}
