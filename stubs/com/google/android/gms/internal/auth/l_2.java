// A class into which the shrinker merged helpers of several libraries: kotlin.io.closeFinally (i), a material
// icon getter (s Outlined.Place) and bundleOf (d).
package com.google.android.gms.internal.auth;

public final class l_2 {
    private l_2() {
    }

    /** bundleOf(pairs), outlined by the shrinker. */
    @SafeVarargs
    public static android.os.Bundle d(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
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

    public static u0.f_2 s() {
        return icons.Glyphs.place();
    }
}
