// Name the shrinker gave material3's Typography: its styles in constructor order (a displayLarge ...
// l bodySmall ... o labelSmall).
package T;

import androidx.compose.material3.Typography;

import R0.U_2;

/**
 * Unlike material3's constructor, takes a Typography and wraps each of its 15 styles.
 */
public final class P3_2 {
    public final U_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public P3_2(Typography t) {
        a = new U_2(t.getDisplayLarge());
        b = new U_2(t.getDisplayMedium());
        c = new U_2(t.getDisplaySmall());
        d = new U_2(t.getHeadlineLarge());
        e = new U_2(t.getHeadlineMedium());
        f = new U_2(t.getHeadlineSmall());
        g = new U_2(t.getTitleLarge());
        h = new U_2(t.getTitleMedium());
        i = new U_2(t.getTitleSmall());
        j = new U_2(t.getBodyLarge());
        k = new U_2(t.getBodyMedium());
        l = new U_2(t.getBodySmall());
        m = new U_2(t.getLabelLarge());
        n = new U_2(t.getLabelMedium());
        o = new U_2(t.getLabelSmall());
    }
}
