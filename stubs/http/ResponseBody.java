// Another name of okhttp3.ResponseBody: string().
package http;

import java.io.IOException;

public class ResponseBody extends W3.y_2 {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }

    public String string() throws IOException {
        return f();
    }
}
