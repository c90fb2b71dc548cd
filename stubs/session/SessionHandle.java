// Stands in for a library session type; only library code merged into app.core.Wrapper names it.
package session;

public final class SessionHandle {
}
