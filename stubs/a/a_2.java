// A class into which the shrinker merged helpers of several libraries: kotlin (K throwOnFailure,
// r createFailure, L until, q coerceIn) and Play services' SafeParcelWriter (T, P, O, U).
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
