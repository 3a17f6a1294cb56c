/*
 * googleSignInClick opens Google's sign-in screen, and the activity must pass its results to
 * onActivityResult. That method ignores other request codes and failed tasks. Otherwise it copies
 * the account's id, name and email into a JSON object tagged as a Google login and starts
 * LoginApiUtill. The client asks for email on top of the default profile. No progress view is
 * shown before the login call starts.
 */
package com.jaldetro.user.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.apiUtills.LoginApiUtill;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google sign-in for request code 1001; the signed-in account logs in through LoginApiUtill. A
 * cancelled sign-in does nothing.
 */
public class GoogleSignInUtill {
    /**
     * Must differ from every other request code the host activity uses, because onActivityResult
     * filters only on this value.
     */
    private static final int RC_SIGN_IN = 1001;

    private final Activity activity;
    private final RelativeLayout rlProgress;
    private final GoogleSignInClient googleSignInClient;

    public GoogleSignInUtill(Activity activity, RelativeLayout rlProgress) {
        this.activity = activity;
        this.rlProgress = rlProgress;
        googleSignInClient = getClient(activity);
    }

    private static GoogleSignInClient getClient(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        return GoogleSignIn.getClient(activity, options);
    }

    /**
     * Starts the flow from the activity passed here, not the stored one, so the result is
     * delivered to this activity.
     */
    public void googleSignInClick(Activity activity) {
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) return;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // A failed task returns quietly, whether it was cancelled or hit an error.
        if (!task.isSuccessful()) return;
        GoogleSignInAccount account = task.getResult();
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("id", account.getId());
            // JSONObject.put with a null value removes the key, so a missing name or email is sent
            // as "" by LoginApiUtill.
            userObj.put("name", account.getDisplayName());
            userObj.put("email", account.getEmail());
            userObj.put("login_type", Constant.GOOGLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new LoginApiUtill(activity, userObj, rlProgress).callLoginApi();
    }

    /**
     * Builds a fresh client with the same options, so sign-out works without an instance.
     */
    public static void googleSignOut(Activity activity) {
        getClient(activity).signOut();
    }
}
