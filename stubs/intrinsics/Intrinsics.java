// Another name of kotlin.jvm.internal.Intrinsics.
package intrinsics;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
