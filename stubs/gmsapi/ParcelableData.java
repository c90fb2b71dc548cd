// Stands in for the Play services parcelable that comes with a register result; only the Play services
// code merged into RegisterCallbackStub reads it.
package gmsapi;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData implements Parcelable {
    public static final Creator<ParcelableData> CREATOR = new Creator<ParcelableData>() {
        @Override
        public ParcelableData createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services parcelable, not rebuilt here");
        }

        @Override
        public ParcelableData[] newArray(int size) {
            return new ParcelableData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("Play services parcelable, not rebuilt here");
    }
}
