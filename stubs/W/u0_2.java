// The restart scope the composer adapter's r() (endRestartGroup) returns: the files store the block
// that recomposes the function in d, and the adapter hands it to the real scope.
package W;

public final class u0_2 {
    public Object d;
}
