// Stands in for javax.inject.Provider as the dagger-generated library code merged into app.core.Wrapper
// implements it.
package inject;

public interface Provider {
    Object get();
}
