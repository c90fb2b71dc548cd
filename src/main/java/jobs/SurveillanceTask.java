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
                    alerter(service, "Microsoft 365", "veille", 3, e);
                }
            }
            if (GoogleAuth.getStoredAddress(service) != null && GalviNexManager.needsRefresh(service)) {
                try {
                    GalviNexManager.registerRelay(service);
                    service.getSharedPreferences("veille_google", 0).edit().remove("alerte").apply();
                } catch (Exception e) {
                    alerter(service, "Google", "veille_google", 4, e);
                }
            }
        } finally {
            service.jobFinished(params, false);
        }
    }

    /** Chaque compte a ses préférences de veille et sa notification (3 Microsoft, 4 Google). */
    private static void alerter(Context context, String compte, String veille, int id, Exception e) {
        Log.w("AgendaMax", "surveillance " + compte, e);
        String message = "Mise à jour automatique " + compte + " interrompue : " + e.getMessage();
        context.getSharedPreferences(veille, 0).edit().putString("alerte", message).apply();
        Notification notification = new Notification.Builder(context, "alertes")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle("Agendas " + compte + " non surveillés")
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, id,
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
