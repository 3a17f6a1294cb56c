package com.jaldetro.user.fox_jek.utill;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaldetro.user.MyApp;

/**
 * Fetches this device's push token and stores it, as onNewToken does.
 */
public class FirebaseUpdateTokenUtil {

    public void execute() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) MyApp.prefUtill.setFirebaseDeviceToken(task.getResult());
                });
    }
}
