package app.galvinex;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;

import app.microsoft.RelaySync;

/** Côté Google du serveur relais : signalements, veille des agendas Google. */
public final class GalviNexManager {
    public static final W3.r_2 httpClient = RelaySync.httpClient;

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
}
