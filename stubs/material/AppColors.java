// Readable name of material3's ColorScheme, as the files read it (packed colours), taken from the
// scheme T.ThemeCompose.Theme provides: primary; secondary onPrimary (the content colour on
// primary); secondaryText onSurfaceVariant; dividerColor outlineVariant; headingColor
// onSurfaceVariant (the group headings).
package material;

import T.i0_2;

public final class AppColors extends ColorScheme {
    public final long secondary;
    public final long secondaryText;
    public final long dividerColor;
    public final long headingColor;

    public AppColors(i0_2 scheme) {
        super(scheme.a);
        this.secondary = scheme.b;
        this.secondaryText = scheme.s;
        this.dividerColor = scheme.B;
        this.headingColor = scheme.s;
    }
}
