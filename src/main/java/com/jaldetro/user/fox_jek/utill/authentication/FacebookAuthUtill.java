/*
 * The constructor asks the button for email and public_profile and registers the callbacks.
 * facebookAuthSetup clicks the button to start the flow. The hosting activity must pass its
 * results to onActivityResult, or none of the callbacks fire. On success, a Graph request fetches
 * the user's id, name and email, tags the object with the Facebook login type and hands it to
 * LoginApiUtill. A cancel or an error hides the progress view.
 */
package com.jaldetro.user.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.apiUtills.LoginApiUtill;

import org.json.JSONException;

/**
 * Facebook sign-in through the screen's LoginButton; the signed-in profile (id, name, email) logs
 * in through LoginApiUtill.
 */
public class FacebookAuthUtill {
    /**
     * Receives the results passed in through onActivityResult and dispatches them to the callback
     * registered on the button.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private final LoginButton loginButton;

    public FacebookAuthUtill(Activity activity, LoginButton loginButton, RelativeLayout rlProgress) {
        this.loginButton = loginButton;
        loginButton.setPermissions("email", "public_profile");
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Shown here and left visible across both the Graph request and the login call;
                // LoginApiUtill hides it if the login fails.
                CommonUtill.loadingVisibility(rlProgress, true);
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    if (object == null) {
                        // A missing profile is handled like a sign-in error: the progress view is
                        // hidden and the failure message shown.
                        onError(null);
                        return;
                    }
                    try {
                        object.put("login_type", Constant.FACEBOOK);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new LoginApiUtill(activity, object, rlProgress).callLoginApi();
                });
                Bundle parameters = new Bundle();
                // Only these three fields are requested; they match keys LoginApiUtill reads, and
                // as there is no profile_image, that field is sent empty.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                CommonUtill.loadingVisibility(rlProgress, false);
            }

            @Override
            public void onError(FacebookException error) {
                CommonUtill.loadingVisibility(rlProgress, false);
                CommonUtill.snackbarToast(rlProgress, activity.getString(R.string.api_fail_msg));
            }
        });
    }

    public void facebookAuthSetup() {
        loginButton.performClick();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so it can clear the SDK's login without an instance.
     */
    public static void fbLogout() {
        LoginManager.getInstance().logOut();
    }
}
