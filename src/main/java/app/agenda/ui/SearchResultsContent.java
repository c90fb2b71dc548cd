/*
 * Fills the search screen's body by passing the padding, the view model and the results to
 * Contents.SearchResults, with the composer argument cast and a changed mask of 0; the kind field
 * is not read here.
 */
package app.agenda.ui;

import app.sync.AgendaViewModel;

/** Kind 2: the body of the search screen, its results under the bar. */
public final class SearchResultsContent implements C3.f_2 {
    public final int kind;
    public final AgendaViewModel model;
    public final W.c0_2 results;

    public SearchResultsContent(int kind, AgendaViewModel model, W.c0_2 results) {
        this.kind = kind;
        this.model = model;
        this.results = results;
    }

    @Override
    public final Object c(Object padding, Object composer, Object changed) {
        Contents.SearchResults(padding, model, results, (W.t_2) composer, 0);
        return p3.o_2.a;
    }
}
