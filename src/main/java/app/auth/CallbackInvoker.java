/*
 * Adapts an AuthCallback to a ClickAction: kind 0 calls onComplete(), any other kind calls
 * onCancel(), and perform() always returns Unit.
 */
package app.auth;

import kotlin.Unit;

import functions.ClickAction;

public final class CallbackInvoker implements ClickAction {
    public final int kind;
    public final AuthCallback callback;

    public CallbackInvoker(AuthCallback authCallback, int kind) {
        this.kind = kind;
        this.callback = authCallback;
    }

    @Override
    public final Object perform() {
        int kind = this.kind;
        AuthCallback authCallback = this.callback;
        // The kind is fixed at construction, so a given instance triggers the same callback method
        // on every call.
        switch (kind) {
            case 0:
                authCallback.onComplete();
                break;
            default:
                authCallback.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
