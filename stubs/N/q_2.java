// Stands in for foundation's MultiWidgetSelectionDelegate; only library code merged into
// SuspendLambdaTask.kt (kind 2) reads it: d() the text, c the layout result provider.
package N;

public final class q_2 {
    public C3.a_2 c;

    public Object d() {
        throw new UnsupportedOperationException("selection delegate, served library only");
    }
}
