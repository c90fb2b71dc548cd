// Name the shrinker gave okhttp3.RequestBody.Companion: i() is create(text, type).
package w2;

import okhttp3.RequestBody;

public final class a_2 {
    private a_2() {
    }

    public static RequestBody i(String text, W3.p_2 type) {
        return RequestBody.create(text, type.real);
    }
}
