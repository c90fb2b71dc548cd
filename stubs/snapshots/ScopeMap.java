// Stands in for Compose runtime's SnapshotStateObserver.ObservedScopeMap; only library code merged into DeferredTask.kt (kind 23) uses it (the served library does that work, so it only has to compile).
package snapshots;

import kotlin.jvm.functions.Function1;

public final class ScopeMap {
    public Invalidated invalidated;
    public Function1<Object, Object> onChanged;

    // androidx.collection's MutableScatterSet of invalidated scopes
    public static final class Invalidated {
        public Object[] elements;
        public long[] metadata;

        public void clear() {
            throw new UnsupportedOperationException("MutableScatterSet, served library only");
        }
    }
}
