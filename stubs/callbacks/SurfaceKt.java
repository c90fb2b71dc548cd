// Readable name of the emoji2 metadata loader callback, for the code merged into app.core.Wrapper
// (declaration only).
package callbacks;

public class SurfaceKt {
}
