/*
 * Carries the OAuth error code that GraphClient checks to force a reconnection.
 */
package app.microsoft;

public final class MicrosoftAuthException extends Exception {
    public final String errorCode;

    public MicrosoftAuthException(String errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }
}
