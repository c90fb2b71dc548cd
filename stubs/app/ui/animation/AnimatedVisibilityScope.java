// Stands in for Compose animation's AnimatedVisibilityScope; only the AnimatedContent code merged into
// AnimatedVisibilityContent uses it.
package app.ui.animation;

public interface AnimatedVisibilityScope {
}
