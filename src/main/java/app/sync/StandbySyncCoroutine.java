/*
 * Runs one of six background jobs for an AgendaViewModel, all using its appContext. e does not run
 * the job on the current object. It calls m, which builds a new instance with the same view model
 * and variant, the given continuation, and the scope argument stored in receiver. e then calls
 * that copy's o with the unit value and returns o's result. o picks its branch from variant and
 * catches the Throwable from each register, authorization or refresh call, so a failure there does
 * not propagate.
 */
package app.sync;

import android.util.Log;

import app.galvinex.Agenda;
import app.galvinex.GoogleAgendaLabels;
import app.galvinex.GoogleAuth;
import app.galvinex.GalviNexManager;
import app.microsoft.AccountHelper;
import app.microsoft.MicrosoftAgendaLabels;
import app.microsoft.RelaySync;
import app.scheduling.SynchroScheduler;
import fr.telletia.agendamax.fond.SynchroJob;

/**
 * variant selects the job. 0 registers with RelaySync, logs a failure and then schedules. 1 does
 * the same through GalviNexManager.registerRelay. 2 wraps the Google authorization outcome. 3
 * registers with RelaySync and returns p3.k_2.a of the outcome. 4 and the default re-register only
 * when a check says so.
 */
public final class StandbySyncCoroutine extends v3.i_2 implements C3.e_2 {
    /**
     * Holds the scope argument given to m; o casts it back to N3.u_2.
     */
    public Object receiver;

    public final int variant;

    public final AgendaViewModel viewModel;

