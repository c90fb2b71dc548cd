// Name the shrinker gave kotlin.ranges.LongRange: iterator() gives an I3.e_2.
package I3;

import java.util.Iterator;

public final class f_2 implements Iterable<Long> {
    public final long first;
    public final long last;

    public f_2(long first, long last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Long> iterator() {
        return new e_2(first, last);
    }
}
