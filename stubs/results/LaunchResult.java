// Another name of androidx.activity.result.ActivityResult (resultCode, data); of() gives this name
// of the real one a launcher hands to its callback.
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public static LaunchResult of(Object result) {
        if (result instanceof LaunchResult || result == null) return (LaunchResult) result;
        ActivityResult real = (ActivityResult) result;
        return new LaunchResult(real.getResultCode(), real.getData());
    }
}
