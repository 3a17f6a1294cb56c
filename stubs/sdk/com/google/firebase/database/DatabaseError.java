// Stand-in for the Firebase Realtime Database's DatabaseError (not served here). The in-memory
// tree refuses no read, so nothing makes one.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
