// Name the shrinker gave foundation's LazyGridIntervalContent. Only library lambdas merged into
// FormAction (kind 10) and TaskRunner (kind 24) name it, which never run here: a plain declaration.
package w;

public final class h_2 {
    public h_2(C3.c_2 content) {
    }
}
