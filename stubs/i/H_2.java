// Stands in for androidx.collection's MutableScatterSet; only library code merged into TaskRunner
// (kind 10) and EventSyncAction (mode 0, the Recomposer frame loop) uses it: b the elements, a the
// metadata; h() isNotEmpty, b() clear, a()/k() add, c() contains, j() addAll.
package i;

public final class H_2 {
    public Object[] b;
    public long[] a;

    public boolean h() {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }

    public void b() {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }

    public boolean a(Object element) {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }

    public boolean c(Object element) {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }

    public void k(Object element) {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }

    public void j(H_2 other) {
        throw new UnsupportedOperationException("MutableScatterSet, served library only");
    }
}
