package app.repo;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import app.coroutines2.AsyncTaskCoroutineKt;
import app.sync.AppVersion;
import app.sync.UpdateDialogListener;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Mises à jour hors du store : lit la version publiée par le serveur de mises à jour, la propose, télécharge
 * l'APK et le confie à l'installateur du système. Les appelants nomment ses membres de plusieurs façons :
 * activite/host/activity, preferences/prefs, enCours/started/busy, installer/startInstall.
 */
public final class VersionChecker {
    /** Adresse du serveur de mises à jour (…/version.json, …/app.apk) ; vide : aucun serveur. */
    public static String adresse = System.getProperty("agendamax.serveur_maj", "");

    public final ComponentActivity activite;
    public final ComponentActivity host;
    /** Heure de la dernière vérification, version remise à plus tard. */
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    /** Version à installer au retour, une fois l'installation d'applis permise. */
    public AppVersion enAttente;
    /** Vrai pendant une vérification. */
    public boolean enCours;

    public VersionChecker(ComponentActivity activite) {
        this.activite = activite;
        this.host = activite;
        this.preferences = activite.getSharedPreferences("maj", 0);
        this.prefs = this.preferences;
    }

    // Noms des appelants Kotlin (DeferredTask, SuspendTask, AsyncTaskCoroutine).
    public ComponentActivity getActivity() {
        return activite;
    }

    public boolean getStarted() {
        return enCours;
    }

    public void setStarted(boolean started) {
        enCours = started;
    }

    public boolean getBusy() {
        return enCours;
    }

    public void setBusy(boolean busy) {
        enCours = busy;
    }

    /** La version que publie le serveur ({"code", "nom", "notes"}), ou null s'il est injoignable. À appeler hors du fil principal. */
    public static AppVersion checkForUpdate(VersionChecker checker) {
        try {
            HttpURLConnection liaison = (HttpURLConnection) new URL(adresse + "version.json").openConnection();
            liaison.setConnectTimeout(15_000);
            liaison.setReadTimeout(15_000);
            try {
                if (liaison.getResponseCode() != 200) return null;
                JSONObject document;
                try (InputStream entree = liaison.getInputStream()) {
                    document = new JSONObject(new String(entree.readAllBytes(), StandardCharsets.UTF_8));
                }
                return new AppVersion(document.getInt("code"), document.optString("nom"), document.optString("notes"));
            } finally {
                liaison.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Propose la version : « Installer » (UpdateDialogListener 0) ou « Plus tard » (1). */
    public static void showUpdate(VersionChecker checker, AppVersion version) {
        new AlertDialog.Builder(checker.activite)
                .setTitle("AgendaMax " + version.nom + " est disponible")
                .setMessage(version.notes)
                .setPositiveButton("Installer", new UpdateDialogListener(checker, version, 0))
                .setNegativeButton("Plus tard", new UpdateDialogListener(checker, version, 1))
                .show();
    }

    /** Télécharge l'APK en montrant la progression, puis le confie à l'installateur du système. */
    public void installer(AppVersion version) {
        ComponentActivity activite = this.activite;
        ProgressBar progression = new ProgressBar(activite, null, android.R.attr.progressBarStyleHorizontal);
        progression.setMax(100);
        AlertDialog attente = new AlertDialog.Builder(activite).setTitle("Téléchargement de AgendaMax " + version.nom)
                .setView(progression).setCancelable(false).show();
        new Thread(() -> {
            File apk = AsyncTaskCoroutineKt.downloadUpdate(this, progression);
            activite.runOnUiThread(() -> {
                attente.dismiss();
                if (apk == null) {
                    Toast.makeText(activite, "Téléchargement impossible, réessaie plus tard", Toast.LENGTH_LONG).show();
                    return;
                }
                // Le fichier passe par le FileProvider de l'appli (cache/maj), lisible par l'installateur.
                Uri uri = FileProvider.getUriForFile(activite, activite.getPackageName() + ".fichiers", apk);
                activite.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            });
        }).start();
    }

    public void startInstall(AppVersion version) {
        installer(version);
    }
}
