// Stands in for a Play services service binder proxy; only the Play services code merged into
// app.core.Wrapper uses it.
package remote;

import android.os.IBinder;

public final class RemoteBinder extends binder.BaseProxy {
    public RemoteBinder(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
