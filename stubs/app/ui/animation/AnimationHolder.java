// Stands in for Compose animation's AnimatedContentTransitionScopeImpl (transitions: the target size
// map); only the AnimatedContent code merged into AnimatedVisibilityContent uses it.
package app.ui.animation;

import java.util.Map;

public final class AnimationHolder {
    public Map<Object, Object> transitions;
}
