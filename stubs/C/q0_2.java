// Stands in for a library holder class whose static field ConfigDefaults reads to force its
// initialization; only that merged library code uses it.
package C;

public final class q0_2 {
    public static int l;
}
