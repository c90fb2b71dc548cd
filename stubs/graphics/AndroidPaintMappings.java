// The when-mappings of ui-graphics' AndroidPaint (stroke cap and join ordinals), as the merged
// AndroidPaint code reads them (that code never runs here: the served ui-graphics draws).
package graphics;

public final class AndroidPaintMappings {
    public static final int[] $SwitchMap$android$graphics$Paint$Style = new int[android.graphics.Paint.Cap.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[android.graphics.Paint.Join.values().length];

    private AndroidPaintMappings() {
    }
}
