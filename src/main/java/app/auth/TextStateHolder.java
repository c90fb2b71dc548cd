/*
 * Keeps the TextState it was created with next to a current one; both start as the same instance,
 * and only currentState can be reassigned.
 */
package app.auth;

import typography.TextState;

public final class TextStateHolder {
    public final TextState initialState;
    public TextState currentState;

    public TextStateHolder(TextState textState) {
        this.initialState = textState;
        this.currentState = textState;
    }
}
