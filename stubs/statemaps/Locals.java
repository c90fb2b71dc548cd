// Stands in for a library composition local holder; only library code merged into DefaultLocalProvider
// (kind 13) reads it.
package statemaps;

public final class Locals {
    public static app.repo.StaticCompositionLocalKey local;

    private Locals() {
    }
}
