// Name the shrinker gave okhttp3.MediaType (c is the type/subtype pattern it parses with).
package W3;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public class p_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType real;

    public p_2(MediaType real) {
        this.real = real;
    }
}
