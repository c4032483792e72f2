/*
 * Gives every screen a fragment activity base with one helper that builds and shows a two-button
 * alert dialog on this activity. Each button's click goes to its own callback through a(), and a
 * new dialog is built on every call.
 */
package app.core.common;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * The base screen: a fragment activity with the alert dialog the screens use.
 */
public class BaseActivity extends FragmentActivity {

    public void showDialog(String title, String message, String positive, String negative,
                           final g.h.a.a.c onPositive, final g.h.a.a.c onNegative) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> onPositive.a())
                .setNegativeButton(negative, (dialog, which) -> onNegative.a())
                .show();
    }
}
