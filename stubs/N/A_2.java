// Stands in for foundation's Selection.AnchorInfo (direction, offset, selectable id); only library code
// merged into SuspendLambdaTask.kt (kind 2) builds it.
package N;

public final class A_2 {
    public A_2(Object direction, int offset, long selectableId) {
    }
}
