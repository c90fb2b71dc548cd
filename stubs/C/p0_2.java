// Stands in for a library factory object; only library code merged into ConfigDefaults builds it.
package C;

public final class p0_2 {
    public p0_2(int kind) {
    }
}
