// Stands in for Compose animation's AnimatedVisibilityScopeImpl (transition: its target size); only the
// AnimatedContent code merged into AnimatedVisibilityContent uses it.
package app.ui.animation;

public final class AnimatedVisibilityScopeImpl implements AnimatedVisibilityScope {
    public Object transition;
}
