// Stands in for Compose UI's text input service view holder; only library code merged into DeferredTask.kt (kind 11) uses it (the served library does that work, so it only has to compile).
package input;

import android.view.View;

public final class InputConnectionSource {
    public View view;
}
