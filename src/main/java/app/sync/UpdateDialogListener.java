/*
 * Reacts to a button in an update dialog for one AppVersion; variant picks the action, and the
 * clicked button index is ignored. Variant 0 calls VersionChecker.startInstall when the package
 * manager lets this app request package installs. Otherwise it keeps the version in
 * checker.enAttente, shows a long toast and opens the unknown-app-sources settings for this
 * package. Any other variant stores the version code and the current time in the checker's
 * SharedPreferences under plus_tard_version and plus_tard_le.
 */
package app.sync;

import app.repo.VersionChecker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import fr.telletia.agendamax.MainActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final int variant;

    public final VersionChecker checker;

    public final AppVersion version;

    public UpdateDialogListener(VersionChecker versionChecker, AppVersion appVersion, int i) {
        this.variant = i;
        this.checker = versionChecker;
        this.version = appVersion;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0: {
                VersionChecker versionChecker = this.checker;
                // checker.host must be a MainActivity, or this cast throws ClassCastException.
                Context mainActivity = (MainActivity) versionChecker.host;
                boolean canRequestPackageInstalls = mainActivity.getPackageManager().canRequestPackageInstalls();
                AppVersion appVersion = this.version;
                if (!canRequestPackageInstalls) {
                    versionChecker.enAttente = appVersion;
                    Toast.makeText(mainActivity, "Autorise AgendaMax à installer des applis, puis reviens dans l'appli", 1).show();
                    mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
                } else {
                    versionChecker.startInstall(appVersion);
                }
                return;
            }
            default: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.checker.prefs;
                D3.k_2.d(sharedPreferences, "prefs");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("plus_tard_version", this.version.code).putLong("plus_tard_le", System.currentTimeMillis());
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so the click returns without waiting.
                editor.apply();
                return;
            }
        }
    }
}
