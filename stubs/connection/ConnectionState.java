// Stands in for a library connection state (with its level); only library code merged into
// app.core.Wrapper uses it.
package connection;

public abstract class ConnectionState {
    public int level;
}
