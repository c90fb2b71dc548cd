// Readable name of TextStyle (as the theme's styles are read by the files): holds the real style.
package text;

import androidx.compose.ui.text.TextStyle;

public final class TextStyle2 implements W.Real {
    public final TextStyle real;

    public TextStyle2(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
