// Readable name of ui-graphics' BlendModeColorFilter (blend mode, packed colour), as the merged
// text-selection handle code makes it (that code never runs here: the served foundation draws the
// handles).
package graphics;

public class TintFilter extends ColorFilterWrapper {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
