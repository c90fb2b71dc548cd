// Name the shrinker gave the ComposeUiNode constructor (a node factory).
package G0;

public interface C_2 extends kotlin.jvm.functions.Function0<Object> {
}
