// A class into which the shrinker merged helpers of several libraries: s() sets the compound key hash
// of a new or moved node (the body of Updater.set with SetCompositeKeyHash); c() is a step of a data
// class hashCode ((acc + value) * m); h(), i() and k() are string concatenations.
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

    public static int c(int value, int acc, int m) {
        return (acc + Integer.hashCode(value)) * m;
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
