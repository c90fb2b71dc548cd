// A modifier factory the shrinker left in WindowInsetsPaddingKt: the composed body of imePadding()
// (the content moves above the soft keyboard).
package t;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class e0_2 implements C3.f_2 {
    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        return WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);
    }
}
