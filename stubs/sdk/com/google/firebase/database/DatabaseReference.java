// Stand-in for the Firebase Realtime Database's DatabaseReference (not served here): a path in the
// in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long pushCount;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null);
    }

    /**
     * Keys are joined without any check here, while the Firebase client throws for keys containing
     * characters such as '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String childPath) {
        StringBuilder joined = new StringBuilder(path);
        for (String key : childPath.split("/")) {
            if (key.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(key);
        }
        return new DatabaseReference(database, joined.toString());
    }

    /** A child with a new key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        long count;
        synchronized (DatabaseReference.class) {
            count = ++pushCount;
        }
        // Here the last twelve characters come from a process-wide counter, while the Firebase
        // client uses random characters.
        return child(encode(System.currentTimeMillis(), 8) + encode(count, 12));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, Values.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(chars);
    }
}
