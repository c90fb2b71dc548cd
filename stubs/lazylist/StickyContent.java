// Readable name of the item body a sticky header becomes: runs the header content with the header's
// index.
package lazylist;

import kotlin.jvm.functions.Function4;

public final class StickyContent implements functions.ComposeFunction3 {
    private final Object content;
    private final int index;

    public StickyContent(Object content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) content).invoke(scope, index, composer, changed);
    }
}
