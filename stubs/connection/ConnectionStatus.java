// Stands in for the idle library connection state object; only library code merged into app.core.Wrapper
// uses it.
package connection;

public final class ConnectionStatus extends ConnectionState {
    public static final ConnectionStatus INSTANCE = new ConnectionStatus();

    private ConnectionStatus() {
    }
}
