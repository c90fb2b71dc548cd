// Name the shrinker gave kotlin.ranges.IntRange where a library hands or takes a real one: real()
// gives the kotlin IntRange, of() makes this name of one.
package I3;

import kotlin.ranges.IntRange;

public final class d_2 extends b_2 implements W.Real {
    public d_2(int first, int last) {
        super(first, last);
    }

    public static d_2 of(IntRange range) {
        return new d_2(range.getFirst(), range.getLast());
    }

    @Override
    public Object real() {
        return new IntRange(first, last);
    }
}
