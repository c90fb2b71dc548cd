// Stands in for foundation's selection semantics key holder; only library code merged into
// MultiStepLambda (kind 1) reads it.
package selection;

public final class SelectionKeys {
    public static semantics.SemanticsKey handleKey;

    private SelectionKeys() {
    }
}
