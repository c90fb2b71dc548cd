// Name the shrinker gave kotlinx.coroutines.Dispatchers: a is the object.
package N3;

import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final Dispatchers a = Dispatchers.INSTANCE;

    private E_2() {
    }
}
