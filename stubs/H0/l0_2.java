// Name the shrinker gave CompositionLocalsKt: h is LocalDensity, whose value the files read as d1.c_2.
package H0;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class l0_2 {
    /** adapt() turns the consumed real Density into d1.c_2 (the composer adapter is asked to call it). */
    public static final W.S0_2 h = new W.S0_2(CompositionLocalsKt.getLocalDensity()) {
        public Object adapt(Object value) {
            return d1.c_2.of(value);
        }
    };

    private l0_2() {
    }
}
