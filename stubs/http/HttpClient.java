// Another name of okhttp3.OkHttpClient.
package http;

public class HttpClient extends W3.r_2 {
    public HttpClient(ClientBuilder builder) {
        super(builder);
    }
}
