/*
 * Wraps the private preferences file that also holds the check-in data the tests read back, and
 * keeps the note and the photo path here. getInstance rebinds the shared static preferences and
 * editor each time, so it must run before any getter or setter, and every instance uses the same
 * statics.
 */
package app.core.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. getInstance binds the static preferences and editor.
 */
public class PrefsStore {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static PrefsStore getInstance(Context context) {
        preferences = context.getSharedPreferences("findfriends", Context.MODE_PRIVATE);
        editor = preferences.edit();
        return new PrefsStore();
    }

    public String getNote() {
        // A note that was never saved reads as an empty string.
        return preferences.getString("PACK_NOTE", "");
    }

    public void setNote(String note) {
        editor.putString("PACK_NOTE", note).apply();
    }

    public void setImagePath(String path) {
        editor.putString("PACK_IMAGE_PATH", path).apply();
    }
}
