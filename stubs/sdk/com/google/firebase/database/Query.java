// Stand-in for the Firebase Realtime Database's Query (not served here): a path, optionally
// narrowed to the child with one key.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;
    final String equalTo;

    Query(FirebaseDatabase database, String path, String equalTo) {
        this.database = database;
        this.path = path;
        this.equalTo = equalTo;
    }

    public Query orderByKey() {
        return new Query(database, path, null);
    }

    /**
     * Here the key is always matched, whatever the ordering, while the Firebase client matches the
     * ordered value, which is the priority when no orderBy was called.
     */
    public Query equalTo(String key) {
        return new Query(database, path, key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addValueListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeValueListener(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
