/*
 * Parcelable sign-in result carrying an account id, an ID token, a server auth code, the granted
 * scopes, a GoogleSignInAccount and a PendingIntent. equals compares all six with r_2.h, and
 * hashCode combines them with Arrays.hashCode. writeToParcel writes them under field ids 1 to 6,
 * and CREATOR is the Parcelable.Creator used to read them back.
 */
package auth.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import p2.r_2;

public final class SignInResult extends q2.a_2 {
    public static final Parcelable.Creator<SignInResult> CREATOR = new D1.b_2(13);

    public final String accountId;

    public final String idToken;

    public final String serverAuthCode;

    public final List grantedScopes;

    public final PendingIntent resolution;

    public final GoogleSignInAccount account;

    public SignInResult(String accountId, String idToken, String serverAuthCode, ArrayList grantedScopes, GoogleSignInAccount account, PendingIntent resolution) {
        this.accountId = accountId;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
        r_2.e(grantedScopes);
        this.grantedScopes = grantedScopes;
        this.resolution = resolution;
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult other = (SignInResult) obj;
        return r_2.h(this.accountId, other.accountId) && r_2.h(this.idToken, other.idToken) && r_2.h(this.serverAuthCode, other.serverAuthCode) && r_2.h(this.grantedScopes, other.grantedScopes) && r_2.h(this.resolution, other.resolution) && r_2.h(this.account, other.account);
    }

    @Override
    public final int hashCode() {
        PendingIntent pendingIntent = this.resolution;
        GoogleSignInAccount account = this.account;
        return Arrays.hashCode(new Object[]{this.accountId, this.idToken, this.serverAuthCode, this.grantedScopes, pendingIntent, account});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from a.a_2.T is handed back to a.a_2.U as the last step, so every field write
        // must stay between these two calls.
        int start = a.a_2.T(parcel, 20293);
        a.a_2.P(parcel, 1, this.accountId);
        a.a_2.P(parcel, 2, this.idToken);
        a.a_2.P(parcel, 3, this.serverAuthCode);
        List list = this.grantedScopes;
        // Field 4 is written only when grantedScopes is non-null, and its elements must be Strings
        // for writeStringList.
        if (list != null) {
            int listStart = a.a_2.T(parcel, 4);
            parcel.writeStringList(list);
            a.a_2.U(parcel, listStart);
        }
        // Id 5 is account and id 6 is resolution, the reverse of their field order; changing an id
        // changes the parcel layout.
        a.a_2.O(parcel, 5, this.account, i);
        a.a_2.O(parcel, 6, this.resolution, i);
        a.a_2.U(parcel, start);
    }
}
