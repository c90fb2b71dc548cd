// Despite its name, the holder of a lazy layout's item sessions that the shrinker merged into
// app.core.Wrapper (obtainSession): its state (viewState), session factory and options. Only that merged
// library code uses it and it never runs here (declaration only).
package agenda;

public class AgendaViewModel {
    public W.R0_2 viewState;
    public Factory sessionFactory;
    public Object options;

    public interface Factory {
        session.SessionHandle open(int index, Object content, Object options, Object comparator);
    }
}
