/*
 * Runs a login screen that signs users in to Firebase Authentication by email and password, by
 * Google or by Facebook, and offers a reset-password button and a path to a registration screen.
 * Email login and registration go straight to firebaseAuth, while the Google and Facebook buttons
 * start other activities whose results come back through onActivityResult and are turned into
 * Firebase credentials by the inner AuthHandler. onCreate must run before any click handler
 * because it builds firebaseAuth, authHandler, progressDialog and googleSignInClient, which the
 * handlers read. onStart and onStop attach and detach authStateListener. AuthHandler also writes a
 * profile record for currentUser into the Realtime Database.
 */
package com.prinora.findfriends;

import android.accounts.Account;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.core.common.BaseActivity;

import com.prinora.findfriends.model.User;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.database.FirebaseDatabase;

import g.d.k0.u;
import g.d.z;
import g.g.b.b.d.l_2;
import g.g.b.b.h.a.iv2;
import g.g.b.b.h.i.jg;
import g.g.b.b.h.i.mh;
import g.g.b.b.h.i.ng;
import g.g.b.b.h.i.xi;
import g.g.b.b.n.f0;
import g.g.d.p.e0.v;
import g.g.d.p.r0;
import g.g.d.p.v0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    public FirebaseUser currentUser;

    public boolean flagInitialized;

    public FirebaseAuth firebaseAuth;
    public FirebaseAuth.AuthStateListener authStateListener;

    /**
     * Created in onCreate; its activity() returns this same activity, so code reached through
     * authHandler reads this activity's fields.
     */
    public AuthHandler authHandler;

    public EditText usernameField, passwordField;
    public FloatingActionButton loginFab;

    public g.k.a.c progressDialog;

    /**
     * Stays null until the Facebook button is clicked, and onActivityResult skips Facebook
     * dispatch while it is null. Each click replaces it with a new instance, so only callbacks
     * registered on the latest instance are found in its own map.
     */
    public CallbackManager callbackManager;

    public final Pattern emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public GoogleSignInClient googleSignInClient;
    /**
     * Set by AuthHandler.firebaseAuthWithGoogle before the Google credential is sent to Firebase.
     */
    public GoogleSignInAccount googleAccount;

    public z sessionTracker;

    /**
     * Reads both fields, checks them with isValidCredentials, and only then shows the dialog and
     * starts the Firebase request; invalid input only produces a toast.
     */
    public void clickLogin(View view) {

        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();

        if (isValidCredentials(username, password)) {

            // The dialog is reached through authHandler, which returns this activity, so it is the
            // same progressDialog object built in onCreate.
            g.k.a.a dialog = authHandler.activity().progressDialog;
            dialog.d(R.drawable.ic_person_low);
            dialog.d.setVisibility(View.VISIBLE);
            dialog.d.setText("Login....");
            dialog.h(R.color.colorPrimary);
            dialog.i();

            // Sign in with email and password
            FirebaseAuth auth = authHandler.activity().firebaseAuth;
            l_2.g(username);
            l_2.g(password);
            // The request is built from the auth object's own parts: api from auth.e, the app from
            // auth.a and the tenant id from auth.i, with a v0 wrapping auth as the callback.
            jg api = auth.e;
            FirebaseApp app = auth.a;
            String tenantId = auth.i;
            v0 callback = new v0(auth);
            xi operation = new mh(username, password, tenantId);
            operation.e(app);
            operation.c(callback);
            // The returned Task gets EmailSignInCompleteListener, with the activity passed
            // alongside, and EmailSignInFailureListener; both receive authHandler so they can
            // reach this activity.
            Task task = api.a(operation);
            task.c(authHandler.activity(), new EmailSignInCompleteListener(authHandler));
            task.e(new EmailSignInFailureListener(authHandler));

        } else {
            Toast.makeText(this, "Invalid email or empty password", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates only the email, then issues firebaseAuth.c with it and wires success and failure
     * listeners that both receive the entered email.
     */
    public void clickResetPassword(View view){

        String username = usernameField.getText().toString();
        if (isValidCredentials(username, ";")) {

            Task<Void> resetTask = firebaseAuth.c(username);
            ResetPasswordSuccessListener successListener = new ResetPasswordSuccessListener(authHandler, username);
            // The Task is cast to f0 so both listeners can be attached with TaskExecutors.a as the
            // executor for their callbacks.
            f0<Void> taskImpl = (f0) resetTask;
            Executor mainThread = TaskExecutors.a;
            taskImpl.q(mainThread, successListener);
            taskImpl.f(mainThread, new ResetPasswordFailureListener(authHandler, username));

        } else {
            Toast.makeText(this, "Invalid email", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles three sources of results: Facebook callbacks, the register screen (request code
     * 2000) and Google sign-in (RC_SIGN_IN). Facebook dispatch runs first for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The callback is looked up first in the instance map of the current callbackManager and,
        // if absent, in the static map shared by all CallbackManagerImpl instances.
        if (callbackManager != null) {
            CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
            CallbackManagerImpl.Callback callback = callbackManagerImpl.a.get(requestCode);
            if (callback != null) {
                callback.a(resultCode, data);
            } else {
                // The static map is read under the class lock, the same lock the Facebook click
                // handler holds while writing to it.
                synchronized (CallbackManagerImpl.class) {
                    callback = CallbackManagerImpl.b.get(requestCode);
                }
                if (callback != null) {
                    callback.a(resultCode, data);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from the register activity
        if (requestCode == 2000 && resultCode == RESULT_OK) {

            // The register screen is expected to return the new credentials as the "username" and
            // "password" extras.
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");

            g.k.a.a dialog = authHandler.activity().progressDialog;
            dialog.d(R.drawable.ic_add_friend);
            dialog.d.setVisibility(View.VISIBLE);
            dialog.d.setText("Registering....");
            dialog.h(R.color.colorPrimary);
            dialog.i();

            // Create the user with email and password
            FirebaseAuth auth = authHandler.activity().firebaseAuth;
            l_2.g(username);
            l_2.g(password);
            jg api = auth.e;
            FirebaseApp app = auth.a;
            String tenantId = auth.i;
            v0 callback = new v0(auth);
            // Same construction as in clickLogin, but with an ng operation and the Register
            // listeners instead of mh and the EmailSignIn ones.
            xi operation = new ng(username, password, tenantId);
            operation.e(app);
            operation.c(callback);
            Task task = api.a(operation);
            task.c(authHandler.activity(), new RegisterCompleteListener(authHandler));
            task.e(new RegisterFailureListener(authHandler));
        }

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        else if (requestCode == RC_SIGN_IN) {
            // The Google result is rebuilt from the returned intent: a null intent gives Status.x,
            // a present "googleSignInAccount" extra gives Status.v, and otherwise the
            // "googleSignInStatus" extra is used, or Status.x if that is missing too.
            GoogleSignInResult signInResult;
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.x);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
                if (account != null) {
                    signInResult = new GoogleSignInResult(account, Status.v);
                } else {
                    if (status == null) status = Status.x;
                    signInResult = new GoogleSignInResult(null, status);
                }
            }

            GoogleSignInAccount account = signInResult.r;
            Task<GoogleSignInAccount> task;
            // The success task is built only when the status check passes and an account exists;
            // in every other case the task is built from the status instead.
            if (signInResult.q.T() && account != null) {
                task = iv2.e(account);
            } else {
                task = iv2.d(l_2.C(signInResult.q));
            }

            // If reading the task result throws ApiException, the failure is only logged, no
            // Firebase sign-in happens and the progress dialog is not touched.
            try {
                // Google Sign In was successful, authenticate with Firebase
                account = task.m(ApiException.class);
                AuthHandler.firebaseAuthWithGoogle(authHandler, account);
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w("LoginActivity", "Google sign in failed", e);
            }
        }
    }

    /**
     * Calls v.a(), then reports RESULT_CANCELED with no data to whoever started this screen before
     * closing it.
     */
    @Override
    public void onBackPressed() {
        v.a();
        setResult(RESULT_CANCELED, null);
        finish();
    }

    /**
     * Builds the views, the Firebase and Facebook setup and both social login buttons. It ends by
     * starting a Facebook-based Firebase sign-in when the check on firebaseAuth.f and
     * AccessToken.b() allows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        loginFab = findViewById(R.id.fab);

        usernameField = findViewById(R.id.et_username);
        passwordField = findViewById(R.id.et_password);

        flagInitialized = true;

        // Define the AuthHandler class to handle firebase authentication
        firebaseAuth = FirebaseAuth.getInstance();
        authHandler = new AuthHandler();
        authStateListener = new LoginAuthStateListener(this);

        // Progress dialog
        progressDialog = new g.k.a.c(this);
        // The dialog's a_4 object is set non-cancelable before any login flow shows the dialog.
        progressDialog.a_4.setCancelable(false);

        // Initialize the Facebook SDK and log the app activation event
        FacebookSdk.g(getApplicationContext());
        // When g.d.h0.w.a.g_3 is set, only a warning is logged and none of the app-activation work
        // below runs; the same flag is checked again after FacebookSdk.g(this).
        if (g.d.h0.w.a.g_3.get()) {
            Log.w(g.d.h0.n_2.c_3,
                    "activateApp events are being logged automatically. There's no need to call activateApp explicitly, this is safe to remove.");
        } else {
            FacebookSdk.g(this);
            String applicationId = u.k(this);
            if (g.d.h0.w.a.g_3.get()) {
                Log.w(g.d.h0.n_2.c_3,
                        "activateApp events are being logged automatically. There's no need to call activateApp explicitly, this is safe to remove.");
            } else {
                // Activation needs an application id; a null id from u.k aborts onCreate with an
                // IllegalArgumentException.
                if (applicationId == null) {
                    throw new IllegalArgumentException("Both context and applicationId must be non-null");
                }
                g.d.h0.b.b();
                if (!g.d.h0.u.d.get()) {
                    g.d.h0.u.b();
                }

                // Determine the application that opened this activity
                ComponentName callingActivity = getCallingActivity();
                // The labelled block lets the same-package case leave early with break, skipping
                // the app-link inspection.
                sourceApplication:
                {
                    if (callingActivity != null) {
                        String packageName = callingActivity.getPackageName();
                        // A caller from this same app is not recorded as a source; any other
                        // caller's package is stored in n_2.g_3 and may then be replaced by an
                        // app-link referer.
                        if (packageName.equals(getPackageName())) {
                            g.d.h0.n_2.k();
                            break sourceApplication;
                        }
                        g.d.h0.n_2.g_3 = packageName;
                    }
                    Intent intent = getIntent();
                    Bundle appLinkData;
                    // App-link data is read only once per intent: after a referer package is
                    // stored, "_fbSourceApplicationHasBeenSet" is put on the intent so a later
                    // pass takes the else branch.
                    if (intent != null && !intent.getBooleanExtra("_fbSourceApplicationHasBeenSet", false)
                            && (appLinkData = intent.getBundleExtra("al_applink_data")) != null) {
                        g.d.h0.n_2.h = true;
                        Bundle refererAppLink = appLinkData.getBundle("referer_app_link");
                        if (refererAppLink == null) {
                            g.d.h0.n_2.g_3 = null;
                        } else {
                            g.d.h0.n_2.g_3 = refererAppLink.getString("package");
                            intent.putExtra("_fbSourceApplicationHasBeenSet", true);
                        }
                    } else {
                        g.d.h0.n_2.k();
                    }
                }

                Context applicationContext = getApplicationContext();
                FacebookSdk.b().execute(new g.d.o_2(applicationContext, applicationId));
                g.d.h0.n_2 eventsLogger = new g.d.h0.n_2(this, applicationId, null);
                long currentTimeMillis = System.currentTimeMillis();
                String sourceType;
                if (g.d.h0.n_2.h) {
                    sourceType = "Applink";
                } else {
                    sourceType = "Unclassified";
                }
                // The source label combines the app-link flag with the stored package; for
                // example, h true and g_3 "com.example.other" give "Applink(com.example.other)",
                // while h false and a null g_3 give "Unclassified".
                String source = g.d.h0.n_2.g_3 != null ? sourceType + "(" + g.d.h0.n_2.g_3 + ")" : sourceType;
                // The activation event is logged on the n_2.d executor, stamped with the time
                // taken just before it.
                g.d.h0.n_2.d.execute(new g.d.h0.l_2(eventsLogger, currentTimeMillis, source));
            }
        }

        // Facebook login
        findViewById(R.id.bt_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both the login callback and the start callback are keyed by the request code of
                // the Login offset, which is where onActivityResult looks them up.
                CallbackManagerImpl.RequestCodeOffset requestCodeOffset = CallbackManagerImpl.RequestCodeOffset.Login;
                callbackManager = new CallbackManagerImpl();

                // Register the login callback with the callback manager
                LoginManager loginManager = LoginManager.a();
                FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                };
                if (!(callbackManager instanceof CallbackManagerImpl)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
                int loginRequestCode = requestCodeOffset.b();
                g.d.l0.r loginCallback = new g.d.l0.r(loginManager, facebookCallback);
                Validate.b(loginCallback, "callback");
                // This registration goes into the new instance's own map, so onActivityResult
                // finds it only while this callbackManager is still current.
                callbackManagerImpl.a.put(loginRequestCode, loginCallback);

                // Log in with read permissions
                ComponentActivity activity = LoginActivity.this;
                LoginManager manager = LoginManager.a();
                // Only read permissions may be requested here; any permission that LoginManager.b
                // flags makes the click throw before anything is started.
                Collection<String> permissions = Arrays.asList("public_profile", "email", "user_friends");
                boolean started = false;
                if (permissions != null) {
                    for (String permission : permissions) {
                        if (LoginManager.b(permission)) {
                            String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                    permission);
                            throw new FacebookException(message);
                        }
                    }
                }
                LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
                Set<String> permissionSet = Collections.unmodifiableSet(
                        permissions != null ? new HashSet<>(permissions) : new HashSet<String>());
                DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
                Validate.d();
                String applicationId = FacebookSdk.c;
                String authId = UUID.randomUUID().toString();
                // A fresh random UUID is used as the auth id for each login attempt, and
                // "rerequest" is passed along with the behaviour, permission set and audience.
                LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionSet, defaultAudience,
                        "rerequest", applicationId, authId);
                request.v = AccessToken.c();
                Validate.b(activity, "activity");
                // The start event is logged only when a LoginLogger is available; a JSONException
                // while building the extras leaves them out but still logs the event.
                LoginLogger loginLogger = g.d.i0.a.a(activity);
                if (loginLogger != null) {
                    Bundle loggingBundle = LoginLogger.b(request.u_2);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", request.q.toString());
                        extras.put("request_code", LoginClient.i());
                        extras.put("permissions", TextUtils.join(",", request.r));
                        extras.put("default_audience", request.s.toString());
                        extras.put("isReauthorize", request.v);
                        String facebookVersion = loginLogger.c;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        loggingBundle.putString("6_extras", extras.toString());
                    } catch (JSONException e) {}
                    loginLogger.a.i("fb_mobile_login_start", null, loggingBundle);
                }

                // The start callback goes into the static map only if that request code has no
                // entry yet, so the first registered callback stays in place across clicks.
                int startRequestCode = requestCodeOffset.b();
                g.d.l0.t startCallback = new g.d.l0.t(manager);
                synchronized (CallbackManagerImpl.class) {
                    Validate.b(startCallback, "callback");
                    if (!CallbackManagerImpl.b.containsKey(startRequestCode)) {
                        CallbackManagerImpl.b.put(startRequestCode, startCallback);
                    }
                }

                // Start the Facebook login activity
                Intent loginIntent = new Intent();
                Validate.d();
                loginIntent.setClass(FacebookSdk.i, FacebookActivity.class);
                loginIntent.setAction(request.q.toString());
                Bundle requestBundle = new Bundle();
                requestBundle.putParcelable("request", request);
                loginIntent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                Validate.d();
                if (FacebookSdk.i.getPackageManager().resolveActivity(loginIntent, 0) != null) {
                    try {
                        activity.startActivityForResult(loginIntent, LoginClient.i());
                        started = true;
                    } catch (ActivityNotFoundException e) {}
                }
                // If no activity resolves or starting it throws ActivityNotFoundException, the
                // failure is first reported through manager.c with the request and then thrown.
                if (!started) {
                    FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    manager.c(activity, LoginClient.Result.Code.ERROR, null, exception, false, request);
                    throw exception;
                }
            }
        });


        // Google login
        // Initialise google account manager, requesting the ID token and email
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.F;
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.r);
        String serverClientId = defaultOptions.w;
        Account account = defaultOptions.s;
        Map<Integer, g.g.b.b.b.a.e.c.a> extensions = GoogleSignInOptions.U(defaultOptions.y);
        String clientId = getString(R.string.default_web_client_id);
        l_2.g(clientId);
        // Fails when the defaults already carry a server client id that differs from
        // R.string.default_web_client_id.
        l_2.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        // Scope B is always added; D is dropped when E is also present, and C is added when there
        // is no account or the set is non-empty.
        scopes.add(GoogleSignInOptions.B);
        if (scopes.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.C);
        }
        // The new options use the web client id from resources, the adjusted scope list, and the
        // remaining fields copied from the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                defaultOptions.u, defaultOptions.v, clientId, defaultOptions.x, extensions, defaultOptions.z);

        googleSignInClient = new GoogleSignInClient(this, gso);

        findViewById(R.id.bt_gg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleSignInClient client = googleSignInClient;
                Context context = client.a_4;
                Intent signInIntent;
                // Pick the sign-in intent matching the available implementation
                switch (g.g.b.b.b.a.e.h_2.a_4[client.f() - 1]) {
                    case 1:
                        {
                            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
                            g.g.b.b.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
                            signInIntent = g.g.b.b.b.a.e.c.h_2.a(context, options);
                            // Cases 1 and the default both build the usual intent and then
                            // override its action; case 2 leaves the action as built.
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                    case 2:
                        signInIntent = g.g.b.b.b.a.e.c.h_2.a(context, (GoogleSignInOptions) client.d);
                        break;
                    default:
                        {
                            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
                            g.g.b.b.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
                            signInIntent = g.g.b.b.b.a.e.c.h_2.a(context, options);
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                }
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        // Check if user has authenticated before
        if (firebaseAuth.f == null && AccessToken.b() != null){
            authHandler.firebaseAuthWithFacebook(AccessToken.b().t);
        }
    }

    /**
     * Adds authStateListener to firebaseAuth.d and posts an r0 built from the same auth and
     * listener onto the q of firebaseAuth.m.
     */
    @Override
    public void onStart(){
        super.onStart();
        firebaseAuth.d.add(authStateListener);
        v notifier = firebaseAuth.m;
        r0 notifyTask = new r0(firebaseAuth, authStateListener);
        notifier.q.post(notifyTask);
    }

    /**
     * Removes the listener that onStart added, so each start and stop pair adds it once and
     * removes it once.
     */
    @Override
    public void onStop(){
        super.onStop();
        if(authStateListener != null){
            firebaseAuth.d.remove(authStateListener);
        }
    }

    /**
     * Compared in onActivityResult after the 2000 branch, so it must differ from the register
     * request code to be reached.
     */
    static final int RC_SIGN_IN = 9001;

    public final boolean isValidCredentials(String username, String password){

        // Check email
        Matcher matcher = emailPattern.matcher(username);

        // A password of ";" already has length 1, so the equals check never changes the result.
        if((password.length() > 0 || password.equals(";")) && matcher.find()){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Starts RegisterActivity with request code 2000 and a shared-element transition on loginFab.
     */
    public void clickRegisterLayout(View view) {

        // Start Register Activity with a shared transition animation
        getWindow().setExitTransition(null);
        getWindow().setEnterTransition(null);

        // The shared element is matched by loginFab's transition name, so the register layout
        // needs a view with the same name for the animation to pair up.
        ActivityOptions options = ActivityOptions
                .makeSceneTransitionAnimation(this, loginFab, loginFab.getTransitionName());
        startActivityForResult(new Intent(this, RegisterActivity.class), 2000, options.toBundle());
    }

    /**
     * Inner class, so each instance is tied to the enclosing LoginActivity and reaches its
     * firebaseAuth, currentUser and googleAccount fields.
     */
    public class AuthHandler {

        LoginActivity activity() {
            return LoginActivity.this;
        }

        private static final String TAG = "LoginActivity";

        /**
         * Wraps the Facebook token string in a FacebookAuthCredential and signs in with it through
         * firebaseAuth.d.
         */
        public void firebaseAuthWithFacebook(String token) {
            Log.d(TAG, "firebaseAuthWithFacebook");

            FacebookAuthCredential credential = new FacebookAuthCredential(token);

            Task task = firebaseAuth.d(credential);
            task.c(activity(), new CredentialSignInCompleteListener(AuthHandler.this));

            // Failures show the exception's localized message in a toast; the listener is attached
            // on TaskExecutors.a through an f0 cast, unlike the Google path, which uses
            // CredentialSignInFailureListener.
            OnFailureListener onFailureListener = new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(LoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            };

            ((f0)task).f(TaskExecutors.a, onFailureListener);

        }

        /**
         * Records the account on the activity, builds a GoogleAuthCredential from account.s with
         * null as its second argument, and signs in with it through the activity's firebaseAuth.
         */
        public static void firebaseAuthWithGoogle(
                final AuthHandler handler,
                final GoogleSignInAccount account) {

            Log.d(TAG, "firebaseAuthWithGoogle:" + account.r);

            handler.activity().googleAccount = account;

            final GoogleAuthCredential credential =
                    new GoogleAuthCredential(account.s, null);

            // Uses the same CredentialSignInCompleteListener as the Facebook path, so both social
            // logins share one completion handler.
            Task task = handler.activity().firebaseAuth.d(credential);
            task.c(handler.activity(), new CredentialSignInCompleteListener(handler));
            task.e(new CredentialSignInFailureListener(handler));
        }


        /**
         * Needs currentUser to be set on the activity before it is called; it builds a User from
         * it, starts a database write and returns the User without waiting for that write.
         */
        public User createUserProfile() {
            User user = new User();
            String name;

            if(currentUser.S() != null && currentUser.S().contains("@"))
            {
                user.setEmail(currentUser.S());
                name = currentUser
                        .S()
                        .substring(0,currentUser
                                .S()
                                .indexOf("@"));
            }

            else {
                // Without an "@" (or with a null value) both the name and the email are stored as
                // empty strings.
                name = "";
                user.email = "";
            }

            user.name = name;
            user.avatar = "default";

            // The record is written under "user" with the child key currentUser.W(), so writing
            // again for the same user replaces the stored object.
            Task<Void> setValue = FirebaseDatabase
                    .a()
                    .b()
                    .n("user")
                    .n(currentUser.W())
                    .r(user);
            // The failure, success, cancel and complete listeners only log; none of them changes
            // the returned User or the screen.
            setValue
                    .e(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("", e.getLocalizedMessage());
                        }
                    })
                    .g(new OnSuccessListener<Void>(){

                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.e("", "Success");
                        }
                    })
                    .a(new OnCanceledListener() {
                        @Override
                        public void onCanceled() {
                            Log.e("", "onCanceled");
                        }
                    })
                    .d(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Log.e("", "onComplete");
                        }
                    });

            return user;
        }
    }
}
