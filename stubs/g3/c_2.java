// Stands in for a library spec object; only library code merged into ConfigDefaults builds it.
package g3;

public final class c_2 {
    public c_2(int kind, C.p0_2 factory) {
    }
}
