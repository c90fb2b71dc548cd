// Name the shrinker gave the ComposeUiNode setters (node, value).
package G0;

public interface g_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
