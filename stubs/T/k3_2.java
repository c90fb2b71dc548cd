// Name the shrinker gave material3's TextKt: b() is Text(text, ...) with the parameters the call
// sites pass and the original defaults mask (bit = index in material3's Text: 0 text, 1 modifier,
// 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 8 textDecoration, 9 textAlign, 10 lineHeight,
// 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style).
package T;

import androidx.compose.runtime.Composer;

public final class k3_2 {
    private k3_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int mask) {
        TextCompose.MaterialText(text,
                (mask & 2) != 0 ? null : modifier,
                (mask & 4) != 0 ? null : color,
                (mask & 8) != 0 ? null : fontSize,
                (mask & 32) != 0 ? null : fontWeight,
                (mask & 256) != 0 ? null : textDecoration,
                (mask & 512) != 0 ? null : textAlign,
                (mask & 1024) != 0 ? null : lineHeight,
                (mask & 2048) != 0 ? null : overflow,
                (mask & 8192) != 0 ? null : maxLines,
                (mask & 65536) != 0 ? null : style,
                composer, 0, 0);
    }
}
