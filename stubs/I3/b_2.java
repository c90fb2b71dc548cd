// Name the shrinker gave kotlin.ranges.IntRange: iterator() gives an I3.c_2.
package I3;

import java.util.Iterator;

public class b_2 extends ranges.IntRange {
    public b_2(int first, int last) {
        super(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(first, last);
    }
}
