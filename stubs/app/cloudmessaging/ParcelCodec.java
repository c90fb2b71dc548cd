// Stands in for Play services' parcel helper class; only the Play services code merged into
// RegisterCallbackStub reads its static field to initialize it.
package app.cloudmessaging;

public final class ParcelCodec {
    public static int marker;

    private ParcelCodec() {
    }
}
