// Stands in for foundation's ContentInViewNode; only library code merged into SuspendLambdaTask.kt
// (kind 13) uses it: w the pending bring-into-view requests, B animation running, t the scrolling
// logic, y tracking the focused child.
package p;

public final class h_2 {
    public Requests w;
    public boolean B;
    public q0_2 t;
    public boolean y;

    /** The pending requests: b() resumes and removes all, a() cancels and removes all. */
    public static final class Requests {
        public void a(Throwable cause) {
            throw new UnsupportedOperationException("bring-into-view requests, served foundation only");
        }

        public void b() {
            throw new UnsupportedOperationException("bring-into-view requests, served foundation only");
        }
    }
}
