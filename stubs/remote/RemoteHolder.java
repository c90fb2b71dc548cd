// Stands in for a Play services client that holds its service interface; only the Play services code
// merged into app.core.Wrapper uses it.
package remote;

import android.os.IInterface;

public final class RemoteHolder {
    public IInterface getService() {
        throw new UnsupportedOperationException("Play services client, not rebuilt here");
    }
}
