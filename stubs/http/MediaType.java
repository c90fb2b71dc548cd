// Another name of okhttp3.MediaType.
package http;

public class MediaType extends W3.p_2 {
    public MediaType(okhttp3.MediaType real) {
        super(real);
    }
}
