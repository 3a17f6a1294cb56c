// Stand-in for Firebase Auth (a sign-in service): a sign-in ends with the user that a test or the
// start handed in through handIn, else it fails as cancelled.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser handedIn;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** The next sign-in ends with this user. */
    public synchronized void handIn(FirebaseUser user) {
        handedIn = user;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private synchronized Task<AuthResult> signIn() {
        if (handedIn == null) return Tasks.forException(new Exception("sign-in cancelled"));
        currentUser = handedIn;
        handedIn = null;
        return Tasks.forResult(new AuthResult() {
        });
    }
}
