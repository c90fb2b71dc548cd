// Another name of the stand-in for Play services' ApiException, made from a Status.
package apierrors;

import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
