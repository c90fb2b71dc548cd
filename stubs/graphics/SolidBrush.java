// Readable name of SolidColor (p0.G_2 is the same): the brush of a packed colour.
package graphics;

public class SolidBrush extends p0.G_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
