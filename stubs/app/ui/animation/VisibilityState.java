// Stands in for a state type of Compose animation's AnimatedContent; only the AnimatedContent code
// merged into app.ui.animation.AnimatedVisibilityContent (nobody in the app builds it) uses it.
package app.ui.animation;

public final class VisibilityState {
}
