package app.core.common;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base screen: a fragment activity with the alert dialog and fragment lookup the screens use.
 */
public class BaseActivity extends FragmentActivity {

    /** Finds a fragment of this screen by its id. */
    public interface Fragments {
        Fragment H(int id);
    }

    public Fragments A() {
        return getSupportFragmentManager()::findFragmentById;
    }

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
