// Name the shrinker gave SlotTableKt: c() is the slot anchor of a group, for the tooling code merged
// into app.auth.TaskRunner (declaration only).
package W;

public final class H0_2 {
    private H0_2() {
    }

    public static int c(int[] groups, int group) {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }
}
