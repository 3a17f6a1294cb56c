// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push comes from a server that
// commands devices): a plain Service. A push is delivered by calling onMessageReceived with a
// RemoteMessage built from the push's data map.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
