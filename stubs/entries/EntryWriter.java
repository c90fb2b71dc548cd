// Stands in for a library key-value writer; only library code merged into MultiStepLambda (kind 2)
// calls it.
package entries;

public final class EntryWriter {
    public void putLong(Object key, long value) {
        throw new UnsupportedOperationException("served library only");
    }
}
