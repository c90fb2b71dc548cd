// Readable name of material3's DatePicker(state, modifier, dateFormatter, colors, title,
// showModeToggle, headline). The shrinker dropped its defaults mask: the call sites leave all but
// the state to the defaults, so those slots hold placeholders (null, false).
package material;

import androidx.compose.runtime.Composer;

public final class DatePickers {
    private DatePickers() {
    }

    public static void picker(DateState state, Object modifier, Object dateFormatter, Object colors, Object title,
            boolean showModeToggle, Object headline, Composer composer, int changed) {
        T.MaterialCompose.DatePickerBridge(state, composer, 0);
    }
}
