/*
 * A Binder that receives the result of a cloud messaging registration and hands it to a
 * RegisterResultCallback. Transaction code 1 carries an optional Status, a string and an optional
 * ParcelableData. A successful status delivers the string to onSuccess, and any other status is
 * turned into an exception for onFailure. The constructor attaches this object under the
 * IRegisterCallback descriptor, so same-process callers get it back directly.
 */
package app.cloudmessaging;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apierrors.ExceptionFactory;

import com.google.android.gms.common.api.Status;

import gmsapi.ParcelableData;

import java.util.Objects;

import tasks.RegisterResultCallback;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final RegisterResultCallback callback;

    public RegisterCallbackStub(CloudMessagingApi cloudMessagingApi, RegisterResultCallback registerResultCallback) {
        this.callback = registerResultCallback;
        Objects.requireNonNull(cloudMessagingApi);
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        Status status;
        // Codes above LAST_CALL_TRANSACTION (16777215) are system transactions and go to Binder
        // first. User codes must carry the matching interface token, which enforceInterface
        // checks.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Only code 1 is handled; any other user code returns false as not understood.
        if (code != 1) {
            return false;
        }
        int marker = ParcelCodec.marker;
        if (parcel.readInt() == 0) {
            status = null;
        } else {
            status = (Status) Status.CREATOR.createFromParcel(parcel);
        }
        String readString = parcel.readString();
        ParcelableData parcelableData = (ParcelableData) (parcel.readInt() != 0 ? ParcelableData.CREATOR.createFromParcel(parcel) : null);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes after the expected fields fail the transaction; for example, 8 unread
        // bytes give "Parcel data not fully consumed, unread size: 8".
        if (dataAvail > 0) {
            throw new BadParcelableException(new StringBuilder(String.valueOf(dataAvail).length() + 45)
                    .append("Parcel data not fully consumed, unread size: ").append(dataAvail).toString());
        }
        // Success is decided only by the Status; the string is delivered unchanged.
        if (status.isSuccess()) {
            this.callback.onSuccess(readString);
        } else {
            this.callback.onFailure(ExceptionFactory.fromStatus(status));
        }
        return true;
    }
}
