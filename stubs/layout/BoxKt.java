// Readable name of BoxKt: boxMeasurePolicy(alignment, propagateMinConstraints).
package layout;

public final class BoxKt {
    private BoxKt() {
    }

    public static measure.BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.BoxMeasurePolicy(t.l_2.d(alignment, propagateMinConstraints).real);
    }
}
