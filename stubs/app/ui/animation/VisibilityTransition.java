// Stands in for the content call of Compose animation's AnimatedContent; only the AnimatedContent code
// merged into AnimatedVisibilityContent uses it.
package app.ui.animation;

public final class VisibilityTransition {
    public void addExit(ExitContent scope, Object targetState, app.repo.Composer composer, int changed) {
        throw new UnsupportedOperationException("AnimatedContent internals run in the served library");
    }
}
