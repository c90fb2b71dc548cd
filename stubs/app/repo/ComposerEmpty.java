// Readable name of Composer.Companion: Empty (also EMPTY, INSTANCE) is Composer.Empty, what
// rememberedValue() gives for an empty slot.
package app.repo;

public final class ComposerEmpty {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;
    public static final Object INSTANCE = Empty;

    private ComposerEmpty() {
    }
}
