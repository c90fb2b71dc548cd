// Stands in for a library cache object; only library code merged into app.core.Wrapper builds it.
package cache;

public final class Cache {
}
