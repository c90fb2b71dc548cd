// Name the shrinker gave SaverScope, for the saver code merged into app.buffer.ScreenLambda.
package f0;

public interface c_2 extends androidx.compose.runtime.saveable.SaverScope {
}
