// Name the shrinker gave kotlin.ranges.LongProgressionIterator: g is hasNext.
package I3;

import java.util.Iterator;

/**
 * Always steps by one; Kotlin's LongProgressionIterator takes any nonzero step.
 */
public final class e_2 implements Iterator<Long> {
    public boolean g;
    private long next;
    private final long last;

    public e_2(long first, long last) {
        this.next = first;
        this.last = last;
        this.g = first <= last;
    }

    public long nextLong() {
        if (!g) throw new java.util.NoSuchElementException();
        long value = next;
        if (value == last) g = false;
        else next++;
        return value;
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public Long next() {
        return nextLong();
    }
}
