// Another name of okhttp3.Request.Builder.
package request;

import http.Request;
import http.RequestBody;

public class RequestBuilder extends G1.a_2 {
    public RequestBuilder url(String url) {
        x(url);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        u(method, body != null ? body.real : null);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        r(name, value);
        return this;
    }

    public Request build() {
        return new Request(real.build());
    }
}
