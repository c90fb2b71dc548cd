package sync;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fr.telletia.agendamax.fond.SynchroJob;
import tasks.ReceiverTask;

/** Travail de fond de l'application : son exécuteur, et la synchronisation demandée au retour au premier plan ou après un réglage. */
public final class SyncTrigger {
    /** Un seul fil, pour que deux travaux de fond ne touchent pas les mêmes données en même temps. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "agendamax-fond"));

    private SyncTrigger() {
    }

    /** Lance une synchronisation des comptes (changements locaux compris) et replanifie les rappels. */
    public static void trigger(Context context) {
        Context app = context.getApplicationContext();
        SynchroJob.fetchSnapshotJob(app, true);
        executor.execute(() -> ReceiverTask.scheduleNextReminder(app));
    }
}
