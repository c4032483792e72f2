// Stand-in for the Firebase app: there is one, and nothing to configure.
package com.google.firebase;

public class FirebaseApp {
}
