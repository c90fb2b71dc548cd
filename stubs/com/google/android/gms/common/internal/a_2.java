// Stands in for Play services' GmsClient; only the Play services code merged into CloudMessagingGmsClient
// extends it (Play services is not rebuilt here).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 {
    public a_2(Context context, Looper looper, int serviceId, net.ConnectionCallbacks callbacks, gmsapi.ConnectionFailedListener failedListener, gmsapi.ClientConfig config, int flags) {
    }

    public abstract IInterface d(IBinder binder);

    public abstract features.Feature[] f();

    public abstract int b();

    public abstract String j();

    public abstract String k();

    public abstract boolean o();
}
