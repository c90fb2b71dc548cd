/*
 * Sends authenticated, synchronous requests to Microsoft Graph and parses their JSON replies.
 * request builds the URL, then on each attempt attaches the body and takes an access token from
 * the shared MicrosoftTokens state. When that token is missing or about to expire, it first
 * refreshes it from the encrypted refresh token stored on the device. The reply decides what
 * happens next: a first 401 clears the cached token and retries, throttling statuses wait and
 * retry, and other errors throw MicrosoftApiException. get turns an empty reply into an empty
 * object.
 */
package app.microsoft;

import W3.p_2;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import q3.v_2;

import G1.a_2;

public abstract class GraphClient {

    /**
     * Content type for every JSON body that request sends.
     */
    public static final p_2 JSON_MEDIA_TYPE;
    /**
     * One client shared by all Graph calls, built once in the static block.
     */
    public static final r_2 HTTP_CLIENT;

    static {
        Pattern modele = p_2.c;
        JSON_MEDIA_TYPE = e4.c_2.w("application/json; charset=utf-8");
        q_2 constructeur = new q_2();
        TimeUnit unite = TimeUnit.SECONDS;
        constructeur.a(40L);
        HTTP_CLIENT = new r_2(constructeur);
    }

    /**
     * Exécute une requête de façon synchrone.
     * Ne pas appeler sur le thread principal.
     */
    public static JSONObject request(Context ctx, String methode, String chemin, JSONObject contenu) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, MicrosoftNotConnectedException, MicrosoftApiException, MicrosoftAuthException, JSONException {
        // Relative paths go onto the Graph v1.0 root, or onto serveurEssai whenever
        // MicrosoftTokens.isConfigured() would be true.
        String url = L3.p_2.d0(chemin, "http", false) ? chemin : (L3.i_2.p0(fr.telletia.agendamax.AgendaMax.serveurEssai) ? "https://graph.microsoft.com/v1.0/" : fr.telletia.agendamax.AgendaMax.serveurEssai).concat(L3.i_2.s0(chemin, "/"));

        // At most four attempts, 0 to 3; the request is rebuilt on each attempt so that a
        // refreshed token is used.
        for (int tentative = 0; tentative < 4; tentative++) {
            a_2 requete = new a_2();
            requete.x(url);
            // A null contenu sends no body, as for GET and DELETE.
            requete.u(methode, contenu != null ? w2.a_2.i(contenu.toString(), JSON_MEDIA_TYPE) : null);
            Object verrou = MicrosoftTokens.INSTANCE;
            String empty;
            // Reads, refreshes and clears of the static token fields all happen under the INSTANCE
            // lock, so two threads cannot refresh at the same moment.
            synchronized (verrou) {
                if (MicrosoftTokens.isConfigured()) {
                    empty = "essai";
                } else {
                    empty = MicrosoftTokens.accessToken;
                    // Renouvelle le jeton d'accès absent ou expirant dans moins d'une minute
                    if (empty == null || MicrosoftTokens.expiresAt <= System.currentTimeMillis() + 60000) {
                        // The refresh token is kept encrypted in the private microsoft
                        // preferences.
                        String renouvellement = ctx.getApplicationContext().getSharedPreferences("microsoft", 0)
                                .getString("renouvellement", null);
                        if (renouvellement != null) {
                            renouvellement = TokenCipher.decrypt(renouvellement);
                        }
                        // A missing entry and a null result from TokenCipher.decrypt both mean the user must
                        // connect again.
                        if (renouvellement == null) {
                            throw new MicrosoftNotConnectedException("Compte Microsoft non connecté");
                        }
                        try {
                            // A successful refresh stores the new access token, its expiry and any
                            // new refresh token, so the token read just below is fresh.
                            JSONObject jeton = MicrosoftTokens.requestToken(v_2.G(
                                    new p3.h_2("grant_type", "refresh_token"),
                                    new p3.h_2("refresh_token", renouvellement)
                            ));
                            MicrosoftTokens.saveTokens(ctx, jeton);
                        } catch (MicrosoftAuthException e) {
                            // Only these two errors mark the stored refresh token as unusable: it
                            // is removed and a_reconnecter is set, after which hasRefreshToken
                            // reports false. Every auth error is rethrown either way.
                            if (D3.k_2.a(e.errorCode, "invalid_grant") || D3.k_2.a(e.errorCode, "interaction_required")) {
                                SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("microsoft", 0);
                                SharedPreferences.Editor edition = prefs.edit();
                                edition.remove("renouvellement").putBoolean("a_reconnecter", true);
                                edition.apply();
                            }
                            throw e;
                        }
                        empty = MicrosoftTokens.accessToken;
                    }
                }
            }
            // The token is read under the lock but sent outside it, so the network call does not
            // hold the lock.
            requete.r("Authorization", "Bearer " + empty);
            // Asks Graph for times in UTC, plain-text bodies and pages of at most 100 items.
            requete.r("Prefer", "outlook.timezone=\"UTC\", outlook.body-content-type=\"text\", odata.maxpagesize=100");
            t_2 httpRequest = requete.k();
            try (w_2 reponse = new a4.h_2(HTTP_CLIENT, httpRequest).c()) {
                y_2 corps = reponse.k;
                String texte = corps != null ? corps.f() : null;
                // A missing body counts as empty text, which is used both for error messages and
                // for the blank check on success.
                if (texte == null) texte = "";
                if (!reponse.c()) {
                    // Only the first attempt retries a 401; a 401 on any later attempt reaches the
                    // final else and throws.
                    if (reponse.h == 401 && tentative == 0) {
                        // Jeton refusé : on l'oublie pour en obtenir un nouveau à la tentative suivante
                        synchronized (verrou) {
                            MicrosoftTokens.accessToken = null;
                        }
                    } else if (reponse.h == 404 && methode.equals("DELETE")) {
                        return null;
                    } else {
                        // On the last attempt these statuses throw instead of waiting.
                        if ((reponse.h == 429 || reponse.h == 503 || reponse.h == 504) && tentative < 3) {
                            // Attente indiquée par Retry-After (1 à 20 s), sinon 2, 4 puis 8 s
                            String delai = w_2.b(reponse, "Retry-After");
                            Long secondes = delai != null ? L3.p_2.f0(delai) : null;
                            long attente = secondes != null ? a.a_2.q(secondes, 1L, 20L) : 2L << tentative;
                            Thread.sleep(attente * 1000);
                        } else {
                            throw new MicrosoftApiException(texte, reponse.h);
                        }
                    }
                } else {
                    // A blank reply gives null; any other text must be a JSON object, otherwise
                    // JSONException is thrown.
                    return !L3.i_2.p0(texte) ? new JSONObject(texte) : null;
                }
            }
        }
        throw new MicrosoftApiException("Microsoft refuse trop de demandes", 429);
    }

    public static void delete(Context ctx, String chemin) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, MicrosoftNotConnectedException, MicrosoftApiException, MicrosoftAuthException, JSONException {
        // The result is ignored; a 404 counts as already deleted.
        request(ctx, "DELETE", chemin, null);
    }

    public static JSONObject get(Context ctx, String chemin) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, MicrosoftNotConnectedException, MicrosoftApiException, MicrosoftAuthException, JSONException {
        JSONObject json = request(ctx, "GET", chemin, null);
        // Never returns null: an empty reply becomes an empty object.
        return json != null ? json : new JSONObject();
    }
}
