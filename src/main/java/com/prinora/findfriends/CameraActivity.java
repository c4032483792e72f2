/*
 * Launches the system camera once, then on a good result compresses the returned bitmap extra into
 * a fixed JPEG in the app's files folder and records that folder in the preferences. The activity
 * finishes on every result, so it never shows a layout of its own.
 */
package com.prinora.findfriends;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import app.core.common.BaseActivity;
import app.core.common.prefs.PrefsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Takes the check-in photo with the system camera and keeps it where the check-in screen reads it. */
public class CameraActivity extends BaseActivity {

    /**
     * Checked in onActivityResult, so a result for any other request code is ignored.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start launches the camera; after a recreation the pending result still
        // arrives, and launching again would open a second camera.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a null data intent skips saving, so no file and no path are
        // written, but the activity still finishes below.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            File folder = getFilesDir();
            try (FileOutputStream out = new FileOutputStream(new File(folder, "findvehicle_packed_image.jpg"))) {
                // Quality 90 of 100; FileOutputStream truncates, so each capture overwrites the
                // file from the one before.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                PrefsStore.getInstance(this).setImagePath(folder.getPath());
            } catch (IOException e) {
                Log.e("CameraActivity", "The photo could not be saved", e);
            }
        }
        // Reached on every path, including a failed save, whose exception is only logged.
        finish();
    }
}
