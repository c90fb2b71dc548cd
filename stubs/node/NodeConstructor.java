// Readable name of the ComposeUiNode constructor (a node factory).
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
