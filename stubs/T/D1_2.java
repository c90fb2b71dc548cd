// Name the shrinker gave material3's DrawerState (a final class): holds the real state; c() isOpen,
// open/close the suspending calls.
package T;

import androidx.compose.material3.DrawerState;

import kotlin.coroutines.Continuation;

public final class D1_2 implements W.Real {
    public final DrawerState real;

    public D1_2(DrawerState real) {
        this.real = real;
    }

    public boolean c() {
        return real.isOpen();
    }

    public Object open(Continuation<? super kotlin.Unit> continuation) {
        return real.open(continuation);
    }

    public Object close(Continuation<? super kotlin.Unit> continuation) {
        return real.close(continuation);
    }

    @Override
    public Object real() {
        return real;
    }
}
