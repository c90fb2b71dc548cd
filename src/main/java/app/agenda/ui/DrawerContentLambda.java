/*
 * Draws AgendaScreensKt.BottomSheetContainer with the view model and the two captured callbacks.
 * The constructor fixes mode: the three-argument one gives 1, the four-argument one 0. Mode 1
 * checks the change flags before drawing and passes 0. Mode 0 always draws and passes W.b_2.y(1).
 */
package app.agenda.ui;

import app.sync.AgendaViewModel;

public final class DrawerContentLambda implements C3.e_2 {
    public final AgendaViewModel viewModel;
    public final C3.a_2 first;
    public final C3.a_2 second;
    public final int mode;

    public DrawerContentLambda(AgendaViewModel viewModel, C3.a_2 onClose, C3.a_2 onCheckUpdate) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.first = onClose;
        this.second = onCheckUpdate;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int mode = this.mode;
        W.t_2 composer = (W.t_2) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                // num.getClass() throws a NullPointerException if the argument is null; apart from
                // that, this mode never reads the flag value.
                num.getClass();
                int flags = W.b_2.y(1);
                AgendaScreensKt.BottomSheetContainer(this.viewModel, this.first, this.second, composer, flags);
                break;
            default:
                int intValue = num.intValue();
                // Bit 0 and whether bits 0–1 differ from 2 go to composer.N; when it refuses,
                // composer.Q() runs instead of the container.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    AgendaScreensKt.BottomSheetContainer(this.viewModel, this.first, this.second, composer, 0);
                } else {
                    composer.Q();
                }
                break;
        }
        return p3.o_2.a;
    }

    // The extra argument only selects this constructor; its value is not used.
    public DrawerContentLambda(AgendaViewModel viewModel, C3.a_2 onClose, C3.a_2 onCheckUpdate, int marker) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.first = onClose;
        this.second = onCheckUpdate;
    }
}
