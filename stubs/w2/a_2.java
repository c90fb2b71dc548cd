// Name the shrinker gave okhttp3.RequestBody.Companion: i() is create(text, type); e is a cached
// material icon (Outlined.CalendarToday) the files build, merged in here by the shrinker.
package w2;

import okhttp3.RequestBody;

public final class a_2 {
    public static u0.f_2 e;

    private a_2() {
    }

    public static RequestBody i(String text, W3.p_2 type) {
        return RequestBody.create(text, type.real);
    }
}
