// Readable name of WindowInsetsControllerCompat's API 30 implementation: the window and its insets
// controller.
package insets;

import android.view.Window;

public final class WindowHolder {
    public final Window window;
    public final Object insetsController;

    public WindowHolder(Window window) {
        this.window = window;
        this.insetsController = window.getInsetsController();
    }
}
