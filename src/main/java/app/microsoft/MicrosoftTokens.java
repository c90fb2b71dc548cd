/*
 * Holds the Microsoft sign-in state shared across the app and talks to the OAuth token endpoint.
 * requestToken posts form parameters and returns the reply, or throws MicrosoftAuthException.
 * saveTokens then keeps the access token and its expiry in static fields and stores any refresh
 * token, encrypted, in the microsoft preferences. GraphClient reads and updates these fields while
 * holding the INSTANCE lock. It also shares the preference keys renouvellement and a_reconnecter
 * with this class.
 */
package app.microsoft;

import W3.q_2;
import W3.r_2;
import W3.t_2;
import W3.w_2;
import W3.y_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MicrosoftTokens {

    /**
     * GraphClient uses this object as the lock around accessToken and expiresAt.
     */
    public static final MicrosoftTokens INSTANCE = new MicrosoftTokens();

    /**
     * Separate client for token requests, built once.
     */
    public static final r_2 client;

    static {
        q_2 constructeur = new q_2();
        TimeUnit unite = TimeUnit.SECONDS;
        constructeur.a(30L);
        client = new r_2(constructeur);
    }

    /**
     * offline_access is the scope that makes the endpoint return a refresh token; the Calendars
     * scopes cover the user's own and shared calendars.
     */
    public static final String scopes = "offline_access openid profile User.Read Calendars.ReadWrite Calendars.ReadWrite.Shared";

    /** Vrai quand le serveur d'essai est réglé : Graph y est alors appelé avec le jeton « essai ». */
    public static boolean isConfigured() { return !L3.i_2.p0(fr.telletia.agendamax.AgendaMax.serveurEssai); }

    /** Mode d'essai : le même test que {@link #isConfigured()}. */
    public static boolean isTestMode() { return isConfigured(); }

    /** Jeton d'accès conservé en mémoire et son échéance en millisecondes. */
    public static String accessToken;
    /**
     * Epoch milliseconds; zero until saveTokens runs.
     */
    public static long expiresAt;

    public static String getAddress(Context ctx) {
        // Null when no address has been stored.
        return ctx.getApplicationContext().getSharedPreferences("microsoft", 0).getString("adresse", null);
    }

    public static boolean hasRefreshToken(Context ctx) {
        // True only while an encrypted refresh token is stored; GraphClient removes it after
        // invalid_grant or interaction_required.
        return ctx.getApplicationContext().getSharedPreferences("microsoft", 0).contains("renouvellement");
    }

    /**
     * Envoie les paramètres donnés au point de terminaison de jetons Microsoft et renvoie la réponse JSON brute.
     * On n'y stocke rien : l'appelant décide quoi conserver.
     */
    public static JSONObject requestToken(Map<String, String> donnees) throws IOException, MicrosoftAuthException, JSONException {
        L.n_2 formulaire = new L.n_2(29);
        formulaire.d("client_id", "YOUR_CLIENT_ID");
        formulaire.d("scope", scopes);
        // Caller entries follow client_id and scope, for example grant_type and refresh_token for
        // a refresh.
        for (var entree : donnees.entrySet()) {
            formulaire.d(entree.getKey(), entree.getValue());
        }
        W3.j_2 corpsFormulaire = new W3.j_2((ArrayList) formulaire.f, (ArrayList) formulaire.g);
        G1.a_2 constructeur = new G1.a_2();
        // The token URL follows the same test-server switch as Graph calls.
        constructeur.x((isConfigured() ? fr.telletia.agendamax.AgendaMax.serveurEssai : "https://login.microsoftonline.com/") + "YOUR_TENANT_ID/oauth2/v2.0/token");
        constructeur.u("POST", corpsFormulaire);
        t_2 requete = constructeur.k();
        try (w_2 reponse = new a4.h_2(client, requete).c()) {
            y_2 corps = reponse.k;
            String texte = corps != null ? corps.f() : null;
            if (texte == null) texte = "";
            if (L3.i_2.p0(texte)) texte = "{}";
            // An empty body becomes {}. A failure body that is not JSON is replaced by an empty
            // object, so the error code falls back to http_ followed by the status.
            JSONObject jeton = reponse.c() || texte.trim().startsWith("{") ? new JSONObject(texte) : new JSONObject();
            // A success status that carries an error field is still treated as a failure.
            if (!reponse.c() || jeton.has("error")) {
                String erreur = jeton.optString("error", "http_" + reponse.h);
                String description = jeton.optString("error_description", "Refus de Microsoft");
                description = L3.i_2.A0(L3.i_2.A0(description, "\r"), "\n");
                throw new MicrosoftAuthException(erreur, description);
            }
            return jeton;
        }
    }

    /** Mémorise le jeton de renouvellement chiffré ; le jeton d'accès est conservé en mémoire seulement. */
    public static void saveTokens(Context ctx, JSONObject jeton) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // access_token is required, since getString throws when it is absent. expires_in defaults
        // to 3600, which puts the expiry 3,600,000 ms from now.
        accessToken = jeton.getString("access_token");
        expiresAt = System.currentTimeMillis() + jeton.optLong("expires_in", 3600) * 1000;
        String renouvellement = jeton.optString("refresh_token");
        if (L3.i_2.p0(renouvellement)) {
            renouvellement = null;
        }
        // Preferences change only when a refresh token remains after the check above; otherwise
        // the one already stored stays in use.
        if (renouvellement != null) {
            SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("microsoft", 0);
            SharedPreferences.Editor edition = prefs.edit();
            edition.putString("renouvellement", TokenCipher.encrypt(renouvellement));
            // Clears the reconnect flag that GraphClient sets on invalid_grant or
            // interaction_required.
            edition.remove("a_reconnecter");
            edition.apply();
        }
    }
}
