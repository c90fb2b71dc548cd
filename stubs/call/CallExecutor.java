// Another name of okhttp3's RealCall: execute().
package call;

import java.io.IOException;

import http.HttpClient;
import http.Request;
import http.Response;

public class CallExecutor {
    private final HttpClient client;
    private final Request request;

    public CallExecutor(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        return new Response(client.real.newCall(request.real).execute());
    }
}
