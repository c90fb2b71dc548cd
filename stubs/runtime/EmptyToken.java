// Readable name of the type of Composer.Empty (its value is app.repo.ComposerEmpty.INSTANCE).
package runtime;

public final class EmptyToken {
    private EmptyToken() {
    }
}
