// Readable name of Alignment.Vertical (i0.i_2 is one).
package modifiers;

public interface VerticalAlignment extends W.Real {
}
