// Stands in for Play services' parcel helper class; only the Play services code merged into
// app.core.Wrapper reads its static field to initialize it.
package binder;

public final class RemoteCodes {
    public static int state;

    private RemoteCodes() {
    }
}
