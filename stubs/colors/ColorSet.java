// Readable name of the text (AnnotatedString) held by the merged foundation text-layout code, which
// never runs here (the served foundation lays text out).
package colors;

public class ColorSet {
}
