// Another name of androidx.compose.runtime.Composer (the composer adapter W.t_2 is one).
package app.repo;

public abstract class UiComposer extends Composer {
    public abstract boolean changedLong(Object value);

    public abstract boolean changedInt(Object value);
}
