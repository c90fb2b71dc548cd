// Readable name of the runtime's error(): throws IllegalStateException with the message.
package app.repo;

public final class Preconditions {
    private Preconditions() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
