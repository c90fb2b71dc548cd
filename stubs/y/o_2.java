// Name the shrinker gave PagerLazyLayoutItemProvider, for the lazy layout code merged into
// app.auth.TaskRunner (declaration only).
package y;

public class o_2 {
    public o_2(x_2 scope, n_2 content, Object keyIndexMap) {
    }
}
