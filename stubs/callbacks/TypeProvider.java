// Readable name of the content type lambda of items(list): kind 3 is the default, no content type
// (null) for list[index].
package callbacks;

import java.util.List;

public final class TypeProvider implements functions.ComposableFunction1 {
    private final int kind;
    private final List list;

    public TypeProvider(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 3) throw new UnsupportedOperationException("TypeProvider kind " + kind);
        list.get((Integer) index);
        return null;
    }
}
