// A small callback of the snapshot machinery the shrinker merged into app.auth.DefaultLocalProvider
// (kind 16); only that merged library code uses it and it never runs here (declaration only).
package app.event2;

public final class Scheduler {
    public final int kind;

    public Scheduler(int kind) {
        this.kind = kind;
    }
}
