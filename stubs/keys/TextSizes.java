// Compose UI's Key(nativeKeyCode), as the key mapping merged into KeyCodes calls it: pack() gives the
// packed Key value.
package keys;

import androidx.compose.ui.input.key.Key_androidKt;

public final class TextSizes {
    private TextSizes() {
    }

    public static long pack(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
