// Stands in for foundation's TextFieldSelectionManager; only library code merged into TaskRunner
// (kind 9) uses it: q the dragged handle state, d the field state, b the offset mapping; i() the drag
// position, l() the transformed text, m() the field value.
package N;

public final class z0_2 {
    public W.R0_2 q;
    public C.w0_2 d;
    public OffsetMapping b;

    public o0.b_2 i() {
        throw new UnsupportedOperationException("TextFieldSelectionManager, served library only");
    }

    public R0.g_2 l() {
        throw new UnsupportedOperationException("TextFieldSelectionManager, served library only");
    }

    public W0.x_2 m() {
        throw new UnsupportedOperationException("TextFieldSelectionManager, served library only");
    }

    // foundation's OffsetMapping: r() is originalToTransformed
    public interface OffsetMapping {
        int r(int offset);
    }
}
