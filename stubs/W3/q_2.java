// Name the shrinker gave okhttp3.OkHttpClient.Builder: a(seconds) sets the read timeout.
package W3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class q_2 {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();

    public q_2 a(long seconds) {
        real.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }
}
