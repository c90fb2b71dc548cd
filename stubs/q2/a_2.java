// Name the shrinker gave Play services' AbstractSafeParcelable.
package q2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
