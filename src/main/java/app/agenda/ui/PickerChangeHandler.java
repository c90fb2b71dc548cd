/*
 * Routes a picked date or time to EventEditorKt's start or end update, depending on mode. Modes 0
 * and 2 receive a LocalTime and read a LocalDate from dateState, while mode 1 and the default
 * receive a LocalDate and read a LocalTime from it. The field named dateState fills a different
 * argument slot in each mode, so the same five states reach the update functions in a
 * mode-specific order.
 */
package app.agenda.ui;

import java.time.LocalDate;
import java.time.LocalTime;

public final class PickerChangeHandler implements C3.c_2 {
    /**
     * 0 is start time, 1 end date, 2 end time and any other value start date; this sets both the
     * expected argument type and the order of the states.
     */
    public final int mode;
    public final W.c0_2 dateState;
    public final W.c0_2 fromState;
    public final W.c0_2 toState;
    public final W.c0_2 timeFromState;
    public final W.c0_2 timeToState;

    public PickerChangeHandler(W.c0_2 dateState, W.c0_2 fromState, W.c0_2 toState, W.c0_2 timeFromState, W.c0_2 timeToState, int mode) {
        this.mode = mode;
        this.dateState = dateState;
        this.fromState = fromState;
        this.toState = toState;
        this.timeFromState = timeFromState;
        this.timeToState = timeToState;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0: {
                LocalTime time = (LocalTime) obj;
                D3.k_2.e(time, "it");
                W.c0_2 state = this.dateState;
                LocalDate date = (LocalDate) state.getValue();
                // dateState goes in the first state slot, ahead of fromState.
                EventEditorKt.updateStartDateTime(state, this.fromState, this.toState, this.timeFromState, this.timeToState, date, time);
                break;
            }
            case 1: {
                LocalDate date = (LocalDate) obj;
                D3.k_2.e(date, "it");
                W.c0_2 state = this.dateState;
                // Here dateState must hold a LocalTime despite its name, and it takes the fifth
                // state slot, after timeToState.
                LocalTime time = (LocalTime) state.getValue();
                EventEditorKt.updateEndDateTime(this.fromState, this.toState, this.timeFromState, this.timeToState, state, date, time);
                break;
            }
            case 2: {
                LocalTime time = (LocalTime) obj;
                D3.k_2.e(time, "it");
                W.c0_2 state = this.dateState;
                LocalDate date = (LocalDate) state.getValue();
                // dateState holds a LocalDate here and takes the fourth slot, so timeToState moves
                // to the fifth.
                EventEditorKt.updateEndDateTime(this.fromState, this.toState, this.timeFromState, state, this.timeToState, date, time);
                break;
            }
            default: {
                LocalDate date = (LocalDate) obj;
                D3.k_2.e(date, "it");
                W.c0_2 state = this.dateState;
                LocalTime time = (LocalTime) state.getValue();
                // Covers mode 3 and every other value; dateState holds a LocalTime and takes the
                // second slot, between fromState and toState.
                EventEditorKt.updateStartDateTime(this.fromState, state, this.toState, this.timeFromState, this.timeToState, date, time);
                break;
            }
        }
        return p3.o_2.a;
    }
}
