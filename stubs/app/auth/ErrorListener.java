// Stands in for a library error callback; only library code merged into ScreenContentLambda (kind 2)
// calls it.
package app.auth;

public interface ErrorListener {
    void onError(Throwable error);
}
