// Stands in for a Compose animation class whose static a the merged animateValueAsState code reads
// only for the class's initialisation (SuspendLambdaTask.kt kind 8).
package l;

public final class e_2 {
    public static Object a;

    private e_2() {
    }
}
