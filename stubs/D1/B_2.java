// Name the shrinker gave the ActivityResultContracts it merged (kind picks one): 1
// RequestMultiplePermissions (the calendar and notification permissions), 3
// StartIntentSenderForResult (Google's authorisation resolution); hands on to the real contract.
package D1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class B_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract<Object, Object> real;

    public B_2(int kind) {
        this.kind = kind;
        this.real = (ActivityResultContract) (kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.StartIntentSenderForResult());
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
