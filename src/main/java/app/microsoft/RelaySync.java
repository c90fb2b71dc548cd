package app.microsoft;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Liaison avec le serveur relais : Firebase Cloud Messaging réveille l'application quand un agenda
 * surveillé change. L'application abonne chaque agenda synchronisé aux changements Graph
 * (subscriptions, notifications vers le relais) et donne au relais son jeton de messagerie avec la
 * liste des abonnements ; le relais pousse alors l'agenda changé (voir {@link RelayMessagingService}).
 * Préférences « veille » : enregistree (heure), nombre (agendas), jeton, agendas, abonnements,
 * probleme (code montré par l'écran), derniere_notification.
 */
public final class RelaySync {
    /** Adresse du serveur relais (réglage, vide tant qu'aucun n'est indiqué). */
    public static String adresse = System.getProperty("agendamax.relais", "");

    public static final W3.r_2 httpClient = new W3.r_2(new W3.q_2().a(30L));

    /** Un abonnement Graph aux événements dure moins de trois jours : on le renouvelle après deux. */
    private static final long DUREE_ABONNEMENT = 4200 * 60_000L;
    private static final long RENOUVELLEMENT = 2 * 86_400_000L;

    private RelaySync() {
    }

    /** Initialise Firebase au démarrage de l'application, une seule fois par processus. */
    public static void initFirebase(Application application) {
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application);
        }
    }

    /** Envoie une demande JSON au relais ; une réponse en erreur lève une IOException. */
    public static void postToRelay(JSONObject demande) throws IOException {
        if (L3.i_2.p0(adresse)) throw new IOException("Relais non configuré");
        G1.a_2 requete = new G1.a_2().x(L3.i_2.A0(adresse, "/") + "/relais")
                .u("POST", w2.a_2.i(demande.toString(), e4.c_2.w("application/json; charset=utf-8")));
        try (W3.w_2 reponse = new a4.h_2(httpClient, requete.k()).c()) {
            if (!reponse.c()) throw new IOException("Relais : erreur " + reponse.h);
        }
    }

    /** Le jeton Firebase Cloud Messaging de l'appareil. */
    public static String jeton() throws Exception {
        tasks.Task tache = FirebaseMessaging.getInstance().getToken();
        if (tache.failure != null) throw tache.failure;
        return (String) tache.result;
    }

    /** Les identifiants Graph des agendas synchronisés du compte. */
    private static List<String> agendasSurveilles(Context ctx) {
        List<String> agendas = new ArrayList<>();
        Account compte = AccountHelper.findAccount(ctx);
        if (compte == null) return agendas;
        try (Cursor c = ctx.getContentResolver().query(AccountHelper.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI, compte),
                new String[]{"cal_sync1"}, "sync_events = 1", null, "cal_sync1 ASC")) {
            while (c != null && c.moveToNext()) agendas.add(c.getString(0));
        }
        return agendas;
    }

    /**
     * (Ré)abonne les agendas synchronisés aux changements Graph, notifiés au relais, et donne au relais
     * le jeton de messagerie et les abonnements. Lève l'erreur en cas d'échec (relais injoignable : le
     * problème « injoignable » est gardé pour l'écran).
     */
    public static void register(Context ctx) throws Exception {
        SharedPreferences veille = ctx.getApplicationContext().getSharedPreferences("veille", 0);
        if (L3.i_2.p0(adresse)) throw new IOException("Relais non configuré");
        String jeton = jeton();
        List<String> agendas = agendasSurveilles(ctx);
        unsubscribe(ctx);
        String expiration = Instant.ofEpochMilli(System.currentTimeMillis() + DUREE_ABONNEMENT).toString();
        JSONArray abonnements = new JSONArray();
        for (String agenda : agendas) {
            JSONObject abonnement = GraphClient.request(ctx, "POST", "subscriptions", new JSONObject()
                    .put("changeType", "created,updated,deleted")
                    .put("notificationUrl", L3.i_2.A0(adresse, "/") + "/graph")
                    .put("lifecycleNotificationUrl", L3.i_2.A0(adresse, "/") + "/graph")
                    .put("resource", "me/calendars/" + agenda + "/events")
                    .put("expirationDateTime", expiration)
                    .put("clientState", jeton));
            abonnements.put(new JSONObject().put("id", abonnement.getString("id")).put("agenda", agenda));
        }
        // Les abonnements sont gardés avant l'appel au relais, pour être supprimés même s'il échoue.
        veille.edit().putString("abonnements", abonnements.toString()).apply();
        try {
            postToRelay(new JSONObject().put("action", "veille").put("fournisseur", "microsoft")
                    .put("compte", MicrosoftTokens.getAddress(ctx)).put("jeton", jeton).put("abonnements", abonnements));
        } catch (IOException e) {
            veille.edit().putString("probleme", "injoignable").apply();
            throw e;
        }
        veille.edit().putLong("enregistree", System.currentTimeMillis()).putInt("nombre", agendas.size()).putString("jeton", jeton)
                .putString("agendas", String.join(",", agendas)).remove("probleme").apply();
    }

    /** Vrai quand la veille est à (re)faire : jamais faite, bientôt expirée, autre jeton ou autres agendas. */
    public static boolean needsRegistration(Context ctx) {
        SharedPreferences veille = ctx.getApplicationContext().getSharedPreferences("veille", 0);
        long enregistree = veille.getLong("enregistree", 0L);
        if (enregistree == 0 || System.currentTimeMillis() - enregistree > RENOUVELLEMENT) return true;
        try {
            if (!jeton().equals(veille.getString("jeton", null))) return true;
        } catch (Exception e) {
            return true;
        }
        return !String.join(",", agendasSurveilles(ctx)).equals(veille.getString("agendas", ""));
    }

    /** Supprime les abonnements Graph gardés ; un échec est seulement journalisé. */
    public static void unsubscribe(Context ctx) {
        SharedPreferences veille = ctx.getApplicationContext().getSharedPreferences("veille", 0);
        try {
            JSONArray abonnements = new JSONArray(veille.getString("abonnements", "[]"));
            for (int i = 0; i < abonnements.length(); i++) {
                GraphClient.delete(ctx, "subscriptions/" + abonnements.getJSONObject(i).getString("id"));
            }
        } catch (Exception e) {
            Log.w("AgendaMax", "abonnements Microsoft", e);
        }
        veille.edit().remove("abonnements").apply();
    }

    /** « aujourd'hui à 14:05 », « 03/02/2025 à 14:05 », ou « jamais » pour 0. */
    public static String formatTimestamp(long millis, ZoneId zone) {
        if (millis == 0L) return "jamais";
        ZonedDateTime moment = Instant.ofEpochMilli(millis).atZone(zone);
        String jour = moment.toLocalDate().equals(LocalDate.now(zone)) ? "aujourd'hui"
                : moment.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        return jour + " à " + moment.format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}
