package app.scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import fr.telletia.agendamax.fond.Surveillance;
import fr.telletia.agendamax.fond.SynchroJob;

/** Planifie les travaux de fond : la synchronisation périodique des comptes et la surveillance. */
public final class SynchroScheduler {
    /** Identifiant du travail de surveillance. */
    public static final int SURVEILLANCE = 1;

    private SynchroScheduler() {
    }

    /** (Re)planifie la synchronisation toutes les 30 minutes quand le réseau est là, et la surveillance toutes les 6 heures. */
    public static void schedule(Context context) {
        JobScheduler planificateur = context.getSystemService(JobScheduler.class);
        // Les deux comptes : sans l'extra « google », le travail ne synchroniserait que Microsoft.
        android.os.PersistableBundle comptes = new android.os.PersistableBundle();
        comptes.putInt("google", 1);
        planificateur.schedule(new JobInfo.Builder(SynchroJob.zero, new ComponentName(context, SynchroJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(comptes)
                .setPeriodic(30 * 60_000L)
                .setPersisted(true)
                .build());
        planificateur.schedule(new JobInfo.Builder(SURVEILLANCE, new ComponentName(context, Surveillance.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(6 * 3_600_000L)
                .setPersisted(true)
                .build());
    }
}
