// Stands in for a boxed text style value class of Compose UI; only library code merged into ValueConverter.kt uses it (the served library does that work, so it only has to compile).
package style;

public final class BaselineShiftValue {
    public BaselineShiftValue(float value) {
    }
}
