// The type of Composer.Empty as the files see it: the composer adapter's K() gives W.n_2.a for it.
package W;

public final class X_2 {
    X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
