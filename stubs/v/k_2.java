// Name the shrinker gave LazyListIntervalContent, for the lazy layout code merged into
// app.agenda.ui.FormAction (declaration only).
package v;

public class k_2 {
    public k_2(Object content) {
    }
}
