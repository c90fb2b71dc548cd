// Readable name of TextFieldValue(text, selection (packed TextRange), composition), for the selection
// code merged into app.auth.ScreenContentLambda.
package input;

public final class FieldValue {
    public final Text text;
    public final long selection;
    public final Object composition;

    public FieldValue(Text text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** Readable name of AnnotatedString: string is its text. */
    public static final class Text {
        public final String string;

        public Text(String string) {
            this.string = string;
        }
    }
}
