// Stands in for foundation's text layout state; only library code merged into DeferredTask.kt (kind 3) uses it (the served library does that work, so it only has to compile).
package textfield;

public final class TextLayoutHolder {
    public Object currentLayout() {
        throw new UnsupportedOperationException("text layout state, served library only");
    }
}
