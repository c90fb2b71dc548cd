// Name the shrinker gave Play services' SafeParcelable creators; kind 13 reads an authorisation
// result (auth.result.SignInResult) in the format a.a_2 writes.
package D1;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

import auth.result.SignInResult;

public final class b_2 implements Parcelable.Creator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /**
     * This ignores kind and reads every parcel as a SignInResult. It also skips the object
     * header's first int without checking it, whereas the Play services reader checks that int and
     * throws on a mismatch.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        String accountId = null, token = null, code = null;
        ArrayList<String> scopes = new ArrayList<>();
        GoogleSignInAccount account = null;
        PendingIntent resolution = null;
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 1: accountId = parcel.readString(); break;
                case 2: token = parcel.readString(); break;
                case 3: code = parcel.readString(); break;
                case 4: parcel.readStringList(scopes); break;
                case 5: account = GoogleSignInAccount.CREATOR.createFromParcel(parcel); break;
                case 6: resolution = PendingIntent.CREATOR.createFromParcel(parcel); break;
                default: break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new SignInResult(accountId, token, code, scopes, account, resolution);
    }

    @Override
    public Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
