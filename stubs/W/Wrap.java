// Between real Compose and the files: arg() shows a real object to the project's lambdas under the
// project's names (a composer becomes the adapter); real() unwraps what the project hands back.
package W;

import androidx.compose.runtime.Composer;

public final class Wrap {
    private Wrap() {
    }

    public static Object arg(Object value) {
        if (value instanceof Composer) return t_2.of(value);
        return value;
    }

    public static Object real(Object value) {
        return value instanceof Real ? ((Real) value).real() : value;
    }
}
