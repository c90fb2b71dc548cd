// Stands in for a library default value object; only library code merged into DefaultLocalProvider
// (kind 5) returns it.
package scheduling;

public final class Empty {
    public static final Empty NONE = new Empty();

    private Empty() {
    }
}
