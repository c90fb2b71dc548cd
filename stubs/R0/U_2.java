// Name the shrinker gave TextStyle (a final class): holds the real style.
package R0;

import androidx.compose.ui.text.TextStyle;

public final class U_2 implements W.Real {
    public final TextStyle real;

    public U_2(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
