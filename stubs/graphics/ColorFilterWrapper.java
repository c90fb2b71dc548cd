// Readable name of ui-graphics' ColorFilter as the merged AndroidPaint code reads it (that code never
// runs here): colorFilter is the Android filter.
package graphics;

public class ColorFilterWrapper {
    public android.graphics.ColorFilter colorFilter;
}
