/*
 * Measures its child with constraints rebuilt by d1.a_2.a, using Integer.MAX_VALUE as one
 * argument. It then reports the child's width and a height no greater than d1.a_2.g(constraints).
 * Placement is delegated to a C.q1_2 that holds this modifier, the placeable and that height.
 * equals, hashCode and toString all work over the same four fields.
 */
package app.auth;

public final class VerticalScrollModifier implements E0.x_2 {
    public final C.b1_2 scrollerPosition;
    public final int cursorOffset;
    public final W0.D_2 transformedText;
    public final C3.a_2 textLayoutResultProvider;

    public VerticalScrollModifier(C.b1_2 scrollerPosition, int cursorOffset, W0.D_2 transformedText, C3.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final E0.P e(E0.Q scope, E0.N_2 measurable, long constraints) {
        E0.a0_2 placeable = measurable.e(d1.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int maxHeight = d1.a_2.g(constraints);
        // A child taller than the limit is cut to it: a child 500 tall under a limit of 300 lays
        // out at 300, and C.q1_2 handles the placement.
        int height = Math.min(placeable.f, maxHeight);
        C.q1_2 placement = new C.q1_2(this, placeable, height);
        return scope.x(placeable.e, height, q3.t_2.e, placement);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier other = (VerticalScrollModifier) object;
        if (!D3.k_2.a(this.scrollerPosition, other.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != other.cursorOffset) {
            return false;
        }
        if (!D3.k_2.a(this.transformedText, other.transformedText)) {
            return false;
        }
        if (!D3.k_2.a(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the four fields with multiplier 31, passing the scroller position's hash and
        // the cursor offset through A.c_2.c first.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + A.c_2.c(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
