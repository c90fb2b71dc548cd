// An exception class of Play services' authorisation under an invented name.
package errors;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
