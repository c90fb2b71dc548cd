// Readable name of FontFamily.Resolver as the merged foundation text-layout code holds it (that code
// never runs here: the served foundation lays text out).
package fonts;

public interface FontFamilyResolver {
}
