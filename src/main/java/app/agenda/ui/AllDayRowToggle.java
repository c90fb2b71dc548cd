package app.agenda.ui;

import app.auth.ChangeLambda;
import app.sync.AgendaViewModel;

/** Kind 6: a tap on the all-day row of the form flips the switch, as the switch itself does. */
public final class AllDayRowToggle implements C3.a_2 {
    public final W.c0_2 allDay;
    public final Object reminders;
    public final AgendaViewModel settings;
    public final int kind;

    public AllDayRowToggle(W.c0_2 allDay, Object reminders, AgendaViewModel settings, int kind) {
        this.allDay = allDay;
        this.reminders = reminders;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        boolean checked = (Boolean) allDay.getValue();
        return ((C3.c_2) (Object) new ChangeLambda(12, allDay, (g0.r_2) reminders, settings)).f(!checked);
    }
}
