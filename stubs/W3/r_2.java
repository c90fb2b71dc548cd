// Name the shrinker gave okhttp3.OkHttpClient.
package W3;

import okhttp3.OkHttpClient;

public class r_2 {
    public final OkHttpClient real;

    public r_2(q_2 builder) {
        this.real = builder.real.build();
    }
}
