// Stands in for a library default value; only library code merged into DefaultLocalProvider (kind 6)
// builds it.
package providers;

public final class TimeSource {
    public TimeSource(long value) {
    }
}
