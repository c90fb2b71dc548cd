/*
 * Account authenticator that performs no account operation. Each operation returns null, except
 * feature queries, which answer false. No account, credential or token is handled here.
 */
package app.microsoft;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

/** Authentificateur de compte minimal : aucune opération n'est prise en charge. */
public final class MicrosoftAuthenticator extends AbstractAccountAuthenticator {
    public MicrosoftAuthenticator(Context contexte) { super(contexte); }
    @Override public final Bundle editProperties(AccountAuthenticatorResponse reponse, String typeCompte) { return null; }
    @Override public final Bundle addAccount(AccountAuthenticatorResponse reponse, String typeCompte,
            String typeJeton, String[] fonctionnalites, Bundle options) { return null; }
    @Override public final Bundle confirmCredentials(AccountAuthenticatorResponse reponse, Account compte, Bundle options) { return null; }
    @Override public final Bundle getAuthToken(AccountAuthenticatorResponse reponse, Account compte, String typeJeton, Bundle options) { return null; }
    @Override public final String getAuthTokenLabel(String typeJeton) { return null; }
    @Override public final Bundle updateCredentials(AccountAuthenticatorResponse reponse, Account compte, String typeJeton, Bundle options) { return null; }
    /**
     * Every feature query gets an immediate answer of false through KEY_BOOLEAN_RESULT, whatever
     * the account or features asked for.
     */
    @Override public final Bundle hasFeatures(AccountAuthenticatorResponse reponse, Account compte, String[] fonctionnalites) {
        Bundle resultat = new Bundle();
        resultat.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return resultat;
    }
}
