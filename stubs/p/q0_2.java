// Name the shrinker gave foundation's ScrollingLogic. Only library code merged into the files
// (EventFetchLambda kind 1, SuspendLambdaTask) names it, which never runs here: a plain declaration.
package p;

public final class q0_2 {
    public Object k;
    public boolean a;

    public long c(Object scope, long delta, int source) {
        throw new UnsupportedOperationException("ScrollingLogic runs in the served foundation library");
    }

    public Object f(Object priority, Object block, Object continuation) {
        throw new UnsupportedOperationException("ScrollingLogic runs in the served foundation library");
    }
}
