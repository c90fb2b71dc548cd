/*
 * Draws the time dialog's picker by handing the stored picker state to Contents.TimePickerContent
 * with a zero changed mask; kind plays no part in drawing.
 */
package app.agenda.ui;

/** Kind 14: the time picker of the time dialog. */
public final class TimePickerSlot implements C3.e_2 {
    public final int kind;
    public final Object pickerState;

    public TimePickerSlot(int kind, Object pickerState) {
        this.kind = kind;
        this.pickerState = pickerState;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        Contents.TimePickerContent(pickerState, (W.t_2) composer, 0);
        return p3.o_2.a;
    }
}
