/*
 * Draws an hour grid behind content. Horizontal lines mark each hour boundary across the full
 * width, and vertical lines split the width into one band per column, all in one colour with
 * stroke width 1. The drawing size and every point are 64-bit values holding the raw bits of x in
 * the upper half and of y in the lower half.
 */
package app.agenda.ui;

import kotlin.Unit;
import drawing.DrawScope;
import functions.ComposableFunction1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GridLinesDrawer implements ComposableFunction1 {
    public final ArrayList columns;
    public final long lineColor;
    public final float hourHeight;

    /**
     * Arguments come in the order colour, hour height, columns, which differs from the field
     * order.
     */
    public GridLinesDrawer(long j, float f, ArrayList arrayList) {
        this.lineColor = j;
        this.hourHeight = f;
        this.columns = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Horizontal hour lines; points are packed as (x bits << 32) | y bits
        for (int i = 1; i < 24; i++) {
            float y = this.hourHeight * ((float) i);
            drawScope.drawLine(this.lineColor, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32) | (4294967295L & Float.floatToRawIntBits(y)), 1.0f, 3);
        }
        // Vertical lines separating the columns
        ArrayList arrayList = this.columns;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            // With width 700 and 7 columns, x is 0, 100 and so on up to 600, so the first line is
            // on the left edge and none is drawn on the right. An empty list draws no vertical
            // lines, so the division never meets zero.
            float f = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * i2) / arrayList.size();
            long j = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            drawScope.drawLine(this.lineColor, j, (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L), 1.0f, 3);
        }
        return Unit.INSTANCE;
    }
}
