// A class into which the shrinker merged helpers of several libraries: s() sets the compound key hash
// of a new or moved node (the body of Updater.set with SetCompositeKeyHash).
package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {
    }

    public static void s(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }
}
