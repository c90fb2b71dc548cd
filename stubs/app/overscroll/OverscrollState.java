// Stands in for a foundation default value object; only library code merged into DefaultLocalProvider
// (kind 18) builds it.
package app.overscroll;

public final class OverscrollState {
}
