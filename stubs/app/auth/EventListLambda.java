// Stands in for foundation's text field HandleState enum; only library code merged into
// ScreenContentLambda (kind 1) reads None.
package app.auth;

public enum EventListLambda {
    None
}
