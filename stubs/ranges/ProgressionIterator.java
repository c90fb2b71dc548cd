// Another name of kotlin.ranges.IntProgressionIterator: hasNext is a field, nextInt() the next value.
package ranges;

import java.util.Iterator;

/**
 * Steps by one only, while Kotlin's IntProgressionIterator also takes a step and can count down.
 */
public class ProgressionIterator implements Iterator<Integer> {
    public boolean hasNext;
    private int next;
    private final int last;

    public ProgressionIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    public int nextInt() {
        if (!hasNext) throw new java.util.NoSuchElementException();
        int value = next;
        if (value == last) hasNext = false;
        else next++;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
