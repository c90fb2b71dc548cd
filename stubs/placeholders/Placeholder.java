// Stands in for a library default value object; only library code merged into DefaultLocalProvider
// (kinds 23 and up) builds it.
package placeholders;

public final class Placeholder {
}
