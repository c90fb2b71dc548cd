// Stands in for foundation's text field state as its selection code reads it; only library code merged
// into ScreenContentLambda (kind 1) uses it: offsetMapping, enabled, the current value, the selection
// controller and the input session whose onValueChange receives the new value.
package app.coroutines2;

public final class DragState {
    public OffsetMapping offsetMapping;
    public boolean enabled;
    public input.FieldValue value;
    public selection.SelectionController controller;
    public Session session;

    // foundation's OffsetMapping: toOriginal is transformedToOriginal
    public interface OffsetMapping {
        int toOriginal(int offset);
    }

    public static final class Session {
        public functions.ComposableFunction1 onValueChange;
    }
}
