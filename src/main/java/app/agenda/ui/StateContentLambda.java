/*
 * Draws one of several dialog slots picked by kind, all driven by one shared state. The scope list
 * reads that state to tick a line and writes it through StateSetter callbacks; the cancel buttons
 * get a FormAction over the same state. Each callback is stored with the composer and reused on
 * later passes.
 */
package app.agenda.ui;

import T.B2_2;
import T.k3_2;

import app.event2.EventScope;
import app.repo.MutableStateHolder;
import app.repo.StateSetter;

/**
 * Dialog slots built on one state. Kind 0 is the choice list of the scope dialog (one line per
 * EventScope, the chosen one ticked); kinds 1 and 2 are the "Annuler" buttons of the Microsoft and
 * Google disconnect dialogs (they set the flag to false); kind 4 is the "Annuler" button of the
 * delete dialog (it clears the pending dialog name).
 */
public final class StateContentLambda implements C3.e_2 {
    /**
     * Selects the switch branch in e: 0 for the scope list, 1 or 2 for a disconnect cancel button,
     * and any other value for the delete cancel button.
     */
    public final int kind;
    /**
     * Read by the scope list to find the ticked line and handed to every callback built here, so a
     * pick or a cancel writes the same value.
     */
    public final W.c0_2 state;

    public StateContentLambda(int kind, W.c0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped when N returns false; Q is then the only call and nothing is drawn.
        // For example, changed = 2 gives (2 & 3) != 2 as false, while changed = 0 gives true.
        if (!composer.N(changed & 1, (changed & 3) != 2)) {
            composer.Q();
            return p3.o_2.a;
        }
        W.c0_2 state = this.state;
        W.X_2 empty = W.n_2.a;
        // The default branch takes every kind other than 0, 1 and 2, so kind 4 reaches it, but so
        // would any other value.
        switch (this.kind) {
            case 0: {
                t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                W.p0_2 columnLocals = composer.l();
                i0.r_2 columnMaterialized = i0.a_2.c(composer, i0.o_2.a);
                G0.C_2 constructor = G0.h_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                W.b_2.v(G0.h_2.e, composer, columnPolicy);
                W.b_2.v(G0.h_2.d, composer, columnLocals);
                // The key is stored again whenever the slot is new or the value read back no
                // longer equals columnKey.
                if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                    A.c_2.s(columnKey, composer, columnKey, G0.h_2.f);
                }
                W.b_2.v(G0.h_2.c, composer, columnMaterialized);
                composer.W(-1370533217);
                for (EventScope scope : EventScope.values()) {
                    // Picking a line, or its box, makes that scope the choice.
                    boolean invalid = composer.d(scope.ordinal());
                    Object onPick = composer.K();
                    if (invalid || onPick == empty) {
                        onPick = new StateSetter(scope, (MutableStateHolder) state, null, 0);
                        composer.g0(onPick);
                    }
                    i0.r_2 lineModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a, false,
                            null, (C3.a_2) onPick, 15);
                    t.W_2 rowPolicy = t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    W.p0_2 rowLocals = composer.l();
                    i0.r_2 rowMaterialized = i0.a_2.c(composer, lineModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(G0.h_2.e, composer, rowPolicy);
                    W.b_2.v(G0.h_2.d, composer, rowLocals);
                    if (composer.S || !D3.k_2.a(composer.K(), rowKey)) {
                        A.c_2.s(rowKey, composer, rowKey, G0.h_2.f);
                    }
                    W.b_2.v(G0.h_2.c, composer, rowMaterialized);
                    // The box is ticked when the state's value is this very scope, so at most one
                    // line shows as chosen; it gets the same onPick as the whole line.
                    T.V_2.a(state.getValue() == scope, onPick, null, false, null, composer, 0);
                    k3_2.b(scope.libelle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    // Each row is closed inside its own iteration, so the column's closing calls
                    // after the loop come only once the last scope is drawn.
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                break;
            }
            case 1:
            case 2: {
                // Unlike the scope list there is no change check here: the FormAction is built
                // once, when the slot holds the empty marker, and kept afterwards.
                Object onCancel = composer.K();
                if (onCancel == empty) {
                    onCancel = new FormAction(7, state);
                    composer.g0(onCancel);
                }
                // The label depends on kind: 1 uses cancelLabel and 2 uses contentCache26, while
                // the action is the same FormAction 7.
                B2_2.f(onCancel, null, false, null, null, null,
                        this.kind == 1 ? AgendaScreensKt.cancelLabel : AgendaScreensKt.contentCache26, composer,
                        805306368, 510);
                break;
            }
            default: {
                Object onCancel = composer.K();
                if (onCancel == empty) {
                    onCancel = new FormAction(0, state);
                    composer.g0(onCancel);
                }
                B2_2.f(onCancel, null, false, null, null, null, AgendaScreensKt.contentCache43, composer, 805306368, 510);
                break;
            }
        }
        return p3.o_2.a;
    }
}
