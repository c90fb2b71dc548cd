// Stands in for Compose UI's UriHandler; only library code merged into TaskRunner (kind 2) uses it.
package H0;

public interface Y_2 {
    void a(String uri);
}
