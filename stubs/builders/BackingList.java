// Stands in for kotlin-stdlib's MapBuilder as its iterators see it; only library code merged into
// AbstractListIterator uses it: modCount, size, the presence markers, checkWritable(), removeAt().
package builders;

public final class BackingList {
    public int modCount;
    public int size;
    public int[] markers;

    public void checkWritable() {
        throw new UnsupportedOperationException("MapBuilder, served library only");
    }

    public void removeAt(int index) {
        throw new UnsupportedOperationException("MapBuilder, served library only");
    }
}
