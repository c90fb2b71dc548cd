// Name the shrinker gave androidx.activity's SystemBarStyle: (lightScrim, darkScrim, detectDarkMode)
// is SystemBarStyle.auto; holds the real style.
package b;

import androidx.activity.SystemBarStyle;

public final class D_2 implements W.Real {
    public final SystemBarStyle real;

    public D_2(int lightScrim, int darkScrim, C_2 detectDarkMode) {
        this.real = SystemBarStyle.Companion.auto(lightScrim, darkScrim, (kotlin.jvm.functions.Function1) detectDarkMode);
    }

    @Override
    public Object real() {
        return real;
    }
}
