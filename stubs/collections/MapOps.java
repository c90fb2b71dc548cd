// Kotlin's mapOf(vararg pairs) under an invented name.
package collections;

import java.util.Map;

public final class MapOps {
    private MapOps() {
    }

    public static Map mapOf(p3.h_2... pairs) {
        return q3.v_2.G(pairs);
    }
}
