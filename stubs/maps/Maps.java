// Name the shrinker gave kotlin's empty map as the layout code merged into ScreenContentLambda uses it.
package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Maps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private Maps() {
    }
}
