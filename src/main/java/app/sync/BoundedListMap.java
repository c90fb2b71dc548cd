/*
 * A LinkedHashMap from String keys to List values that never holds more than 40 entries. Each
 * lookup and removal override checks argument types first. A non-String key or a non-List value
 * then gives false, null or the caller's default without touching the map. The constructor passes
 * its capacity, load factor and ordering flag straight to LinkedHashMap, and that flag decides
 * which entry counts as eldest.
 */
package app.sync;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BoundedListMap extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override // java.util.LinkedHashMap
    public final boolean containsValue(Object obj) {
        if (obj instanceof List) {
            return super.containsValue((List) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (List) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return obj2;
        }
        // A String key with a non-List default throws ClassCastException here.
        return (List) super.getOrDefault((String) obj, (List) obj2);
    }

    // Keeps at most 40 entries, dropping the eldest one
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // LinkedHashMap asks this after each insert. The 41st put makes size() 41, so the eldest
        // entry is dropped and the size is back to 40.
        return size() > 40;
    }

    public BoundedListMap(int i, float f, boolean z) {
        super(i, f, z);
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (List) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if ((obj instanceof String) && (obj2 instanceof List)) {
            return super.remove((String) obj, (List) obj2);
        }
        return false;
    }
}
