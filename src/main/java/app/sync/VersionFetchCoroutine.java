/*
 * Runs the update check as a two-argument suspend body; UpdateCheckCoroutine hands a variant-0
 * instance with no continuation to withContext on the IO dispatcher and reads the result as an
 * AppVersion or null. e receives the scope and continuation, m builds a fresh instance bound to
 * that continuation, and o is then called on that fresh copy, so the instance first handed over
 * never does the work itself. The checker is the only data carried from copy to copy.
 */
package app.sync;

import app.repo.VersionChecker;

/**
 * Both variants run the same body, VersionChecker.checkForUpdate. variant is only carried into
 * each copy made by m.
 */
public final class VersionFetchCoroutine extends v3.i_2 implements C3.e_2 {
    public final int variant;

    public final VersionChecker checker;

    public VersionFetchCoroutine(VersionChecker versionChecker, t3.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.checker = versionChecker;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        N3.u_2 scope = (N3.u_2) obj;
        t3.c_2 continuation = (t3.c_2) obj2;
        switch (this.variant) {
            case 0:
                // Both branches do the same, so any variant other than 0 behaves like 0.
                return ((VersionFetchCoroutine) m(scope, continuation)).o(p3.o_2.a);
            default:
                return ((VersionFetchCoroutine) m(scope, continuation)).o(p3.o_2.a);
        }
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new VersionFetchCoroutine(this.checker, continuation, 0);
            default:
                return new VersionFetchCoroutine(this.checker, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        int i = this.variant;
        VersionChecker versionChecker = this.checker;
        switch (i) {
            case 0:
                a.a_2.K(obj);
                // The check's return value becomes the coroutine's result unchanged.
                return VersionChecker.checkForUpdate(versionChecker);
            default:
                a.a_2.K(obj);
                return VersionChecker.checkForUpdate(versionChecker);
        }
    }
}
