// Name the shrinker gave foundation's ScrollingLogic scroll scope. Only library code merged into
// EventFetchLambda (kind 1) names it, which never runs here: a plain declaration.
package p;

public final class o0_2 {
    public q0_2 a;
}
