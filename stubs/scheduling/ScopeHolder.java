// Stands in for a kotlinx.coroutines dispatcher type; only library code merged into DefaultLocalProvider
// (kind 5) names it.
package scheduling;

public class ScopeHolder {
}
