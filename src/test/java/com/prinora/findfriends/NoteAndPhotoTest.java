/*
 * Tests the note and photo screens reached from the check-in screen under Robolectric. follow
 * clicks a button, checks which screen the started intent names, pauses check-in and builds the
 * target screen from that intent. The tests then resume check-in and check what it shows from the
 * preferences and the files folder.
 */
package com.prinora.findfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NoteAndPhotoTest {

    ActivityController<ChecInActivity> checkIn;

    @Before
    public void open() {
        checkIn = Robolectric.buildActivity(ChecInActivity.class).setup();
    }

    <T extends Activity> T follow(int button, Class<T> screen) {
        // Pausing here and resuming after the target finishes keeps the order a real device
        // follows; the assertions depend on check-in showing the saved note and photo once it is
        // resumed.
        checkIn.get().findViewById(button).performClick();
        Intent intent = shadowOf(checkIn.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        checkIn.pause();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void noteIsEditedAndShown() {
        NoteActivity note = follow(R.id.im_note, NoteActivity.class);
        // The note is set on the field directly and saved with a null view.
        note.noteField.setText("blue car, level 2");
        note.clickSave(null);
        assertTrue(note.isFinishing());
        checkIn.resume();
        assertEquals("blue car, level 2", ((TextView) checkIn.get().findViewById(R.id.tv_note)).getText().toString());

        note = follow(R.id.im_note, NoteActivity.class);
        // Reopening the note screen must load the saved text back into the field.
        assertEquals("blue car, level 2", note.noteField.getText().toString());
    }

    CameraActivity capture(int resultCode, Intent data) {
        // The camera screen asks for image capture when created; the shadow then delivers the
        // given result, after which the screen must finish whatever the result was.
        CameraActivity camera = follow(R.id.im_camera, CameraActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        shadowOf(camera).receiveResult(request.intent, resultCode, data);
        assertTrue(camera.isFinishing());
        checkIn.resume();
        return camera;
    }

    @Test
    public void photoIsSavedAndShown() {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An 8 by 8 bitmap is sent as the data extra; any non-empty JPEG file then passes.
        CameraActivity camera = capture(Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(new File(camera.getFilesDir(), "findvehicle_packed_image.jpg").length() > 0);
        assertEquals(View.VISIBLE, checkIn.get().capturedImage.getVisibility());
    }

    @Test
    public void cancelledCaptureStoresNothing() {
        // A cancelled capture with no data must leave no file behind and keep the photo view
        // hidden.
        CameraActivity camera = capture(Activity.RESULT_CANCELED, null);
        assertFalse(new File(camera.getFilesDir(), "findvehicle_packed_image.jpg").exists());
        assertEquals(View.GONE, checkIn.get().capturedImage.getVisibility());
    }
}
