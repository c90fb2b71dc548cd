// Stands in for a foundation node that forwards events to a handler in d; only library code merged into
// TaskRunner (kind 5) uses it.
package F;

public final class d_2 {
    public Handler d;

    public interface Handler {
        void f(J.b_2 event);
    }
}
