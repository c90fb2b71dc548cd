package app.agenda.ui;

import T.B2_2;

/**
 * Button slots that only run the captured callback. Kinds 0 (date dialog), 1 (scope dialog) and 2
 * (time dialog) are the "Annuler" text buttons of the dialogs; kind 3 is the menu button of the top
 * bar.
 */
public final class CallbackButtonLambda implements C3.e_2 {
    public final int kind;
    public final C3.a_2 onClick;

    public CallbackButtonLambda(int kind, C3.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            C3.a_2 onClick = this.onClick;
            switch (this.kind) {
                case 0:
                    B2_2.f(onClick, null, false, null, null, null, AgendaScreensKt.contentCache02, composer, 805306368, 510);
                    break;
                case 1:
                    B2_2.f(onClick, null, false, null, null, null, AgendaScreensKt.contentCache05, composer, 805306368, 510);
                    break;
                case 2:
                    B2_2.f(onClick, null, false, null, null, null, AgendaScreensKt.contentCache04, composer, 805306368, 510);
                    break;
                default:
                    // Menu icon button opening the drawer
                    B2_2.d(onClick, null, false, null, AgendaScreensKt.contentCache46, composer, 196608, 30);
                    break;
            }
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
