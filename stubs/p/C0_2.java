// Name the shrinker gave TapGestureDetectorKt: e() is detectTapGestures(onTap) with its defaults
// mask (bits 0 onDoubleTap, 1 onLongPress, 2 onPress).
package p;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class C0_2 {
    private C0_2() {
    }

    public static Object e(Object scope, Object onLongPress, Object onTap, Object continuation, int mask) {
        return TapCompose.detectTaps((PointerInputScope) W.Wrap.real(scope),
                (mask & 2) != 0 ? null : (Function1) onLongPress, (Function1) onTap, (Continuation) W.Wrap.real(continuation));
    }
}
