// Stands in for a Play services request parcelable; only the Play services code merged into
// app.core.Wrapper writes it.
package requests;

import android.os.Parcel;

public final class ServiceRequest {
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("Play services request, not rebuilt here");
    }
}
