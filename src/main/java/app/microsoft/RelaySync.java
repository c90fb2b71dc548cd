package app.microsoft;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Liaison avec le serveur relais : Firebase Cloud Messaging réveille l'application quand un agenda
 * surveillé change.
 */
public final class RelaySync {
    private RelaySync() {
    }

    /** Initialise Firebase au démarrage de l'application, une seule fois par processus. */
    public static void initFirebase(Application application) {
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application);
        }
    }
}
