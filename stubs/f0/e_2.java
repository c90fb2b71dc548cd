// Name the shrinker gave SaveableStateHolderImpl's holder, for the saver code merged into
// app.buffer.ScreenLambda and app.auth.TaskRunner (declaration only): e saved states, f registries.
package f0;

public class e_2 {
    public java.util.Map e;
    public i.G_2 f;
}
