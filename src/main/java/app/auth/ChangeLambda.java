package app.auth;

import android.content.SharedPreferences;

import app.agenda.ui.ReminderOptions;
import app.sync.AgendaViewModel;

import java.util.List;

/**
 * The "Toute la journée" switch of the event form (kind 12). The reminders of the other kind of
 * event do not carry over (an all-day offset counts from midnight): the list is reset to the
 * default reminder of the settings, when the new kind offers it.
 */
public final class ChangeLambda implements C3.c_2 {
    public final int kind;
    public final W.c0_2 allDay;
    public final g0.r_2 reminders;
    public final AgendaViewModel viewModel;

    public ChangeLambda(int kind, W.c0_2 allDay, g0.r_2 reminders, AgendaViewModel viewModel) {
        this.kind = kind;
        this.allDay = allDay;
        this.reminders = reminders;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object checkedArg) {
        boolean checked = (Boolean) checkedArg;
        if (checked == (Boolean) this.allDay.getValue()) {
            return p3.o_2.a;
        }
        this.allDay.setValue(checked);
        g0.r_2 reminders = this.reminders;
        reminders.clear();
        // -1 (no reminder) and values the new kind does not offer add nothing.
        int defaultReminder = ((SharedPreferences) this.viewModel.settings.value).getInt("rappel_defaut", 10);
        List<Integer> offered = checked ? ReminderOptions.ALL_DAY : ReminderOptions.TIMED;
        if (offered.contains(defaultReminder)) {
            reminders.add(defaultReminder);
        }
        return p3.o_2.a;
    }
}
