// Name the shrinker gave the Recomposer frame loop helpers (q clears the frame's work lists after a
// failure, r moves pending movable content), for app.repo.EventSyncAction (declaration only).
package W;

public final class x0_2 {
    private x0_2() {
    }

    public static void q(y0_2 recomposer, java.util.List toRecompose, java.util.List toInsert, java.util.List toApply, Object toLateApply,
            Object toComplete, Object modifiedValues, Object alreadyComposed) {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }

    public static void r(java.util.List toInsert, y0_2 recomposer) {
        throw new UnsupportedOperationException("recomposer internals run in the served library");
    }
}
