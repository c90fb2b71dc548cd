package app.microsoft;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.PersistableBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Réveils poussés par le serveur relais (Firebase Cloud Messaging) : un agenda Microsoft changé
 * (données « agenda », l'identifiant Graph), un agenda Google changé (« fournisseur » google), une veille
 * à renouveler (« renouveler » 1) ou un problème du relais (« probleme ») ; chaque réveil lance le travail
 * de synchronisation qui lui correspond.
 */
public final class RelayMessagingService extends FirebaseMessagingService {
    /** Les travaux lancés par un réveil : 100 à 355, un par agenda. */
    private static final int PREMIER_TRAVAIL = 100;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> donnees = message.getData();
        boolean google = "google".equals(donnees.get("fournisseur"));
        String agenda = google ? null : donnees.get("agenda");
        if (!google) {
            SharedPreferences.Editor veille = getSharedPreferences("veille", 0).edit().putLong("derniere_notification", System.currentTimeMillis());
            if (donnees.containsKey("probleme")) veille.putString("probleme", donnees.get("probleme"));
            veille.apply();
        }
        PersistableBundle extras = new PersistableBundle();
        if (agenda != null) extras.putString("agenda", agenda);
        extras.putInt("google", google ? 1 : 0);
        extras.putInt("renouveler", "1".equals(donnees.get("renouveler")) ? 1 : 0);
        int travail = PREMIER_TRAVAIL + ((google + ":" + agenda).hashCode() & 0xff);
        getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(travail,
                new ComponentName(getPackageName(), "fr.telletia.agendamax.fond.SynchroJob"))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build());
    }
}
