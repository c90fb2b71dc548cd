// Name the shrinker gave okhttp3.Response: k is the body, h the status code, c() isSuccessful and
// b() a header.
package W3;

import okhttp3.Response;

public class w_2 implements AutoCloseable {
    public final Response real;
    public final y_2 k;
    public final int h;

    public w_2(Response real) {
        this.real = real;
        this.k = real.body() != null ? new y_2(real.body()) : null;
        this.h = real.code();
    }

    public boolean c() {
        return real.isSuccessful();
    }

    public static String b(w_2 response, String name) {
        return response.real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }
}
