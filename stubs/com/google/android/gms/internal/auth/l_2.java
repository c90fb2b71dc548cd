// A class into which the shrinker merged helpers of several libraries: kotlin.io.closeFinally (i).
package com.google.android.gms.internal.auth;

public final class l_2 {
    private l_2() {
    }

    /** closeFinally: closes, adding a close failure to the cause when there is one. */
    public static void i(AutoCloseable resource, Throwable cause) {
        if (resource == null) return;
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause != null) cause.addSuppressed(closeFailure);
        }
    }
}
