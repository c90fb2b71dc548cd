/*
 * Thrown when the Google account must be signed in again.
 */
package app.galvinex;

public final class ReconnectRequiredException extends Exception {
        public ReconnectRequiredException() {
              super("Compte Google \u00e0 reconnecter");
              }
}
