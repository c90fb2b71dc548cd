// Stands in for one library connection state; only library code merged into app.core.Wrapper tests for it.
package connection;

public final class Connected extends ConnectionState {
}
