// Another name the shrinker gave PaddingValues.
package t;

import androidx.compose.foundation.layout.PaddingValues;

public class Q extends P {
    public Q(PaddingValues real) {
        super(real);
    }
}
