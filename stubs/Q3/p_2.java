// Stands in for a kotlinx.coroutines flow class whose static a the merged sharing code reads only for
// the class's initialisation (SuspendLambdaTask.kt kind 5).
package Q3;

public final class p_2 {
    public static Object a;

    private p_2() {
    }
}
