package app.galvinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.util.Log;


import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event2.AccountInfo;
import app.microsoft.RelaySync;

/** Côté Google du serveur relais : signalements, veille des agendas Google. */
public final class GalviNexManager {
    public static final W3.r_2 httpClient = RelaySync.httpClient;

    /** La veille est réenregistrée au moins une fois par jour. */
    private static final long RENOUVELLEMENT = 86400000L;

    private GalviNexManager() {
    }

    /** Envoie une demande au relais (voir {@link RelaySync#postToRelay}). */
    public static void postToRelay(JSONObject demande) throws IOException {
        RelaySync.postToRelay(demande);
    }

    /** Signale au relais, sans attendre, un événement de l'accès Google ; un échec est seulement journalisé. */
    public static void sendInBackground(Context context, String message) {
        String compte = GoogleAuth.getStoredAddress(context);
        new Thread(() -> {
            try {
                postToRelay(new JSONObject().put("action", "signalement").put("fournisseur", "google").put("compte", compte).put("message", message));
            } catch (Exception e) {
                Log.w("AgendaMax", "relais", e);
            }
        }).start();
    }

    /**
     * Demande au relais de surveiller les agendas Google du compte et de réveiller cet appareil quand ils
     * changent. Le code serveur reçu à la connexion (« code_relais ») part une fois, avec la première
     * demande qui aboutit.
     */
    public static void registerRelay(Context context) throws Exception {
        String adresse = GoogleAuth.getStoredAddress(context);
        if (adresse == null) throw new ReconnectRequiredException();
        SharedPreferences google = context.getApplicationContext().getSharedPreferences("google", 0);
        String code = google.getString("code_relais", null);
        String jeton = RelaySync.jeton();
        List<String> agendas = agendaIds(context);
        JSONObject demande = new JSONObject().put("action", "veille").put("fournisseur", "google").put("compte", adresse)
                .put("jeton", jeton).put("agendas", new JSONArray(agendas));
        if (code != null) demande.put("code", code);
        postToRelay(demande);
        context.getApplicationContext().getSharedPreferences("veille_google", 0).edit()
                .putLong("enregistree", System.currentTimeMillis()).putInt("nombre", agendas.size()).putString("jeton", jeton)
                .putString("agendas", String.join(",", agendas)).apply();
        if (code != null) google.edit().remove("code_relais").apply();
    }

    /** Vrai quand la veille est à refaire : jamais faite ou vieille d'un jour, code serveur en attente, autre jeton ou autres agendas. */
    public static boolean needsRefresh(Context context) {
        SharedPreferences veille = context.getApplicationContext().getSharedPreferences("veille_google", 0);
        long enregistree = veille.getLong("enregistree", 0L);
        if (enregistree == 0L || System.currentTimeMillis() - enregistree > RENOUVELLEMENT
                || context.getApplicationContext().getSharedPreferences("google", 0).contains("code_relais")) {
            return true;
        }
        try {
            if (!RelaySync.jeton().equals(veille.getString("jeton", null))) return true;
        } catch (Exception e) {
            return true;
        }
        return !String.join(",", agendaIds(context)).equals(veille.getString("agendas", ""));
    }

    /** Les identifiants Google des agendas Google synchronisés du fournisseur. */
    private static List<String> agendaIds(Context context) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars.CAL_SYNC1}, "account_type = ? AND sync_events = 1",
                new String[]{AccountInfo.TYPE_GOOGLE}, "cal_sync1 ASC")) {
            while (c != null && c.moveToNext()) ids.add(c.getString(0));
        }
        return ids;
    }
}
