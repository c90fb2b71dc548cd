// Name the shrinker gave FontWeight (a final class): holds the real weight. g Normal, h Medium,
// i SemiBold, j Bold (read from the call sites: g plain days, h event titles, i emphasised
// headers, j the small day number).
package V0;

import androidx.compose.ui.text.font.FontWeight;

public final class l_2 implements W.Real {
    public static final l_2 g = new l_2(FontWeight.Companion.getNormal());
    public static final l_2 h = new l_2(FontWeight.Companion.getMedium());
    public static final l_2 i = new l_2(FontWeight.Companion.getSemiBold());
    public static final l_2 j = new l_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    public l_2(FontWeight real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
