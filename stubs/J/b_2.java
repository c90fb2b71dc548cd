// Stands in for an input event type of Compose UI; only library code merged into TaskRunner (kind 5)
// uses it.
package J;

public final class b_2 {
}
