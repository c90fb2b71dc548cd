// Name the shrinker gave DrawModifierKt: a() is Modifier.drawBehind(onDraw); the project's block gets
// the DrawScope under the project's names (W.Wrap).
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 a(Object modifier, Object onDraw) {
        Function1<Object, Object> block = (Function1<Object, Object>) onDraw;
        return new i0.r_2(DrawModifierKt.drawBehind(i0.r_2.of(modifier), scope -> {
            block.invoke(W.Wrap.arg(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
