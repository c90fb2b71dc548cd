// Stands in for a library value type read from snapshot state; only library code merged into
// MultiStepLambda and SnapshotStateReader uses it.
package entries;

public final class Entry {
}
