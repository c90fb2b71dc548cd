// Stands in for foundation's Orientation enum; only library code merged into ValueConverter.kt (kind 10) and DeferredTask.kt (kind 2) uses it (the served library does that work, so it only has to compile).
package gestures;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
