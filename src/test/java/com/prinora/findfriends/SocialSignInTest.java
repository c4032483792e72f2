/*
 * Tests the Facebook and Google sign-in buttons of the login screen under Robolectric. Each test
 * clears f, calls AccessToken.d(null) and opens a login screen, clicks a button and feeds a result
 * back for the request it started. After idling the main looper it checks the written profile and
 * the handoff to check-in. Profiles from these sign-ins carry no address, so email and name are
 * empty and avatar is the text default.
 */
package com.prinora.findfriends;

import static com.prinora.findfriends.LoginActivityTest.assertCheckInOpened;
import static com.prinora.findfriends.LoginActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.prinora.findfriends.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    final FirebaseAuth auth = FirebaseAuth.getInstance();
    LoginActivity activity;

    @Before
    public void signOut() {
        auth.f = null;
        AccessToken.d(null);
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    ShadowActivity.IntentForResult click(int button) {
        activity.findViewById(button).performClick();
        // Returns the request the click started for a result, or null if it started none.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    void assertProfileWithoutAddress() {
        // Reads the profile stored under user/ followed by W() of f.
        User profile = (User) FirebaseDatabase.a().c.get("user/" + auth.f.W());
        assertEquals("", profile.email);
        assertEquals("", profile.name);
        assertEquals("default", profile.avatar);
    }

    @Test
    public void facebookTokenSignsInOnNextStart() {
        ShadowActivity.IntentForResult request = click(R.id.bt_fb);
        assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request code must be exactly 0xface as written.
        assertEquals(0xface, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token"));
        // The token from the result extra must be readable through b().t before any sign-in has
        // happened.
        assertEquals("fb-token", AccessToken.b().t);

        // The sign-in only happens when the next login screen starts, not on the result itself.
        LoginActivity next = Robolectric.setupActivity(LoginActivity.class);
        idle();
        assertProfileWithoutAddress();
        assertCheckInOpened(next);
    }

    @Test
    public void facebookCancelledLeavesNoToken() {
        ShadowActivity.IntentForResult request = click(R.id.bt_fb);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        // A cancelled login must leave b() null and the screen open.
        assertNull(AccessToken.b());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void googleAccountSignsIn() {
        ShadowActivity.IntentForResult request = click(R.id.bt_gg);
        assertEquals(LoginActivity.RC_SIGN_IN, request.requestCode);
        GoogleSignInAccount account = new GoogleSignInAccount("g-1", "g-id-token");
        // The account goes in the googleSignInAccount extra; the login screen must keep it in
        // googleAccount and sign in with it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();
        assertEquals(account, activity.googleAccount);
        assertProfileWithoutAddress();
        assertCheckInOpened(activity);
    }

    @Test
    public void googleWithoutAccountStays() {
        // A missing result intent and one carrying only a status must both leave googleAccount and
        // f null and keep the screen open.
        for (Intent data : new Intent[]{null, new Intent().putExtra("googleSignInStatus", new Status(12501))}) {
            shadowOf(activity).receiveResult(click(R.id.bt_gg).intent, Activity.RESULT_CANCELED, data);
            idle();
            assertNull(activity.googleAccount);
            assertNull(auth.f);
            assertFalse(activity.isFinishing());
        }
    }
}
