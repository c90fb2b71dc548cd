// Name the shrinker gave the pager's item provider scope, for the lazy layout code merged into
// app.auth.TaskRunner (declaration only): d.f is the nearest range state.
package y;

public class x_2 {
    public Holder d;

    /** The pager state part the provider reads. */
    public static class Holder {
        public Object f;
    }
}
