// Readable name of SnapshotMutableLongStateImpl (a W.i0_2).
package app.repo;

public class RefreshTimer extends W.i0_2 {
    public RefreshTimer(long value) {
        super(value);
    }
}
