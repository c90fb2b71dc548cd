// Readable name of the type of Composer.Empty (its value is app.repo.ComposerEmpty.EMPTY).
package app.repo;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
