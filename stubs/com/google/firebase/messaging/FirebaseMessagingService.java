// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the app's service receives the
// messages FirebaseMessaging (stand-in) delivers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Runs the service for one message: attached to the app, created, handed the message, destroyed
    final void receive(Context app, RemoteMessage message) {
        attachBaseContext(app);
        onCreate();
        try {
            onMessageReceived(message);
        } finally {
            onDestroy();
        }
    }
}
