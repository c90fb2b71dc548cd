// Stands in for kotlinx.coroutines' flow helpers the merged sharing code calls (SuspendLambdaTask.kt
// kinds 4, 5): a_3 the no-value marker, f distinctUntilChanged, e buffer, h first(predicate).
package Q3;

public final class A_2 {
    public static Object a_3;

    private A_2() {
    }

    public static d_2 f(Object flow) {
        throw new UnsupportedOperationException("flow operators, served kotlinx.coroutines only");
    }

    public static d_2 e(Object flow, int capacity) {
        throw new UnsupportedOperationException("flow operators, served kotlinx.coroutines only");
    }

    public static Object h(Object flow, Object predicate, Object continuation) {
        throw new UnsupportedOperationException("flow operators, served kotlinx.coroutines only");
    }
}
