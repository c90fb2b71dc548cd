// Name the shrinker gave Measurable, for the text field code merged into the files (declaration only).
package E0;

public class N_2 {
    public a0_2 e(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
