// Readable name of PaddingValues (the padding a Scaffold gives its content).
package layout;

import androidx.compose.foundation.layout.PaddingValues;

public class Margins extends t.Q {
    public Margins(PaddingValues real) {
        super(real);
    }
}
