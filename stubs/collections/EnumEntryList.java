// Another name of kotlin.enums.EnumEntries: the constants of an enum as a read-only list.
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumEntryList extends AbstractList<Object> implements RandomAccess {
    private final Object[] entries;

    public EnumEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
