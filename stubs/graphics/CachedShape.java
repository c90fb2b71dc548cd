// Readable name of the handle image cache of the merged text-selection handle code (that code never
// runs here: the served foundation draws the handles).
package graphics;

public class CachedShape {
}
