// Compose UI's TextRange(start, end) as the text field code merged into ScreenContentLambda calls it.
package text;

import androidx.compose.ui.text.TextRangeKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
