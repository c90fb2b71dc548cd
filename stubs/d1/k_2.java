// Stands in for Compose UI's IntRect as a boxed value; only library code merged into
// SuspendLambdaTask.kt (kind 3, scroll capture) builds it.
package d1;

public final class k_2 {
    public k_2(int left, int top, int right, int bottom) {
    }
}
