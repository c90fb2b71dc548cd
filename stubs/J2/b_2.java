// A class into which the shrinker merged activity-compose and foundation statics: a() is
// BackHandler(enabled, onBack) (mask bit 0: enabled), c() is HorizontalPager (null: the default),
// d() is LazyColumn with its defaults mask (bits by LazyColumn's parameters: 0 modifier, 1 state, 2
// contentPadding, 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled,
// 8 overscrollEffect). a_3, b and c_3 are icon caches the files fill on first use.
package J2;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

public final class b_2 {
    public static u0.f_2 a_3;
    public static u0.f_2 b;
    public static u0.f_2 c_3;

    private b_2() {
    }

    public static void a(boolean enabled, Object onBack, Composer composer, int changed, int mask) {
        BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, (kotlin.jvm.functions.Function0) onBack, composer, 0, 0);
    }

    public static void c(Object state, Object modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object key, Object nestedScrollConnection,
            Object snapPosition, Object overscrollEffect, Object content, Composer composer, int changed) {
        LazyCompose.Pager(state, modifier, key, content, composer, 0);
    }

    public static void d(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Composer composer, int changed, int mask) {
        LazyCompose.Column(modifier, (mask & 2) != 0 ? null : state, content, composer, 0);
    }
}
