// Stands in for androidx.collection's MutableLongObjectMap (h is set); only library code merged into
// SuspendLambdaTask.kt (kind 2, text selection) builds it.
package i;

public final class z_2 {
    public void h(long key, Object value) {
        throw new UnsupportedOperationException("MutableLongObjectMap, served library only");
    }
}
