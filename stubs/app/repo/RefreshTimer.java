// Readable name of SnapshotMutableLongStateImpl (a W.i0_2).
package app.repo;

public class RefreshTimer extends W.i0_2 {
    public RefreshTimer(long value) {
        super(value);
    }

    /** The minute tick of SuspendTask kind 12 (the current-time line of the grids). */
    public void setTime(long millis) {
        setLongValue(millis);
    }
}
