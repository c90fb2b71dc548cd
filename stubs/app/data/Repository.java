// Stands in for a library repository holding a data source with its dao; only library code merged into SuspendTask.kt (case 4) uses it (the served library does that work, so it only has to compile).
package app.data;

public final class Repository {
    public Source source;

    public static final class Source {
        public Object dao;
    }
}
