// Name the shrinker gave Alignment.Companion (e TopStart, i Center, n Top, o CenterVertically, q Start,
// r CenterHorizontally).
package i0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final j_2 e = new j_2(Alignment.Companion.getTopStart());
    public static final j_2 i = new j_2(Alignment.Companion.getCenter());
    public static final i_2 n = new i_2(Alignment.Companion.getTop());
    public static final i_2 o = new i_2(Alignment.Companion.getCenterVertically());
    public static final h_2 q = new h_2(Alignment.Companion.getStart());
    public static final h_2 r = new h_2(Alignment.Companion.getCenterHorizontally());

    private c_2() {
    }
}
