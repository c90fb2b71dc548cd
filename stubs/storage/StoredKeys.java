// Stands in for a library key holder; only library code merged into MultiStepLambda (kind 2) reads it.
package storage;

public final class StoredKeys {
    public static Object key;

    private StoredKeys() {
    }
}
