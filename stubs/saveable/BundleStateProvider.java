// Stands in for a saved-state provider of Compose UI; only library code merged into DeferredTask.kt (kind 22) uses it (the served library does that work, so it only has to compile).
package saveable;

import android.os.Bundle;

public final class BundleStateProvider {
    public Registry registry;

    public interface Registry {
        void saveInto(Bundle bundle);
    }
}
