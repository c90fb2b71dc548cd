// Stands in for Compose runtime's TransparentObserverSnapshot; only library code merged into
// EventSyncAction (mode 0) builds it.
package g0;

public final class C_2 extends g_2 {
    public C_2(g_2 parent, Object readObserver, boolean mergeParentObservers, boolean ownsParentSnapshot) {
    }
}
