// Stands in for a library default value object; only library code merged into DefaultLocalProvider
// (kind 10) returns it.
package payloads;

public final class PayloadDefaults {
    public static final PayloadDefaults INSTANCE = new PayloadDefaults();

    private PayloadDefaults() {
    }
}
