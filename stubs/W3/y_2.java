// Name the shrinker gave okhttp3.ResponseBody: f() is string().
package W3;

import java.io.IOException;

import okhttp3.ResponseBody;

public class y_2 {
    public final ResponseBody real;

    public y_2(ResponseBody real) {
        this.real = real;
    }

    public String f() throws IOException {
        return real.string();
    }
}
