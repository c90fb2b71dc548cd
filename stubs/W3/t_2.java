// Name the shrinker gave okhttp3.Request.
package W3;

import okhttp3.Request;

public class t_2 {
    public final Request real;

    public t_2(Request real) {
        this.real = real;
    }
}
