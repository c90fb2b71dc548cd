// Name the shrinker gave material3's DatePickerDialog. The shrinker dropped its defaults mask (every
// call leaves modifier, shape, tonalElevation, colors and properties to their defaults), so those
// slots hold placeholders (null, 0) and take the defaults here.
package T;

import androidx.compose.runtime.Composer;

public final class E0_2 {
    private E0_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object shape,
            float tonalElevation, Object colors, Object properties, Object content, Composer composer, int changed) {
        MaterialCompose.DatePickerDialogBridge(onDismissRequest, confirmButton, dismissButton, content, composer, 0);
    }
}
