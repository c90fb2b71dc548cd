// Another name of androidx.compose.runtime.saveable.SaveableStateRegistry. Only a library lambda
// merged into screens.ComposableLambda (kind 12) names it, which never runs here: a plain declaration.
package registry;

import java.util.Map;

public interface SaveableRegistry {
    Map performSave();
}