    public StandbySyncCoroutine(AgendaViewModel agendaViewModel, t3.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = agendaViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        N3.u_2 scope = (N3.u_2) obj;
        t3.c_2 continuation = (t3.c_2) obj2;
        // All six branches are identical; the variant only matters inside m and o.
        switch (this.variant) {
            case 0:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
            case 1:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
            case 2:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
            case 3:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
            case 4:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
            default:
                return ((StandbySyncCoroutine) m(scope, continuation)).o(p3.o_2.a);
        }
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuation) {
        StandbySyncCoroutine standbySyncCoroutine;
        switch (this.variant) {
            case 0:
                StandbySyncCoroutine standbySyncCoroutine2 = new StandbySyncCoroutine(this.viewModel, continuation, 0);
                standbySyncCoroutine2.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine2;
                break;
            case 1:
                StandbySyncCoroutine standbySyncCoroutine3 = new StandbySyncCoroutine(this.viewModel, continuation, 1);
                standbySyncCoroutine3.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine3;
                break;
            case 2:
                StandbySyncCoroutine standbySyncCoroutine4 = new StandbySyncCoroutine(this.viewModel, continuation, 2);
                standbySyncCoroutine4.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine4;
                break;
            case 3:
                StandbySyncCoroutine standbySyncCoroutine5 = new StandbySyncCoroutine(this.viewModel, continuation, 3);
                standbySyncCoroutine5.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine5;
                break;
            case 4:
                StandbySyncCoroutine standbySyncCoroutine6 = new StandbySyncCoroutine(this.viewModel, continuation, 4);
                standbySyncCoroutine6.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine6;
                break;
            default:
                // Any variant outside 0 to 4 becomes 5 in the copy, which o still handles through
                // its default branch.
                StandbySyncCoroutine standbySyncCoroutine7 = new StandbySyncCoroutine(this.viewModel, continuation, 5);
                standbySyncCoroutine7.receiver = obj;
                standbySyncCoroutine = standbySyncCoroutine7;
                break;
        }
        return standbySyncCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.variant;
        GoogleAgendaLabels googleAgendaLabels = GoogleAgendaLabels.INSTANCE;
        MicrosoftAgendaLabels microsoftAgendaLabels = MicrosoftAgendaLabels.INSTANCE;
        // result stays the unit value unless the guarded call throws. In that case it holds what
        // a.a_2.r returned for that Throwable, and p3.k_2.a inspects that value below.
        Object result = p3.o_2.a;
        AgendaViewModel agendaViewModel = this.viewModel;
        N3.u_2 scope = (N3.u_2) this.receiver;
        switch (i) {
            case 0: {
                a.a_2.K(obj);
                Object accountHelper = AccountHelper.INSTANCE;
                // The label is read before registering, so it is returned whether or not
                // registration fails.
                String strLabel = AccountHelper.label(agendaViewModel.appContext(), microsoftAgendaLabels);
                try {
                    W3.r_2 httpClient = RelaySync.httpClient;
                    RelaySync.register(agendaViewModel.appContext());
                } catch (Throwable th) {
                    result = a.a_2.r(th);
                }
                Throwable error = p3.k_2.a(result);
                // A non-null value is logged as a warning with message veille, and the job carries
                // on.
                if (error != null) {
                    Log.w("AgendaMax", "veille", error);
                }
                int i2 = SynchroJob.zero;
                // Scheduling follows whichever way registration ended.
                SynchroScheduler.schedule(agendaViewModel.appContext());
                return strLabel;
            }
            case 1: {
                a.a_2.K(obj);
                // Same shape as variant 0, but it uses Agenda.label with GoogleAgendaLabels and
                // GalviNexManager.registerRelay, and its warning message is veille Google.
                String strLabel = Agenda.label(agendaViewModel.appContext(), googleAgendaLabels);
                try {
                    W3.r_2 httpClient = GalviNexManager.httpClient;
                    GalviNexManager.registerRelay(agendaViewModel.appContext());
                } catch (Throwable th) {
                    result = a.a_2.r(th);
                }
                Throwable error = p3.k_2.a(result);
                if (error != null) {
                    Log.w("AgendaMax", "veille Google", error);
                }
                int i3 = SynchroJob.zero;
                SynchroScheduler.schedule(agendaViewModel.appContext());
                return strLabel;
            }
            case 2: {
                a.a_2.K(obj);
                Object authorization;
                try {
                    authorization = GoogleAuth.requestAuthorization(agendaViewModel.appContext());
                } catch (Throwable th) {
                    authorization = a.a_2.r(th);
                }
                // Success and failure are both returned, wrapped in a new p3.k_2, rather than
                // thrown.
                return new p3.k_2(authorization);
            }
            case 3:
                a.a_2.K(obj);
                try {
                    W3.r_2 httpClient = RelaySync.httpClient;
                    RelaySync.register(agendaViewModel.appContext());
                } catch (Throwable th) {
                    result = a.a_2.r(th);
                }
                // No label, log or scheduling here: the caller only gets p3.k_2.a of result.
                return p3.k_2.a(result);
            case 4: {
                a.a_2.K(obj);
                String strLabel = Agenda.label(agendaViewModel.appContext(), googleAgendaLabels);
                W3.r_2 httpClient = GalviNexManager.httpClient;
                // registerRelay runs only when needsRefresh is true. A failure is caught and the
                // a.a_2.r value discarded, with no log and no scheduling.
                if (GalviNexManager.needsRefresh(agendaViewModel.appContext())) {
                    try {
                        GalviNexManager.registerRelay(agendaViewModel.appContext());
                    } catch (Throwable th) {
                        a.a_2.r(th);
                    }
                }
                return strLabel;
            }
            default: {
                a.a_2.K(obj);
                Object accountHelper = AccountHelper.INSTANCE;
                String strLabel = AccountHelper.label(agendaViewModel.appContext(), microsoftAgendaLabels);
                W3.r_2 httpClient = RelaySync.httpClient;
                // Mirror of variant 4 for RelaySync: register runs only when needsRegistration is
                // true, and failures are dropped without a log.
                if (RelaySync.needsRegistration(agendaViewModel.appContext())) {
                    try {
                        RelaySync.register(agendaViewModel.appContext());
                    } catch (Throwable th) {
                        a.a_2.r(th);
                    }
                }
                return strLabel;
            }
        }
    }
}
