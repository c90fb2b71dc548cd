// Stands in for Play services' GoogleApi; only the Play services code merged into CloudMessagingApi
// extends it (Play services is not rebuilt here).
package gmsapi;

import android.content.Context;

public class GoogleApi {
    public GoogleApi(Context context, apispec.ApiSpec api, ApiOptions options, Settings settings) {
    }
}
