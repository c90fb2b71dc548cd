// Name the shrinker gave kotlinx.coroutines.ThreadContextElement. Only library code merged into
// ScreenLambda.kt (kinds 1, 2: thread-context counting) names it, which never runs here: a plain
// declaration.
package N3;

public interface n0_2 {
}
