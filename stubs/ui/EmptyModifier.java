// Readable name of Modifier.Companion, the empty modifier.
package ui;

public final class EmptyModifier extends i0.r_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
