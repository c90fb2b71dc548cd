// Readable name of a fling's result, for the code merged into app.core.Wrapper (declaration only).
package fling;

public class FlingResult {
}
