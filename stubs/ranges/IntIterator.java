// Another name of kotlin.ranges.IntProgressionIterator (the same as ranges.ProgressionIterator).
package ranges;

public class IntIterator extends ProgressionIterator {

    public IntIterator(int first, int last) {
        super(first, last);
    }
}
