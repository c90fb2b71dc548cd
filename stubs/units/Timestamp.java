// Readable name of a boxed clock value, for the default factories merged into
// app.auth.DefaultLocalProvider (declaration only).
package units;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
