// Readable name of a ComposeUiNode setter (node, value).
package node;

public interface NodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
