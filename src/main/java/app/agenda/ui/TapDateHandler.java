/*
 * Pointer-input handler for one date cell: invoke passes the scope to C0_2.e with an EditLambda
 * carrying offset, the view model and the date, then returns Kotlin's COROUTINE_SUSPENDED marker
 * if that call suspends, otherwise p3.o_2.a.
 */
package app.agenda.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.LocalDate;

import app.auth.EditLambda;
import app.sync.AgendaViewModel;
import p.C0_2;

public final class TapDateHandler implements PointerInputEventHandler {
    public final float offset;
    public final AgendaViewModel state;
    public final LocalDate value;

    public TapDateHandler(float offset, AgendaViewModel state, LocalDate value) {
        this.offset = offset;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        // The trailing 7 and the null are passed unchanged to C0_2.e beside the EditLambda with
        // code 1.
        Object result = C0_2.e(pointerInputScope, null, new EditLambda(this.offset, this.state, this.value, 1), continuation, 7);
        if (result == u3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return p3.o_2.a;
    }
}
