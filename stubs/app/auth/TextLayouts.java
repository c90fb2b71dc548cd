// Stands in for foundation's BasicText internals (BasicTextKt); only library code merged into
// TextMeasureInvoker and TextLayoutBinder calls them.
package app.auth;

import java.util.Map;

public final class TextLayouts {
    private TextLayouts() {
    }

    public static void measureText(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Object composer, int changed) {
        throw new UnsupportedOperationException("BasicText, served library only");
    }

    public static void layoutText(Object modifier, Object text, Object onTextLayout, boolean softWrap, Map inlineContent, Object style, int overflow, boolean ellipsize, int minLines, int maxLines, Object fontFamilyResolver, Object selectionController, Object onShowTranslation, Object composer, int changed, int changed1) {
        throw new UnsupportedOperationException("BasicText, served library only");
    }
}
