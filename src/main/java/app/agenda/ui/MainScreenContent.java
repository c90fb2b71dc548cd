/*
 * Draws the agenda's main screen as composable content chosen by mode: any mode but 0 lays out a
 * scaffold whose slots are this class again in mode 0, an AgendaScreenContent of kind 7 and a
 * MainScreenSlots of kind 0; mode 0 draws the date selector field, clicked through a
 * ScopeLaunchAction over the held scope and scaffold state.
 */
package app.agenda.ui;

import T.D1_2;
import T.I2_2;

import app.sync.AgendaViewModel;

public final class MainScreenContent implements C3.e_2 {

    public final int mode;
    public final AgendaViewModel viewModel;
    public final N3.u_2 actions;
    public final D1_2 scaffoldState;

    public MainScreenContent(AgendaViewModel viewModel, N3.u_2 scope, D1_2 scaffoldState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.actions = scope;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                W.t_2 composer = (W.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the changed flags' low bits equal 2 (inputs unchanged), in which
                // case composer.Q skips the group and keeps what was drawn before.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    N3.u_2 actions = this.actions;
                    boolean changedActions = composer.h(actions);
                    D1_2 scaffoldState = this.scaffoldState;
                    boolean z = changedActions | composer.f(scaffoldState);
                    Object remembered = composer.K();
                    W.X_2 empty = W.n_2.a;
                    // The launch action is rebuilt only when the scope or the scaffold state
                    // changed, so the date field keeps one callback across recompositions.
                    if (z || remembered == empty) {
                        remembered = new ScopeLaunchAction(actions, scaffoldState, 0);
                        composer.g0(remembered);
                    }
                    AgendaScreensKt.DateSelectorField(this.viewModel, (C3.a_2) remembered, composer, 0);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            default:
                W.t_2 composer2 = (W.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AgendaViewModel viewModel = this.viewModel;
                    // The mode-0 content made here reuses this instance's view model, scope and
                    // scaffold state, so both modes act on the same scaffold.
                    I2_2.a(null, e0.i_2.d(-980358823, new MainScreenContent(viewModel, this.actions, this.scaffoldState, 0), composer2), null, null,
                            e0.i_2.d(-141491018, new AgendaScreenContent(viewModel, 7), composer2), 0, 0L, 0L, null,
                            e0.i_2.d(307568878, new MainScreenSlots(viewModel, 0), composer2), composer2, 805330992, 493);
                } else {
                    composer2.Q();
                }
                return p3.o_2.a;
        }
    }
}
