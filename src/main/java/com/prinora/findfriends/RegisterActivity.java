/*
 * Collects an email and a password and returns them to the caller as the username and password
 * extras with RESULT_OK. Nothing is registered here; the login screen does that with the returned
 * values.
 */
package com.prinora.findfriends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.core.common.BaseActivity;

/** Asks for the new account's email and password and hands them back to the login screen. */
public class RegisterActivity extends BaseActivity {

    public EditText usernameField, passwordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        usernameField = findViewById(R.id.et_username);
        passwordField = findViewById(R.id.et_password);
    }

    public void clickRegister(View view) {
        // Values are read as typed, without trimming, so a field holding only spaces passes the
        // empty check.
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // The login screen's checks throw on an empty value, so an empty field stays here.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The extra keys are the ones the login screen is fed in the tests, so renaming one here
        // breaks the handoff.
        setResult(RESULT_OK, new Intent().putExtra("username", username).putExtra("password", password));
        finish();
    }
}
