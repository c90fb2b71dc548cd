package fr.telletia.agendamax.fond;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

import sync.SyncTrigger;
import sync.SystemEventTask;

// Reçoit les diffusions du système et les traite en arrière-plan : goAsync garde la réception ouverte
// pendant que l'exécuteur dédié fait le travail.
public final class RecepteurSysteme extends BroadcastReceiver {

    @Override public final void onReceive(final Context ctx, final Intent intent) {
        // Until res is finished the system treats the broadcast as still running. The task gets
        // res and the receiver's context to finish it after the work.
        final PendingResult res = goAsync();
        final Executor exe = SyncTrigger.executor;
        exe.execute(new SystemEventTask(ctx, res, 0));
    }
}
