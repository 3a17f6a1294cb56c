// Stand-in for Google sign-in's sign-in screen (a sign-in service on the Play services app): it
// shows nothing and ends at once with the handed-in account (RESULT_OK), else RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.takeHandedIn();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(GoogleSignIn.EXTRA_ID, account.getId())
                    .putExtra(GoogleSignIn.EXTRA_EMAIL, account.getEmail())
                    .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, account.getDisplayName()));
        }
        finish();
    }
}
