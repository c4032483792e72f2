// Stand-in for a Firebase Realtime Database path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import g.g.b.b.h.a.iv2;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference n(String child) {
        // Unchecked here; Firebase rejects paths with '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores the value at this path. */
    public Task<Void> r(Object value) {
        database.c.put(path, value);
        return iv2.e(null);
    }
}
