/*
 * Builds a light and a dark colour scheme once, in the static initializer. Each Content call picks
 * one of them from the Configuration uiMode, read through the composer, and passes it with onBack
 * to W1_2.a. Afterwards, when r() returns a scope, a RestartLambda holding the same onBack and
 * changed is stored in it.
 */
package app.agenda.ui;

import T.W1_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppTheme {
    public static final T.i0_2 darkColors;
    public static final T.i0_2 lightColors;

    static {
        long red = p0.B_2.d(4293216333L);
        long presetColor = p0.o_2.c;
        // lightColors goes through the k0_2.d factory with fourteen colours, presetColor filling
        // three of them, followed by two trailing ints.
        lightColors = T.k0_2.d(red, presetColor, p0.B_2.d(4294957782L), p0.B_2.d(4282449924L), p0.B_2.d(4294436066L), p0.B_2.d(4281997848L), presetColor, presetColor, p0.B_2.d(4280032286L), p0.B_2.d(4285427315L), p0.B_2.d(4293124577L), p0.B_2.d(4294177265L), p0.B_2.d(4293782250L), p0.B_2.d(4294506230L), 939155056, 13);
        long salmon = p0.B_2.d(4294937221L);
        long darkRed = p0.B_2.d(4284421142L);
        long wine = p0.B_2.d(4286392876L);
        long palePink = p0.B_2.d(4294957782L);
        long darkBrown = p0.B_2.d(4282067497L);
        long paleRose = p0.B_2.d(4294436066L);
        long grey18a = p0.B_2.d(4279374354L);
        long grey18b = p0.B_2.d(4279374354L);
        long grey26 = p0.B_2.d(4279900698L);
        long grey30 = p0.B_2.d(4280163870L);
        long grey38 = p0.B_2.d(4280690214L);
        long offWhite = p0.B_2.d(4294111991L);
        long midGrey = p0.B_2.d(4288782758L);
        long grey51 = p0.B_2.d(4281545523L);
        long tokenD = V.b_2.d;
        long tokenN = V.b_2.n;
        long tokenI = V.b_2.i;
        long tokenT = V.b_2.t;
        long tokenJ = V.b_2.j;
        long tokenU = V.b_2.u;
        long tokenK = V.b_2.k;
        long tokenF = V.b_2.f;
        long tokenS = V.b_2.s;
        long tokenE = V.b_2.e;
        long tokenC = V.b_2.c;
        long tokenA = V.b_2.a;
        long tokenG = V.b_2.g;
        long tokenB = V.b_2.b;
        long tokenH = V.b_2.h;
        long tokenL = V.b_2.l;
        long tokenM = V.b_2.m;
        long tokenO = V.b_2.o;
        long tokenP = V.b_2.p;
        long tokenQ = V.b_2.q;
        long tokenR = V.b_2.r;
        // The constructor takes thirty-six positional values: salmon fills slots one and twenty,
        // and the twenty-one V.b_2 tokens fill every slot not given a local colour, so reordering
        // this list moves colours between slots.
        darkColors = new T.i0_2(salmon, darkRed, wine, palePink, tokenD, tokenN, tokenI, darkBrown, paleRose, tokenT, tokenJ, tokenU, tokenK, grey18a, tokenF, grey18b, offWhite, tokenS, midGrey, salmon, tokenE, tokenC, tokenA, tokenG, tokenB, tokenH, tokenL, grey51, tokenM, tokenO, tokenR, grey30, grey38, tokenP, grey26, tokenQ);
    }

    public static final void Content(e0.d_2 onBack, W.t_2 composer, int changed) {
        composer.X(-1544863420);
        // The second argument to N is false only when the low two bits of changed are exactly 2
        // (binary 10); changed = 0, 1 or 3 makes it true.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // Night mode selects the dark scheme
            W1_2.a((((Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32 ? darkColors : lightColors, null, null, onBack, composer, 3072);
        } else {
            composer.Q();
        }
        // r() may return null, in which case nothing is stored; otherwise the RestartLambda gets
        // the original onBack and changed, with 0 as its third argument.
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(onBack, changed, 0);
        }
    }
}
