// The when-mappings of ui-graphics' AndroidPaint (stroke cap and join ordinals), as the merged
// AndroidPaint code reads them (that code never runs here: the served ui-graphics draws). Each
// table gives the when branch of an ordinal, in the order MessengerIpcClient's getters read them.
package graphics;

public final class AndroidPaintMappings {
    public static final int[] $SwitchMap$android$graphics$Paint$Cap = new int[android.graphics.Paint.Cap.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[android.graphics.Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Cap[android.graphics.Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Cap[android.graphics.Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Cap[android.graphics.Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join[android.graphics.Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[android.graphics.Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[android.graphics.Paint.Join.ROUND.ordinal()] = 3;
    }

    private AndroidPaintMappings() {
    }
}
