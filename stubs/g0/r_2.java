// Name the shrinker gave androidx.compose.runtime.snapshots.SnapshotStateList (final in Compose):
// a list that holds a real one (real) and hands every read and write to it, so snapshot reads and
// writes are tracked.
package g0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * addAll is not overridden, so AbstractList's version calls add once per element, one snapshot
 * write each, where SnapshotStateList's addAll makes one write.
 */
public class r_2 extends AbstractList<Object> implements RandomAccess, W.Real {
    public final SnapshotStateList<Object> real;

    public r_2() {
        this(new SnapshotStateList<>());
    }

    public r_2(SnapshotStateList<Object> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean contains(Object value) {
        return real.contains(value);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }

    @Override
    public Object set(int index, Object value) {
        return real.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        real.add(index, value);
    }

    @Override
    public boolean add(Object value) {
        return real.add(value);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public boolean remove(Object value) {
        return real.remove(value);
    }

    @Override
    public void clear() {
        real.clear();
    }
}
