package app.auth;

import android.net.Uri;
import android.widget.Toast;

import app.galvinex.AuthPendingIntent;
import app.galvinex.AuthSuccess;
import app.galvinex.GoogleAuth;
import app.prefs.PrefsStore;
import app.sync.AgendaViewModel;
import app.sync.StandbySyncCoroutine;
import app.sync.SyncActionCoroutine;

import auth.result.SignInResult;

import selection.SelectionController;

/**
 * Account sign-in coroutines, chosen by kind.
 * 18: Google connection: the authorization is asked for on the IO dispatcher; when the user must
 * consent first, its PendingIntent goes to the callback (which launches it; the answer comes back
 * through GoogleSignInResultHandler); when granted at once, the sign-in is finished as in 20.
 * 19: the Microsoft redirect (…://auth?code=…) is exchanged for tokens.
 * 20: a granted Google authorization is finished (token, account address).
 * After 19 and 20 the agendas of the account are fetched; an error is shown as a toast.
 * 21 and 22 are the blocking parts of 20 and 19, run on the IO dispatcher.
 * 0 is a coroutine of library code merged into AccountSyncCoroutine (kind 0); the served library
 * runs it.
 */
public final class AuthCoroutine extends v3.i_2 implements C3.e_2 {
    public final int kind;
    public final Object first;
    public Object second;
    public int label;

    /** callback: a one-argument function that launches the consent PendingIntent. */
    public AuthCoroutine(AgendaViewModel viewModel, Object callback, t3.c_2 completion, int kind) {
        this(kind, viewModel, callback, completion);
    }

    public AuthCoroutine(PrefsStore store, SelectionController controller, t3.c_2 completion, int kind) {
        this(kind, store, controller, completion);
    }

    private AuthCoroutine(int kind, Object first, Object second, t3.c_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        return new AuthCoroutine(this.kind, this.first, this.second, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((AuthCoroutine) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = u3.a_2.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("runs in the served library");
            case 21:
                a.a_2.K(result);
                return ((AgendaViewModel) this.first).finishGoogleSignIn((SignInResult) this.second);
            case 22:
                a.a_2.K(result);
                return ((AgendaViewModel) this.first).handleMicrosoftRedirect((Uri) this.second);
            case 19: {
                AgendaViewModel viewModel = (AgendaViewModel) this.first;
                Object error;
                switch (this.label) {
                    case 0:
                        a.a_2.K(result);
                        this.label = 1;
                        error = N3.w_2.z(U3.d_2.g, new AuthCoroutine(22, viewModel, this.second, null), this);
                        if (error == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        a.a_2.K(result);
                        error = result;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if (error != null) {
                    viewModel.refreshMicrosoftSyncState(false);
                    Toast.makeText(viewModel.appContext(), (String) error, Toast.LENGTH_LONG).show();
                } else {
                    // Fetching the agendas ends with the state refreshed and its own toast.
                    N3.w_2.s(androidx.lifecycle.O.i(viewModel), null, new SyncActionCoroutine(viewModel, null, 0), 3);
                }
                return p3.o_2.a;
            }
            case 18: {
                AgendaViewModel viewModel = (AgendaViewModel) this.first;
                switch (this.label) {
                    case 0: {
                        a.a_2.K(result);
                        this.label = 1;
                        Object asked = N3.w_2.z(U3.d_2.g, new StandbySyncCoroutine(viewModel, null, 2), this);
                        if (asked == suspended) {
                            return suspended;
                        }
                        result = asked;
                        // falls through with the answer
                    }
                    case 1: {
                        a.a_2.K(result);
                        Object authorization = ((p3.k_2) result).e;
                        Throwable failure = p3.k_2.a(authorization);
                        if (failure != null) {
                            viewModel.refreshGalviNexState(false);
                            Toast.makeText(viewModel.appContext(), GoogleAuth.describeError(failure), Toast.LENGTH_LONG).show();
                            return p3.o_2.a;
                        }
                        if (authorization instanceof AuthPendingIntent) {
                            ((kotlin.jvm.functions.Function1) this.second).invoke(((AuthPendingIntent) authorization).intent);
                            return p3.o_2.a;
                        }
                        this.label = 2;
                        Object error = N3.w_2.z(U3.d_2.g,
                                new AuthCoroutine(21, viewModel, ((AuthSuccess) authorization).result, null), this);
                        if (error == suspended) {
                            return suspended;
                        }
                        googleFinished(viewModel, (String) error);
                        return p3.o_2.a;
                    }
                    case 2:
                        a.a_2.K(result);
                        googleFinished(viewModel, (String) result);
                        return p3.o_2.a;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            default: {
                AgendaViewModel viewModel = (AgendaViewModel) this.first;
                Object error;
                switch (this.label) {
                    case 0:
                        a.a_2.K(result);
                        this.label = 1;
                        error = N3.w_2.z(U3.d_2.g, new AuthCoroutine(21, viewModel, this.second, null), this);
                        if (error == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        a.a_2.K(result);
                        error = result;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                googleFinished(viewModel, (String) error);
                return p3.o_2.a;
            }
        }
    }

    /** After a Google sign-in: its error as a toast, or the account's agendas fetched. */
    private static void googleFinished(AgendaViewModel viewModel, String error) {
        if (error != null) {
            viewModel.refreshGalviNexState(false);
            Toast.makeText(viewModel.appContext(), error, Toast.LENGTH_LONG).show();
        } else {
            viewModel.refreshGalviNexState(true);
            N3.w_2.s(androidx.lifecycle.O.i(viewModel), null, new SyncActionCoroutine(viewModel, null, 1), 3);
        }
    }
}
