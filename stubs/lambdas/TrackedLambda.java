// Readable name of ComposableLambdaImpl: new TrackedLambda(key, block, tracked) is e0.d_2.
package lambdas;

public final class TrackedLambda extends e0.d_2 {
    public TrackedLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
