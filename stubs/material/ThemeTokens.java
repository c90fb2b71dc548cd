// Readable name of material3's Typography, as the files read it, taken from the typography
// T.ThemeCompose.Theme provides: header titleMedium (month headers), groupTitle labelMedium (group
// headings), caption bodySmall (secondary lines), hintStyle bodyMedium (hints).
package material;

import T.P3_2;
import text.TextStyle2;

public final class ThemeTokens {
    public final TextStyle2 header;
    public final TextStyle2 groupTitle;
    public final TextStyle2 caption;
    public final TextStyle2 hintStyle;

    public ThemeTokens(P3_2 typography) {
        header = new TextStyle2(typography.h.real);
        groupTitle = new TextStyle2(typography.n.real);
        caption = new TextStyle2(typography.l.real);
        hintStyle = new TextStyle2(typography.k.real);
    }
}
