// A class into which the shrinker merged kotlin.ranges helpers: until (0 until n, empty when to <= from).
package util;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static ranges.IntRange until(int from, int to) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(from, to);
        return new ranges.IntRange(range.getFirst(), range.getLast());
    }
}
