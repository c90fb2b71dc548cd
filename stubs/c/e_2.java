// Name the shrinker gave androidx.activity.compose's ComponentActivity helpers: a is the layout
// params setContent gives the ComposeView (wrap content both ways).
package c;

import android.view.ViewGroup;

public final class e_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    private e_2() {
    }
}
