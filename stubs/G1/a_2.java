// Name the shrinker gave okhttp3.Request.Builder (x url, u method, r header, k build).
package G1;

import okhttp3.Request;
import okhttp3.RequestBody;

public class a_2 {
    public final Request.Builder real = new Request.Builder();

    public a_2 x(String url) {
        real.url(url);
        return this;
    }

    public a_2 u(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    public a_2 r(String name, String value) {
        real.header(name, value);
        return this;
    }

    public W3.t_2 k() {
        return new W3.t_2(real.build());
    }
}
