// Readable name of a boxed Offset (packed), for the selection code merged into
// app.auth.ScreenContentLambda.
package geometry;

public final class PointerOffset {
    public final long packedValue;

    public PointerOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
