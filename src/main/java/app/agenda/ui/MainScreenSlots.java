/*
 * Fills two slots of the main screen layout: MainScreenContent passes a mode-0 instance as one
 * slot of its layout, and that mode applies the received padding to a box holding the screen for
 * the view model's current CalendarView. Any other mode draws two buttons, each with an
 * AccountActions click action that is kept across passes. In both branches composer.Q() runs
 * instead of the content when composer.N returns false, and both branches end by returning
 * p3.o_2.a.
 */
package app.agenda.ui;

import T.B2_2;

import app.sync.AgendaViewModel;
import app.sync.CalendarView;

/**
 * Mode 0 fills the body inside the padding marges. Any other mode draws the two top bar buttons.
 */
public final class MainScreenSlots implements C3.f_2 {

    public final AgendaViewModel viewModel;
    public final int mode;

    public MainScreenSlots(AgendaViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                t.P marges = (t.P) obj;
                W.t_2 composer = (W.t_2) obj2;
                int intValue = ((Number) obj3).intValue();
                D3.k_2.e(marges, "marges");
                // When the caller's flags carry neither bit 2 nor bit 4, one of them is added from
                // composer.f(marges): 4 if it returns true, else 2. For flags 1 this gives 5 or 3,
                // and both pass the check below because 5 & 19 is 1 and 3 & 19 is 3.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(marges) ? 4 : 2;
                }
                // The second argument is false only when the flags masked by 19 equal exactly 18,
                // as in the card body.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    i0.r_2 boxModifier = androidx.compose.foundation.layout.b_2.i(i0.o_2.a, marges)
                            .d(androidx.compose.foundation.layout.c_2.c);
                    E0.O boxPolicy = t.l_2.d(i0.c_2.e, false);
                    // keyHash is read from composer.T before the node is opened. It is written
                    // below only on a pass where composer.S is true or where the value from
                    // composer.K() differs from it.
                    int keyHash = Long.hashCode(composer.T);
                    W.p0_2 localMap = composer.l();
                    i0.r_2 materialized = i0.a_2.c(composer, boxModifier);
                    G0.i_2.a.getClass();
                    G0.C_2 factory = G0.h_2.b;
                    composer.Z();
                    // composer.S picks the path: when it is true a node is made from factory,
                    // otherwise composer.j0() runs. The W.b_2.v and A.c_2.s writes that follow run
                    // on both paths.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(G0.h_2.e, composer, boxPolicy);
                    W.b_2.v(G0.h_2.d, composer, localMap);
                    G0.g_2 setKeyHash = G0.h_2.f;
                    if (composer.S || !D3.k_2.a(composer.K(), keyHash)) {
                        A.c_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    W.b_2.v(G0.h_2.c, composer, materialized);
                    AgendaViewModel viewModel = this.viewModel;
                    // Show the screen for the selected calendar view.
                    switch (((CalendarView) viewModel.currentView.getValue()).ordinal()) {
                        case 0:
                            // Each case opens a group under its own key with composer.W and closes
                            // it with composer.p(false) before break, so no two views share a
                            // group key.
                            composer.W(1650780514);
                            AgendaScreensKt.PlanningView(viewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 1:
                            composer.W(1650782147);
                            // Ordinals 1, 2 and 3 all call WeekScreen and differ only in its
                            // second argument: 1, 3 and 7.
                            WeekCalendarKt.WeekScreen(viewModel, 1, composer, 48);
                            composer.p(false);
                            break;
                        case 2:
                            composer.W(1650784035);
                            WeekCalendarKt.WeekScreen(viewModel, 3, composer, 48);
                            composer.p(false);
                            break;
                        case 3:
                            composer.W(1650785795);
                            WeekCalendarKt.WeekScreen(viewModel, 7, composer, 48);
                            composer.p(false);
                            break;
                        case 4:
                            composer.W(1650787454);
                            AgendaScreensKt.MonthCalendarView(viewModel, composer, 0);
                            composer.p(false);
                            break;
                        // Any ordinal beyond 4 closes its group and then throws D1.o_2. A new
                        // CalendarView constant therefore needs its own case here.
                        default:
                            composer.W(1650778858);
                            composer.p(false);
                            throw new D1.o_2();
                    }
                    // Closes the box opened above.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                // Reached after either the composed body or composer.Q().
                return p3.o_2.a;
            default:
                t.X_2 scope = (t.X_2) obj;
                W.t_2 composer2 = (W.t_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                D3.k_2.e(scope, "$this$TopAppBar");
                // The second argument is false only when the flags masked by 17 equal exactly 16.
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    AgendaViewModel model = this.viewModel;
                    // W.n_2.a, read once here as empty, serves as the sentinel for both
                    // stored-action checks below.
                    boolean changed = composer2.h(model);
                    Object remembered = composer2.K();
                    W.X_2 empty = W.n_2.a;
                    // Each button keeps its own stored AnimationHolder (kinds 12 and 13). Both are
                    // rebuilt only when model changes or nothing was stored yet.
                    if (changed || remembered == empty) {
                        remembered = new AccountActions(model, 12);
                        composer2.g0(remembered);
                    }
                    // Both buttons pass the same trailing 196608 and 30. They differ only in their
                    // action and in their content, contentCache47 here and contentCache48 below.
                    B2_2.d((C3.a_2) remembered, null, false, null, AgendaScreensKt.contentCache47, composer2, 196608, 30);
                    boolean changed2 = composer2.h(model);
                    Object remembered2 = composer2.K();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new AccountActions(model, 13);
                        composer2.g0(remembered2);
                    }
                    B2_2.d((C3.a_2) remembered2, null, false, null, AgendaScreensKt.contentCache48, composer2, 196608, 30);
                } else {
                    composer2.Q();
                }
                return p3.o_2.a;
        }
    }
}
