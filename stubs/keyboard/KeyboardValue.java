// Stands in for a boxed keyboard option value class of Compose UI; only library code merged into ValueConverter.kt (kind 28) uses it (the served library does that work, so it only has to compile).
package keyboard;

public final class KeyboardValue {
    public KeyboardValue(int value) {
    }
}
