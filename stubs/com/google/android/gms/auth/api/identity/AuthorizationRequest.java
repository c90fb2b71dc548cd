// Stand-in for Play services' AuthorizationRequest (sign-in is not rebuilt here), with the fields
// the app sets.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import java.util.List;

import com.google.android.gms.common.api.Scope;

public final class AuthorizationRequest {
    public final List<Scope> scopes;
    public final String serverClientId;
    public final boolean offlineAccess;
    public final Account account;

    /**
     * Keeps only four of its ten arguments and drops the rest, which Play services' request keeps.
     */
    public AuthorizationRequest(List<Scope> scopes, String serverClientId, boolean offlineAccess, boolean forceCodeForRefreshToken,
            Account account, Object hostedDomain, Object sessionId, boolean refreshToken, Object resourceParameters, boolean optionOnly) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
        this.offlineAccess = offlineAccess;
        this.account = account;
    }
}
