// Steps of the hashCode and toString that Kotlin generates for data classes, outlined by the
// shrinker: each hash step returns (acc + hash of the value) * m; and the composite key hash step of
// layout nodes.
package app.actions;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int combineLong(long value, int acc, int m) {
        return (acc + Long.hashCode(value)) * m;
    }

    public static int hashLong(long value, int acc, int m) {
        return combineLong(value, acc, m);
    }

    public static int combineInt(int value, int acc, int m) {
        return (acc + Integer.hashCode(value)) * m;
    }

    public static int hashInt(int value, int acc, int m) {
        return combineInt(value, acc, m);
    }

    public static int combineString(int acc, int m, String value) {
        return (acc + value.hashCode()) * m;
    }

    public static int hashString(int acc, int m, String value) {
        return combineString(acc, m, value);
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** The composite key hash setter step of a layout node (A.c_2.s), under the names the files use. */
    public static void updateKey(int hash, Object composer, int key, Object setter) {
        A.c_2.s(hash, (androidx.compose.runtime.Composer) composer, key, setter);
    }

    public static void applyKeyHash(int hash, Object composer, int key, Object setter) {
        A.c_2.s(hash, (androidx.compose.runtime.Composer) composer, key, setter);
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int key, Object setter) {
        A.c_2.s(hash, (androidx.compose.runtime.Composer) composer, key, setter);
    }
}
