// Stands in for Compose animation's AnimatedContentScopeImpl; only the AnimatedContent code merged into
// AnimatedVisibilityContent builds it.
package app.ui.animation;

public final class ExitContent {
}
