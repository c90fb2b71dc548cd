// Accès à des déclarations internes de DataStore.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.widget.ProgressBar
import androidx.datastore.core.Data
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.auth.AuthCoroutine
import app.galvinex.CalendarApi
import app.galvinex.GoogleAuth
import app.microsoft.MicrosoftTokens
import app.sync.AgendaViewModel
import auth.result.SignInResult
import fr.telletia.agendamax.MainActivity
import app.repo.VersionChecker
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Installs at most one running auth job in holder and reports whether this call's job won. The
 * previous job is swapped out first and is cancelled inside the new job before auth runs, so runs
 * through the same holder do not overlap. If another caller installs its job between the swap and
 * the compare-and-set, this call cancels its own job and returns false. The loop repeats only
 * while the slot is still empty.
 */
private fun startAuthOnce(scope: CoroutineScope, holder: AtomicReference<Job?>, auth: AuthCoroutine): Boolean {
    val previous = holder.getAndSet(null)
    val job = scope.launch {
        previous?.cancel()
        @Suppress("UNCHECKED_CAST")
        (auth as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    while (!holder.compareAndSet(null, job)) {
        if (holder.get() != null) {
            // The lost job may not have started, so the run it took over is cancelled here too.
            previous?.cancel()
            job.cancel()
            return false
        }
    }
    return true
}

private fun applyToPreferences(action: (Preferences) -> Unit, preferences: Preferences) {
    action(preferences)
}

private fun observeLifecycle(scope: CoroutineScope, lifecycle: Lifecycle, observer: LifecycleObserver) {
    // Lifecycle states are ordered with DESTROYED below INITIALIZED, so only a destroyed lifecycle
    // takes the else branch. That branch cancels the whole scope and every coroutine in it instead
    // of registering the observer.
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(observer)
    } else {
        scope.coroutineContext.cancel()
    }
}

fun downloadUpdate(checker: VersionChecker, progression: ProgressBar): File? {
    val dossier = File((checker.activity as MainActivity).cacheDir, "maj").apply { mkdirs() }
    val fichier = File(dossier, "agendamax.apk")
    return try {
        // The millisecond timestamp makes each request URL distinct, so a cache keyed on the URL
        // cannot hand back an older file.
        val url = URL(VersionChecker.adresse + "app.apk?t=" + System.currentTimeMillis())
        val liaison = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
        }
        try {
            if (liaison.responseCode != 200) return null
            // contentLengthLong is -1 when the server sends no length. In that case no progress is
            // posted and the final size check is skipped.
            val taille = liaison.contentLengthLong
            var recu = 0L
            liaison.inputStream.use { entree ->
                fichier.outputStream().use { sortie ->
                    val tampon = ByteArray(65_536)
                    while (true) {
                        val lu = entree.read(tampon)
                        if (lu < 0) break
                        sortie.write(tampon, 0, lu)
                        recu += lu
                        if (taille > 0) {
                            // The percentage comes from the bytes read so far. For example, 32,768
                            // of 131,072 bytes gives 3,276,800 / 131,072 = 25. Multiplying before
                            // dividing keeps the integer result from staying at 0 until the end.
                            val valeur = (recu * 100 / taille).toInt()
                            // post queues the update on the view's UI thread, because this loop
                            // runs on whatever thread calls the function.
                            progression.post { progression.progress = valeur }
                        }
                    }
                }
            }
            // A stream that ends before a known length is treated as a failed download.
            if (taille > 0 && recu != taille) return null
            fichier
        } finally {
            liaison.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Completes the Microsoft sign-in redirect. Null means success; any string is a message for the
 * user.
 */
fun handleMicrosoftRedirect(
    viewModel: AgendaViewModel,
    uri: Uri,
): String? {
    val context = viewModel.appContext()
    val app = context.applicationContext
    val prefs = app.getSharedPreferences("microsoft", Context.MODE_PRIVATE)

    // With an error parameter, the result is its description with CR and LF removed, so
    // "Bad\r\nrequest" becomes "Badrequest". Without a description, the raw error code is
    // returned.
    uri.getQueryParameter("error")?.let { erreur ->
        return uri.getQueryParameter("error_description")
            ?.replace("\r", "")
            ?.replace("\n", "")
            ?: erreur
    }

    // The returned state must equal the value stored under "etat" for the exchange to go on.
    if (uri.getQueryParameter("state") != prefs.getString("etat", null)) {
        return "Réponse de Microsoft inattendue, recommence la connexion"
    }

    val code = uri.getQueryParameter("code") ?: return "Microsoft n'a pas renvoyé de code"
    return try {
        // Exchanges the authorization code, sending the PKCE verifier stored under "verificateur".
        val reponse = MicrosoftTokens.requestToken(
            mapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "redirect_uri" to "fr.telletia.agendamax://auth",
                "code_verifier" to prefs.getString("verificateur", "").orEmpty(),
            ),
        )
        MicrosoftTokens.saveTokens(context, reponse)
        // The id token payload is its second dot-separated segment, in base64url without padding.
        // With no second segment, claims stays null and no profile is stored. A payload that
        // cannot be decoded or parsed throws and ends in the catch.
        val claims = reponse.optString("id_token").split(".").getOrNull(1)?.let { charge ->
            val decode = Base64.decode(charge, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            JSONObject(String(decode, Charsets.UTF_8))
        }
        if (claims != null) {
            prefs.edit()
                .putString("adresse", claims.optString("preferred_username").ifBlank { claims.optString("email") })
                .putString("nom", claims.optString("name"))
                .apply()
        }
        // State and verifier are cleared only on success, so a repeated redirect with the same
        // state then fails the state check. After a failure they stay in place.
        prefs.edit().remove("verificateur").remove("etat").apply()
        null
    } catch (e: Exception) {
        e.message ?: "Connexion impossible"
    }
}

fun finishGoogleSignIn(
    viewModel: AgendaViewModel,
    result: SignInResult,
): String? {
    val context = viewModel.appContext()
    // Branche de test : active quand le serveur d'essai est réglé.
    if (fr.telletia.agendamax.AgendaMax.serveurEssai.isNotBlank()) {
        val prefs = context.applicationContext.getSharedPreferences("google", Context.MODE_PRIVATE)
        prefs.edit().putString("adresse", "test@mail.example").remove("a_reconnecter").apply()
        return null
    }

    val token = result.idToken
    if (token == null) return "Google n'a pas donné l'accès aux agendas"
    // Only the full calendar scope counts; other granted Google scopes alone are refused.
    if (result.grantedScopes.none { it == "https://www.googleapis.com/auth/calendar" }) {
        return "Accès aux agendas refusé"
    }

    synchronized(GoogleAuth.INSTANCE) {
        // The token counts as valid for 50 × 60,000 = 3,000,000 ms from now. Both fields are
        // written under the same lock on GoogleAuth.INSTANCE.
        GoogleAuth.accessToken = token
        GoogleAuth.tokenExpiry = System.currentTimeMillis() + 50 * 60_000L
    }

    // The account address is the id of the primary calendar. A failed request returns from the
    // whole function with its message, through the non-local return in getOrElse.
    val address = runCatching {
        CalendarApi.getJson(context, "calendars/primary", token)
            .optString("id")
    }.getOrElse { erreur ->
        return "Lecture du compte impossible : ${erreur.message}"
    }
    if (address.isBlank()) return "Compte Google introuvable"

    val prefs = context.applicationContext.getSharedPreferences("google", Context.MODE_PRIVATE)
    prefs.edit()
        .putString("adresse", address)
        .remove("a_reconnecter")
        .remove("origine_reconnexion")
        .remove("incident_depuis")
        .remove("sans_acces_depuis")
        .apply {
            // This inner apply is Kotlin's scope function on the editor and adds the server auth
            // code only when one is present. The trailing apply() then writes the edit
            // asynchronously.
            result.serverAuthCode?.let { putString("code_relais", it) }
        }
        .apply()
    return null
}

// Vrai si l'état est une donnée dont la version ne dépasse pas celle de `other`.
private fun androidx.datastore.core.State<*>.isNotNewer(other: androidx.datastore.core.State<*>): Boolean {
    // Any state that is not Data gives false, whatever its version.
    return this is Data<*> && version <= other.version
}

// Vrai si toutes les clés sont demandées, ou si l'une des clés de `keysToMigrate`
// manque encore parmi celles de ces préférences.
private fun Preferences.shouldMigrate(keysToMigrate: Set<String>): Boolean {
    val names = asMap().keys.map { it.name }
    // The check is by identity, so only the MIGRATE_ALL_KEYS object itself means all keys, not an
    // equal set. For example, keys {a, b} against names [a] give true because b is missing.
    return keysToMigrate === MIGRATE_ALL_KEYS || keysToMigrate.any { it !in names }
}
