// Name the shrinker gave material3's ColorSchemeKt: a is LocalColorScheme (as T.i0_2), d() is
// lightColorScheme with its defaults mask (two ints over the 36 colours), b() fromToken (the token
// as its ColorSchemeKeyTokens ordinal).
package T;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class k0_2 {
    public static final W.S0_2 a = new W.S0_2(ThemeCompose.LocalScheme);

    private k0_2() {
    }

    public static i0_2 d(long... given) {
        int mask1 = (int) given[given.length - 2];
        int mask2 = (int) given[given.length - 1];
        long[] colors = ThemeCompose.lightDefaults().colors();
        int next = 0;
        for (int index = 0; index < 36; index++) {
            int bit = index < 32 ? (mask1 >>> index) & 1 : (mask2 >>> (index - 32)) & 1;
            if (bit == 0) colors[index] = given[next++];
        }
        return i0_2.of(colors);
    }

    public static long b(i0_2 scheme, int token) {
        return ColorSchemeKt.fromToken(ThemeCompose.toReal(scheme), ColorSchemeKeyTokens.values()[token]);
    }
}
