// Another name of androidx.compose.runtime.Composer (the composer adapter W.t_2 is one): inserting
// and compoundKey are kept current by the adapter.
package app.repo;

public abstract class Composer extends runtime.SlotComposer {
    public long compoundKey;

    /** currentCompositionLocalMap. */
    public abstract W.p0_2 currentContext();
}
