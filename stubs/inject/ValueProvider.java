// Stands in for a dagger provider of the application context; only library code merged into
// app.core.Wrapper reads it.
package inject;

public interface ValueProvider {
    Object get();
}
