// Name the files give a library callback. Only library code merged into CallbackInvoker,
// ResultConsumer and SeriesRecurrenceLoader (kind 0) names it, which never runs here: a plain
// declaration.
package app.auth;

public interface AuthCallback {
    void onComplete();

    void onCancel();

    void onEvent(long timestamp);

    void onResult(long millis);
}
