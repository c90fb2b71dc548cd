// Stands in for foundation's text offset helpers (emoji lookup, next character); only library code merged into ValueConverter.kt (kinds 4, 5) uses it (the served library does that work, so it only has to compile).
package textfield;

public final class TextOffsets {
    private TextOffsets() {
    }

    public static EmojiLookup emojiLookupOrNull() {
        throw new UnsupportedOperationException("text offsets, served library only");
    }

    public static int nextCharOffset(String text, int offset) {
        throw new UnsupportedOperationException("text offsets, served library only");
    }

    public interface EmojiLookup {
        int emojiStart(CharSequence text, int offset);
    }
}
