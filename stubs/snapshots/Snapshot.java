// Readable name of Snapshot.Companion: current(), for the library code merged into the files
// (declaration only).
package snapshots;

public final class Snapshot {
    private Snapshot() {
    }

    public static Composition current() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
