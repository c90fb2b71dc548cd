// Stands in for a library clock; only library code merged into app.core.Wrapper (kind 10) builds it.
package time;

public final class Clock {
    public Clock(int kind) {
    }
}
