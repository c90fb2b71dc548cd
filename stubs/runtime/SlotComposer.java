// Another name of androidx.compose.runtime.Composer (the composer adapter W.t_2 is one), with the
// calls the files make under readable names.
package runtime;

public abstract class SlotComposer implements androidx.compose.runtime.Composer {
    public boolean inserting;
    public long compoundKeyHash;

    /** shouldExecute with the flags first. */
    public abstract boolean shouldExecute(int changed, boolean parametersChanged);

    /** currentCompositionLocalMap. */
    public abstract W.p0_2 currentLocalMap();

    /** endNode (true) or endReplaceGroup (false). */
    public abstract void end(boolean node);

    /** endNode (true) or endReplaceGroup (false), under another readable name. */
    public final void endReplaceGroup(boolean node) {
        end(node);
    }

    /** consume of a CompositionLocal under any of the project's names. */
    public abstract Object consume(Object local);
}
