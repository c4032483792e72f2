/*
 * Tests the check-in map screen under Robolectric. Each test grants fine location, turns GPS off
 * and the network provider on, opens the screen and feeds simulated network fixes through the
 * shadow location manager. It then reads markers, camera targets, texts, preferences and started
 * intents. The helpers idle the main looper after every action, so posted work has run before any
 * assertion, and preferences written by one screen are seen by a second one opened in the same
 * test.
 */
package com.prinora.findfriends;

import static com.prinora.findfriends.LoginActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import g.g.b.b.j.g.b;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChecInActivityTest {

    ShadowLocationManager locations;
    ChecInActivity activity;

    @Before
    public void locationOn() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Only the network provider is on, so every fix must come through fix(), which tags its
        // locations with that provider.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * setupActivity drives create, start and resume; idling afterwards runs whatever the screen
     * posted while starting.
     */
    ChecInActivity open() {
        activity = Robolectric.setupActivity(ChecInActivity.class);
        idle();
        return activity;
    }

    void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        locations.simulateLocation(location);
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the one marker with this title, or null when none exists.
     */
    b marker(String title) {
        b found = null;
        for (b marker : activity.googleMap.markers) {
            if (marker.title.equals(title)) {
                // A second match finds found already set and fails the test, so titles must stay
                // unique on the map.
                assertEquals(null, found);
                found = marker;
            }
        }
        return found;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the same private file PrefsStore uses, so the test sees exactly what the screen
     * stored.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("findfriends", Context.MODE_PRIVATE);
    }

    @Test
    public void openingShowsCurrentLocation() {
        open();
        fix(48.1, 11.5);
        // Compared with a delta of 0, so the fix's value must reach the marker unchanged.
        assertEquals(48.1, marker("Current location").position.q, 0);
        assertEquals("CheckIn", text(R.id.tv_pack));
        // Before any check-in, the car and route buttons stay hidden.
        assertEquals(View.GONE, activity.carButton.getVisibility());
        assertEquals(View.GONE, activity.routeButton.getVisibility());
        // Opening must have set both the ad view's listener and its request.
        assertNotNull(activity.adView.listener);
        assertNotNull(activity.adView.request);
    }

    @Test
    public void locationOffShowsWarning() {
        // With both providers off, opening must show the warning dialog.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please turn your GPS to continue!", shadowOf(dialog).getMessage().toString());
        // The positive button must start the location settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Tapping check-in while location is still off shows the dialog again; its negative button
        // must close it and leave checkedIn false.
        click(R.id.im_packing);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(!dialog.isShowing() && !activity.checkedIn);
    }

    @Test
    public void checkInRestoreAndCheckOut() {
        open();
        fix(48.1, 11.5);
        // Check-in is tapped before the next fix, and the stored position must be the fix that
        // follows it, 48.2 and 11.6, not the earlier 48.1 and 11.5.
        click(R.id.im_packing);
        fix(48.2, 11.6);
        // Coordinates are stored as strings, so the double 48.2 reads back as the text 48.2.
        assertEquals("48.2", prefs().getString("PACK_LATITUDE", ""));
        assertEquals("11.6", prefs().getString("PACK_LONGITUDE", ""));
        // The stored time string must equal the check-in marker's snippet now and the time text
        // after reopening.
        String time = prefs().getString("PACK_TIME", "");
        assertEquals(time, marker("You checked in here").snippet);
        assertEquals("UnCheck-In", text(R.id.tv_pack));
        assertEquals(View.VISIBLE, activity.carButton.getVisibility());
        assertEquals(View.VISIBLE, activity.routeButton.getVisibility());

        // A second screen is opened over the same preferences to prove the check-in is restored
        // from storage; first is kept so the check-out runs on the original screen.
        ChecInActivity first = activity;
        open();
        assertEquals(11.6, marker("You checked in here").position.r, 0);
        assertEquals(time, text(R.id.tv_time));
        assertTrue(text(R.id.tv_info).startsWith("Lat:"));
        assertEquals(View.VISIBLE, activity.infoText.getVisibility());

        activity = first;
        click(R.id.im_packing);
        // Check-out resets both coordinates to the text 0.0 rather than removing them.
        assertEquals("0.0", prefs().getString("PACK_LATITUDE", ""));
        assertEquals("0.0", prefs().getString("PACK_LONGITUDE", ""));
        // The default x shows up if a key is missing, so an empty result proves that time and
        // image path are both written as empty strings, not removed.
        assertEquals("", prefs().getString("PACK_TIME", "x") + prefs().getString("PACK_IMAGE_PATH", "x"));
        assertEquals("CheckIn", text(R.id.tv_pack));
        // Check-out must clear checkInLatLng and leave no check-in marker on the map.
        assertEquals(null, activity.checkInLatLng);
        assertEquals(null, marker("You checked in here"));
    }

    @Test
    public void userCarAndCenterButtons() {
        open();
        // Centering before any check-in has nothing to frame; the test only needs it not to throw.
        click(R.id.im_center_maker);
        click(R.id.im_packing);
        fix(48.0, 11.0);
        click(R.id.im_user);
        // After tapping the user button, a new fix at longitude 11.02 must move the
        // current-location marker there.
        fix(48.0, 11.02);
        assertEquals(11.02, marker("Current location").position.r, 0);

        click(R.id.im_car);
        // The car button must move the camera to the check-in point itself.
        assertEquals(activity.checkInLatLng, activity.googleMap.camera.a);

        // With both points known, centering frames them in bounds that run from longitude 11.0 to
        // 11.02.
        click(R.id.im_center_maker);
        LatLngBounds bounds = (LatLngBounds) activity.googleMap.camera.a;
        assertEquals(11.0, bounds.a.r, 0);
        assertEquals(11.02, bounds.b.r, 0);
        // Expected distance for 0.02 degrees of longitude at latitude 48: 111.32 km times cos 48
        // (0.669) is 74.49 km per degree, times 0.02 gives 1.49 km. The format uses the same
        // default locale as the screen, so the separators match.
        assertEquals(String.format("%.2f Km", 1.49), text(R.id.tv_info));
        assertEquals(View.VISIBLE, activity.infoText.getVisibility());

        click(R.id.im_user);
        fix(48.0, 11.001);
        click(R.id.im_center_maker);
        // At 0.001 degrees the same 74.49 km per degree gives 74.49 m, shown in metres; the
        // pattern allows a dot or a comma as the separator.
        assertTrue(text(R.id.tv_info).matches("74[.,]\\d\\d m"));
    }

    @Test
    public void route() {
        // Under the German default locale the expected coordinates still use dots, so the screen
        // must format them independently of the default locale.
        Locale.setDefault(Locale.GERMANY);
        open();
        click(R.id.im_packing);
        fix(48.0, 11.0);
        // With no current position, routing opens a geo view of the check-in point in the maps
        // app.
        activity.currentLatLng = null;
        click(R.id.im_routing);
        Intent geo = shadowOf(activity).getNextStartedActivity();
        assertEquals("geo:48.000000,11.000000", geo.getDataString());
        assertEquals("com.google.android.apps.maps", geo.getPackage());

        // With a current position, routing opens directions from the check-in point to the current
        // position.
        activity.currentLatLng = new LatLng(48.5, 11.5);
        click(R.id.im_routing);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=48.000000,11.000000&daddr=48.500000,11.500000",
                directions.getDataString());
    }

    @Test
    public void askedPermissionThenLocates() {
        // Without the permission, opening must request it with code 1001; granting it and
        // delivering the callback must start updates, so the next fix places a marker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open();
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        fix(48.1, 11.5);
        assertNotNull(marker("Current location"));
    }
}
