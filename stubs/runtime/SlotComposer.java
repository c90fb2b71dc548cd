// Another name of androidx.compose.runtime.Composer (the composer adapter W.t_2 is one), with the
// calls the files make under readable names.
package runtime;

public abstract class SlotComposer implements androidx.compose.runtime.Composer {
    /** shouldExecute with the flags first. */
    public abstract boolean shouldExecute(int changed, boolean parametersChanged);

    /** currentCompositionLocalMap. */
    public abstract Object currentLocalMap();

    /** endNode (true) or endReplaceGroup (false). */
    public abstract void end(boolean node);
}
