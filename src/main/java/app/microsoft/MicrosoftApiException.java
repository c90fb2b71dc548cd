/*
 * Reports a Graph call that failed for good. It keeps the HTTP status and the full response body
 * for callers; the message text carries the status.
 */
package app.microsoft;

public final class MicrosoftApiException extends Exception {
    public final int statusCode;
    public final String responseBody;

    public MicrosoftApiException(String responseBody, int statusCode) {
        super("Microsoft " + statusCode + " : " + L3.i_2.B0(responseBody, 300));
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }
}
