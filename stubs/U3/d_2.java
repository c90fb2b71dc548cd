// Name the shrinker gave the kotlinx.coroutines class that holds the IO dispatcher: g is Dispatchers.IO.
package U3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher g = Dispatchers.getIO();

    private d_2() {
    }
}
