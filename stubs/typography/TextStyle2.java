// Readable name of TextStyle as the merged foundation text-layout code holds it (that code never
// runs here: the served foundation lays text out).
package typography;

public class TextStyle2 {
}
