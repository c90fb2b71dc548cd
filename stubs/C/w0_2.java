// Stands in for foundation's LegacyTextFieldState; only library code merged into TaskRunner (kind 9)
// uses it: a is the text delegate (its a the text), d() the layout result.
package C;

public final class w0_2 {
    public TextDelegate a;

    public g1_2 d() {
        throw new UnsupportedOperationException("LegacyTextFieldState, served library only");
    }

    // foundation's TextDelegate as far as the merged code reads it
    public static final class TextDelegate {
        public R0.g_2 a;
    }
}
