// Name the shrinker gave ui-text's SaversKt as the merged TextFieldValue saver calls it: a() save
// (value, saver, scope), a and p the AnnotatedString and TextRange savers. That code never runs here
// (the served foundation saves text fields).
package R0;

public final class K_2 {
    public static Object a;
    public static Object p;

    private K_2() {
    }

    public static Object a(Object value, Object saver, Object scope) {
        throw new UnsupportedOperationException("merged TextFieldValue saver");
    }
}
