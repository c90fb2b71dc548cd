// Name the shrinker gave okhttp3.FormBody, built from its names and values.
package W3;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Percent-encodes plain names and values; okhttp's FormBody constructor expects them already
 * encoded.
 */
public final class j_2 extends RequestBody {
    private final FormBody real;

    public j_2(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) builder.add(names.get(i), values.get(i));
        this.real = builder.build();
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
