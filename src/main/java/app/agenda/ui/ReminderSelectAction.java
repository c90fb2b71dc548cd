package app.agenda.ui;

/**
 * A pick in the reminder menu of the event form: the offset (minutes) joins the reminders, kept in
 * ascending order, and the menu closes.
 */
public final class ReminderSelectAction implements C3.a_2 {
    public final int offset;
    public final W.c0_2 expanded;
    public final g0.r_2 chosen;

    public ReminderSelectAction(int offset, W.c0_2 expanded, g0.r_2 chosen) {
        this.offset = offset;
        this.expanded = expanded;
        this.chosen = chosen;
    }

    @Override
    public final Object a() {
        g0.r_2 chosen = this.chosen;
        Integer offset = this.offset;
        if (!chosen.contains(offset)) {
            int index = 0;
            while (index < chosen.size() && ((Number) chosen.get(index)).intValue() < this.offset) {
                index++;
            }
            chosen.add(index, offset);
        }
        this.expanded.setValue(Boolean.FALSE);
        return p3.o_2.a;
    }
}
