/*
 * Receives results for agenda UI callbacks. Kind 0 handles the activity result of a Google
 * authorization: it reads a status and then an authorization result from the returned intent; on
 * success it marks the GalviNex state true and launches an AuthCoroutine with that result, and on
 * failure it marks the state false, showing a toast when an exception was caught. Every other kind
 * treats its argument as a LocalDate and selects it.
 */
package app.agenda.ui;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.common.api.Status;

import apierrors.StatusException;
import auth.result.NoOptions;
import auth.result.SignInResult;
import authclient.ApiClient;
import app.auth.AuthCoroutine;
import core.Outcome;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import functions.ComposableFunction1;
import helpers.ErrorHandler;
import results.LaunchResult;
import app.sync.AgendaViewModel;

import java.time.LocalDate;

public final class GoogleSignInResultHandler implements ComposableFunction1 {
    public final int kind;
    public final AgendaViewModel viewModel;

    public GoogleSignInResultHandler(AgendaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    LaunchResult result = (LaunchResult) value;
                    Intent data;
                    // -1 is Activity.RESULT_OK; any other code, such as a cancelled sign-in, is
                    // treated like missing data and only sets the state to false, with no toast.
                    if (result.resultCode == -1) {
                        data = result.data;
                    } else {
                        data = null;
                    }
                    AgendaViewModel viewModel = this.viewModel;
                    if (data == null) {
                        viewModel.refreshGalviNexState(false);
                    } else {
                        Object outcome;
                        // Every failure inside this block, including the thrown StatusException
                        // values and failed casts, becomes a failure outcome, so the code after it
                        // sees either a SignInResult or a failure value.
                        try {
                            Application application = viewModel.appContext();
                            new ApiClient(application, new NoOptions());
                            Status missingResultStatus = Status.k;
                            Status status = (Status) com.google.android.gms.internal.auth.g_2.n(data, "status",
                                    Status.CREATOR);
                            // A missing "status" extra and a status that fails b() both become
                            // failures; the result extra is read only after the status passes.
                            if (status == null) {
                                throw new StatusException(Status.m);
                            }
                            if (!status.b()) {
                                throw new StatusException(status);
                            }
                            outcome = (SignInResult) com.google.android.gms.internal.auth.g_2.n(data,
                                    "authorization_result", SignInResult.CREATOR);
                            // A passing status with no "authorization_result" extra fails with the
                            // status saved in missingResultStatus.
                            if (outcome == null) {
                                throw new StatusException(missingResultStatus);
                            }
                        } catch (Throwable error) {
                            outcome = ErrorHandler.failure(error);
                        }
                        // The branch below treats a null exception as success and casts outcome
                        // back to SignInResult.
                        Throwable error = Outcome.exceptionOf(outcome);
                        if (error == null) {
                            SignInResult signInResult = (SignInResult) outcome;
                            viewModel.refreshGalviNexState(true);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                                    new AuthCoroutine(viewModel, signInResult, null, 20), 3);
                        } else {
                            viewModel.refreshGalviNexState(false);
                            // String concatenation turns a null message into the text "null" in
                            // the toast.
                            Toast.makeText(viewModel.appContext(), "Connexion Google refus\u00e9e : " + error.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LocalDate date = (LocalDate) value;
                    this.viewModel.selectDate(date);
                    return Unit.INSTANCE;
                }
        }
    }
}
