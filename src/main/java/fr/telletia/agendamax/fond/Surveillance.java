/*
 * Hands the scheduled monitoring job to the shared SyncTrigger executor, so its work runs off the
 * main thread.
 */
package fr.telletia.agendamax.fond;

import jobs.SurveillanceTask;

import android.app.job.JobParameters;
import android.app.job.JobService;

import sync.SyncTrigger;

// Travail planifié de surveillance, exécuté en arrière-plan sur l'exécuteur dédié.
public final class Surveillance extends JobService {

    @Override public final boolean onStartJob(final JobParameters params) {
        SyncTrigger.executor.execute(new SurveillanceTask(10, this, params));
        // Returning true keeps the job active after this method returns, until it is finished or
        // stopped.
        return true;
    }

    @Override public final boolean onStopJob(final JobParameters params) {

        // Returning false asks the system not to reschedule a stopped job.
        return false;
    }
}
