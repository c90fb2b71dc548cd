package sync;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import app.galvinex.GoogleCalendarSync;
import app.microsoft.MicrosoftCalendarSync;
import app.microsoft.MicrosoftTokens;
import app.microsoft.RelaySync;
import tasks.ReceiverTask;
import widgets.refresh.WidgetRefresher;

/**
 * Le travail de synchronisation : le compte Microsoft (un seul agenda si agenda est donné, changements
 * locaux compris si envois), le compte Google si google, la veille renouvelée auprès du relais si
 * renouveler ; puis les rappels et les widgets suivent.
 */
public final class SyncRunnable implements Runnable {
    private final JobService service;
    private final String agenda;
    private final boolean google;
    private final boolean envois;
    private final boolean renouveler;
    private final JobParameters params;

    public SyncRunnable(JobService service, String agenda, boolean google, boolean envois, boolean renouveler, JobParameters params) {
        this.service = service;
        this.agenda = agenda;
        this.google = google;
        this.envois = envois;
        this.renouveler = renouveler;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            if (MicrosoftTokens.hasRefreshToken(service)) {
                MicrosoftCalendarSync.sync(service, envois, agenda);
                if (renouveler) RelaySync.register(service);
            }
            if (google) {
                String erreur = GoogleCalendarSync.sync(service);
                if (erreur != null) Log.w("AgendaMax", "synchro Google : " + erreur);
            }
            ReceiverTask.scheduleNextReminder(service);
            WidgetRefresher.refreshWidgets(service);
        } catch (Exception e) {
            Log.w("AgendaMax", "synchro", e);
        } finally {
            service.jobFinished(params, false);
        }
    }
}
