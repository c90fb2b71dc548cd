// Stands in for a foundation node that makes requests; only library code merged into SuspendTask.kt (case 10) uses it (the served library does that work, so it only has to compile).
package app.foundation;

public final class RequestNode {
}
