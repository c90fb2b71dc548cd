// Another name of okhttp3.OkHttpClient.Builder: timeout(seconds) sets the read timeout.
package http;

public class ClientBuilder extends W3.q_2 {
    public ClientBuilder timeout(long seconds) {
        a(seconds);
        return this;
    }
}
