// Name the shrinker gave FirebaseApp (stand-in com.google.firebase.FirebaseApp); b() is getApps, whose
// unused Context parameter the shrinker dropped.
package J2;

import com.google.firebase.FirebaseApp;

import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static List<FirebaseApp> b() {
        return FirebaseApp.getApps(null);
    }
}
