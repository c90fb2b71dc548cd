// Another name of okhttp3.Request.
package http;

public class Request extends W3.t_2 {
    public Request(okhttp3.Request real) {
        super(real);
    }
}
