// Name the shrinker gave PagerLayoutIntervalContent, for the lazy layout code merged into
// app.auth.TaskRunner (declaration only).
package y;

public class n_2 {
}
