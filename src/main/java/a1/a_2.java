package a1;

import app.sync.AgendaViewModel;

/** Kind 2: the body of the search screen, its results under the bar. */
public final class a_2 implements C3.f_2 {
    public final int kind;
    public final AgendaViewModel model;
    public final W.c0_2 results;

    public a_2(int kind, AgendaViewModel model, W.c0_2 results) {
        this.kind = kind;
        this.model = model;
        this.results = results;
    }

    @Override
    public final Object c(Object padding, Object composer, Object changed) {
        C.Contents.SearchResults(padding, model, results, (W.t_2) composer, 0);
        return p3.o_2.a;
    }
}
