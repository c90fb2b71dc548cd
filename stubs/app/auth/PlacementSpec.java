// Stands in for a foundation layout modifier node with a requested packed size; only library code merged
// into ScreenContentLambda (kind 0) reads it.
package app.auth;

public final class PlacementSpec {
    public long size;
}
