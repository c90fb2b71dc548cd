// Readable name of the key lambda of items(list, key): kind 4 gives the key of list[index] through the
// key selector.
package callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyProvider implements functions.ComposableFunction1 {
    private final int kind;
    private final Object selector;
    private final List list;

    public KeyProvider(int kind, Object selector, List list) {
        this.kind = kind;
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 4) throw new UnsupportedOperationException("KeyProvider kind " + kind);
        return ((Function1<Object, Object>) selector).invoke(list.get((Integer) index));
    }
}
