// Stands in for Compose UI's TransformedText; only library code merged into VerticalScrollModifier uses it.
package W0;

public final class D_2 {
}
