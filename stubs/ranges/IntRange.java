// Another name of kotlin.ranges.IntRange: iterator() gives a ranges.IntIterator.
package ranges;

import java.util.Iterator;

/**
 * Unlike kotlin's IntRange, it has no value equality.
 */
public class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last);
    }
}
