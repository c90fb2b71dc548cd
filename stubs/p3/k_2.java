// Name the shrinker gave kotlin.Result: the boxed value, and a() is exceptionOrNull of an unboxed one.
package p3;

public final class k_2 {
    public final Object e;

    public k_2(Object value) {
        this.e = value;
    }

    /** The exception of a failed result, whether the project (j_2 or its twins) or Kotlin made it. */
    public static Throwable a(Object value) {
        if (value instanceof j_2) return ((j_2) value).e;
        if (value instanceof outcome.Failure) return ((outcome.Failure) value).exception;
        if (value instanceof core.Failure) return ((core.Failure) value).exception;
        if (value instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) value).exception;
        return null;
    }
}
