// Name the shrinker gave androidx.activity's EdgeToEdge: a DefaultLightScrim, b DefaultDarkScrim.
package b;

import androidx.activity.EdgeToEdge;

public final class n_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();

    private n_2() {
    }
}
