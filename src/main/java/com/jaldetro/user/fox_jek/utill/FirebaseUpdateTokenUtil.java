package com.jaldetro.user.fox_jek.utill;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldetro.user.MyApp;

/**
 * Fetches this device's push token and stores it, as onNewToken does.
 */
public class FirebaseUpdateTokenUtil {

    public void execute() {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> MyApp.prefUtill.setFirebaseDeviceToken(token));
    }
}
