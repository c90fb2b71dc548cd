// Name the shrinker gave SystemBarStyle.auto's default detectDarkMode: f(resources) is whether the
// configuration is in night mode.
package b;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class C_2 implements C3.c_2 {
    public static final C_2 f = new C_2();

    private C_2() {
    }

    @Override
    public Object f(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
