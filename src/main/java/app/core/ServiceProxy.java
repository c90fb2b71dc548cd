/*
 * Binder proxy type that passes its binder, descriptor and code unchanged to BaseProxy.
 */
package app.core;

import android.os.IBinder;

import binder.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
