// Name the shrinker gave TextDecoration (final in Compose): holds the real one; d is LineThrough.
package c1;

import androidx.compose.ui.text.style.TextDecoration;

public final class l_2 implements W.Real {
    public static final l_2 d = new l_2(TextDecoration.Companion.getLineThrough());

    public final TextDecoration real;

    public l_2(TextDecoration real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
