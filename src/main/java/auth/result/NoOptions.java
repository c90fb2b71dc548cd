/*
 * Stateless n2.b_2: every NoOptions equals every other one, and all share one hash computed from
 * the class object.
 */
package auth.result;

import java.util.Arrays;

public final class NoOptions implements n2.b_2 {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{NoOptions.class});
    }
}
