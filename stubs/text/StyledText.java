// Stands in for Compose UI's AnnotatedString (annotations and text); only library code merged into ValueConverter.kt (kind 24) and DeferredTask.kt (kind 1) uses it (the served library does that work, so it only has to compile).
package text;

import java.util.List;

public final class StyledText {
    public final String text;

    public StyledText(List annotations, String text) {
        this.text = text;
    }
}
