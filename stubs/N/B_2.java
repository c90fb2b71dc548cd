// Stands in for foundation's Selection (start anchor a, end anchor b, handlesCrossed); only library code
// merged into TaskRunner (kind 7) and SuspendLambdaTask.kt (kind 2) uses it.
package N;

public final class B_2 {
    public final Object a;
    public final Object b;

    public B_2(Object start, Object end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
    }
}
