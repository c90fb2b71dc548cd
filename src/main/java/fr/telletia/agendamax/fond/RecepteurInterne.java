package fr.telletia.agendamax.fond;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tasks.ReceiverTask;

import sync.SyncTrigger;

// Reçoit les diffusions internes de l'application et les traite en arrière-plan sur l'exécuteur dédié.
public final class RecepteurInterne extends BroadcastReceiver {

    @Override public final void onReceive(final Context ctx, final Intent intent) {
        final Context app = ctx.getApplicationContext();
        // The broadcast stays open until the task finishes res; the application context is used
        // because the receiver's own context should not outlive onReceive.
        final PendingResult res = goAsync();
        SyncTrigger.executor.execute(new ReceiverTask(intent, app, res, 4));
    }
}
