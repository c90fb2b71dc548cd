// Stands in for Compose runtime's TransparentObserverMutableSnapshot; only library code merged into
// EventSyncAction (mode 0) builds it.
package g0;

public final class B_2 extends b_2 {
    public B_2(b_2 parent, Object readObserver, Object writeObserver, boolean mergeParentObservers, boolean ownsParentSnapshot) {
    }
}
