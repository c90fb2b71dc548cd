// Stands in for foundation's text link holder (TextLinkScope); only library code merged into TaskRunner
// (kinds 1, 2) uses it: b is the current text, c the list of transforms.
package C;

public final class k1_2 {
    public R0.g_2 b;
    public g0.r_2 c;
}
