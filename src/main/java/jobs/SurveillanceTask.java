/*
 * Checks the Microsoft account and then the Google account, and re-registers an account's watch
 * with the relay only when it has a refresh token or stored address and reports that it needs it.
 * A failed registration is logged and notified, and the other account is still checked. Only the
 * Microsoft outcome is kept, in the veille preferences under alerte: the message on failure,
 * removed on success. The job is always reported finished.
 */
package jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.util.Log;

import app.galvinex.GalviNexManager;
import app.galvinex.GoogleAuth;
import app.microsoft.MicrosoftTokens;
import app.microsoft.RelaySync;
import fr.telletia.agendamax.fond.Surveillance;

/**
 * La surveillance (kind 10) : réenregistre auprès du relais la veille des comptes connectés qui en ont
 * besoin ; un échec est signalé sur le canal « alertes » et gardé pour l'écran du compte.
 */
public final class SurveillanceTask implements Runnable {
    public final int kind;
    private final Surveillance service;
    private final JobParameters params;

    public SurveillanceTask(int kind, Surveillance service, JobParameters params) {
        this.kind = kind;
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            if (MicrosoftTokens.hasRefreshToken(service) && RelaySync.needsRegistration(service)) {
                try {
                    RelaySync.register(service);
                    service.getSharedPreferences("veille", 0).edit().remove("alerte").apply();
                } catch (Exception e) {
                    service.getSharedPreferences("veille", 0).edit().putString("alerte", alerter(service, "Microsoft 365", 3, e)).apply();
                }
            }
            if (GoogleAuth.getStoredAddress(service) != null && GalviNexManager.needsRefresh(service)) {
                try {
                    GalviNexManager.registerRelay(service);
                } catch (Exception e) {
                    alerter(service, "Google", 4, e);
                }
            }
        } finally {
            // false tells the scheduler not to retry this run, even after a failure.
            service.jobFinished(params, false);
        }
    }

    /** Notifie l'arrêt de la veille d'un compte (notification 3 Microsoft, 4 Google) ; renvoie le message. */
    private static String alerter(Context context, String compte, int id, Exception e) {
        Log.w("AgendaMax", "surveillance " + compte, e);
        String message = "Mise à jour automatique " + compte + " interrompue : " + e.getMessage();
        // Tapping opens the app's launch screen; the id is also the PendingIntent request code, so
        // Microsoft and Google alerts keep separate intents and notifications, and a new alert
        // replaces the earlier one for the same account.
        Notification notification = new Notification.Builder(context, "alertes")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle("Agendas " + compte + " non surveillés")
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, id,
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(id, notification);
        return message;
    }
}
