// Stands in for Play services' ApiExceptionUtil; only the Play services code merged into
// RegisterCallbackStub calls it.
package apierrors;

import com.google.android.gms.common.api.Status;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static Exception fromStatus(Status status) {
        throw new UnsupportedOperationException("ApiExceptionUtil, Play services only");
    }
}
