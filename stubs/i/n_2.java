// Stands in for an androidx.collection long-object map class whose static a the merged text-selection
// code reads only for the class's initialisation (SuspendLambdaTask.kt kind 2).
package i;

public final class n_2 {
    public static Object a;

    private n_2() {
    }
}
