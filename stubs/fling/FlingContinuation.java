// Readable name of the continuation of a fling, for the code merged into app.core.Wrapper (declaration
// only).
package fling;

public class FlingContinuation {
}
