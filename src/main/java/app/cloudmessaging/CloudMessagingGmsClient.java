/*
 * Describes how to bind the cloud messaging service in Google Play services and how to wrap the
 * binder it returns. The overrides return fixed values: the interface descriptor, the service
 * start action, the feature list, an integer constant and true. d() checks for a local interface
 * before it creates a CloudMessagingService proxy.
 */
package app.cloudmessaging;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.a_2;

import features.Feature;

import gmsapi.ClientConfig;
import gmsapi.ConnectionFailedListener;

import messenger.CloudMessagingFeatures;

import net.ConnectionCallbacks;

public final class CloudMessagingGmsClient extends a_2 {
    // Reuses a local interface when the binder lives in this process.
    @Override
    public final IInterface d(IBinder iBinder) {
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface finds a local object only when this descriptor matches the one that
        // object was attached with; it is the same string that j() returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        return queryLocalInterface instanceof CloudMessagingService ? (CloudMessagingService) queryLocalInterface : new CloudMessagingService(iBinder);
    }

    @Override
    public final Feature[] f() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override
    public final int b() {
        return 261200000;
    }

    @Override
    public final String j() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String k() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    public CloudMessagingGmsClient(Context context, Looper looper, int serviceCode, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ClientConfig clientConfig, int extraFlags) {
        super(context, looper, serviceCode, connectionCallbacks, connectionFailedListener, clientConfig, extraFlags);
    }
}
