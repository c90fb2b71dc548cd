// Stands in for foundation's SelectionRegistrarImpl; only library code merged into SuspendLambdaTask.kt
// (kind 2) uses it: c the selectables by id, k the subselections state.
package N;

public final class k0_2 {
    public Selectables c;
    public W.c0_2 k;

    public interface Selectables {
        Object e(long selectableId);
    }
}
