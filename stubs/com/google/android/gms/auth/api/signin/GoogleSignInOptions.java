// Stands in for Play services' GoogleSignInOptions; only the Play services code merged into
// app.core.Wrapper calls b(), its JSON parser (sign-in is not rebuilt here).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;

public final class GoogleSignInOptions {
    private GoogleSignInOptions() {
    }

    public static GoogleSignInOptions b(String json) throws JSONException {
        throw new UnsupportedOperationException("GoogleSignInOptions, Play services only");
    }
}
