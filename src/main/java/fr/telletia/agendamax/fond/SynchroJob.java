package fr.telletia.agendamax.fond;

import android.app.job.JobParameters;
import android.app.job.JobService;

import sync.SyncRunnable;

// Travail de synchronisation planifié : lit ses paramètres dans les extras du travail et lance la
// synchronisation dans un fil à part.
public final class SynchroJob extends JobService {
    /** Identifiant du travail périodique de synchronisation. */
    public static final int zero = 0;
    /** Identifiant d'une synchronisation ponctuelle. */
    public static final int PONCTUEL = 2;

    /** Lance dès que le réseau le permet une synchronisation ponctuelle des deux comptes ; envois : les changements locaux partent aussi. */
    public static void fetchSnapshotJob(android.content.Context context, boolean envois) {
        android.os.PersistableBundle extras = new android.os.PersistableBundle();
        extras.putInt("google", 1);
        extras.putInt("envois", envois ? 1 : 0);
        context.getSystemService(android.app.job.JobScheduler.class).schedule(
                new android.app.job.JobInfo.Builder(PONCTUEL, new android.content.ComponentName(context, SynchroJob.class))
                        .setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                        .setExtras(extras)
                        .build());
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        // Flags are ints and only 1 means true; a missing flag reads as 0, false. A missing
        // "agenda" gives null.
        boolean renouveler = params.getExtras().getInt("renouveler", 0) == 1;
        String agenda = params.getExtras().getString("agenda");
        boolean google = params.getExtras().getInt("google", 0) == 1;
        boolean envois = params.getExtras().getInt("envois", 0) == 1;
        new Thread(new SyncRunnable(this, agenda, google, envois, renouveler, params)).start();
        // True keeps the job running while the thread works; the runnable gets params to end it.
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        return true; // demande au système de replanifier le travail
    }

}
