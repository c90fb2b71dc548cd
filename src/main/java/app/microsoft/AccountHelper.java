package app.microsoft;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import app.event2.AccountInfo;
import app.event2.CalendarRepository;
import app.sync.MicrosoftSyncState;

/**
 * Le compte Android du compte Microsoft (type fr.telletia.agendamax), sous lequel la synchronisation
 * range ses agendas dans le fournisseur d'agenda, et l'état du compte montré par l'écran.
 */
public final class AccountHelper {
    public static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    /** Le compte Android de l'application pour Microsoft, ou null avant la connexion. */
    public static Account findAccount(Context ctx) {
        Account[] comptes = AccountManager.get(ctx).getAccountsByType(AccountInfo.TYPE_MICROSOFT);
        return comptes.length == 0 ? null : comptes[0];
    }

    /** Le compte Android, créé au nom de l'adresse connectée s'il n'existe pas encore. */
    static Account ensureAccount(Context ctx) {
        Account compte = findAccount(ctx);
        if (compte == null) {
            String adresse = MicrosoftTokens.getAddress(ctx);
            compte = new Account(adresse != null && !adresse.isEmpty() ? adresse : "Microsoft 365", AccountInfo.TYPE_MICROSOFT);
            AccountManager.get(ctx).addAccountExplicitly(compte, null, null);
        }
        return compte;
    }

    /** L'adresse du fournisseur d'agenda appelée en adaptateur de synchronisation du compte. */
    public static Uri syncAdapterUri(Uri uri, Account account) {
        return uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account.name)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, account.type)
                .build();
    }

    /** Les agendas du compte Microsoft dans le fournisseur, par nom. */
    public static List<AccountInfo> listAgendas(Context ctx) {
        return listAgendas(ctx, AccountInfo.TYPE_MICROSOFT);
    }

    /** Les agendas d'un type de compte dans le fournisseur, par nom. */
    public static List<AccountInfo> listAgendas(Context ctx, String type) {
        List<AccountInfo> agendas = new ArrayList<>();
        for (AccountInfo agenda : CalendarRepository.listCalendars(ctx)) {
            if (type.equals(agenda.accountType)) agendas.add(agenda);
        }
        return agendas;
    }

    /** Les noms des agendas du compte, séparés par des virgules. */
    public static String label(Context ctx, MicrosoftAgendaLabels noms) {
        StringBuilder texte = new StringBuilder();
        for (AccountInfo agenda : listAgendas(ctx)) {
            if (texte.length() > 0) texte.append(", ");
            texte.append(noms.f(agenda));
        }
        return texte.toString();
    }

    /** Heure de la dernière synchronisation réussie (0 : jamais). */
    public static long lastSyncMillis(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences("synchro", 0).getLong("derniere", 0L);
    }

    /** L'état du compte : connexion, dernière synchronisation et son erreur, veille du serveur relais. */
    public static MicrosoftSyncState state(Context ctx, boolean enCours) {
        Context app = ctx.getApplicationContext();
        SharedPreferences microsoft = app.getSharedPreferences("microsoft", 0);
        SharedPreferences synchro = app.getSharedPreferences("synchro", 0);
        SharedPreferences veille = app.getSharedPreferences("veille", 0);
        int surveilles = veille.getInt("nombre", 0);
        return new MicrosoftSyncState(true, MicrosoftTokens.hasRefreshToken(app), microsoft.getString("adresse", null),
                synchro.getLong("derniere", 0L), synchro.getString("erreur", null),
                veille.getLong("enregistree", 0L) > 0 && surveilles > 0, surveilles, veille.getString("probleme", null),
                veille.getLong("derniere_notification", 0L), enCours, microsoft.getBoolean("a_reconnecter", false));
    }
}
