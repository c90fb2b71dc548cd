// Another name of androidx.compose.runtime.saveable.SaverScope. Only library lambdas merged into
// screens.ComposableLambda (kinds 9, 11, 12 and the default) name it, which never run here: a plain
// declaration.
package saveable;

public interface TriggerScope {
}
