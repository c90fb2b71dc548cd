// Stands in for Play services' MessengerIpcClient connection; only the Play services code merged into
// MessengerIpcClient uses it.
package messenger;

public final class ExitContent {
    public ExitContent(Object client) {
    }

    public boolean offer(IpcRequest request) {
        throw new UnsupportedOperationException("MessengerIpcClient connection, Play services only");
    }
}
