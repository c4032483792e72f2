/*
 * Loads the stored note into the text field on create and, on save, writes the field back and
 * closes. Leaving without saving keeps the old note.
 */
package com.prinora.findfriends;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.core.common.BaseActivity;
import app.core.common.prefs.PrefsStore;

/** Edits the note kept with the check-in. */
public class NoteActivity extends BaseActivity {

    public EditText noteField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        noteField = findViewById(R.id.et_note);
        // The field starts empty when no note was ever stored.
        noteField.setText(PrefsStore.getInstance(this).getNote());
    }

    public void clickSave(View view) {
        // A null view is accepted, since the argument is never read.
        PrefsStore.getInstance(this).setNote(noteField.getText().toString());
        finish();
    }
}
