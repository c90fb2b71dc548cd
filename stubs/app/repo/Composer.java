// Another name of androidx.compose.runtime.Composer (the composer adapter W.t_2 is one): inserting
// and compoundKey are kept current by the adapter.
package app.repo;

public abstract class Composer extends runtime.SlotComposer {
    public boolean inserting;
    public long compoundKey;

    /** consume of a CompositionLocal under any of the project's names. */
    public abstract Object consume(Object local);

    /** currentCompositionLocalMap. */
    public abstract Object currentContext();
}
