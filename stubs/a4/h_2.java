// Name the shrinker gave okhttp3's RealCall: c() is execute().
package a4;

import java.io.IOException;

public class h_2 {
    private final W3.r_2 client;
    private final W3.t_2 request;

    public h_2(W3.r_2 client, W3.t_2 request) {
        this.client = client;
        this.request = request;
    }

    public W3.w_2 c() throws IOException {
        return new W3.w_2(client.real.newCall(request.real).execute());
    }
}
