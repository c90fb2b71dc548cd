/*
 * Supplies two composable bodies chosen by mode. Mode 0 builds an ActionCallback in its mode 1
 * over the view model and a state object, or reuses a stored one, and passes it with
 * AgendaScreensKt.contentCache29 to B2_2.d. Any other mode lays out a date heading. The first text
 * is the relative day when expanded and the full date otherwise, and its color depends on whether
 * the two dates are equal. When expanded, an indented second text follows with the weekday and the
 * day, month and year.
 */
package app.agenda.ui;

import app.actions.ComposeHelpers;
import app.event2.FrenchDateFormat;
import app.sync.AgendaViewModel;
import T.B2_2;
import T.P3_2;
import T.Q3_2;
import T.k3_2;

import java.time.LocalDate;
import java.util.Locale;

public final class DateSection implements C3.e_2 {
    public final boolean expanded;
    public final Object value;
    public final Object other;
    /**
     * 0 selects the button body and any other value selects the heading; value and other must then
     * be an AgendaViewModel and a W.c0_2 for 0, or two LocalDates otherwise.
     */
    public final int mode;

    public DateSection(int mode, Object value, Object other, boolean expanded) {
        this.mode = mode;
        this.expanded = expanded;
        this.value = value;
        this.other = other;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        p3.o_2 unit = p3.o_2.a;
        Object otherValue = this.other;
        Object firstValue = this.value;
        boolean isExpanded = this.expanded;
        switch (this.mode) {
            case 0: {
                AgendaViewModel agendaViewModel = (AgendaViewModel) firstValue;
                W.c0_2 targetState = (W.c0_2) otherValue;
                W.t_2 composer = (W.t_2) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    // Only expanded and the view model are checked, so a different targetState
                    // alone keeps the earlier callback.
                    boolean changed = composer.g(isExpanded) | composer.h(agendaViewModel);
                    Object remembered = composer.K();
                    if (changed || remembered == W.n_2.a) {
                        // Through ActionCallback mode 1, clicking sets targetState to TRUE when
                        // expanded and otherwise undoes the view model's last action.
                        remembered = new ActionCallback(isExpanded, agendaViewModel, targetState, 1);
                        composer.g0(remembered);
                    }
                    B2_2.d((C3.a_2) remembered, null, false, null, AgendaScreensKt.contentCache29, composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                LocalDate localDate = (LocalDate) firstValue;
                LocalDate otherDate = (LocalDate) otherValue;
                W.t_2 composer = (W.t_2) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    i0.r_2 modifier = androidx.compose.foundation.layout.b_2.m(i0.o_2.a, 16, 10, 16, 4);
                    t.W_2 measurePolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    W.p0_2 localMap = composer.l();
                    i0.r_2 materialized = i0.a_2.c(composer, modifier);
                    G0.i_2.a.getClass();
                    G0.C_2 nodeFactory = G0.h_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(G0.h_2.e, composer, measurePolicy);
                    W.b_2.v(G0.h_2.d, composer, localMap);
                    G0.g_2 hashUpdater = G0.h_2.f;
                    // The hash is applied when composer.S is true or the value from composer.K()
                    // differs from hashCode, so an equal stored hash is not applied again.
                    if (composer.S || !D3.k_2.a(composer.K(), Integer.valueOf(hashCode))) {
                        ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, hashUpdater);
                    }
                    W.b_2.v(G0.h_2.c, composer, materialized);
                    // Expanded text comes from relativeDay with otherDate as the second argument;
                    // collapsed text ignores otherDate and shows the full formatted date.
                    String relativeDay = isExpanded ? FrenchDateFormat.relativeDay(localDate, otherDate) : FrenchDateFormat.formatFullDate(localDate);
                    W.S0_2 typographyLocal = Q3_2.a;
                    R0.U_2 textStyle = ((P3_2) composer.j(typographyLocal)).i;
                    long color;
                    // The selected day is drawn in the primary color
                    if (localDate.equals(otherDate)) {
                        // Each branch passes its own key to W, and the single p(false) after the
                        // if follows either one.
                        composer.W(-2041154895);
                        color = ((T.i0_2) composer.j(T.k0_2.a)).a;
                    } else {
                        composer.W(-2041153645);
                        color = ((T.i0_2) composer.j(T.k0_2.a)).q;
                    }
                    composer.p(false);
                    k3_2.b(relativeDay, null, color, 0L, V0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
                    if (isExpanded) {
                        composer.W(1148803301);
                        Locale locale2 = FrenchDateFormat.FRENCH;
                        // The two leading spaces separate this text from the heading text before
                        // it; the weekday name and the day, month and year are joined by one
                        // space.
                        String str = "  " + FrenchDateFormat.dayOfWeekName(localDate) + " " + FrenchDateFormat.formatDayOfMonthAndMonthWithYear(localDate);
                        R0.U_2 secondaryStyle = ((P3_2) composer.j(typographyLocal)).i;
                        k3_2.b(str, null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                    } else {
                        // The collapsed branch still calls W with its own key, so the p(false)
                        // that follows runs after a W call in both branches.
                        composer.W(1142686040);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
