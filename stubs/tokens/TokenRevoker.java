// Stand-in for Play services' GoogleAuthUtil.clearToken (sign-in is not rebuilt here): the stand-in
// keeps no token cache, so there is nothing to clear.
package tokens;

import android.content.Context;

public final class TokenRevoker {
    private TokenRevoker() {
    }

    public static void revoke(Context context, String token) {
    }
}
