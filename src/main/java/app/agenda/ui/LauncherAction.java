package app.agenda.ui;

import androidx.activity.result.IntentSenderRequest;

import android.app.PendingIntent;

import app.event2.CalendarRepository;

/**
 * Launches through an activity-result launcher: kind 26 asks for the calendar permissions (click),
 * kind 23 starts the consent screen of the Google authorization it is handed (callback).
 */
public final class LauncherAction implements C3.a_2, C3.c_2 {
    public final int kind;
    public final c.h_2 launcher;

    public LauncherAction(int kind, c.h_2 launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        launcher.launch(CalendarRepository.PERMISSIONS);
        return p3.o_2.a;
    }

    @Override
    public final Object f(Object resolution) {
        launcher.launch(new IntentSenderRequest.Builder((PendingIntent) resolution).build());
        return p3.o_2.a;
    }
}
