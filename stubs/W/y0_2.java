// Name the shrinker gave Recomposer, for the frame loop merged into app.repo.EventSyncAction
// (declaration only): b state lock, a frame clock, h invalidations, p pending failure.
package W;

public class y0_2 {
    public final Object b = new Object();
    public FrameClock a;
    public Y.e_2 h;
    public Object p;

    public boolean x() {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public void F() {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public z_2 D(z_2 composition, Object modifiedValues) {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public void E(Throwable error, Object composition) {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public java.util.List z() {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public java.util.List C(java.util.List toInsert, Object modifiedValues) {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public void w() {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    /** Name the shrinker gave BroadcastFrameClock: a() sends a frame. */
    public static class FrameClock {
        public void a(long frameTimeNanos) {
            throw new UnsupportedOperationException("recomposer internals run in the served library");
        }
    }
}
