// Name the shrinker gave FocusRequester: holds the real one; b() is requestFocus().
package n0;

import androidx.compose.ui.focus.FocusRequester;

public final class n_2 implements W.Real {
    public final FocusRequester real = new FocusRequester();

    public static void b(n_2 requester) {
        FocusBridge.request(requester.real);
    }

    @Override
    public Object real() {
        return real;
    }
}
