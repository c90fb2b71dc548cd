/*
 * After composer.N passes, e opens a row node keyed from composer.T and then loops over the three
 * answers in array order inside one group. For each answer it adds a spacer before all but the
 * first, reuses or rebuilds a RespondClickAction, wraps the label in a TextContentLambda and draws
 * the button with B2_2.b or B2_2.e according to evenement.presence. The loop group and the row
 * node are closed once the loop ends.
 */
package app.agenda.ui;

import T.B2_2;

import app.event2.Evenement;
import app.sync.AgendaViewModel;

/**
 * The answer row of an invitation in the event detail: one button per answer (accepted, tentative,
 * declined, as the provider numbers them: 1, 4, 2). The current answer is the filled one. A click
 * goes through RespondClickAction, which asks for the scope first when the event belongs to a
 * series.
 */
public final class PresenceResponseContent implements C3.e_2 {
    public final Evenement evenement;
    public final AgendaViewModel viewModel;
    public final W.h0_2 pendingAnswer;
    public final W.c0_2 dialogAction;

    public PresenceResponseContent(Evenement evenement, AgendaViewModel viewModel, W.h0_2 pendingAnswer, W.c0_2 dialogAction) {
        this.evenement = evenement;
        this.viewModel = viewModel;
        this.pendingAnswer = pendingAnswer;
        this.dialogAction = dialogAction;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            Evenement evenement = this.evenement;
            AgendaViewModel viewModel = this.viewModel;
            t.W_2 rowPolicy = t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            W.p0_2 rowLocals = composer.l();
            i0.r_2 rowMaterialized = i0.a_2.c(composer, i0.o_2.a);
            G0.C_2 constructor = G0.h_2.b;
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
            // answers and labels are parallel arrays: index 1 pairs answer 4 with the label
            // Peut-être. Both arrays must keep the same length and order, or a label lands on the
            // wrong answer or indexing fails.
            int[] answers = {1, 4, 2};
            String[] labels = {"Accepter", "Peut-\u00eatre", "Refuser"};
            composer.W(-1094276471);
            for (int index = 0; index < answers.length; index++) {
                int answer = answers[index];
                // Only indexes 1 and 2 get the spacer built from c_2.o(i0.o_2.a, 8), so three
                // buttons are separated by two spacers.
                if (index > 0) {
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(i0.o_2.a, 8));
                }
                // The non-short-circuit | runs all three checks on every pass. pendingAnswer and
                // dialogAction are not checked, so a change only to them keeps the stored action
                // built with the earlier ones.
                boolean invalid = composer.h(evenement) | composer.d(answer) | composer.h(viewModel);
                Object onAnswer = composer.K();
                if (invalid || onAnswer == W.n_2.a) {
                    onAnswer = new RespondClickAction(evenement, answer, viewModel, this.pendingAnswer, this.dialogAction);
                    composer.g0(onAnswer);
                }
                // A new TextContentLambda is made on each iteration and handed to e0.i_2.d under
                // the same key for all three answers.
                e0.d_2 label = e0.i_2.d(1326544890, new TextContentLambda(labels[index], 3, (byte) 0), composer);
                // Both branches open a group of their own key, so switching the answer keeps the
                // slots in step.
                if (evenement.presence == answer) {
                    composer.W(-1094120812);
                    B2_2.b(onAnswer, null, false, null, null, null, null, null, label, composer, 805306368, 510);
                } else {
                    composer.W(-1094109037);
                    B2_2.e(onAnswer, null, false, null, null, null, null, label, composer, 805306368, 510);
                }
                // Closes whichever per-answer group was opened just above.
                composer.p(false);
            }
            // composer.p(false) closes the loop's group, then composer.p(true) closes the row
            // node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
