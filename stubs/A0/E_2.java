// Name the shrinker gave SuspendingPointerInputFilterKt: b() is Modifier.pointerInput(key, handler).
package A0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class E_2 {
    private E_2() {
    }

    public static i0.r_2 b(Object modifier, Object key, Object handler) {
        return new i0.r_2(SuspendingPointerInputFilterKt.pointerInput(i0.r_2.of(modifier), key,
                (PointerInputEventHandler) handler));
    }
}
