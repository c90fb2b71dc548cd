// Stands in for kotlin's KotlinNothingValueException as thrown by library code merged into
// DefaultLocalProvider and SnapshotStateReader.
package exceptions;

public final class MissingValueException extends RuntimeException {
}
