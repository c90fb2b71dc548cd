// Readable name of SnapshotMutableIntStateImpl (a W.h0_2): getIntValue()/get() read, set() writes.
package app.repo;

public class Counter extends W.h0_2 {
    public Counter(int value) {
        super(value);
    }

    public int getIntValue() {
        return g();
    }

    public int get() {
        return g();
    }

    public void set(int value) {
        h(value);
    }
}
