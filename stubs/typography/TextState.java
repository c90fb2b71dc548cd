// Readable name of the text-layout state (density and layout cache) the merged foundation text code
// holds (that code never runs here: the served foundation lays text out).
package typography;

public class TextState {
}
