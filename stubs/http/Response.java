// Another name of okhttp3.Response: body, code, isSuccessful().
package http;

public class Response extends W3.w_2 {
    public final ResponseBody body;
    public final int code;

    public Response(okhttp3.Response real) {
        super(real);
        this.body = real.body() != null ? new ResponseBody(real.body()) : null;
        this.code = h;
    }

    public boolean isSuccessful() {
        return c();
    }
}
