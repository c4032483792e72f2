/*
 * Lets the user save a check-in position with its time, note and image path in shared preferences,
 * and shows it on a map next to their current position. onCreate reads any saved check-in back
 * from the PACK_* keys, binds the views and wires the buttons. The map-ready callback q stores the
 * map, asks for a location and redraws the saved marker. requestLocation asks for one fix. Its
 * callback either stores the fix as the check-in, when the locating flag is set, or shows it as
 * the current position. After each change, refreshView rebuilds the text, buttons, image and
 * distance from the shared fields checkedIn, locating, checkInLatLng and currentLatLng.
 */
package com.prinora.findfriends;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jpegkit.JpegImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.common.BaseActivity;
import app.core.common.location.GeoFix;
import app.core.common.location.GpsLocationListener;
import app.core.common.location.LocationCallback;
import app.core.common.location.NetworkLocationListener;
import app.core.common.prefs.PrefsStore;
import g.g.b.b.a.e_2;
import g.g.b.b.d.l_2;
import g.g.b.b.h.a.iv2;
import g.g.b.b.j.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChecInActivity extends BaseActivity implements d_2 {
    public SupportMapFragment mapFragment;
    /**
     * Assigned only in q. showCurrent and showCheckIn use it without a null check, so they depend
     * on q having already run.
     */
    public g.g.b.b.j.b googleMap;
    /**
     * Null means there is no check-in. It is restored in onCreate from the stored coordinates, set
     * from a fix while locating, and cleared by the pack button.
     */
    public LatLng checkInLatLng;
    /**
     * Holds the latest fix from any location request, including a fix that was also taken as the
     * check-in.
     */
    public LatLng currentLatLng;

    public CircleImageView packButton;
    public CircleImageView noteButton;

    public CircleImageView cameraButton;
    public CircleImageView mapsButton;

    public CircleImageView routeButton;
    public CircleImageView centerButton;
    public CircleImageView carButton;
    public CircleImageView userButton;
    public TextView packText;
    public TextView timeText;
    public TextView noteText;
    public TextView infoText;
    public JpegImageView capturedImage;


    public g.g.b.b.j.g.b checkInMarker;
    public g.g.b.b.j.g.b currentMarker;

    /**
     * Controls the pack button's icon and label and whether the car and route buttons are shown.
     */
    public boolean checkedIn = false;
    /**
     * Only the pack button sets this, just before calling requestLocation, so that the next fix
     * becomes the check-in. The fix callback clears it once it has used the fix.
     */
    public boolean locating = false;
    /**
     * Reloaded from PrefsStore in onCreate and in onResume, so a note changed in NoteActivity
     * appears when the user comes back.
     */
    public String note = "";
    public String checkInTime = "";
    public AdView adView;

    private static final String TAG = "ChecInActivity";


    /**
     * If neither fine nor coarse permission is granted, it only asks for fine permission under
     * code 1001, and onRequestPermissionsResult calls back here once that is granted. Otherwise it
     * asks for one update. The network provider is preferred over GPS. If neither provider is
     * enabled, no request is made and the callback never runs.
     */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(ChecInActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ChecInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ChecInActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        } else {
            LocationCallback locationListener = new LocationCallback() {
                @Override
                public void onLocationChanged(final GeoFix fix) {

                    Log.d("Location", "my location is " + fix.toString());

                    // Fields, markers and views are changed inside a Runnable posted to the UI
                    // thread, whatever thread the listener reports on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Set for every fix. After a check-in, both points are the same, so
                            // updateDistance shows "0.00 m".
                            currentLatLng = new LatLng(fix.latitude, fix.longitude);
                            if (locating) {
                                locating = false;
                                checkInLatLng = new LatLng(fix.latitude, fix.longitude);
                                if (checkInLatLng != null) {
                                    // The time stamp is taken when the fix arrives, not when the
                                    // button was pressed.
                                    checkInTime = formatTime(new Date());
                                    PrefsStore.getInstance(ChecInActivity.this);
                                    // Time, note, latitude and longitude are written as strings.
                                    // onCreate reads the coordinate strings back with
                                    // Double.parseDouble and counts a pair of zeros as no
                                    // check-in.
                                    PrefsStore.editor.putString("PACK_TIME", checkInTime);
                                    PrefsStore.editor.apply();
                                    // The saved note is whatever the note view shows at the moment
                                    // of check-in.
                                    PrefsStore.getInstance(ChecInActivity.this).setNote(noteText.getText().toString());

                                    PrefsStore.getInstance(ChecInActivity.this);
                                    PrefsStore.editor.putString("PACK_LATITUDE", String.valueOf(checkInLatLng.q));
                                    PrefsStore.editor.apply();
                                    PrefsStore.getInstance(ChecInActivity.this);
                                    PrefsStore.editor.putString("PACK_LONGITUDE", String.valueOf(checkInLatLng.r));
                                    PrefsStore.editor.apply();
                                }
                                checkedIn = true;

                                // Builds the check-in marker from the same fix. The overload sets
                                // checkInLatLng again before drawing.
                                showCheckIn(fix);
                            } else {
                                showCurrent(fix);
                            }
                            refreshView();
                        }
                    });
                }
            };
            LocationManager locationManager = (LocationManager) getSystemService(
                    LOCATION_SERVICE);
            // If the network provider is enabled, GPS is not asked even when it is also enabled.
            // The permission is checked again here before this request is made.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);

                if (ContextCompat.checkSelfPermission(ChecInActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ChecInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // With a null Looper, LocationManager delivers the result on the calling
                    // thread's looper.
                    locationManager.requestSingleUpdate(criteria, new NetworkLocationListener(locationListener), null);
                }
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);

                locationManager.requestSingleUpdate(criteria, new GpsLocationListener(locationListener), null);
            }
        }


    }

    /**
     * Every state change and onResume ends here. It reads the fields and the stored image path and
     * shows the views to match them.
     */
    public void refreshView() {
        timeText.setText(checkInTime);
        noteText.setText(note);
        try {
            PrefsStore.getInstance(this);
            // The image is always read under the fixed file name inside the stored directory. Only
            // a missing or unreadable file is caught, which hides the image view.
            String packedJpgImagePath = PrefsStore.preferences.getString("PACK_IMAGE_PATH", "");
            String fname = "findvehicle_packed_image.jpg";
            File file = new File(packedJpgImagePath, fname);
            FileInputStream fstream = new FileInputStream(file);

            Bitmap bitmap = BitmapFactory.decodeStream(fstream);
            fstream.close();
            capturedImage.setImageBitmap(bitmap);
            capturedImage.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            capturedImage.setVisibility(View.GONE);
            e.printStackTrace();
        }
        // When checked in, the button shows the red icon and offers "UnCheck-In". Otherwise it
        // offers "CheckIn".
        packButton.setImageResource(checkedIn ? R.drawable.ic_maps_red : R.drawable.ic_maps);
        packText.setText(checkedIn ? "UnCheck-In" : "CheckIn");
        if (checkedIn) {
            carButton.setVisibility(View.VISIBLE);
            routeButton.setVisibility(View.VISIBLE);
        } else {
            carButton.setVisibility(View.GONE);
            routeButton.setVisibility(View.GONE);
        }
        // The info text shows the distance if both points are known, otherwise the check-in
        // coordinates if one exists. Otherwise the view is only made visible and keeps its earlier
        // text.
        if (checkInLatLng != null && currentLatLng != null) {
            updateDistance();
        } else if (checkInLatLng != null) {
            showCoordinates(checkInLatLng);
        } else {
            infoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts both LatLng values into Location objects with an empty provider name and uses
     * distanceTo, which gives metres. For example, 2345.6 m is shown as "2.35 Km", while exactly
     * 1000 m stays "1000.00 m". The format uses the default locale, so the decimal separator can
     * be a comma.
     */
    public void updateDistance() {
        if (checkInLatLng != null && currentLatLng != null) {
            Location startPoint = new Location("");
            startPoint.setLatitude(checkInLatLng.q);
            startPoint.setLongitude(checkInLatLng.r);
            Location endPoint = new Location("");
            endPoint.setLatitude(currentLatLng.q);
            endPoint.setLongitude(currentLatLng.r);

            float distance = startPoint.distanceTo(endPoint);
            if (distance > 1000) {
                infoText.setText(String.format("%.2f Km", (distance / 1000)));
            } else {
                infoText.setText(String.format("%.2f m", distance));
            }
            infoText.setVisibility(View.VISIBLE);
        } else {
            infoText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * %f prints six decimals in the default locale, on two lines, for example "Lat: 12.345678" and
     * " Lon: 98.765432".
     */
    public void showCoordinates(LatLng latLng) {
        infoText.setText(String.format("Lat: %f \n Lon: %f", latLng.q, latLng.r));
        infoText.setVisibility(View.VISIBLE);
    }

    /**
     * Calls a() on the previous current marker, then keeps the new object returned by googleMap.a.
     * The marker's title is fixed, its snippet is the time of the fix, and its icon is ic_user
     * scaled to 100x100.
     */
    private void showCurrent(GeoFix fix) {
        if (fix != null) {
            currentLatLng = new LatLng(fix.latitude, fix.longitude);

            if (currentMarker != null) {
                currentMarker.a();
            }
            g.g.b.b.j.g.c markerOptions = new g.g.b.b.j.g.c();
            markerOptions.S(currentLatLng);
            markerOptions.r = "Current location";
            markerOptions.s = formatTime(new Date());
            markerOptions.t = iv2.f(loadScaledBitmap("ic_user", 100, 100));
            currentMarker = googleMap.a(markerOptions);
            googleMap.b(iv2.h(currentLatLng, 18));
            showCoordinates(currentLatLng);
        }

    }

    /**
     * Copies the fix into checkInLatLng first, so that the LatLng overload and the camera call
     * both see the new point.
     */
    private void showCheckIn(GeoFix fix) {
        if (fix != null) {
            checkInLatLng = new LatLng(fix.latitude, fix.longitude);
            showCheckIn(checkInLatLng);
        }
    }

    /**
     * Called from q with the restored point, from the car button and from the fix callback. A null
     * point does nothing. The snippet uses checkInTime, so that field must be set before this
     * runs.
     */
    public void showCheckIn(LatLng latLng) {
        if (latLng != null) {
            if (checkInMarker != null) {
                checkInMarker.a();
            }
            g.g.b.b.j.g.c markerOptions = new g.g.b.b.j.g.c();
            markerOptions.S(latLng);
            markerOptions.r = "You checked in here";
            markerOptions.s = checkInTime;
            markerOptions.t = iv2.f(loadScaledBitmap("ic_user_checkin", 100, 100));
            checkInMarker = googleMap.a(markerOptions);
            // The camera point is read from the field, not from the parameter. Every caller here
            // passes that same field, so the two agree.
            googleMap.b(iv2.h(checkInLatLng, 18));
            showCoordinates(latLng);

        }

    }

    /**
     * hh with a gives 12-hour time. For example, 14:05 on a given day formats as "yyyy-MM-dd 02:05
     * PM", with the AM/PM text taken from the default locale.
     */
    public final String formatTime(Date myDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        return sdf.format(myDate);
    }

    /**
     * Finds the drawable by its name at run time through getIdentifier, then scales it to exactly
     * width by height with filtering turned off, which can change the aspect ratio.
     */
    public final Bitmap loadScaledBitmap(String resName, int width, int height) {
        Resources res = getResources();

        Bitmap bitmap = BitmapFactory.decodeResource(res, res.getIdentifier(resName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * Counts as granted only if every entry in grantResults is granted. An empty array leaves
     * granted true, and requestLocation then checks the permission again itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            boolean granted = true;
            for (int grantRes : grantResults) {
                granted = granted && (grantRes == PackageManager.PERMISSION_GRANTED);
            }
            // No new request is made while a check-in already exists. The locating flag keeps
            // whatever value it had before the permission prompt.
            if (granted && !checkedIn) {
                requestLocation();
            }
        }
    }

    /**
     * Reloads the note, and through refreshView also rereads PACK_IMAGE_PATH, so changes made
     * while another screen was open appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        note = PrefsStore.getInstance(this).getNote();
        refreshView();

    }


    /**
     * The order of steps matters. The stored state is restored first and all the views are bound
     * before refreshView runs, because refreshView uses every one of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chec_in);

        PrefsStore.getInstance(this);
        // A check-in exists if either stored coordinate is non-zero. Missing keys default to "0",
        // and un-check-in writes 0.0, so a fresh install and a cleared check-in both read as not
        // checked in.
        checkedIn = Double.parseDouble(PrefsStore.preferences.getString("PACK_LATITUDE", "0")) != 0
                || Double.parseDouble(PrefsStore.preferences.getString("PACK_LONGITUDE", "0")) != 0;
        if (checkedIn) {
            PrefsStore.getInstance(this);
            double latitude = Double.parseDouble(PrefsStore.preferences.getString("PACK_LATITUDE", "0"));
            double longitude = Double.parseDouble(PrefsStore.preferences.getString("PACK_LONGITUDE", "0"));
            checkInLatLng = new LatLng(latitude, longitude);
            checkInTime = PrefsStore.preferences.getString("PACK_TIME", "");
            note = PrefsStore.getInstance(this).getNote();
        } else {
            // With no check-in, the time view shows the moment the screen was created.
            checkInTime = formatTime(new Date());
        }
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.J0(this);

        cameraButton = findViewById(R.id.im_camera);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ChecInActivity.this, CameraActivity.class);
                ChecInActivity.this.startActivity(myIntent);

            }
        });
       mapsButton = findViewById(R.id.im_maps);
        mapsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        packButton = findViewById(R.id.im_packing);
        packButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (checkedIn) {
                    // Un-check-in stores 0.0 for both coordinates, which onCreate reads as no
                    // check-in. It also clears the note, time and image path, calls a() on the
                    // check-in marker and drops it. The current-position marker stays.
                    PrefsStore.getInstance(ChecInActivity.this);
                    PrefsStore.editor.putString("PACK_LATITUDE", String.valueOf(0.0));
                    PrefsStore.editor.apply();
                    PrefsStore.getInstance(ChecInActivity.this);
                    PrefsStore.editor.putString("PACK_LONGITUDE", String.valueOf(0.0));
                    PrefsStore.editor.apply();
                    PrefsStore.getInstance(ChecInActivity.this).setNote("");
                    PrefsStore.getInstance(ChecInActivity.this);
                    PrefsStore.editor.putString("PACK_TIME", "");
                    PrefsStore.editor.apply();
                    PrefsStore.getInstance(ChecInActivity.this).setImagePath("");
                    note = PrefsStore.getInstance(ChecInActivity.this).getNote();
                    checkInTime = formatTime(new Date());
                    checkInLatLng = null;
                    if (checkInMarker != null) {
                        checkInMarker.a();
                        checkInMarker = null;
                    }

                    checkedIn = false;
                } else {
                    // When both checks fail, a dialog offers the location settings screen instead
                    // of locating.
                    if (!f.o.x.a.q(ChecInActivity.this) && !f.o.x.a.p(ChecInActivity.this)) {
                        showDialog("Warning", "Please turn your GPS to continue!", "OK", "Cancel", new g.h.a.a.c() {
                            @Override
                            public void a() {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        }, new g.h.a.a.c() {
                            @Override
                            public void a() {

                            }
                        });

                    } else {
                        // locating has to be true before requestLocation, because the fix callback
                        // reads it to decide whether to save the fix.
                        locating = true;
                        requestLocation();
                    }
                }
                // Runs at once, before any fix arrives. The check-in state is drawn again when the
                // fix callback runs refreshView.
                refreshView();
            }
        });
        noteButton = findViewById(R.id.im_note);
        noteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ChecInActivity.this, NoteActivity.class);
                ChecInActivity.this.startActivity(myIntent);

            }
        });


        // Shown only while checked in, and re-centres on the stored check-in marker.
        carButton = findViewById(R.id.im_car);
        carButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCheckIn(checkInLatLng);

            }
        });


        // Asks for a fresh fix without setting locating, so the result only moves the
        // current-position marker.
        userButton = findViewById(R.id.im_user);
        userButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();

            }
        });

        centerButton = findViewById(R.id.im_center_maker);
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect the positions of both markers and fit the camera around them
                LatLngBounds.a builder = new LatLngBounds.a();
                // Each existing marker's position is read through a remote call. A RemoteException
                // is rethrown wrapped in d_2.
                if (checkInMarker != null) {
                    LatLng position;
                    try {
                        position = checkInMarker.a.e();
                    } catch (RemoteException e) {
                        throw new g.g.b.b.j.g.d_2(e);
                    }
                    builder.a(position);
                }
                if (currentMarker != null) {
                    LatLng position;
                    try {
                        position = currentMarker.a.e();
                    } catch (RemoteException e) {
                        throw new g.g.b.b.j.g.d_2(e);
                    }
                    builder.a(position);
                }
                // With both markers null, no point has been added and there is nothing to fit.
                if (checkInMarker == null && currentMarker == null) {
                    return;
                }
                l_2.m(!Double.isNaN(builder.c), "no included points");
                LatLngBounds bounds = new LatLngBounds(new LatLng(builder.a, builder.c), new LatLng(builder.b, builder.d));
                l_2.k(bounds, "bounds must not be null");
                g.g.b.b.j.a cameraUpdate;
                try {
                    cameraUpdate = new g.g.b.b.j.a(iv2.g0().H0(bounds, 100));
                } catch (RemoteException e) {
                    throw new g.g.b.b.j.g.d_2(e);
                }
                googleMap.b(cameraUpdate);
                // Recomputes the info text from the fields after the camera has moved.
                updateDistance();
            }
        });

        // With both points, opens a maps directions URL from the check-in to the current position.
        // Locale.US keeps the decimal point in the coordinates. With only the check-in, a geo: URI
        // is sent to the Google Maps app package. With no check-in, nothing happens.
        routeButton = findViewById(R.id.im_routing);
        routeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInLatLng != null && currentLatLng != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.format(Locale.US, "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f", checkInLatLng.q, checkInLatLng.r,
                                    currentLatLng.q, currentLatLng.r)));
                    startActivity(intent);
                } else if (checkInLatLng != null) {
                    Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "geo:%f,%f", checkInLatLng.q, checkInLatLng.r));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }

            }
        });

        // Bound before refreshView below, which writes to each of these views.
        packText = findViewById(R.id.tv_pack);
        timeText = findViewById(R.id.tv_time);
        noteText = findViewById(R.id.tv_note);
        infoText = findViewById(R.id.tv_info);
        capturedImage = findViewById(R.id.capturedImageView);

        refreshView();
        // Uses the same two checks as the pack button and shows the settings dialog when the
        // screen opens.
        if (!f.o.x.a.q(ChecInActivity.this)) {
            if (!f.o.x.a.p(ChecInActivity.this)) {
                showDialog("Warning", "Please turn your GPS to continue!", "OK", "Cancel", new g.h.a.a.c() {
                    @Override
                    public void a() {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }, new g.h.a.a.c() {
                    @Override
                    public void a() {

                    }
                });

            }
        }
        g.d.i0.a.h(this, new g.g.b.b.a.v.c() {
            @Override
            public void a(g.g.b.b.a.v.b status) {
            }
        });

        adView = findViewById(R.id.adView);

// Add an AdListener to the AdView.
        adView.setAdListener(new g.g.b.b.a.c() {
            @Override
            public void b() {
                Log.d(TAG, "onAdClosed");
                // Code to be executed when the user has dismissed the ad.
            }

            @Override
            public void e() {
                Log.d(TAG, "onAdLoaded");
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void f() {
                Log.d(TAG, "onAdOpened");
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void u() {
                Log.d(TAG, "onAdClicked");
            }
        });

        e_2 adRequest = new e_2(new e_2.a());
        adView.a(adRequest);
    }

    /**
     * Called once the map is ready to be used.
     */
    @Override
    public void q(g.g.b.b.j.b map) {
        // The map is stored before requestLocation and showCheckIn run, because both lead to
        // marker calls on it.
        googleMap = map;
        requestLocation();
        // Draws the check-in restored in onCreate, which could not be drawn before the map
        // existed.
        if (checkedIn) {
            showCheckIn(checkInLatLng);
        }
    }
}
