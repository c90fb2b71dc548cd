// Readable name of Shape (p0.A_2 is the same): holds the real shape and is one.
package graphics;

public class Shape extends p0.A_2 {
    public Shape(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
