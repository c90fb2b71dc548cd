package prefs;

import android.content.SharedPreferences;

import app.repo.VersionChecker;
import app.sync.AppVersion;
import app.sync.VersionFetchCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update check MainActivity.onResume launches (kind 2, the only one called): reads the published
 * version on the IO dispatcher (VersionFetchCoroutine), records the check time and offers a version newer
 * than this one, unless the user put that version off less than a day ago. Up to date or server down
 * stays silent here; the drawer's check (SuspendTask case 8) says so.
 */
public final class UpdateCheckCoroutine extends v3.i_2 implements C3.e_2 {
    public int label;

    public final int kind;

    public final VersionChecker checker;

    public final long maintenant;

    public UpdateCheckCoroutine(VersionChecker checker, long maintenant, t3.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.checker = checker;
        this.maintenant = maintenant;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((UpdateCheckCoroutine) m(obj, (t3.c_2) obj2)).o(p3.o_2.a);
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuation) {
        return new UpdateCheckCoroutine(this.checker, this.maintenant, continuation, this.kind);
    }

    @Override
    public final Object o(Object obj) {
        VersionChecker checker = this.checker;
        Object version;
        if (this.label == 0) {
            a.a_2.K(obj);
            this.label = 1;
            version = BuildersKt.withContext(Dispatchers.getIO(), new VersionFetchCoroutine(checker, null, 0), this);
            if (version == u3.a_2.COROUTINE_SUSPENDED) {
                return version;
            }
        } else if (this.label == 1) {
            a.a_2.K(obj);
            version = obj;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        checker.enCours = false;
        SharedPreferences preferences = checker.preferences;
        preferences.edit().putLong("derniere_verification", this.maintenant).apply();
        AppVersion nouvelle = (AppVersion) version;
        // 13 is this build's versionCode, as in SuspendTask's check; "Plus tard" holds its version back
        // for a day (86400000 ms).
        if (nouvelle != null && nouvelle.code > 13
                && !(preferences.getInt("plus_tard_version", 0) == nouvelle.code
                        && this.maintenant - preferences.getLong("plus_tard_le", 0L) < 86400000L)) {
            VersionChecker.showUpdate(checker, nouvelle);
        }
        return p3.o_2.a;
    }
}
