// Stands in for foundation's selection Handle enum; only library code merged into MultiStepLambda
// (kind 1) reads Cursor.
package app.auth;

public enum EventBlockLambda {
    Cursor
}
