// Stands in for foundation's TextFieldScrollerPosition; only library code merged into ValueConverter.kt (kind 10) and DeferredTask.kt (kind 2) uses it (the served library does that work, so it only has to compile).
package textfield;

public final class ScrollerPosition {
    public ScrollerPosition(gestures.ScrollOrientation orientation, float initial) {
    }
}
