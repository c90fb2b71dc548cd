// Stands in for foundation's TextFieldScrollerPosition; only library code merged into
// VerticalScrollModifier uses it.
package C;

public final class b1_2 {
}
