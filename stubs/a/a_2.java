// A class into which the shrinker merged helpers of several libraries: kotlin (K throwOnFailure,
// r createFailure, L until, q/o/p coerceIn), Play services' SafeParcelWriter (T, P, O, U), Compose
// (k Modifier.alpha, G a geometry conversion only merged library code uses) and a material icon
// getter (x, Outlined.Notifications).
package a;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure. */
    public static void K(Object result) {
        Throwable failure = p3.k_2.a(result);
        if (failure != null) sneakyThrow(failure);
    }

    /** createFailure: a failed Result value. */
    public static Object r(Throwable exception) {
        return new p3.j_2(exception);
    }

    /** 0 until n. */
    public static I3.b_2 L(int from, int to) {
        return new I3.b_2(from, to - 1);
    }

    /** coerceIn for a Long. */
    public static long q(Long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn for a Float. */
    public static float o(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for an Int. */
    public static int p(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Modifier.alpha. */
    public static i0.r_2 k(Object modifier, float alpha) {
        return new i0.r_2(androidx.compose.ui.draw.AlphaKt.alpha(i0.r_2.of(modifier), alpha));
    }

    /** Only library code merged into TaskRunner (kind 4, text handles) calls this; it never runs here. */
    public static long G(Object value) {
        throw new UnsupportedOperationException("text handle positions are computed by the served foundation library");
    }

    /** Icons.Outlined.Notifications. */
    public static u0.f_2 x() {
        return new u0.f_2(vector.MaterialIcons.notifications());
    }

    /** SafeParcelWriter.beginObjectHeader / beginVariableData: writes a header and returns where the data starts. */
    public static int T(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** SafeParcelWriter.finishVariableData: writes the data size into the header. */
    public static void U(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** SafeParcelWriter.writeString. */
    public static void P(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = T(parcel, id);
        parcel.writeString(value);
        U(parcel, start);
    }

    /** SafeParcelWriter.writeParcelable. */
    public static void O(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = T(parcel, id);
        value.writeToParcel(parcel, flags);
        U(parcel, start);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
