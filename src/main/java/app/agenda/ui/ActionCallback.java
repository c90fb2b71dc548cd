/*
 * Runs one of three zero-argument actions chosen by mode and returns p3.o_2.a in every case. Modes
 * 0 and 1 behave the same: when enabled they set the held value to Boolean.TRUE, otherwise they
 * call undoLastAction on the view model. Any other mode treats the value as a LocalDate and either
 * writes it straight into selectedDate or, when disabled, passes it to D3.k_2.b and then to
 * setSelectedDate.
 */
package app.agenda.ui;

import app.sync.AgendaViewModel;
import java.time.LocalDate;

public final class ActionCallback implements C3.a_2 {
    public final int mode;
    public final boolean enabled;
    public final AgendaViewModel state;
    /**
     * Cast according to mode: the object given setValue for modes 0 and 1, a LocalDate otherwise;
     * a mismatched type throws ClassCastException only when a() runs, not at construction.
     */
    public final Object value;

    public ActionCallback(boolean enabled, AgendaViewModel agendaViewModel, Object value, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = agendaViewModel;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                W.c0_2 firstState = (W.c0_2) this.value;
                if (this.enabled) {
                    firstState.setValue(Boolean.TRUE);
                } else {
                    this.state.undoLastAction();
                }
                return p3.o_2.a;
            case 1:
                W.c0_2 secondState = (W.c0_2) this.value;
                if (this.enabled) {
                    secondState.setValue(Boolean.TRUE);
                } else {
                    this.state.undoLastAction();
                }
                return p3.o_2.a;
            default:
                LocalDate localDate = (LocalDate) this.value;
                boolean isEnabled = this.enabled;
                AgendaViewModel agendaViewModel = this.state;
                if (isEnabled) {
                    agendaViewModel.selectedDate.setValue(localDate);
                } else {
                    D3.k_2.b(localDate);
                    agendaViewModel.setSelectedDate(localDate);
                }
                return p3.o_2.a;
        }
    }
}
