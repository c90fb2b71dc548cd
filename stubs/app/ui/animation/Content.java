// Stands in for the disposable-effect block of Compose animation's AnimatedContent; only the
// AnimatedContent code merged into AnimatedVisibilityContent builds it.
package app.ui.animation;

public final class Content {
    public Content(VisibilityState state, Object targetState, AnimationHolder rootScope, int kind) {
    }
}
