// Stand-in for the Facebook SDK's LoginManager (Facebook login needs Facebook's app or servers): a
// login answers the registered callback on the main thread with the profile that a test or the
// start handed in through handIn, else onCancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static LoginManager instance;
    private AccessToken handedIn;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** The next login ends with this profile. */
    public synchronized void handIn(String id, String name, String email) {
        handedIn = new AccessToken(id, name, email);
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public synchronized void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        AccessToken token = handedIn;
        handedIn = null;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) target.onSuccess(new LoginResult(token));
            else target.onCancel();
        });
    }

    public void logOut() {
    }
}
