package fr.telletia.agendamax;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.microsoft.RelaySync;

// Application : crée les canaux de notification au démarrage, puis initialise RelaySync.
public final class AgendaMax extends Application {

    /** Adresse du serveur d'essai (réglage) : vide, les vrais services ; sinon Graph et Calendar v3 y sont demandés avec le jeton « essai ». */
    public static String serveurEssai = System.getProperty("agendamax.serveur_essai", "");

    @Override public final void onCreate() {
        super.onCreate();
        // Canal des rappels d'événements, en importance haute.
        NotificationChannel canal = new NotificationChannel("rappels", "Rappels d'événements", NotificationManager.IMPORTANCE_HIGH);
        canal.setDescription("Notification avant un événement, selon ses rappels");
        getSystemService(NotificationManager.class).createNotificationChannel(canal);
        // Un canal à part pour les alertes de fonctionnement de l'application elle-même, en importance moyenne.
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Notifications must be posted with the id "alertes" to land in this channel rather than
        // the reminders one.
        NotificationChannel canalProbleme = new NotificationChannel("alertes", "Alertes de fonctionnement", NotificationManager.IMPORTANCE_DEFAULT);
        canalProbleme.setDescription("Quand la mise à jour automatique des agendas Microsoft 365 ou Google ne fonctionne plus");
        nm.createNotificationChannel(canalProbleme);
        RelaySync.initFirebase(this);
    }
}
