// Stand-in for Google sign-in's GoogleSignIn (a sign-in service on the Play services app): the
// sign-in screen ends with the account that a test or the start handed in through handIn, else
// as cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ID = "id";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";

    private static GoogleSignInAccount handedIn;

    private GoogleSignIn() {
    }

    /** The next sign-in screen ends with this account. */
    public static synchronized void handIn(GoogleSignInAccount account) {
        handedIn = account;
    }

    static synchronized GoogleSignInAccount takeHandedIn() {
        GoogleSignInAccount account = handedIn;
        handedIn = null;
        return account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID)) {
            return Tasks.forException(new Exception("sign-in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME)));
    }
}
