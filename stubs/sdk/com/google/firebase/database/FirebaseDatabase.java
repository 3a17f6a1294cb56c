// Stand-in for the Firebase Realtime Database (not served here): one in-memory tree in the app's
// process. Nodes are never changed in place (a write copies the path), so a snapshot keeps its
// value. Value listeners get the current value, then every change under their path, on the main
// thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private FirebaseDatabase() {
    }

    /**
     * No FirebaseApp is needed here, while the Firebase client throws when no default app has been
     * initialised.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(Query query) {
        Object node = root;
        for (String key : segments(query.path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (query.equalTo == null) return node;
        Object child = node instanceof Map ? ((Map<?, ?>) node).get(query.equalTo) : null;
        if (child == null) return null;
        Map<String, Object> only = new TreeMap<>();
        only.put(query.equalTo, child);
        return only;
    }

    synchronized void write(String path, Object value) {
        root = copyWith(root, segments(path), 0, value);
        for (Registration registration : registrations) {
            Object now = read(registration.query);
            if (!Objects.equals(now, registration.last)) {
                registration.last = now;
                post(registration, now);
            }
        }
    }

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
        Object now = read(query);
        Registration registration = new Registration(query, listener, once, now);
        if (!once) registrations.add(registration);
        post(registration, now);
    }

    synchronized void removeValueListener(Query query, ValueEventListener listener) {
        // Only the listener and the path are matched here, so this also drops that listener's
        // equalTo registrations at the same path, while the Firebase client removes only the
        // registration for the query it is called on.
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
    }

    private void post(Registration registration, Object value) {
        DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), value);
        main.post(() -> {
            synchronized (this) {
                if (!registration.once && !registrations.contains(registration)) return;
            }
            registration.listener.onDataChange(snapshot);
        });
    }

    private static Object copyWith(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) return value;
        Map<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = copyWith(copy.get(keys[index]), keys, index + 1, value);
        if (child == null) copy.remove(keys[index]);
        else copy.put(keys[index], child);
        return copy.isEmpty() ? null : copy;
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        Object last;

        Registration(Query query, ValueEventListener listener, boolean once, Object last) {
            this.query = query;
            this.listener = listener;
            this.once = once;
            this.last = last;
        }
    }
}
