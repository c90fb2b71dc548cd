// Name the shrinker gave kotlin.ranges.IntProgressionIterator: g is hasNext.
package I3;

public final class c_2 extends ranges.IntIterator {
    public boolean g;

    public c_2(int first, int last) {
        super(first, last);
        this.g = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        g = hasNext;
        return value;
    }
}
