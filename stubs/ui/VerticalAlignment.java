// Readable name of Alignment.Vertical (i0.i_2 is one).
package ui;

public interface VerticalAlignment extends W.Real {
}
