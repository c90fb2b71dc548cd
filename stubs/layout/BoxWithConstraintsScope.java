// Readable name of BoxWithConstraintsScope: holds the real scope (and is one), with the density it
// was measured with and its constraints (packed).
package layout;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class BoxWithConstraintsScope implements BoxScope, W.Real {
    public final androidx.compose.foundation.layout.BoxWithConstraintsScope real;
    public final metrics.Density density;
    public final long constraints;

    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope real, Density density) {
        this.real = real;
        this.density = new metrics.Density(density);
        this.constraints = packedConstraints(real);
    }

    /** The constraints as their packed value (the getter's JVM name is mangled). */
    static long packedConstraints(androidx.compose.foundation.layout.BoxWithConstraintsScope scope) {
        // Unlike the real scope, whose constraints getter simply returns them, this reads them
        // reflectively by method name and throws IllegalStateException when that call fails.
        try {
            return (Long) androidx.compose.foundation.layout.BoxWithConstraintsScope.class.getMethod("getConstraints-msEJaDk")
                    .invoke(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return real.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxWithConstraintsScope && real.equals(((BoxWithConstraintsScope) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
