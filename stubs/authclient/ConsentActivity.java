// Stand-in for Play services' consent screen (Google sign-in is not rebuilt here): the user accepts at
// once. It answers RESULT_OK with the extras Play services puts in the result, "status" (a Status)
// and "authorization_result" (the SignInResult), each written with writeToParcel(parcel, 0) into a
// Parcel whose marshall() bytes are the extra (a byte array).
package authclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public class ConsentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthClient.accorde = true;
        ArrayList<String> scopes = getIntent().getStringArrayListExtra("scopes");
        Intent data = new Intent()
                .putExtra("status", marshall(new Status(0, null)))
                .putExtra("authorization_result", marshall(AuthClient.granted(scopes != null ? scopes : new ArrayList<>(),
                        getIntent().getBooleanExtra("hors_ligne", false))));
        setResult(RESULT_OK, data);
        finish();
    }

    private static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
