// Stands in for a library value type; only library code merged into DefaultLocalProvider and
// SnapshotStateReader names it.
package payloads;

public final class Payload {
}
