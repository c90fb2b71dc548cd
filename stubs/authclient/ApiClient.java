// Another name of the stand-in for Play services' authorisation client (authclient.AuthClient).
package authclient;

import android.content.Context;

import auth.result.NoOptions;

public class ApiClient extends AuthClient {
    public ApiClient(Context context, NoOptions options) {
        super(context, options);
    }
}
