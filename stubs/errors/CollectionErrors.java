// Stands in for androidx.collection's error helpers; only library code merged into app.core.Wrapper
// calls it.
package errors;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
