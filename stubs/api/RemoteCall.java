// Stands in for Play services' RemoteCall; only the Play services code merged into app.core.Wrapper
// implements it.
package api;

public interface RemoteCall {
    void accept(Object client, Object taskCompletionSource);
}
