/*
 * Entry point for the cloud messaging client. The static apiSpec uses the name
 * "CloudMessaging.API", builds clients with ClientFactory(0) and takes a NoOptions instance, and
 * the constructor forwards everything to GoogleApi.
 */
package app.cloudmessaging;

import android.content.Context;

import apispec.ApiSpec;

import gmsapi.ApiOptions;
import gmsapi.GoogleApi;
import gmsapi.NoOptions;
import gmsapi.Settings;

public final class CloudMessagingApi extends GoogleApi {
    public static final ApiSpec apiSpec;

    static {
        NoOptions noOptions = new NoOptions();
        apiSpec = new ApiSpec("CloudMessaging.API", new ClientFactory(0), noOptions);
    }

    public CloudMessagingApi(Context context, ApiSpec spec, ApiOptions apiOptions, Settings settings) {
        super(context, spec, apiOptions, settings);
    }
}
