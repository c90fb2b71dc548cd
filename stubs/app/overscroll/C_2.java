// Stands in for a foundation modifier node; only library code merged into TaskRunner (kind 14) uses it.
package app.overscroll;

public final class C_2 {
}
