// Readable name of MutableIntList (the sticky header indexes of a lazy list's content).
package ints;

import java.util.ArrayList;
import java.util.List;

public final class IndexList {
    public final List<Integer> values = new ArrayList<>();

    public void add(Object index) {
        values.add((Integer) index);
    }
}
