// Name the shrinker gave kotlin.collections.EmptyMap: e is the empty map.
package q3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class t_2 {
    public static final Map e = MapsKt.emptyMap();

    private t_2() {
    }
}
