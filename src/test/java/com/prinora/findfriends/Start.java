/*
 * Resolves the manifest's launcher activity through the package manager, loads that class by name
 * and runs it through Robolectric's lifecycle with the launch intent. Once the main looper is
 * drained, print walks the visible view tree one line per widget, and the laid-out decor view is
 * drawn into a bitmap that is saved as PNG.
 */
package com.prinora.findfriends;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README), kept out of the test run: starts the manifest's launcher activity in Robolectric, prints what
 * its screen shows and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = packageManager.getLaunchIntentForPackage(context.getPackageName());
        String name = packageManager.resolveActivity(launcher, 0).activityInfo.name;
        // setup() takes the activity through its lifecycle up to resumed and visible; asSubclass
        // throws ClassCastException if the resolved class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs work posted to the main thread, such as the map callback that SupportMapFragment.J0
        // posts, so the screen is read only after it has run.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + name);
        View root = activity.getWindow().getDecorView();
        print(root);
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to target/start.png");
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof EditText field) {
            // EditText extends TextView, so this branch must come before the TextView one, or
            // fields would print as text.
            System.out.println("field: " + field.getHint());
        } else if (view instanceof TextView text) {
            System.out.println((view.isClickable() ? "button: " : "text: ") + text.getText());
        } else if (view.isClickable()) {
            // getResourceEntryName throws Resources.NotFoundException for a clickable view that
            // has no id.
            System.out.println("control: " + view.getResources().getResourceEntryName(view.getId()));
        }
    }
}
