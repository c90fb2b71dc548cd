// Readable name of SemanticsPropertyKey, for the library code merged into the files (declaration
// only).
package semantics;

public class SemanticsKey {
}
