/*
 * Runs as the body of an animated-visibility block. It remembers a Content built from the
 * visibility state, key and animation holder, wraps the scope with it, records the scope's
 * transition under the key, and registers a remembered ExitContent with the transition. Both
 * remembered values are read in slot order, so these calls must keep the same sequence across
 * recompositions.
 */
package app.ui.animation

import app.repo.ComposerEmpty
import app.repo.ComposeUtils
import app.repo.Composer

class AnimatedVisibilityContent(
    val visibilityState: VisibilityState,
    val key: Any?,
    val animationState: AnimationHolder,
    val transition: VisibilityTransition
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // marks the scope argument as changed (0x4) or unchanged (0x2) when the caller did not know
        if (changed and 0x6 == 0) {
            // Bit 0x8 selects instance comparison over equality for the scope.
            changed = changed or if (if (changed and 0x8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 0x4 else 0x2
        }
        if (composer.shouldExecute(changed and 0x1, changed and 0x13 != 0x12)) {
            val invalid = composer.changed(visibilityState) or
                    composer.changedInstance(key) or
                    composer.changedInstance(animationState)
            var content = composer.rememberedValue()
            // The Content is rebuilt when any input changed, or on first composition while the
            // slot still holds the empty marker.
            if (invalid || content === ComposerEmpty.Empty) {
                content = Content(visibilityState, key, animationState, 3)
                composer.updateRememberedValue(content)
            }
            ComposeUtils.wrapAnimated(scope, content as Function1<*, *>, composer)
            // The scope must be an AnimatedVisibilityScopeImpl or the cast throws. A repeated key
            // overwrites the transition stored earlier.
            animationState.transitions.put(key, (scope as AnimatedVisibilityScopeImpl).transition)
            var exit = composer.rememberedValue()
            if (exit === ComposerEmpty.Empty) {
                exit = ExitContent()
                composer.updateRememberedValue(exit)
            }
            transition
                .addExit(exit as ExitContent, key, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
