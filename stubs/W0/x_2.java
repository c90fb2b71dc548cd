// Name the shrinker gave TextFieldValue (a text, b selection as a packed TextRange, c composition;
// d its Saver). Only library code merged into TaskRunner (kind 0) and ScreenLambda.kt (kind 4, 5)
// names it, which never runs here: a plain declaration.
package W0;

public final class x_2 {
    public static final Saver d = new Saver();

    public Object a;
    public long b;
    public Object c;

    /** The Saver's save function (f). */
    public static final class Saver {
        public Object f;
    }
}
