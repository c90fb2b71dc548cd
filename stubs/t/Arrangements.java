// A real Arrangement under the names t.b_2 (horizontal) and t.d_2 (vertical).
package t;

public final class Arrangements implements b_2, d_2 {
    private final Object real;

    public Arrangements(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
