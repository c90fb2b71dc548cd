// Stands in for a library default value object; only library code merged into DefaultLocalProvider
// (kind 8) returns it.
package providers;

public final class Defaults {
    public static final Defaults EMPTY = new Defaults();

    private Defaults() {
    }
}
