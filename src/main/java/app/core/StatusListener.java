/*
 * Binder interface that reports an operation's Status through separate success and failure
 * callbacks.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusListener extends IInterface {
    public void onSuccess(Status status);
    public void onFailure(Status status);
}
