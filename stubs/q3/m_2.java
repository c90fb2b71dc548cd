// Name the shrinker gave kotlin.collections (Y collectionSizeOrDefault(items, 10)).
package q3;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    public static int Y(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
