// Stands in for the builder the text link transforms receive (foundation text internals); only library
// code merged into TaskRunner (kind 1) uses it: b is the text being built.
package C;

public final class F0_2 {
    public R0.g_2 b;

    public F0_2(Object text) {
        this.b = (R0.g_2) text;
    }
}
