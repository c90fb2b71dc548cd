// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the push service is not rebuilt here):
// gives this device a local token, and delivers the messages the stand-in relay sends to that token to
// the app's messaging service (the one declared for com.google.firebase.MESSAGING_EVENT).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "fcm-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The token of this device, as a finished task; fails while Firebase is not initialised. */
    public tasks.Task getToken() {
        if (FirebaseApp.getApps(null).isEmpty()) {
            return new tasks.Task(null, new IllegalStateException("Default FirebaseApp is not initialized"));
        }
        return new tasks.Task(token, null);
    }

    /** Delivers to the app a data message sent to a token; false when the token is not this device's or no service takes it. */
    public static boolean deliver(Context app, String token, Map<String, String> data) {
        if (!INSTANCE.token.equals(token)) return false;
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) return false;
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(services.get(0).serviceInfo.name)
                    .getDeclaredConstructor().newInstance();
            service.receive(app, new RemoteMessage(data));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
