// Stands in for foundation's text field edit state (text and packed selection, word and paragraph offsets); only library code merged into ValueConverter.kt (kinds 4 to 9) uses it (the served library does that work, so it only has to compile).
package editing;

public final class EditingBufferState {
    public text.StyledText annotatedText;
    public long selection;

    public Integer previousWordOffset() {
        throw new UnsupportedOperationException("text field state, served library only");
    }

    public Integer nextWordOffset() {
        throw new UnsupportedOperationException("text field state, served library only");
    }

    public Integer previousParagraphOffset() {
        throw new UnsupportedOperationException("text field state, served library only");
    }

    public Integer nextParagraphOffset() {
        throw new UnsupportedOperationException("text field state, served library only");
    }
}
