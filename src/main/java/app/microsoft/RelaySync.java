package app.microsoft;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Liaison avec le serveur relais : Firebase Cloud Messaging réveille l'application quand un agenda
 * surveillé change.
 */
public final class RelaySync {
    /** Adresse du serveur relais (réglage, vide tant qu'aucun n'est indiqué). */
    public static String adresse = System.getProperty("agendamax.relais", "");

    public static final W3.r_2 httpClient = new W3.r_2(new W3.q_2().a(30L));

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
}
