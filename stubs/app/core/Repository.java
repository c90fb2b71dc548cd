// Stands in for Play services' sign-in Storage; only the Play services code merged into app.core.Wrapper
// uses it (sign-in is not rebuilt here).
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class Repository {
    public final ReentrantLock lock = new ReentrantLock();
    public SharedPreferences preferences;

    public static Repository getInstance(Context context) {
        throw new UnsupportedOperationException("sign-in Storage, Play services only");
    }

    public static String key(String prefix, String name) {
        throw new UnsupportedOperationException("sign-in Storage, Play services only");
    }

    public void refresh() {
        throw new UnsupportedOperationException("sign-in Storage, Play services only");
    }

    public String getString(String key) {
        throw new UnsupportedOperationException("sign-in Storage, Play services only");
    }
}
