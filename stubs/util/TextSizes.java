// okhttp3.MediaType.Companion.get, outlined by the shrinker.
package util;

import http.MediaType;

public final class TextSizes {
    private TextSizes() {
    }

    public static MediaType toMediaType(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }
}
