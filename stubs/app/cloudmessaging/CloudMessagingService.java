// Stands in for the binder proxy of Play services' ICloudMessagingService; only the Play services code
// merged into CloudMessagingGmsClient builds it.
package app.cloudmessaging;

import android.os.IBinder;
import android.os.IInterface;

public final class CloudMessagingService implements IInterface {
    private final IBinder remote;

    public CloudMessagingService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
