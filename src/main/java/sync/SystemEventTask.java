/*
 * Handles a system broadcast by rescheduling sync, re-arming the next reminder alarm and
 * refreshing the widgets, in that order, all on the application context.
 */
package sync;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.scheduling.SynchroScheduler;
import tasks.ReceiverTask;
import widgets.refresh.WidgetRefresher;

/** Diffusions du système (démarrage, heure ou fuseau changés, agendas modifiés, alarmes permises) : ce que l'application planifie est replanifié. */
public final class SystemEventTask implements Runnable {
    private final Context context;
    private final BroadcastReceiver.PendingResult result;
    public final int kind;

    public SystemEventTask(Context context, BroadcastReceiver.PendingResult result, int kind) {
        this.context = context.getApplicationContext();
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            SynchroScheduler.schedule(context);
            ReceiverTask.scheduleNextReminder(context);
            WidgetRefresher.refreshWidgets(context);
        } finally {
            // Finishing in the finally block closes the broadcast held open by goAsync even when a
            // step throws; a null result is skipped.
            if (result != null) result.finish();
        }
    }
}
