// Name the shrinker gave Composer.Companion: a is Empty (as K() returns it).
package W;

public final class n_2 {
    public static final X_2 a = new X_2();

    private n_2() {
    }
}
