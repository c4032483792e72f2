// Stand-in for Firebase Realtime Database: an in-memory tree, its values kept by path (c).
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public final Map<String, Object> c = new ConcurrentHashMap<>();

    public static FirebaseDatabase a() {
        return instance;
    }

    /** The root. */
    public DatabaseReference b() {
        return new DatabaseReference(this, "");
    }
}
