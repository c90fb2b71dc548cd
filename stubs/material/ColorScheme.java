// Readable name of material3's ColorScheme, as the files read it from ColorSchemeLocal.CURRENT:
// primary (packed). material.AppColors is the same, with more fields.
package material;

public class ColorScheme {
    public final long primary;

    public ColorScheme(long primary) {
        this.primary = primary;
    }
}
