// Name the shrinker gave RememberObserverHolder (a is the observer), for the tooling code merged into
// app.auth.TaskRunner (declaration only).
package W;

public class B0_2 {
    public Object a;
}
