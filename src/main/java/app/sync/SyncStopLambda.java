/*
 * Runs one of five tasks for an AgendaViewModel, picked by switchId. Modes 0 and 1 remove a
 * connected account and its local state. Each sends a stop request to a relay, clears stored
 * preferences, deletes that account's calendars and removes the account. Each then drops a cached
 * access token, clears more preferences and refreshes widgets. Mode 2 builds a multi-line status
 * report, posts it to the relay and returns it. Modes 3 and 4 both return
 * CalendarRepository.listCalendars. m clones the instance with the same host and mode, ignoring
 * its first argument, and e runs m and then o.
 */
package app.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;

import app.event2.AgendaNameLambda;
import app.event2.CalendarRepository;
import app.galvinex.GoogleAuth;
import app.galvinex.GalviNexManager;
import app.microsoft.AccountHelper;
import app.microsoft.MicrosoftTokens;
import app.microsoft.RelaySync;
import widgets.refresh.WidgetRefresher;
import org.json.JSONObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class SyncStopLambda extends v3.i_2 implements C3.e_2 {
    public final int switchId;
    public final AgendaViewModel host;

    public SyncStopLambda(AgendaViewModel host, t3.c_2 continuationContext, int i) {
        super(2, continuationContext);
        this.switchId = i;
        this.host = host;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuationContext) {
        switch (this.switchId) {
            case 0:
                return new SyncStopLambda(this.host, continuationContext, 0);
            case 1:
                return new SyncStopLambda(this.host, continuationContext, 1);
            case 2:
                return new SyncStopLambda(this.host, continuationContext, 2);
            case 3:
                return new SyncStopLambda(this.host, continuationContext, 3);
            default:
                return new SyncStopLambda(this.host, continuationContext, 4);
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                return ((SyncStopLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            case 1:
                return ((SyncStopLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            case 2:
                return ((SyncStopLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            case 3:
                return ((SyncStopLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            default:
                return ((SyncStopLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switchId) {
            case 0:
                a.a_2.K(obj);
                Context ownerContext = this.host.appContext();
                // The address is read before the "google" file is cleared further down; reading it
                // after that clear would give null and skip the relay request.
                String address = ownerContext.getApplicationContext().getSharedPreferences("google", 0).getString("adresse", null);
                // The request goes out only when an address is stored and L3.i_2.p0 accepts the
                // given value; any failure is caught so the local cleanup still runs.
                if (address != null && L3.i_2.p0(fr.telletia.agendamax.AgendaMax.serveurEssai)) {
                    try {
                        JSONObject jSONObjectPut0 = new JSONObject().put("action", "arreter_veille").put("fournisseur", "google").put("compte", address);
                        GalviNexManager.postToRelay(jSONObjectPut0);
                    } catch (Throwable th0) {
                        a.a_2.r(th0);
                    }
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process already see the file as empty.
                SharedPreferences anyObject = ownerContext.getApplicationContext().getSharedPreferences("veille_google", 0);
                SharedPreferences.Editor editor = anyObject.edit();
                editor.clear();
                editor.apply();
                Account[] accountArr = AccountManager.get(ownerContext).getAccountsByType("fr.telletia.agendamax.google");
                // Only the first account of this type is handled; any further accounts of the same
                // type are left in place.
                Account account = accountArr.length == 0 ? null : accountArr[0];
                if (account != null) {
                    try {
                        ContentResolver contentResolver = ownerContext.getContentResolver();
                        // The URI marks the caller as sync adapter for this account's name and
                        // type, and the selection limits the delete to that account's calendar
                        // rows.
                        Uri build = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", account.name).appendQueryParameter("account_type", account.type).build();
                        // A failed delete is swallowed, so the account is still removed below even
                        // if its calendars remain.
                        contentResolver.delete(build, "account_name = ? AND account_type = ?", new String[]{account.name, account.type});
                    } catch (Throwable th) {
                        a.a_2.r(th);
                    }
                    AccountManager.get(ownerContext).removeAccountExplicitly(account);
                }
                SharedPreferences anyObject2 = ownerContext.getApplicationContext().getSharedPreferences("synchro_google", 0);
                SharedPreferences.Editor editor2 = anyObject2.edit();
                editor2.clear();
                editor2.apply();
                // The token is cleared while holding the GoogleAuth.INSTANCE monitor, so code that
                // synchronizes on the same object sees either the old token or null.
                synchronized (GoogleAuth.INSTANCE) {
                    GoogleAuth.accessToken = null;
                }
                SharedPreferences anyObject3 = ownerContext.getApplicationContext().getSharedPreferences("google", 0);
                SharedPreferences.Editor editor3 = anyObject3.edit();
                editor3.clear();
                editor3.apply();
                // Widgets are refreshed last so they read the state after every clear above.
                WidgetRefresher.refreshWidgets(this.host.appContext());
                return p3.o_2.a;
            case 1:
                a.a_2.K(obj);
                final Context context = this.host.appContext();
                // The unsubscribe runs first and whether or not an address exists; unlike mode 0,
                // the relay request has no extra check and no "fournisseur" field.
                RelaySync.unsubscribe(context);
                String str = MicrosoftTokens.getAddress(context);
                if (str != null) {
                    try {
                        JSONObject jSONObjectPut = new JSONObject().put("action", "arreter_veille").put("compte", str);
                        RelaySync.postToRelay(jSONObjectPut);
                    } catch (Throwable th2) {
                        a.a_2.r(th2);
                    }
                }
                SharedPreferences anyObject4 = context.getApplicationContext().getSharedPreferences("veille", 0);
                SharedPreferences.Editor editor4 = anyObject4.edit();
                editor4.clear();
                editor4.apply();
                // The account comes from AccountHelper.findAccount, and
                // AccountHelper.syncAdapterUri builds the delete URI, instead of the inline lookup
                // and URI used in mode 0.
                Account account2 = AccountHelper.findAccount(context);
                if (account2 != null) {
                    try {
                        ContentResolver contentResolver2 = context.getContentResolver();
                        Uri CONTENT_URI = CalendarContract.Calendars.CONTENT_URI;
                        contentResolver2.delete(AccountHelper.syncAdapterUri(CONTENT_URI, account2), "account_name = ? AND account_type = ?", new String[]{account2.name, account2.type});
                    } catch (Throwable th3) {
                        a.a_2.r(th3);
                    }
                    AccountManager.get(context).removeAccountExplicitly(account2);
                }
                SharedPreferences anyObject6 = context.getApplicationContext().getSharedPreferences("synchro", 0);
                SharedPreferences.Editor editor5 = anyObject6.edit();
                editor5.clear();
                editor5.apply();
                // Same monitor pattern as in mode 0, applied to MicrosoftTokens.
                synchronized (MicrosoftTokens.INSTANCE) {
                    MicrosoftTokens.accessToken = null;
                }
                SharedPreferences anyObject7 = context.getApplicationContext().getSharedPreferences("microsoft", 0);
                SharedPreferences.Editor editor6 = anyObject7.edit();
                editor6.clear();
                editor6.apply();
                WidgetRefresher.refreshWidgets(this.host.appContext());
                return p3.o_2.a;
            case 2:
                a.a_2.K(obj);
                Application application = this.host.appContext();
                // Missing keys in "veille" fall back to 0 for the timestamps and the count, so an
                // empty file still yields a report with a count of 0.
                SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("veille", 0);
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                List listListAgendas = AccountHelper.listAgendas(application);
                String str2 = "AgendaMax 1.3, Firebase ";
                // The suffix depends only on whether J2.g_2.b() is empty.
                String str3 = str2.concat(J2.g_2.b().isEmpty() ? "non initialisé" : "prêt");
                String str4 = "Veille enregistrée : " + RelaySync.formatTimestamp(sharedPreferences.getLong("enregistree", 0L), zoneIdSystemDefault) + " (" + sharedPreferences.getInt("nombre", 0) + " agenda(s))";
                SharedPreferences sharedPreferencesPrefs = application.getApplicationContext().getSharedPreferences("veille", 0);
                String str5 = "Dernier réveil reçu : ".concat(RelaySync.formatTimestamp(sharedPreferencesPrefs.getLong("derniere_notification", 0L), zoneIdSystemDefault));
                String str6 = RelaySync.formatTimestamp(AccountHelper.lastSyncMillis(application), zoneIdSystemDefault);
                String string = application.getApplicationContext().getSharedPreferences("synchro", 0).getString("erreur", null);
                // Without a stored "erreur" the sync line ends at the formatted time; with
                // "erreur" = "x" it ends with " ⚠ x".
                if (string == null || (string = " ⚠ ".concat(string)) == null) {
                    string = "";
                }
                // The list holds five lines in a fixed order, and the last line joins the agenda
                // names with ", " through AgendaNameLambda(29).
                ArrayList listArrayListOf = e4.k_2.R(new String[]{str3, str4, str5, "Dernière synchro : " + str6 + string, "Agendas : " + q3.l_2.j0(listListAgendas, ", ", null, null, new AgendaNameLambda(29), 30)});
                // report is built before any failure line is added, so the text sent to the relay
                // never contains the "Relais injoignable" line.
                String report = q3.l_2.j0(listArrayListOf, "\n", null, null, null, 62);
                Object outcome;
                try {
                    JSONObject jSONObjectPut2 = new JSONObject().put("action", "diagnostic").put("rapport", report);
                    RelaySync.postToRelay(jSONObjectPut2);
                    outcome = p3.o_2.a;
                } catch (Throwable th4) {
                    outcome = a.a_2.r(th4);
                }
                // When posting threw, the error message becomes a sixth line, but only in the text
                // returned to the caller.
                Throwable thExceptionOrNull = p3.k_2.a(outcome);
                if (thExceptionOrNull != null) {
                    listArrayListOf.add("Relais injoignable : " + thExceptionOrNull.getMessage());
                }
                return q3.l_2.j0(listArrayListOf, "\n", null, null, null, 62);
            case 3:
                // Modes 3 and 4 run the same lookup; the default branch also covers any switchId
                // above 4.
                a.a_2.K(obj);
                return CalendarRepository.listCalendars(this.host.appContext());
            default:
                a.a_2.K(obj);
                return CalendarRepository.listCalendars(this.host.appContext());
        }
    }
}
