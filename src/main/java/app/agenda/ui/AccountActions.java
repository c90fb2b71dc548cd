/*
 * Maps an integer kind, fixed at construction, to one click action on a shared AgendaViewModel;
 * invoke() switches on it and always returns Unit. The longest branch starts a Microsoft sign-in:
 * in test mode it stores a fake account and syncs at once, otherwise it saves PKCE values in the
 * "microsoft" preferences and opens the authorization page in a browser. Other branches mark a
 * sync state and launch a coroutine in the view model scope, turn off remote calendars, clear the
 * last error, undo, queue a new event or a search, or jump to today. sneakyThrow lets a checked
 * exception leave invoke() unwrapped.
 */
package app.agenda.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import calendar.CalendarSource;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import app.microsoft.TokenCipher;
import functions.ClickAction;
import app.microsoft.MicrosoftTokens;
import app.sync.AgendaViewModel;
import app.sync.StateRefreshCoroutine;
import viewmodel.SearchAction;
import app.sync.SyncActionCoroutine;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;

public final class AccountActions implements ClickAction {
    /**
     * Selects the branch in invoke(); kinds 0, 10 and 14, and any value without its own case, all
     * end in undoLastAction().
     */
    public final int kind;
    public final AgendaViewModel viewModel;

    public AccountActions(AgendaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AgendaViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                viewModel.undoLastAction();
                return unit;
            case 1:
                {
                    MicrosoftTokens tokens = MicrosoftTokens.INSTANCE;
                    Context context = viewModel.appContext();
                    // isTestMode() is checked again after this if/else, and only in test mode does
                    // sync start from this method, because only then is an account already stored
                    // when it returns.
                    if (MicrosoftTokens.isTestMode()) {
                        // Test mode stores a fake account instead of signing in
                        SharedPreferences preferences = context.getApplicationContext()
                                .getSharedPreferences("microsoft", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // The renewal value goes through TokenCipher.encrypt, like a stored token,
                        // while the address and name are written as plain text.
                        editor.putString("renouvellement", TokenCipher.encrypt("essai"));
                        editor.putString("adresse", "essai@test.example");
                        editor.putString("nom", "Compte d'essai");
                        editor.apply();
                    } else {
                        // PKCE verifier and state, kept until the browser redirects back
                        byte[] verifierBytes = new byte[48];
                        new SecureRandom().nextBytes(verifierBytes);
                        // 48 random bytes encode to a 64-character URL-safe string with no padding
                        // or line breaks (48 × 4 / 3 = 64), which is within the length PKCE allows
                        // for a verifier.
                        String verifier = Base64.encodeToString(verifierBytes,
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        byte[] stateBytes = new byte[16];
                        new SecureRandom().nextBytes(stateBytes);
                        // 16 random bytes give a 22-character state string, which the
                        // authorization server sends back with the redirect.
                        String state = Base64.encodeToString(stateBytes,
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        SharedPreferences preferences = context.getApplicationContext()
                                .getSharedPreferences("microsoft", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("verificateur", verifier);
                        editor.putString("etat", state);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the verifier and state are readable before the
                        // browser is started below.
                        editor.apply();
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance("SHA-256");
                        } catch (NoSuchAlgorithmException e) {
                            // Every Java platform must provide SHA-256, so this path is not
                            // expected to run; if it did, sneakyThrow would rethrow the
                            // NoSuchAlgorithmException itself, even though invoke() declares no
                            // checked exceptions.
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNull(verifier);
                        byte[] bytes = verifier.getBytes(Charsets.UTF_8);
                        byte[] hash = digest.digest(bytes);
                        // The challenge is the SHA-256 of the verifier's UTF-8 bytes in unpadded
                        // URL-safe Base64: the 32 hash bytes become 43 characters, matching the
                        // S256 method named in the request.
                        String challenge = Base64.encodeToString(hash,
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        // Requests an authorization code with the challenge and state attached;
                        // offline_access in the scope asks for a refresh token, and
                        // prompt=select_account shows the account chooser even when a session
                        // already exists.
                        Uri uri = Uri.parse("https://login.microsoftonline.com/YOUR_TENANT_ID/oauth2/v2.0/authorize")
                                .buildUpon()
                                .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                                .appendQueryParameter("response_type", "code")
                                .appendQueryParameter("redirect_uri", "fr.telletia.agendamax://auth")
                                .appendQueryParameter("response_mode", "query")
                                .appendQueryParameter("scope",
                                "offline_access openid profile User.Read Calendars.ReadWrite Calendars.ReadWrite.Shared")
                                .appendQueryParameter("code_challenge", challenge)
                                .appendQueryParameter("code_challenge_method", "S256")
                                .appendQueryParameter("state", state).appendQueryParameter("prompt", "select_account")
                                .build();
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from
                        // appContext() rather than an activity, and starting an activity from a
                        // non-activity context without it fails.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    if (MicrosoftTokens.isTestMode()) {
                        // The fake account is already saved, so the Microsoft sync state is set to
                        // true and sync action 0 starts with no redirect to wait for.
                        viewModel.refreshMicrosoftSyncState(true);
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                                new SyncActionCoroutine(viewModel, null, 0), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    // As in the other sync branches, the state flag is set before the coroutine is
                    // launched, so it is already in place when the coroutine starts.
                    viewModel.refreshMicrosoftSyncState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new SyncActionCoroutine(viewModel, null, 7), 3);
                    return unit;
                }
            case 3:
                {
                    viewModel.refreshMicrosoftSyncState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new StateRefreshCoroutine(viewModel, null, 0), 3);
                    return unit;
                }
            case 4:
                {
                    viewModel.refreshMicrosoftSyncState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new SyncActionCoroutine(viewModel, null, 5), 3);
                    return unit;
                }
            case 5:
                {
                    // Turns off sync for every remote calendar that still has it on
                    Iterable<?> calendars = (Iterable<?>) viewModel.calendars.getValue();
                    // Matches are gathered first and changed afterward, so setAgendaVisible()
                    // never runs while the calendars value is being iterated.
                    ArrayList<Object> selected = new ArrayList<>();
                    for (Object item : calendars) {
                        CalendarSource source = (CalendarSource) item;
                        if (source.isRemote() && source.syncEnabled) {
                            selected.add(item);
                        }
                    }
                    int size = selected.size();
                    int i = 0;
                    while (i < size) {
                        Object item = selected.get(i);
                        i++;
                        viewModel.setAgendaVisible((CalendarSource) item, false);
                    }
                    return unit;
                }
            // Kinds 6 and 9 both only clear lastError.
            case 6:
                viewModel.lastError.setValue(null);
                return unit;
            case 7:
                {
                    viewModel.refreshGalviNexState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new SyncActionCoroutine(viewModel, null, 6), 3);
                    return unit;
                }
            case 8:
                viewModel.disableGoogleAgendas();
                return unit;
            case 9:
                viewModel.lastError.setValue(null);
                return unit;
            case 10:
                viewModel.undoLastAction();
                return unit;
            case 11:
                {
                    Object value = viewModel.selectedDate.getValue();
                    // Queues new-event defaults for the currently selected date; only the date is
                    // supplied, and the trailing mask tells the $default helper to use defaults
                    // for the other parameters.
                    AgendaViewModel.queueNewEventDefaults$default(viewModel, (LocalDate) value, null, null, null, null,
                            null, null, false, 254);
                    return unit;
                }
            case 12:
                {
                    // Only records the request in pendingActions; no search runs inside this
                    // method.
                    viewModel.pendingActions.add(SearchAction.INSTANCE);
                    return unit;
                }
            case 13:
                {
                    LocalDate date = LocalDate.now();
                    // LocalDate.now() reads the device clock in the system default time zone.
                    viewModel.selectDate(date);
                    return unit;
                }
            case 14:
                viewModel.undoLastAction();
                return unit;
            default:
                viewModel.undoLastAction();
                return unit;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
