// Name the shrinker gave androidx.core's BundleCompat (API 33 part): m() reads the widget sizes
// ("appWidgetSizes", SizeF) of AppWidgetManager options.
package L;

import android.os.Bundle;
import android.util.SizeF;

import java.util.ArrayList;

public final class e_2 {
    private e_2() {
    }

    public static ArrayList m(Bundle options) {
        return options.getParcelableArrayList("appWidgetSizes", SizeF.class);
    }
}
