// Name the shrinker gave kotlin.collections.MapsKt (F mapCapacity, G mapOf).
package q3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map G(p3.h_2... pairs) {
        Map map = new java.util.LinkedHashMap(F(pairs.length));
        for (p3.h_2 pair : pairs) map.put(pair.e, pair.f);
        return map;
    }
}
