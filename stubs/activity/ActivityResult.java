// Stands in for androidx.activity's ActivityResult as the fragment code merged into app.core.Wrapper
// reads it; only that library code uses it.
package activity;

import android.content.Intent;

public final class ActivityResult {
    public int resultCode;
    public Intent data;
}
